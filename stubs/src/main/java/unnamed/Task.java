package unnamed;

/** Stand-in for the toolkit's runnable task type. */
public interface Task {
    void run();
}
