package app.startup

/** Settings of the WebView's start-up. */
class StartupConfig
