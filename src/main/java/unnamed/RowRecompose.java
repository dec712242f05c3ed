/*
 * Holds one call's title, text, click action and changed flags, so ShowClickableRow or
 * ShowInfoSection can be run again with the same inputs.
 */
package unnamed;

/** Reruns ShowClickableRow (0) or ShowInfoSection (1). */
final class RowRecompose implements ComposeCallback {
    private final String title;
    private final String text;
    private final ComposeAction onClick;
    private final int changed;
    private final int variant;

    RowRecompose(String title, String text, ComposeAction onClick, int changed, int variant) {
        this.title = title;
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer) {
        // Only 0 picks the clickable row, and any other variant reruns ShowInfoSection; both pass
        // the saved flags with the lowest bit set.
        if (variant == 0) {
            ChatComposablesKt.ShowClickableRow(title, text, onClick, (Composer) composer, changed | 1);
        } else {
            ChatComposablesKt.ShowInfoSection(title, text, onClick, (Composer) composer, changed | 1);
        }
        return Unit.INSTANCE;
    }
}
