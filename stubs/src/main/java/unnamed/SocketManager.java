package unnamed;

import android.icu.util.ULocale;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

/** Stand-in for the chat server connection: every instance is a client of one in-process server. */
public class SocketManager {
    /** What the server pushes to a client; called on the main looper. */
    public interface Listener {
        void onMatched(UserProfile peer, String topic);

        void onWaiting(String topic, Notice notice);

        void onMessage(ChatMessage message);

        void onPartnerLeft(UserProfile peer);
    }

    // The server's state, shared by all clients of the process.
    private static final List<UserProfile> USERS = new ArrayList<>();
    private static final List<SocketManager> CLIENTS = new ArrayList<>();
    /** Topic key -> the client waiting on it. */
    private static final Map<String, SocketManager> WAITING = new HashMap<>();
    /** User id -> ids of the users it blocked. */
    private static final Map<String, Set<String>> BLOCKED = new HashMap<>();
    private static int nextId = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Listener listener;
    private String userId;
    private String partnerId;
    private boolean connected;

    public SocketManager() {
        CLIENTS.add(this);
    }

    /** Forgets all users and clients: Robolectric keeps static state from test to test. */
    static void resetServer() {
        USERS.clear();
        CLIENTS.clear();
        WAITING.clear();
        BLOCKED.clear();
        nextId = 1;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Returns the new profile, or null when the name is taken. */
    public UserProfile register(String name, String email, int age, String country, String gender) {
        if (findByName(name) != null) {
            return null;
        }
        UserProfile profile = new UserProfile("u" + nextId++, name, email, age, country, gender, languageOf(country));
        USERS.add(profile);
        userId = profile.id;
        connected = true;
        return profile;
    }

    public UserProfile currentUser() {
        return find(userId);
    }

    public void updateUsername(String name) {
        UserProfile user = currentUser();
        if (user != null) {
            replace(new UserProfile(user.id, name, user.email, user.age, user.country, user.gender, user.languageCode));
        }
    }

    /** Makes the registered user of that name this client's user; null when nobody registered it. */
    public UserProfile login(String name) {
        UserProfile profile = findByName(name);
        if (profile != null) {
            userId = profile.id;
            connected = true;
        }
        return profile;
    }

    public void updateProfile(String email, int age) {
        UserProfile user = currentUser();
        if (user != null) {
            replace(new UserProfile(user.id, user.name, email, age, user.country, user.gender, user.languageCode));
        }
    }

    public List<UserProfile> users() {
        return new ArrayList<>(USERS);
    }

    public void connect() {
        connected = true;
    }

    public void disconnect() {
        connected = false;
        WAITING.values().remove(this);
    }

    public boolean isConnected() {
        return connected;
    }

    /** Matches with the client waiting on the same topic, else waits; the answer comes through the listener. */
    public void findPartner(String topic) {
        if (!connected || userId == null) {
            return;
        }
        String key = topic.trim().toLowerCase(Locale.ROOT);
        SocketManager other = WAITING.get(key);
        if (other == null || other == this) {
            WAITING.values().remove(this);
            WAITING.put(key, this);
            post(l -> l.onWaiting(topic, new Notice("No partner yet", "Nobody else is searching for " + topic + " yet.")));
            return;
        }
        WAITING.remove(key);
        WAITING.values().remove(this);
        UserProfile me = currentUser();
        UserProfile peer = other.currentUser();
        partnerId = peer.id;
        other.partnerId = me.id;
        post(l -> l.onMatched(peer, topic));
        other.post(l -> l.onMatched(me, topic));
    }

    /** Starts a direct conversation with a registered user. */
    public void openConversation(String userId) {
        UserProfile me = currentUser();
        UserProfile peer = find(userId);
        if (me == null || peer == null) {
            return;
        }
        partnerId = peer.id;
        post(l -> l.onMatched(peer, ""));
        SocketManager other = clientOf(peer.id);
        if (other != null && other.connected) {
            other.partnerId = me.id;
            other.post(l -> l.onMatched(me, ""));
        }
    }

    public boolean sendMessage(String text) {
        return deliver(new ChatMessage(userId, text, null, false));
    }

    public boolean sendImage(String url) {
        return deliver(new ChatMessage(userId, "", url, true));
    }

    /** Ends the conversation and tells the partner. */
    public void leave() {
        if (partnerId == null) {
            return;
        }
        SocketManager other = clientOf(partnerId);
        partnerId = null;
        if (other != null && userId.equals(other.partnerId)) {
            other.partnerId = null;
            UserProfile me = currentUser();
            other.post(l -> l.onPartnerLeft(me));
        }
    }

    public void block(String userId) {
        if (this.userId != null) {
            BLOCKED.computeIfAbsent(this.userId, id -> new HashSet<>()).add(userId);
        }
    }

    public void unblock(String userId) {
        Set<String> blocked = BLOCKED.get(this.userId);
        if (blocked != null) {
            blocked.remove(userId);
        }
    }

    /** Other registered users by name part (blank: any), age range, country and gender (blank: any). */
    public List<UserProfile> searchUsers(String namePart, int minAge, int maxAge, String country, String gender) {
        String part = namePart.trim().toLowerCase(Locale.ROOT);
        List<UserProfile> found = new ArrayList<>();
        for (UserProfile user : USERS) {
            if (!user.id.equals(userId) && user.name.toLowerCase(Locale.ROOT).contains(part)
                    && user.age >= minAge && user.age <= maxAge && country.equalsIgnoreCase(user.country)
                    && (gender.isBlank() || gender.equals(user.gender))) {
                found.add(user);
            }
        }
        return found;
    }

    /** Stores an uploaded image in a temporary file; returns its url, or null when empty or not written. */
    public String storeImage(byte[] data) {
        if (data.length == 0) {
            return null;
        }
        try {
            File file = File.createTempFile("image", null);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(data);
            }
            return Uri.fromFile(file).toString();
        } catch (IOException e) {
            return null;
        }
    }

    /** Every country of the available locales, by English name, with its likely language. */
    public List<CountryItem> countries() {
        return countryList();
    }

    private static List<CountryItem> countryList() {
        Map<String, CountryItem> byCode = new LinkedHashMap<>();
        for (Locale locale : Locale.getAvailableLocales()) {
            String code = locale.getCountry();
            // Two letters: a country, not a region such as "419".
            if (code.length() == 2 && !byCode.containsKey(code)) {
                String language = ULocale.addLikelySubtags(new ULocale("und_" + code)).getLanguage();
                byCode.put(code, new CountryItem(locale.getDisplayCountry(Locale.ENGLISH), code, language));
            }
        }
        List<CountryItem> countries = new ArrayList<>(byCode.values());
        Collator collator = Collator.getInstance(Locale.ENGLISH);
        countries.sort(Comparator.comparing(item -> item.name, collator));
        return countries;
    }

    private boolean deliver(ChatMessage message) {
        if (partnerId == null || BLOCKED.getOrDefault(partnerId, Set.of()).contains(userId)) {
            return false;
        }
        SocketManager other = clientOf(partnerId);
        if (other != null) {
            other.post(l -> l.onMessage(message));
        }
        return true;
    }

    /** Posts an event to this client's listener on the main looper; dropped while disconnected. */
    private void post(Consumer<Listener> event) {
        if (connected && listener != null) {
            handler.post(() -> event.accept(listener));
        }
    }

    private static String languageOf(String country) {
        for (CountryItem item : countryList()) {
            if (item.name.equalsIgnoreCase(country) || item.code.equalsIgnoreCase(country)) {
                return item.languageCode;
            }
        }
        return "";
    }

    private static UserProfile find(String id) {
        for (UserProfile user : USERS) {
            if (user.id.equals(id)) {
                return user;
            }
        }
        return null;
    }

    private static UserProfile findByName(String name) {
        for (UserProfile user : USERS) {
            if (user.name.equalsIgnoreCase(name)) {
                return user;
            }
        }
        return null;
    }

    private static void replace(UserProfile profile) {
        USERS.set(USERS.indexOf(find(profile.id)), profile);
    }

    /** The client whose user this is, or null. */
    private static SocketManager clientOf(String userId) {
        for (SocketManager client : CLIENTS) {
            if (userId.equals(client.userId)) {
                return client;
            }
        }
        return null;
    }
}
