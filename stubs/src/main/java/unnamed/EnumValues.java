package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for Kotlin's entries registry: keeps every value registered. */
public final class EnumValues {

    public static final List<Object> VALUES = new ArrayList<>();

    public static void register(Object... values) {
        Collections.addAll(VALUES, values);
    }
}
