package unnamed;

/** Stand-in for the coroutine continuation: here the job of an effect, active until cancelled. */
public interface Continuation {
    /**
     * Kotlin's Continuation has context and resumeWith instead of isActive.
     */
    boolean isActive();
}
