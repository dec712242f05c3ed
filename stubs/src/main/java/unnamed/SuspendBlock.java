package unnamed;

/** Stand-in for a suspend block (effect body); invoked with its scope and the effect's job. */
public interface SuspendBlock extends SuspendFunction2 {
}
