package option;

import java.security.MessageDigest;

/** Adds an option's value to a cache key's digest. */
public interface CacheKeyUpdater {
    /**
     * Must write the same bytes for equal options, or cache keys stop matching.
     */
    void updateDigest(byte[] keyBytes, Object option, MessageDigest digest);
}
