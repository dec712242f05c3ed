/*
 * Reads the state as a Boolean and writes back its negation; a null or non-Boolean value throws.
 */
package unnamed;

/** Flips its boolean state. */
final class StateToggle implements ComposeAction {
    private final MutableState state;

    StateToggle(MutableState state, int variant) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.setValue(!(Boolean) state.getValue());
        return Unit.INSTANCE;
    }
}
