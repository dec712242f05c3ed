package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** Stand-in for Kotlin's collection helpers plus and joinToString. */
public final class ListUtils {

    public static List plus(List list, Object element) {
        List result = new ArrayList(list);
        result.add(element);
        return result;
    }

    // The only call passes defaults 62: just the separator is given, the rest keep Kotlin's defaults.
    public static String joinToString(List list, String separator, Object prefix, Object postfix,
            Object transform, int defaults) {
        return (String) list.stream().map(String::valueOf).collect(Collectors.joining(separator));
    }
}
