package app.time;

public abstract class TimeMarksKt
{
    /**
     * Adding the negated duration lets minus go through plus.
     */
    public static final TimeMark minus(TimeMark timeMark, long duration) {

        return timeMark.plus(Duration.negate(duration));

    }

    public static final TimeMark plus(TimeMark timeMark, long duration) {

        return new androidx.recyclerview.widget.AdjustedTimeMark(timeMark, duration);
    }

    /**
     * Whether the time elapsed since the mark is negative; hasPassedNow returns the opposite.
     */
    public static final boolean hasNotPassedNow(TimeMark timeMark) {

        return Duration.isNegative(timeMark.elapsedNow());

    }

    public static final boolean hasPassedNow(TimeMark timeMark) {

        return !Duration.isNegative(timeMark.elapsedNow());

    }
}
