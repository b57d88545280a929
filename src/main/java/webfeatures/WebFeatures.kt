package webfeatures

import app.startup.StartupConfig

/** WebView features the device's WebView may offer (androidx.webkit's WebViewFeature). */
enum class WebFeature {
    /**
     * isSupported is false for every constant, STARTUP included.
     */
    STARTUP;

    /** The start-up feature needs a WebView provider, which this app doesn't bundle. */
    fun isSupported() = false
}

/** Starts the WebView with a [StartupConfig] (androidx.webkit's start-up API). */
class WebStartup {
    /**
     * Runs onDone at once on the caller's thread; config is not read.
     */
    fun start(config: StartupConfig, onDone: Runnable) = onDone.run()

    companion object {
        val instance = WebStartup()
    }
}
