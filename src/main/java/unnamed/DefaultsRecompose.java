/*
 * Captures the selection, custom label, callback and both flag sets of one ShowGenderDropdown
 * call, so the call can be repeated with a new composer.
 */
package unnamed;

/** Reruns ShowGenderDropdown with the same defaults. */
final class DefaultsRecompose implements ComposeCallback {
    private final String selected;
    private final String customLabel;
    private final ComposeCallback onSelect;
    private final int changed;
    private final int defaults;

    DefaultsRecompose(String selected, String customLabel, ComposeCallback onSelect, int changed, int defaults, int variant) {
        this.selected = selected;
        this.customLabel = customLabel;
        this.onSelect = onSelect;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer) {
        // The lowest changed bit is set on each rerun; defaults is passed through as captured.
        ChatComposablesKt.ShowGenderDropdown(selected, customLabel, onSelect, (Composer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
