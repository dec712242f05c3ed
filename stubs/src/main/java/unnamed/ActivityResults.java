package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the activity-result library: a registry of launchers over startActivityForResult. */
interface ResultRegistryOwner {
}

final class ResultRegistry {
    private final Activity activity;
    private final Map<String, Integer> codes = new HashMap<>();
    private final Map<Integer, ComposeCallback> callbacks = new HashMap<>();

    ResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /** Registers the callback under the key; the contract is the get-content contract. */
    ResultLauncher register(String key, TaggedObject contract, ComposeCallback callback) {
        // The contract is never used and codes count up from 1 per new key; every launch sends
        // ACTION_GET_CONTENT typed by the input, where the androidx registry builds the intent
        // through the contract.
        int code = codes.computeIfAbsent(key, k -> codes.size() + 1);
        callbacks.put(code, callback);
        return new ResultLauncher(this, code);
    }

    void launch(int code, Object input) {
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType((String) input), code);
    }

    void unregister(int code) {
        callbacks.remove(code);
    }

    /** Hands the result's Uri (null when cancelled) to the registered callback. */
    boolean dispatch(int code, int resultCode, Intent data) {
        ComposeCallback callback = callbacks.get(code);
        if (callback == null) {
            return false;
        }
        callback.invoke(resultCode == Activity.RESULT_OK && data != null ? data.getData() : null);
        return true;
    }
}

final class ResultLauncher {
    private final ResultRegistry registry;
    private final int code;

    ResultLauncher(ResultRegistry registry, int code) {
        this.registry = registry;
        this.code = code;
    }

    void launch(Object input) {
        registry.launch(code, input);
    }

    void unregister() {
        registry.unregister(code);
    }
}

/** Holds the launcher that the current registration made. */
final class LauncherHolder {
    ResultLauncher launcher;

    void launch(Object input) {
        launcher.launch(input);
    }

    void unregister() {
        launcher.unregister();
    }
}

/** The launcher handed to the UI: stays the same while the registration behind it changes. */
final class ManagedLauncher {
    private final LauncherHolder holder;

    ManagedLauncher(LauncherHolder holder) {
        this.holder = holder;
    }

    void launch(Object input) {
        holder.launch(input);
    }
}
