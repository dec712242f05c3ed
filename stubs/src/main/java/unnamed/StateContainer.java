package unnamed;

/** Stand-in for a read-only state flow: the view of a MutableStateRef. */
public final class StateContainer {
    public final MutableStateRef state;

    public StateContainer(MutableStateRef state) {
        this.state = state;
    }
}
