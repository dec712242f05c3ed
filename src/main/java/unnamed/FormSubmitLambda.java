/*
 * Reads the form fields' states when clicked and checks the country; then it searches through the
 * view model and marks the form submitted.
 */
package unnamed;

/** The user search's submit: no country shows the message; else the view model searches. */
final class FormSubmitLambda implements ComposeAction {
    private final String missingCountryMessage;
    private final ConversationViewModel viewModel;
    private final MutableState minAge;
    private final MutableState maxAge;
    private final MutableState error;
    private final MutableState submitted;
    private final MutableState name;
    private final MutableState country;
    private final MutableState gender;

    FormSubmitLambda(String missingCountryMessage, ConversationViewModel viewModel, MutableState minAge, MutableState maxAge,
                     MutableState error, MutableState submitted, MutableState name, MutableState country, MutableState gender) {
        this.missingCountryMessage = missingCountryMessage;
        this.viewModel = viewModel;
        this.minAge = minAge;
        this.maxAge = maxAge;
        this.error = error;
        this.submitted = submitted;
        this.name = name;
        this.country = country;
        this.gender = gender;
    }

    @Override
    public Object invoke() {
        String chosen = (String) country.getValue();
        // A blank country sets the error and stops: no search runs and submitted keeps its value.
        if (chosen.isBlank()) {
            error.setValue(missingCountryMessage);
            return Unit.INSTANCE;
        }
        // Cleared before searching, so an earlier missing-country message disappears on success.
        error.setValue(null);
        // Empty bounds open the range: min "" and max " 40 " search ages 0 to 40.
        viewModel.searchUsers((String) name.getValue(), age(minAge, 0), age(maxAge, Integer.MAX_VALUE), chosen, (String) gender.getValue());
        // Set only after searchUsers has published its results.
        submitted.setValue(true);
        return Unit.INSTANCE;
    }

    /** The typed age, or the bound when the field holds no number. */
    private static int age(MutableState field, int bound) {
        try {
            // Any non-number, such as "abc" or blank text, gives the bound, while "-3" parses and
            // is kept.
            return Integer.parseInt(((String) field.getValue()).trim());
        } catch (NumberFormatException e) {
            return bound;
        }
    }
}
