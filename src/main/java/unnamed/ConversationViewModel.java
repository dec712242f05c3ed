/*
 * Keeps the app's single ConversationState: every operation takes a copy with current(), edits it
 * and installs it with publish(), so screens only ever see whole states. Calls come from the
 * screens and from the SocketManager listener set in the constructor, which reports matches,
 * waiting, messages and a partner leaving. The ChatViewModel's status text is collected into
 * statusMessage, and one-shot ChatEvents go out through events. A main-looper Handler counts
 * connected seconds once a second and runs image uploads after the uploading state is published.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import java.io.InputStream;
import java.util.List;

/** The app's state holder: turns the screens' calls and the chat server's events into ConversationStates. */
public class ConversationViewModel implements RegistrationCallback {
    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes; read takes one byte more, so anything over the limit
     * arrives as 5,242,881 bytes.
     */
    private static final int MAX_IMAGE_BYTES = 5 * 1024 * 1024;

    private final MutableStateRef state = new MutableStateRef(new ConversationState());
    public final StateContainer uiState = new StateContainer(state);
    /** The latest ChatEvent not yet shown, or null; the screen sets it back to null. */
    public final MutableStateRef events = new MutableStateRef(null);
    public final ChatViewModel chatViewModel;
    public final SocketManager socketManager;

    /**
     * Bound to the main looper, so ticks and uploads run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so removeCallbacks(ticker) finds the posted tick; a fresh method
     * reference would not match it.
     */
    private final Runnable ticker = this::tick;
    /** The ChatViewModel's last status text, so an unrelated change doesn't show it again. */
    private String lastMessage;

    public ConversationViewModel(SocketManager socketManager) {
        this.socketManager = socketManager;
        chatViewModel = new ChatViewModel(socketManager);
        socketManager.setListener(new SocketManager.Listener() {
            @Override
            public void onMatched(UserProfile peer, String topic) {
                matched(peer);
            }

            @Override
            public void onWaiting(String topic, Notice notice) {
                ConversationState next = current();
                next.searching = false;
                next.waiting = true;
                next.notice = notice;
                publish(next);
            }

            @Override
            public void onMessage(ChatMessage message) {
                ConversationState next = current();
                next.messages = ListUtils.plus(next.messages, message);
                publish(next);
            }

            @Override
            public void onPartnerLeft(UserProfile peer) {
                ConversationState next = current();
                next.peerId = null;
                next.peerName = null;
                next.messages = List.of();
                publish(next);
                // The state is published before the event, so whoever handles "left" already sees
                // the conversation cleared.
                events.setValue(new ChatEvent("left", peer.name));
            }
        });
        ConversationState next = current();
        next.countries = socketManager.countries();
        publish(next);
        chatViewModel.uiState.collect(value -> {
            String message = ((UiState) value).message;
            // Only a new non-null text is shown, and a null resets lastMessage so the same text
            // can show again later: "A", "A", null, "A" shows "A" twice.
            if (message != null && !message.equals(lastMessage)) {
                ConversationState changed = current();
                changed.statusMessage = message;
                publish(changed);
            }
            lastMessage = message;
            return Unit.INSTANCE;
        }, null);
    }

    @Override
    public void register(String name, String email, String age, String country) {
        // Surrounding spaces are allowed, so " 30 " gives 30; a blank name or unparsable age
        // returns with no change.
        Integer years = parseAge(age);
        if (name.isBlank() || years == null) {
            return;
        }
        UserProfile profile = socketManager.register(name.trim(), email, years, country, "");
        // A null profile from the server leaves the state untouched.
        if (profile == null) {
            return;
        }
        ConversationState next = current();
        next.user = profile;
        next.profileSnapshot = snapshot(profile);
        next.users = socketManager.users();
        // startTicker edits next, so connected and the zeroed count go out in the same publish.
        startTicker(next);
        publish(next);
    }

    public void toggleConnection() {
        ConversationState next = current();
        // The socket's own flag, not state.connected, decides which way to toggle.
        if (socketManager.isConnected()) {
            socketManager.disconnect();
            next.connected = false;
            // Stops counting; on reconnect startTicker restarts the count from 0.
            handler.removeCallbacks(ticker);
        } else {
            socketManager.connect();
            startTicker(next);
        }
        publish(next);
    }

    public void findPartner(String topic) {
        String trimmed = topic.trim();
        if (trimmed.isEmpty()) {
            return;
        }
        ConversationState next = current();
        if (!socketManager.isConnected()) {
            // Replaces rather than appends: the status list then holds only this error.
            next.statusMessages = List.of("Connect first");
            next.statusType = "error";
            publish(next);
            return;
        }
        next.searching = true;
        next.waiting = false;
        next.notice = null;
        next.statusMessages = List.of("Searching for a partner on " + trimmed);
        next.statusType = "info";
        // Published before findPartner, so a match reported during that call copies this searching
        // state and then clears it, instead of being overwritten by it.
        publish(next);
        socketManager.findPartner(trimmed);
    }

    /** Sends the text to the partner and shows it as an own message. */
    public void sendMessage(String text) {
        ConversationState next = current();
        // A blank text or no partner sends nothing. A partner implies a user is set, and that
        // user's id marks the message as one's own.
        if (text.isBlank() || next.peerId == null) {
            return;
        }
        socketManager.sendMessage(text);
        next.messages = ListUtils.plus(next.messages, new ChatMessage(next.user.id, text, null, false));
        publish(next);
    }

    public void closeConversation() {
        // The server is told first; then the partner, messages and status text are cleared.
        socketManager.leave();
        ConversationState next = current();
        next.peerId = null;
        next.peerName = null;
        next.messages = List.of();
        next.statusMessage = null;
        publish(next);
    }

    public Unit blockCurrentUser() {
        String peerId = current().peerId;
        if (peerId != null) {
            socketManager.block(peerId);
            // Cleared so the status text about to come from the ChatViewModel is shown even if it
            // equals the last one, as when blocking the same name twice.
            lastMessage = null;
            chatViewModel.onAction(new BlockedMessage(current().peerName));
        }
        return Unit.INSTANCE;
    }

    public Unit unblockCurrentUser() {
        String peerId = current().peerId;
        if (peerId != null) {
            socketManager.unblock(peerId);
            lastMessage = null;
            chatViewModel.onAction(new UnblockedMessage(current().peerName));
        }
        return Unit.INSTANCE;
    }

    /** Reads the picked image and uploads it on the next looper turn. A null uri is a cancelled pick. */
    public void uploadImage(Context context, Uri uri) {
        if (uri == null) {
            return;
        }
        byte[] data = read(context, uri);
        ConversationState next = current();
        // Unreadable data and then an over-limit size each produce a status text; exactly
        // 5,242,880 bytes still uploads.
        if (data == null) {
            next.imageStatus = "Image could not be opened";
        } else if (data.length > MAX_IMAGE_BYTES) {
            next.imageStatus = "Image exceeds 5 MB";
        } else {
            next.imageUploading = true;
            next.imageStatus = null;
        }
        publish(next);
        if (data != null && data.length <= MAX_IMAGE_BYTES) {
            // Posting lets the uploading state be published and shown before the upload itself
            // runs on the main thread.
            handler.post(() -> upload(data));
        }
    }

    public void searchUsers(String name, int minAge, int maxAge, String country, String gender) {
        ConversationState next = current();
        next.results = socketManager.searchUsers(name, minAge, maxAge, country, gender);
        publish(next);
    }

    public void openConversation(UserProfile user) {
        // Setting the partner here makes matched() ignore a later match for the same id.
        socketManager.openConversation(user.id);
        ConversationState next = current();
        next.peerId = user.id;
        next.peerName = user.name;
        next.messages = List.of();
        publish(next);
    }

    /** Switches this client to the registered user of that name. */
    public void login(String name) {
        UserProfile profile = socketManager.login(name.trim());
        ConversationState next = current();
        if (profile == null) {
            // The error quotes the name as typed, before trimming.
            next.loginError = "Unknown user: " + name;
            publish(next);
            return;
        }
        next.user = profile;
        next.loginError = null;
        next.profileSnapshot = snapshot(profile);
        next.users = socketManager.users();
        startTicker(next);
        publish(next);
        // The ChatViewModel learns the new name only after the state is published.
        chatViewModel.onAction(new UsernameChanged(profile.name, false, null));
    }

    public void updateProfile(String email, String age) {
        Integer years = parseAge(age);
        // An unparsable age drops the whole update, e-mail included.
        if (years == null) {
            return;
        }
        socketManager.updateProfile(email, years);
        ConversationState next = current();
        // The user is read back from the SocketManager rather than patched locally, and the
        // snapshot follows it.
        next.user = socketManager.currentUser();
        next.profileSnapshot = snapshot(next.user);
        next.users = socketManager.users();
        publish(next);
    }

    public void selectEmoji(String emoji) {
        ConversationState next = current();
        next.selectedEmoji = emoji;
        publish(next);
    }

    public void showSection(SettingsSection section) {
        ConversationState next = current();
        next.section = section;
        publish(next);
    }

    private void matched(UserProfile peer) {
        ConversationState next = current();
        // openConversation has already set this partner.
        if (peer.id.equals(next.peerId)) {
            return;
        }
        next.searching = false;
        next.waiting = false;
        next.peerId = peer.id;
        next.peerName = peer.name;
        next.messages = List.of();
        next.statusMessages = ListUtils.plus(next.statusMessages, "Connected with " + peer.name);
        publish(next);
        events.setValue(new ChatEvent("matched", peer.name));
    }

    private void upload(byte[] data) {
        // Runs from the handler; a null url marks a failed store.
        String url = socketManager.storeImage(data);
        ConversationState next = current();
        next.imageUploading = false;
        if (url == null) {
            next.imageStatus = "Image upload failed";
        } else {
            socketManager.sendImage(url);
            // Images sent by this user carry empty text and the stored url.
            next.messages = ListUtils.plus(next.messages, new ChatMessage(next.user.id, "", url, true));
            next.imageStatus = "Image uploaded";
        }
        publish(next);
    }

    /** Marks the state connected and restarts the seconds count from 0. */
    private void startTicker(ConversationState next) {
        next.connected = true;
        next.elapsedSeconds = 0;
        // Removing first keeps a single tick chain; without it, each login or registration would
        // add another chain and the count would speed up.
        handler.removeCallbacks(ticker);
        handler.postDelayed(ticker, 1000);
    }

    private void tick() {
        ConversationState next = current();
        next.elapsedSeconds++;
        publish(next);
        // Each tick schedules the next one about every 1000 ms, until toggleConnection or
        // startTicker removes it.
        handler.postDelayed(ticker, 1000);
    }

    private ConversationState current() {
        // Callers edit this copy; the published state stays as it was until publish.
        return ((ConversationState) state.getValue()).copy();
    }

    private void publish(ConversationState next) {
        // Replaces the whole state: of two copies taken before either is published, the later
        // publish wins and drops the other's edits.
        state.setValue(next);
    }

    /** At most one byte over the limit is read; null when unreadable. */
    private static byte[] read(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // readNBytes stops at the limit plus one, so a 6 MB file yields 5,242,881 bytes and
            // memory stays bounded; a null stream also gives null.
            return in == null ? null : in.readNBytes(MAX_IMAGE_BYTES + 1);
        } catch (Exception e) {
            return null;
        }
    }

    private static Integer parseAge(String age) {
        try {
            // Signs parse too, so "-5" is accepted as -5, while "abc" gives null.
            return Integer.parseInt(age.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static ProfileSnapshot snapshot(UserProfile profile) {
        // The age becomes text, so 30 becomes "30".
        return new ProfileSnapshot(profile.name, profile.email, String.valueOf(profile.age), profile.country);
    }
}
