package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Stand-in for the toolkit's stylus handwriting host: a view and its input method manager. */
public final class StylusInputHost {

    // An android.view.View; the dispatcher casts it.
    public final Object view;

    public StylusInputHost(View view) {
        this.view = view;
    }

    public InputMethodManager getInputManager() {
        return ((View) view).getContext().getSystemService(InputMethodManager.class);
    }
}
