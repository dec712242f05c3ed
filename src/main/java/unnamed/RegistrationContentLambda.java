/*
 * Draws the registration form from four mutable states, and each field writes its edits straight
 * back through a StateSetter. The button reads all four states at click time and passes them to
 * onSubmit.
 */
package unnamed;

/** The registration card: name, e-mail, age and country, and the submit button. */
final class RegistrationContentLambda implements ComposeCallback {
    private final ConversationState state;
    private final RegistrationCallback onSubmit;
    private final MutableState name;
    private final MutableState email;
    private final MutableState age;
    private final MutableState country;

    RegistrationContentLambda(ConversationState state, RegistrationCallback onSubmit, MutableState name, MutableState email,
                              MutableState age, MutableState country) {
        this.state = state;
        this.onSubmit = onSubmit;
        this.name = name;
        this.email = email;
        this.age = age;
        this.country = country;
    }

    @Override
    public Object invoke(Object composer) {
        Composer c = (Composer) composer;
        ChatComposablesKt.ShowLabeledTextField((String) name.getValue(), new StateSetter(name, 0), ResourcesKt.stringResource(R.string.name_label, c),
                c, 0);
        ChatComposablesKt.ShowLabeledTextField((String) email.getValue(), new StateSetter(email, 0),
                ResourcesKt.stringResource(R.string.email_label, c), c, 0);
        ChatComposablesKt.ShowLabeledTextField((String) age.getValue(), new StateSetter(age, 0), ResourcesKt.stringResource(R.string.age_label, c),
                c, 0);
        // The country dropdown takes its options from state.countries and stores the picked value
        // in the country state, the same way the text fields store theirs.
        ChatComposablesKt.ShowCountryDropdown((String) country.getValue(), state.countries, ResourcesKt.stringResource(R.string.country_label, c),
                new StateSetter(country, 0), c, 0, 0);
        Controls.button(() -> {
            // Values are read when the button is pressed, not when the form was drawn, so the
            // latest typed text is submitted; age stays text and is not parsed here.
            onSubmit.register((String) name.getValue(), (String) email.getValue(), (String) age.getValue(), (String) country.getValue());
            return Unit.INSTANCE;
        }, null, false, null, null, null, null, ChatSingletons.content(R.string.register_button), c, 0, 508);
        return Unit.INSTANCE;
    }
}
