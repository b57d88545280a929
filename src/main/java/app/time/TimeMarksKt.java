package app.time;

public abstract class TimeMarksKt
{
    /**
     * Adding the value from Duration.p lets minus go through plus.
     */
    public static final TimeMark minus_LRDsOJo(TimeMark timeMark, long duration) {

        return timeMark.plus(Duration.p(duration));

    }

    public static final TimeMark plus_LRDsOJo(TimeMark timeMark, long duration) {

        return new androidx.recyclerview.widget.AdjustedTimeMark(timeMark, duration);
    }

    /**
     * Calls Duration.k on the time elapsed since the mark; hasPassedNow returns the opposite.
     */
    public static final boolean hasNotPassedNow(TimeMark timeMark) {

        return Duration.k(timeMark.elapsedNow());

    }

    public static final boolean hasPassedNow(TimeMark timeMark) {

        return !Duration.k(timeMark.elapsedNow());

    }
}
