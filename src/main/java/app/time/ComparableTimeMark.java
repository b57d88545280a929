/*
 * Joins TimeMark with raw Comparable, so marks of this type can be ordered.
 */
package app.time;

public interface ComparableTimeMark extends TimeMark, Comparable {
}
