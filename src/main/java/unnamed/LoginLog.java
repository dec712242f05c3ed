/*
 * Screen action carrying a raw list of log lines and the tag of the step that produced them.
 */
package unnamed;

import java.util.List;

/** Log lines of a login step, tagged with the step. */
public final class LoginLog implements ScreenAction {

    public final List lines;
    public final String tag;

    public LoginLog(List lines, String tag) {
        this.lines = lines;
        this.tag = tag;
    }
}
