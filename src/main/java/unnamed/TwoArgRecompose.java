/*
 * Callback that reruns ShowSectionHeader with the title and back action captured at construction,
 * handing the stored changed mask on with its lowest bit set.
 */
package unnamed;

/** Reruns ShowSectionHeader. */
final class TwoArgRecompose implements ComposeCallback {
    private final int changed;
    private final String title;
    private final ComposeAction onBack;

    TwoArgRecompose(int changed, int variant, String title, ComposeAction onBack) {
        this.changed = changed;
        this.title = title;
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object composer) {
        ChatComposablesKt.ShowSectionHeader(title, onBack, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
