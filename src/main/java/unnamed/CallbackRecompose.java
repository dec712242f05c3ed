/*
 * Captures onStart and the changed flags of one ShowCard call, so invoking it with a composer
 * repeats that call with the lowest flag bit set.
 */
package unnamed;

/** Reruns ShowCard. */
final class CallbackRecompose implements ComposeCallback {
    private final int changed;
    private final ComposeCallback onStart;

    CallbackRecompose(int changed, int variant, ComposeCallback onStart) {
        this.changed = changed;
        this.onStart = onStart;
    }

    @Override
    public Object invoke(Object composer) {
        ChatComposablesKt.ShowCard(onStart, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
