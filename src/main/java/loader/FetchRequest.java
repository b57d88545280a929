package loader;

/** What a data fetcher is asked to read. */
public interface FetchRequest {}
