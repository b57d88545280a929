package dispatch

import tracking.Tracker

/** Takes the tracker that events go to. */
interface DispatchTarget {
    /**
     * Replaces the tracker that later events are sent to.
     */
    fun setTarget(tracker: Tracker)
}
