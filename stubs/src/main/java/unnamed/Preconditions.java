package unnamed;

/** Stand-in for Kotlin's require: a failed check throws IllegalArgumentException. */
public final class Preconditions {

    /**
     * Always throws, because it takes no condition, unlike require.
     */
    public static void check(String message) {
        throw new IllegalArgumentException(message);
    }
}
