/*
 * Turns the captured GenderOption list into parallel label and code lists and hands them, with the
 * shown text, the expansion state and the selection callback, to the shared menu builder in
 * CountryMenuLambda.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The gender dropdown's content: the read-only field and, while expanded, one item per option. */
final class GenderMenuLambda implements ComposeCallback {
    private final String shown;
    private final MutableState expanded;
    private final List options;
    private final ComposeCallback onSelect;

    GenderMenuLambda(String shown, MutableState expanded, List options, ComposeCallback onSelect) {
        this.shown = shown;
        this.expanded = expanded;
        this.options = options;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object composer) {
        List<String> labels = new ArrayList<>();
        List<String> codes = new ArrayList<>();
        // Both lists grow in the same loop, so index i in each refers to the same option.
        for (Object option : options) {
            labels.add(((GenderOption) option).label);
            codes.add(((GenderOption) option).code);
        }
        CountryMenuLambda.menu(shown, null, expanded, labels, codes, onSelect, (Composer) composer);
        return Unit.INSTANCE;
    }
}
