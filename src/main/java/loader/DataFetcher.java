package loader;

/** Reads a model's data. */
public interface DataFetcher {}
