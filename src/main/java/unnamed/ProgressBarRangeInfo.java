/*
 * Describes a progress bar by its float range alone. The current value and step count are fixed at
 * zero and appear only in toString, so equality compares ranges only. Default wraps a FloatRange
 * built with no arguments.
 */
package unnamed;

public final class ProgressBarRangeInfo {

    public static final ProgressBarRangeInfo Default =
            new ProgressBarRangeInfo(new FloatRange());

    public final FloatRange range;

    public ProgressBarRangeInfo(FloatRange range) {
        this.range = range;

        if (Float.isNaN(0.0F)) {
            Logger.fail("current must not be NaN");
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof ProgressBarRangeInfo) {
            ProgressBarRangeInfo that = (ProgressBarRangeInfo) other;

            return
                    this.range.equals(that.range);
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Float.hashCode(0.0F) is 0, so the result reduces to 31 times the range hash; a range
        // hash of 2 gives 62.
        int result = Float.hashCode(0.0F);

        result = 31 * result;

        return (result + range.hashCode()) * 31;
    }

    @Override
    public String toString() {
        return "ProgressBarRangeInfo(current="
                + 0.0F
                + ", range="
                + range
                + ", steps="
                + 0
                + ')';
    }
}
