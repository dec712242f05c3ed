/*
 * One callback class for the bottom bar and for reruns of five three-argument composables, chosen
 * by variant. The fields first, second and third are cast to whatever types that variant expects.
 */
package unnamed;

import java.util.List;

/**
 * Variant 4 is the scaffold's bottom bar: the settings toggle and the latest event, which a click
 * clears. Variants 5..9 rerun a three-argument composable.
 */
final class TripleArgLambda implements ComposeCallback {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int changed;
    private final int variant;

    TripleArgLambda(Object first, Object second, Object third, int changed, int variant) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.variant = variant;
    }

    /**
     * This constructor leaves the flags at zero, which is what the bottom bar uses.
     */
    TripleArgLambda(Object first, Object second, Object third, int variant) {
        this(first, second, third, 0, variant);
    }

    @Override
    public Object invoke(Object composer) {
        Composer c = (Composer) composer;
        switch (variant) {
            case 4 -> bottomBar(c);
            case 5 -> ChatComposablesKt.ShowLabeledTextField((String) first, (ComposeCallback) second, (String) third, c, changed | 1);
            case 6 -> ChatComposablesKt.ShowSelectableList((List) first, (List) second, (ComposeCallback) third, c, changed | 1);
            case 7 -> ChatComposablesKt.ShowEmojiSection((List) first, (String) second, (ComposeAction) third, c, changed | 1);
            case 8 -> ChatComposablesKt.ShowUserRow((UserProfile) first, (List) second, (ComposeCallback) third, c, changed | 1);
            // Any variant not listed, 9 included, reruns ShowLoginSection.
            default -> ChatComposablesKt.ShowLoginSection((ConversationState) first, (ConversationViewModel) second,
                    (ComposeAction) third, c, changed | 1);
        }
        return Unit.INSTANCE;
    }

    private void bottomBar(Composer composer) {
        // For the bottom bar, second holds the pending ChatEvent state and third holds the
        // settings-open flag; first is not read.
        MutableState eventState = (MutableState) second;
        MutableState dialogState = (MutableState) third;
        // The flag is read once per composition, so the button's label shows the state at drawing
        // time and changes on the next composition after the toggle.
        boolean open = (Boolean) dialogState.getValue();
        Controls.button(new StateToggle(dialogState, 0), null, false, null, null, null, null, (ComposeCallback) c -> {
            Texts.text(ResourcesKt.stringResource(open ? R.string.close_settings : R.string.settings_button, composer), null, 0L, 0L, null,
                    0L, 0L, 0, false, 0, 0, null, composer, 0, 262142);
            return Unit.INSTANCE;
        }, composer, 0, 508);
        ChatEvent event = (ChatEvent) eventState.getValue();
        if (event != null) {
            // Only the type left picks the left text. Any other type, null included, shows the
            // matched text with the event's peer name.
            int text = "left".equals(event.type) ? R.string.event_left : R.string.event_matched;
            Controls.button(() -> {
                // Clearing the event state to null removes this button on the next composition.
                eventState.setValue(null);
                return Unit.INSTANCE;
            }, null, false, null, null, null, null, (ComposeCallback) c -> {
                Texts.text(ResourcesKt.stringResourceFormatted(text, new Object[]{event.peerName}, composer), null, 0L, 0L, null, 0L, 0L, 0,
                        false, 0, 0, null, composer, 0, 262142);
                return Unit.INSTANCE;
            }, composer, 0, 508);
        }
    }
}
