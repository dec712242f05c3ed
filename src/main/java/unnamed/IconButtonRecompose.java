/*
 * Captures every argument of one ShowIconButton call so the composable can be invoked again later
 * with the same inputs.
 */
package unnamed;

/** Reruns ShowIconButton. */
final class IconButtonRecompose implements ComposeCallback {
    private final int iconRes;
    private final String label;
    private final ComposeAction onClick;
    private final boolean enabled;
    private final int changed;

    IconButtonRecompose(int iconRes, String label, ComposeAction onClick, boolean enabled, int changed) {
        this.iconRes = iconRes;
        this.label = label;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer) {
        // The saved changed flags are passed on with the lowest bit set; the other arguments go
        // through unchanged.
        ChatComposablesKt.ShowIconButton(iconRes, label, onClick, enabled, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
