/*
 * Turns the country list into names and hands them to menu, which draws the field and, while
 * expanded holds true, one button per entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The country dropdown's content: the read-only field and, while expanded, one item per country. */
final class CountryMenuLambda implements ComposeCallback {
    private final String shown;
    private final MutableState expanded;
    private final String label;
    private final List items;
    private final ComposeCallback onSelect;

    CountryMenuLambda(String shown, MutableState expanded, String label, List items, ComposeCallback onSelect) {
        this.shown = shown;
        this.expanded = expanded;
        this.label = label;
        this.items = items;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object composer) {
        List<String> names = new ArrayList<>();
        for (Object item : items) {
            names.add(((CountryItem) item).name);
        }
        // The names serve as both labels and values, so onSelect receives the chosen country's
        // name, not its code.
        menu(shown, label, expanded, names, names, onSelect, (Composer) composer);
        return Unit.INSTANCE;
    }

    /** A dropdown's field, then while expanded its items; choosing one selects its value and closes. */
    static void menu(String shown, String label, MutableState expanded, List<String> labels, List<String> values, ComposeCallback onSelect,
                     Composer composer) {
        // The label becomes a TextLambda only when one is given; a null label passes null.
        TextFields.outlinedTextField(shown, null, null, false, true, null, label == null ? null : new TextLambda(label, 0, (byte) 0), null, null,
                null, null, null, 0, 0, null, ChatComposablesKt.chatTextFieldColors(composer), composer, 0, 0, 1015724);
        if ((Boolean) expanded.getValue()) {
            // labels drives the loop, so values must be at least as long as labels.
            for (int i = 0; i < labels.size(); i++) {
                // Copied to a local because a lambda can only capture effectively final variables,
                // and i changes on each pass.
                String value = values.get(i);
                Controls.button(() -> {
                    onSelect.invoke(value);
                    // Closing after onSelect means the choice is handled before the menu
                    // disappears.
                    expanded.setValue(false);
                    return Unit.INSTANCE;
                }, null, false, null, null, null, null, new TextLambda(labels.get(i), 0, (byte) 0), composer, 0, 508);
            }
        }
    }
}
