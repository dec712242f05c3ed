package unnamed;

import java.util.Objects;

/** Stand-in for Kotlin's intrinsic comparisons. */
public final class Comparisons {

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }
}
