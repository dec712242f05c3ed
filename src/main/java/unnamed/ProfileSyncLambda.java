/*
 * Suspend block that copies the four fields of state.profileSnapshot into the form's mutable
 * states; it never suspends and returns Unit at once.
 */
package unnamed;

/** Puts the state's profile snapshot, when there is one, into the registration fields. */
final class ProfileSyncLambda implements SuspendBlock {
    private final ConversationState state;
    private final MutableState name;
    private final MutableState email;
    private final MutableState age;
    private final MutableState country;

    ProfileSyncLambda(ConversationState state, MutableState name, MutableState email, MutableState age, MutableState country,
                      Object continuation) {
        this.state = state;
        this.name = name;
        this.email = email;
        this.age = age;
        this.country = country;
    }

    @Override
    public Object invoke(Object scope, Continuation job) {
        ProfileSnapshot snapshot = state.profileSnapshot;
        // With no snapshot the fields keep whatever the user typed. A present snapshot overwrites
        // all four fields, null field values included.
        if (snapshot != null) {
            name.setValue(snapshot.name);
            email.setValue(snapshot.email);
            age.setValue(snapshot.age);
            country.setValue(snapshot.country);
        }
        return Unit.INSTANCE;
    }
}
