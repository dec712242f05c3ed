package unnamed;

/** Stand-in for the toolkit's two-argument suspend function type. */
public interface SuspendFunction2 {
    Object invoke(Object value, Continuation continuation);
}
