package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Kotlin standard library helpers the screens call. */
final class Lists {
    static List plus(List first, List second) {
        List result = new ArrayList(first);
        result.addAll(second);
        return result;
    }
}

final class TextOps {
    static boolean isBlank(String text) {
        return text.isBlank();
    }

    static CharSequence trim(String text) {
        // Java's trim removes only characters up to U+0020, while Kotlin's trim removes all
        // Unicode whitespace.
        return text.trim();
    }

    static String substringAfter(String text, String delimiter) {
        int index = text.indexOf(delimiter);
        return index < 0 ? text : text.substring(index + delimiter.length());
    }

    static String removeSuffix(String text, String suffix) {
        return text.endsWith(suffix) ? text.substring(0, text.length() - suffix.length()) : text;
    }
}

final class TextMatch {
    static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, text.length() - suffix.length(), suffix, 0, suffix.length());
    }
}

final class Errors {
    static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    static void noWhenBranch() {
        // Kotlin throws NoWhenBranchMatchedException here, not IllegalStateException.
        throw new IllegalStateException("no when branch matched");
    }
}
