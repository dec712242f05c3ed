/*
 * Stores whatever value arrives into the captured state, with no cast or check; the variant is
 * ignored.
 */
package unnamed;

/** A value-change callback: sets its state to the new value. */
final class StateSetter implements ComposeCallback {
    private final MutableState state;

    StateSetter(MutableState state, int variant) {
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
