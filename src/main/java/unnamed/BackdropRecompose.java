/*
 * Keeps the changed flags of one ShowBackdrop call so the call can be repeated with whatever
 * composer the next invocation supplies.
 */
package unnamed;

/** Reruns ShowBackdrop. */
final class BackdropRecompose implements ComposeCallback {
    private final int changed;

    BackdropRecompose(int changed) {
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer) {
        ChatComposablesKt.ShowBackdrop(changed | 1, (Composer) composer);
        return Unit.INSTANCE;
    }
}
