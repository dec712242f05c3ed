package unnamed;

/** Stand-in for the toolkit's zero-argument function type. */
public interface ComposeAction {
    Object invoke();
}
