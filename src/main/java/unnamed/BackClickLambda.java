/*
 * Builds the back action of a settings section: invoking it always hands SettingsSection.MENU to
 * onNavigate and returns that callback's result.
 */
package unnamed;

/** A settings section's back button: returns to the menu (variants 7..12 stand for sections 1..6). */
final class BackClickLambda implements ComposeAction {
    private final ComposeCallback onNavigate;

    BackClickLambda(ComposeCallback onNavigate, int variant) {
        this.onNavigate = onNavigate;
    }

    @Override
    public Object invoke() {
        return onNavigate.invoke(SettingsSection.MENU);
    }
}
