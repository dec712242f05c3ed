/*
 * Captures every argument of one ShowCountryDropdown call, including the defaults flags, so the
 * call can be repeated with a new composer.
 */
package unnamed;

import java.util.List;

/** Reruns ShowCountryDropdown with the same defaults. */
final class CountryDropdownRecompose implements ComposeCallback {
    private final String selected;
    private final List countries;
    private final String label;
    private final ComposeCallback onSelect;
    private final int changed;
    private final int defaults;

    CountryDropdownRecompose(String selected, List countries, String label, ComposeCallback onSelect, int changed, int defaults) {
        this.selected = selected;
        this.countries = countries;
        this.label = label;
        this.onSelect = onSelect;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer) {
        // Only the changed flags gain their lowest bit; defaults is passed through exactly as
        // captured.
        ChatComposablesKt.ShowCountryDropdown(selected, countries, label, onSelect, (Composer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
