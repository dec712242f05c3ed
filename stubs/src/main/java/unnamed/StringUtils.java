package unnamed;

/** Stand-in for Kotlin's String.startsWith(prefix, ignoreCase). */
public final class StringUtils {

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return TextMatch.startsWith(text, prefix, ignoreCase);
    }
}
