/*
 * Effect body that stores the registered launcher in the holder and returns the cleanup action, so
 * registration and unregistration pair up over the effect's lifetime.
 */
package unnamed;

/** Registers the picker's launcher in the registry; the returned action unregisters it. */
final class RegisterLauncherEffect implements ComposeCallback {
    private final LauncherHolder holder;
    private final ResultRegistry registry;
    private final String key;
    private final TaggedObject contract;
    private final MutableState currentOnResult;

    RegisterLauncherEffect(LauncherHolder holder, ResultRegistry registry, String key, TaggedObject contract, MutableState currentOnResult,
                           int variant) {
        this.holder = holder;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.currentOnResult = currentOnResult;
    }

    @Override
    public Object invoke(Object scope) {
        // The callback reads currentOnResult when a result is delivered rather than capturing its
        // value now, so a result always goes to the latest handler, even after recomposition
        // replaces it.
        holder.launcher = registry.register(key, contract, result -> ((ComposeCallback) currentOnResult.getValue()).invoke(result));
        return (ComposeAction) () -> {
            holder.unregister();
            return Unit.INSTANCE;
        };
    }
}
