package startup;

/** A place where the WebView's start-up blocked. */
public final class StartUpLocation {}
