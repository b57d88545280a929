package fetch

/** Starts the task that fetches report settings. */
interface TaskFetcher
