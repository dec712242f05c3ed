/*
 * One class for two coroutine bodies, chosen by variant; any value other than 14 collects.
 */
package unnamed;

/**
 * Variant 15 is the state producer: it collects the view model's state into the produced state.
 * Variant 14 is the effect that runs the producer with that state.
 */
final class FlowCollectLambda implements SuspendBlock {
    private final Object first;
    private final Object second;
    private final int variant;

    FlowCollectLambda(Object first, Object second, Object continuation, int variant) {
        this.first = first;
        this.second = second;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Continuation job) {
        // Variant 14 passes second to the producer first as its scope. Otherwise the scope itself
        // is the produced MutableState, and each value collected from second's state overwrites
        // it.
        if (variant == 14) {
            return ((SuspendBlock) first).invoke(second, job);
        }
        ((StateContainer) second).state.collect(value -> {
            ((MutableState) scope).setValue(value);
            return Unit.INSTANCE;
        }, job);
        return Unit.INSTANCE;
    }
}
