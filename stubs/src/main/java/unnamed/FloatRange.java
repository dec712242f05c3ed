/*
 * Both bounds are fixed at 0.0, unlike Kotlin's float ranges, which take their own bounds.
 */
package unnamed;

/** Stand-in for Kotlin's closed float range; the no-arg range is 0.0..0.0. */
public final class FloatRange {

    private final float start = 0.0F;
    private final float endInclusive = 0.0F;

    @Override
    public boolean equals(Object other) {
        return other instanceof FloatRange that
                && start == that.start && endInclusive == that.endInclusive;
    }

    @Override
    public int hashCode() {
        return 31 * Float.hashCode(start) + Float.hashCode(endInclusive);
    }

    @Override
    public String toString() {
        return start + ".." + endInclusive;
    }
}
