package analytics.provider;

/** What a crash-analytics component offers for a session; the no-op one offers nothing. */
public final class AnalyticsProvider {}
