package fragment;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/** The pending permission requests of a screen and the fragments they came from, by key. */
public final class PendingPermissionRequests {
    /**
     * ArrayDeque throws on null entries and keeps them in the order they were added.
     */
    public final ArrayDeque<PendingEntry> pendingRequests = new ArrayDeque<>();
    public final Store store = new Store();

    public static final class Store {
        public final Map<String, Object> byKey = new HashMap<>();

        /**
         * Returns null when nothing is stored under key; a stored null looks the same.
         */
        public Object findByKey(String key) {
            return byKey.get(key);
        }
    }
}
