package tracking;

/** The constrained jobs that WorkManager tracks, and the tracker of their constraints. */
public final class WorkTracker {
    public final Object lock = new Object();
    /**
     * A HashMap: putting a key already present replaces its entry.
     */
    public final java.util.Map<String, Object> workEntries = new java.util.HashMap<>();
    /**
     * A HashSet: adding an entry already present keeps it once.
     */
    public final java.util.Set<Object> trackedEntries = new java.util.HashSet<>();
    public Constraints constraintTracker;

    public interface Constraints {
        void update(java.util.Collection<Object> workSpecs);
    }
}
