package unnamed;

/** Stand-in for the toolkit's one-argument function type; composable content receives the Composer. */
public interface ComposeCallback {
    Object invoke(Object arg);
}
