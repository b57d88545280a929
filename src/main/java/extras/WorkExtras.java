package extras;

/** Runtime extras of a WorkManager job. */
public final class WorkExtras {}
