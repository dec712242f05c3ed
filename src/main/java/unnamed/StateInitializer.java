/*
 * Each call makes a new mutable state: false for variant 22, and null for any other variant.
 */
package unnamed;

/** Creates a saveable state: 21 the pending event (none), 22 the settings flag (closed). */
final class StateInitializer implements ComposeAction {
    private final int variant;

    StateInitializer(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        return SnapshotStates.mutableStateOf(variant == 22 ? Boolean.FALSE : null);
    }
}
