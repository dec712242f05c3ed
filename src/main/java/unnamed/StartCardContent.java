/*
 * Builds the settings menu as one lazy row for each SettingsSection after MENU, titled from
 * TITLES. A click on a row reports that section to onStart.
 */
package unnamed;

/** The settings menu: one row for each section 1..6; a click opens it. */
final class StartCardContent implements ComposeCallback {
    /**
     * TITLES[i - 1] belongs to the section with ordinal i, so its order must follow the enum and
     * its length must be values().length - 1; otherwise the loop throws or labels rows wrongly.
     */
    private static final int[] TITLES = {R.string.login_heading, R.string.emoji_button, R.string.about_title, R.string.privacy_title,
            R.string.rules_title, R.string.help_title};

    private final ComposeCallback onStart;

    StartCardContent(ComposeCallback onStart, int variant) {
        this.onStart = onStart;
    }

    @Override
    public Object invoke(Object scope) {
        SettingsSection[] sections = SettingsSection.values();
        for (int i = 1; i < sections.length; i++) {
            SettingsSection section = sections[i];
            int title = TITLES[i - 1];
            ((LazyListScope) scope).item(c -> {
                ChatComposablesKt.ShowClickableRow(ResourcesKt.stringResource(title, (Composer) c), null, () -> onStart.invoke(section),
                        (Composer) c, 0);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
