/*
 * Immutable screen state whose instances are never changed after construction: the reducer derives
 * each new state through copy, which picks every field either from its own argument or from the
 * current state according to one bit of the defaults mask. The no-argument constructor gives the
 * start state: false, zero or null everywhere except items and logs, which begin as empty lists.
 * Lists are stored by reference in both the constructor and copy, so consecutive states can share
 * one items or logs list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The reducer's screen state. Its copy works like a Kotlin data class copy with a defaults mask; the
 * class has 29 properties in all, but the four at mask bits 15..18 are never supplied or read and are
 * left out here.
 */
public final class UiState {

    public final boolean reset;
    public final boolean loading;
    public final String username;
    public final CountryInfo country;
    public final Object token;
    public final String selectedId;
    public final List items;
    public final Object updatedCount;
    public final Object progress;
    public final Object dialog;
    public final Object extra1;
    public final Object extra2;
    public final Object extra3;
    public final Object extra4;
    public final Object extra5;
    public final List logs;
    public final String tag;
    public final Details details;
    public final boolean prompt;
    public final boolean otp;
    /**
     * Set by the reducer; ReducerTest seeds 30 and expects 1800 after several actions.
     */
    public final int timeoutSeconds;
    public final boolean flag;
    public final Object extra6;
    public final int count;
    public final String message;

    /**
     * Each default state gets its own two new ArrayList instances, so adding to one state's items
     * or logs never reaches another default state.
     */
    public UiState() {
        this(false, false, null, null, null, null, new ArrayList<>(), null, null, null, null, null, null,
                null, null, new ArrayList<>(), null, null, false, false, 0, false, null, 0, null);
    }

    /**
     * Stores every argument exactly as given, with no null checks, so a caller passing null items
     * or logs gets null fields.
     */
    public UiState(boolean reset, boolean loading, String username, CountryInfo country,
            Object token, String selectedId, List items, Object updatedCount, Object progress,
            Object dialog, Object extra1, Object extra2, Object extra3, Object extra4,
            Object extra5, List logs, String tag, Details details, boolean prompt, boolean otp,
            int timeoutSeconds, boolean flag, Object extra6, int count, String message) {
        this.reset = reset;
        this.loading = loading;
        this.username = username;
        this.country = country;
        this.token = token;
        this.selectedId = selectedId;
        this.items = items;
        this.updatedCount = updatedCount;
        this.progress = progress;
        this.dialog = dialog;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.extra3 = extra3;
        this.extra4 = extra4;
        this.extra5 = extra5;
        this.logs = logs;
        this.tag = tag;
        this.details = details;
        this.prompt = prompt;
        this.otp = otp;
        this.timeoutSeconds = timeoutSeconds;
        this.flag = flag;
        this.extra6 = extra6;
        this.count = count;
        this.message = message;
    }

    /**
     * A clear bit in defaults takes the argument, a set bit keeps current's value: bits 0..14 are
     * reset..extra5 and bits 19..28 are logs..message.
     */
    public static UiState copy(UiState current, boolean reset, boolean loading, String username,
            CountryInfo country, Object token, String selectedId, List items, Object updatedCount,
            Object progress, Object dialog, Object extra1, Object extra2, Object extra3, Object extra4,
            Object extra5, List logs, String tag, Details details, boolean prompt, boolean otp,
            int timeoutSeconds, boolean flag, Object extra6, int count, String message, int defaults) {
        // Argument order matches the constructor, so bits 15..18 have no slot and setting them
        // changes nothing. Example: to replace only message, a caller sets bits 0..27 and clears
        // bit 28, defaults = 0x0FFFFFFF; every field but message then comes from current, and
        // message comes from the argument. With defaults = 0 every field is taken from the
        // arguments and current is only read for nothing.
        return new UiState(
                (defaults & (1 << 0)) == 0 ? reset : current.reset,
                (defaults & (1 << 1)) == 0 ? loading : current.loading,
                (defaults & (1 << 2)) == 0 ? username : current.username,
                (defaults & (1 << 3)) == 0 ? country : current.country,
                (defaults & (1 << 4)) == 0 ? token : current.token,
                (defaults & (1 << 5)) == 0 ? selectedId : current.selectedId,
                (defaults & (1 << 6)) == 0 ? items : current.items,
                (defaults & (1 << 7)) == 0 ? updatedCount : current.updatedCount,
                (defaults & (1 << 8)) == 0 ? progress : current.progress,
                (defaults & (1 << 9)) == 0 ? dialog : current.dialog,
                (defaults & (1 << 10)) == 0 ? extra1 : current.extra1,
                (defaults & (1 << 11)) == 0 ? extra2 : current.extra2,
                (defaults & (1 << 12)) == 0 ? extra3 : current.extra3,
                (defaults & (1 << 13)) == 0 ? extra4 : current.extra4,
                (defaults & (1 << 14)) == 0 ? extra5 : current.extra5,
                (defaults & (1 << 19)) == 0 ? logs : current.logs,
                (defaults & (1 << 20)) == 0 ? tag : current.tag,
                (defaults & (1 << 21)) == 0 ? details : current.details,
                (defaults & (1 << 22)) == 0 ? prompt : current.prompt,
                (defaults & (1 << 23)) == 0 ? otp : current.otp,
                (defaults & (1 << 24)) == 0 ? timeoutSeconds : current.timeoutSeconds,
                (defaults & (1 << 25)) == 0 ? flag : current.flag,
                (defaults & (1 << 26)) == 0 ? extra6 : current.extra6,
                (defaults & (1 << 27)) == 0 ? count : current.count,
                (defaults & (1 << 28)) == 0 ? message : current.message);
    }
}
