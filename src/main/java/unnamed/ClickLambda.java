/*
 * Binds one UserProfile to a row's callback, so each row's click passes its own user and returns
 * the callback's result.
 */
package unnamed;

/** A user row's click: calls onClick with the user. */
final class ClickLambda implements ComposeAction {
    private final ComposeCallback onClick;
    private final UserProfile user;

    ClickLambda(int variant, ComposeCallback onClick, UserProfile user) {
        this.onClick = onClick;
        this.user = user;
    }

    @Override
    public Object invoke() {
        return onClick.invoke(user);
    }
}
