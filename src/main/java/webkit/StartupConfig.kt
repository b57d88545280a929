package webkit

/** The WebView start-up settings, as the start-up runnable names them. */
typealias StartupConfig = app.startup.StartupConfig
