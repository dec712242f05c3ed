package unnamed;

import android.util.Log;

/** Stand-in for the logging and failure helpers of the toolkit's runtime. */
public final class Logger {

    public static void logUnknown() {
        Log.w("unnamed", "Unknown action");
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
