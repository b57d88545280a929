package app.dispatch

import app.startup.StartupConfig

/** Whether the start-up also warms the WebView's user agent; the plain settings don't ask for it. */
internal val StartupConfig.loadUserAgent: Boolean get() = false
