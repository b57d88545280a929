package net;

/** The formats of cached network files, by file extension. */
public enum CacheFormat {
    JSON(".json"),
    ZIP(".zip"),
    GZIP(".gz");

    /**
     * Includes the leading dot, so it can be appended straight to a base name.
     */
    public final String extension;

    CacheFormat(String extension) {
        this.extension = extension;
    }
}
