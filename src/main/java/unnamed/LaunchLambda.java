package unnamed;

/** The image button: launches the picker for images. */
final class LaunchLambda implements ComposeAction {
    private final ManagedLauncher launcher;

    LaunchLambda(int variant, ManagedLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public Object invoke() {
        launcher.launch("image/*");
        return Unit.INSTANCE;
    }
}
