/*
 * Subscribes to the view model's events under the given job and moves each non-null one into
 * eventState.
 */
package unnamed;

/** Collects the view model's events: each new one is taken from it and shown through eventState. */
final class ErrorEffectLambda implements SuspendBlock {
    private final ConversationViewModel viewModel;
    private final MutableState eventState;

    ErrorEffectLambda(ConversationViewModel viewModel, MutableState eventState, Object continuation) {
        this.viewModel = viewModel;
        this.eventState = eventState;
    }

    @Override
    public Object invoke(Object scope, Continuation job) {
        viewModel.events.collect(event -> {
            if (event != null) {
                // Clearing first means each event is shown once; a null that comes back through
                // the collector is skipped by the check above.
                viewModel.events.setValue(null);
                eventState.setValue(event);
            }
            return Unit.INSTANCE;
        }, job);
        return Unit.INSTANCE;
    }
}
