package app.dispatch

import com.google.android.gms.internal.ads.J3_2

/** Results handed back on the main thread, by [mode] (3: the WebView start-up finished for [callback]). */
class ResultRunnable(val callback: J3_2, val mode: Int) : Runnable {
    /**
     * Has no body: mode and callback are held but not read here.
     */
    override fun run() {}
}
