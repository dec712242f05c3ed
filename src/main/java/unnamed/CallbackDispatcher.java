/*
 * Runs one of four callbacks, chosen by kind, against the object held in payload, using the value
 * passed at call time. Kind 0 asks the input manager to start stylus handwriting on a host view.
 * Kind 1 forwards add and remove UI events to an event sink. Kind 2 turns a screen action into a
 * new chat UI state, and any other kind stores a number as a float. For kind 2 the view model's
 * state is read once, the matched branch builds one replacement through UiState.copy, and that
 * result is written back once at the end.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.List;
import java.util.Objects;

/**
 * Both fields are final, so one instance performs the same callback for its whole life; it
 * implements SuspendFunction2 so it can be passed where a two-argument callback is expected.
 */
public final class CallbackDispatcher implements SuspendFunction2 {

    // Selects which of the callbacks below this instance performs.
    public final int kind;
    /**
     * The expected type follows kind: a StylusInputHost for 0, an EventSink for 1, a ChatViewModel
     * for 2 and a FloatValueHolder for any other value. A mismatch is only detected when invoke
     * casts it, as a ClassCastException.
     */
    public final Object payload;

    /**
     * Nothing is validated here, so an unsupported pairing of kind and payload shows up later,
     * inside invoke.
     */
    public CallbackDispatcher(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * The meaning of value depends on kind: it is ignored for 0, a UiEvent for 1, a ScreenAction
     * for 2 and a Number otherwise. The continuation is never read, so every branch finishes
     * synchronously. Every path returns Unit.INSTANCE except an unrecognized screen action, which
     * returns null.
     */
    @Override
    public Object invoke(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;

        switch (kind) {
            case 0 -> {
                StylusInputHost host = (StylusInputHost) payload;

                // Handwriting is only requested on API level 34 and above. On older devices this
                // branch does nothing and still returns Unit, so the caller gets no signal that
                // handwriting did not start.
                if (Build.VERSION.SDK_INT >= 34) {
                    host.getInputManager().startStylusHandwriting((View) host.view);
                }

                return unit;
            }

            case 1 -> {
                // Kind 1 expects a UiEvent, and any other type fails this cast.
                UiEvent event = (UiEvent) value;
                EventSink sink = (EventSink) payload;

                // Add events are forwarded whole, while remove events forward only the object they
                // carry (listener, item or pending), so the sink must match removals by that inner
                // object. An event of any other subtype falls through every test and is ignored.
                if (event instanceof ListenerAdded added) {
                    sink.add(added);
                } else if (event instanceof ListenerRemoved removed) {
                    sink.remove(removed.listener);
                } else if (event instanceof ItemAdded added) {
                    sink.add(added);
                } else if (event instanceof ItemRemoved removed) {
                    sink.remove(removed.item);
                } else if (event instanceof PendingAdded added) {
                    sink.add(added);
                } else if (event instanceof PendingRemoved removed) {
                    sink.remove(removed.pending);
                } else if (event instanceof PendingDropped dropped) {
                    // A dropped pending entry is handled exactly like a removed one: the sink
                    // receives only its pending object.
                    sink.remove(dropped.pending);
                }

                return unit;
            }

            case 2 ->  {
                // Kind 2 expects a ScreenAction, and the payload must be the view model whose
                // uiState is updated.
                ScreenAction action = (ScreenAction) value;
                ChatViewModel model = (ChatViewModel) payload;

                MutableStateRef state = model.uiState;
                // This snapshot is replaced at most once, by the matched branch. Reads of current
                // inside a branch therefore see the state as it was before this action.
                UiState current = (UiState) state.getValue();

                // ResetAction copies in its reset value and passes false in the loading position,
                // the same second position that the UsernameChanged branch fills with loading.
                if (action instanceof ResetAction) {
                    current = UiState.copy(
                            current,
                            ((ResetAction) action).reset,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            false,
                            0,
                            false,
                            null,
                            0,
                            null,
                            536870910
                    );
                } else if (action instanceof UsernameChanged) {
                    UsernameChanged data = (UsernameChanged) action;

                    String input = data.username;

                    // A non-null username is sent to the socket manager before the state write, so
                    // the connection learns the name first. A null username sends nothing and
                    // keeps current.username.
                    if (input != null) {
                        model.socketManager.updateUsername(input);
                    }

                    String user = input != null ? input : current.username;
                    boolean pending = data.pending;

                    // Loading latches: once current.loading is true, this action cannot make it
                    // false, whatever pending says.
                    boolean loading = pending || current.loading;

                    CountryInfo country = data.country;
                    // A null country keeps the current one.
                    CountryInfo chosenCountry = country != null ? country : current.country;

                    // active is exactly the negation of loading. Example: pending false with
                    // current.loading false keeps current.timeoutSeconds, while pending true, or a
                    // state that is already loading, forces a timeout of 1800.
                    boolean active = !pending && !current.loading;
                    int timeout = active ? current.timeoutSeconds : 1800;

                    current = UiState.copy(
                            current,
                            false,
                            loading,
                            user,
                            chosenCountry,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            false,
                            timeout,
                            false,
                            null,
                            0,
                            null,
                            251658225
                    );
                } else if (action instanceof EmailChanged) {
                    EmailChanged data = (EmailChanged) action;

                    String mail = data.email;
                    // The email goes in the same position that UsernameChanged uses for the
                    // username, falling back to current.username when it is null.
                    String user = mail != null ? mail : current.username;

                    // This branch always passes true for loading and 1800 for the timeout. The
                    // country is passed as given, with no fallback to current.country, and nothing
                    // is sent to the socket manager.
                    current = UiState.copy(
                            current,
                            false,
                            true,
                            user,
                            data.country,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            false,
                            1800,
                            false,
                            null,
                            0,
                            null,
                            251658225
                    );
                } else if (action instanceof TokenChanged) {
                    // Only the token is supplied, with false in the loading position.
                    current = UiState.copy(
                            current,
                            false,
                            false,
                            null,
                            null,
                            ((TokenChanged) action).token,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            false,
                            0,
                            false,
                            null,
                            0,
                            null,
                            536870895
                    );
                } else if (action instanceof ItemSelected) {
                    ItemSelected selected = (ItemSelected) action;

                    String selectedId = current.selectedId;
                    Item chosen = selected.item;

                    // Objects.equals treats two nulls as equal, so a null selectedId matches an
                    // item whose id is null. selected.item itself must not be null, because its id
                    // is read.
                    boolean same = Objects.equals(selectedId, chosen.id);

                    List items = current.items;
                    // When the chosen item matches the current selection, the list is passed
                    // through ListUtils.plus with that item and count stays the same. Otherwise
                    // the list is untouched and count grows by one. Example: with selectedId "a"
                    // and count 5, an item with id "a" keeps count at 5, while id "b" makes it 6.
                    items = same
                            ? ListUtils.plus(items, chosen)
                            : items;

                    int count = same ? current.count : current.count + 1;

                    // The list and count are supplied together, along with a fixed timeout of
                    // 1800.
                    current = UiState.copy(
                            current,
                            false,
                            false,
                            null,
                            null,
                            null,
                            null,
                            items,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            false,
                            1800,
                            false,
                            null,
                            count,
                            null,
                            385875903
                    );
                } else if (action instanceof RefreshAction) {
                    // no-op
                } else if (action instanceof ItemsLoaded) {
                    ItemsLoaded loaded = (ItemsLoaded) action;

                    // Count is lowered by one but clamped at zero: 3 becomes 2, and 0 stays 0
                    // rather than becoming -1.
                    int adjusted = Math.max(0, current.count - 1);

                    // Both the selection id and the item list come from the loaded action,
                    // replacing the current ones rather than merging with them.
                    current = UiState.copy(
                            current,
                            false,
                            false,
                            null,
                            null,
                            null,
                            loaded.selectedId,
                            loaded.items,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            false,
                            1800,
                            false,
                            null,
                            adjusted,
                            null,
                            385875871
                    );
                } else if (action instanceof CountUpdated) {
                    // CountUpdated, DialogShown and ProgressUpdated each supply one value in their
                    // own argument position, with false in the loading position.
                    current = UiState.copy(
                            current,
                            false,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            ((CountUpdated) action).count,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            false,
                            0,
                            false,
                            null,
                            0,
                            null,
                            536870783
                    );
                } else if (action instanceof DialogShown) {
                    current = UiState.copy(
                            current,
                            false,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            ((DialogShown) action).dialog,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            false,
                            0,
                            false,
                            null,
                            0,
                            null,
                            536870399
                    );
                } else if (action instanceof ProgressUpdated) {
                    current = UiState.copy(
                            current,
                            false,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            ((ProgressUpdated) action).progress,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            false,
                            0,
                            false,
                            null,
                            0,
                            null,
                            536870655
                    );
                } else if (action instanceof IndexUpdated) {
                    // The index goes in the same int position that the ItemSelected and
                    // ItemsLoaded branches fill with their count.
                    current = UiState.copy(
                            current,
                            false,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            false,
                            0,
                            false,
                            null,
                            ((IndexUpdated) action).index,
                            null,
                            402653183
                    );
                } else if (action instanceof BlockedMessage) {
                    // The message is the username followed by " blocked", so "user1" gives "user1
                    // blocked". The username must not be null, because concat is called on it.
                    current = UiState.copy(
                            current,
                            false,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            false,
                            0,
                            false,
                            null,
                            0,
                            ((BlockedMessage) action).username.concat(" blocked"),
                            268435455
                    );
                } else if (action instanceof UnblockedMessage) {
                    // Built like the blocked message but with the suffix " unblocked", and the
                    // username must likewise be non-null.
                    current = UiState.copy(
                            current,
                            false,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            false,
                            0,
                            false,
                            null,
                            0,
                            ((UnblockedMessage) action).username.concat(" unblocked"),
                            268435455
                    );
                } else if (action instanceof LoginLog) {
                    LoginLog log = (LoginLog) action;

                    List logs = log.lines;
                    String tag = log.tag;

                    // tag must not be null, because equals is called on it. prompt and otp are
                    // true only for these exact tags, so any other tag passes false for both.
                    boolean prompt = tag.equals("loginPromptUsername");
                    boolean otp = tag.equals("loginPromptPassword");

                    // The message is replaced for the tag "info" or for any tag accepted by
                    // TextMatch.startsWith with the prefix "login".
                    boolean replacesMessage = tag.equals("info")
                            || TextMatch.startsWith(tag, "login", false);

                    // A replacing tag turns the log lines into one string joined with " | "; any
                    // other tag keeps the current message.
                    String message = replacesMessage
                            ? ListUtils.joinToString(logs, " | ", null, null, null, 62)
                            : current.message;

                    // The lines, tag, both prompt flags and the message are all passed in one
                    // copy, so they change in a single state write.
                    current = UiState.copy(
                            current,
                            false,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            logs,
                            tag,
                            null,
                            prompt,
                            otp,
                            0,
                            false,
                            null,
                            0,
                            message,
                            252182527
                    );
                } else if (action instanceof DetailsLoaded) {
                    DetailsLoaded data = (DetailsLoaded) action;
                    // A fresh Details is built from the action's name, email and country each
                    // time, rather than merged with any existing one.
                    Details card = new Details(data.name, data.email, data.country);
                    current = UiState.copy(
                            current,
                            false,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            card,
                            false,
                            false,
                            0,
                            false,
                            null,
                            0,
                            null,
                            534773759
                    );
                } else if (action instanceof ToastMessage) {
                    // The toast text becomes the message exactly as given, with no suffix added.
                    current = UiState.copy(
                            current,
                            false,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            false,
                            0,
                            false,
                            null,
                            0,
                            ((ToastMessage) action).message,
                            268435455
                    );
                } else {
                    // An action of any unlisted type is logged and returns null without writing
                    // state. This is the only path in the method that does not return Unit.
                    Logger.logUnknown();
                    return null;
                }

                // This is the single write for every handled action. RefreshAction also reaches it
                // and writes back the unchanged snapshot.
                state.setValue(current);
                return unit;
            }

            default -> {
                // Any kind other than 0, 1 and 2 lands here. value must be a Number (an Integer or
                // a Double both work through floatValue), and payload must be a FloatValueHolder
                // whose float state receives the result.
                float floatValue = ((Number) value).floatValue();
                ((FloatValueHolder) payload).floatState.setFloatValue(floatValue);
                return unit;
            }
        }
    }
}
