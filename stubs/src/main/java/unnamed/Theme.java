/*
 * The locals are bare keys, and ColorScheme and Typography carry no colours or text styles, unlike
 * the toolkit's, where a scheme holds many colours.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/** Stand-in for the toolkit's theme, colours, type and the composition locals the activity provides. */
final class ThemeLocals {
    static final StaticLocal COLOR_SCHEME = new StaticLocal();
}

final class TypographyLocals {
    static final StaticLocal TYPOGRAPHY = new StaticLocal();
}

final class AndroidLocals {
    static final StaticLocal CONTEXT = new StaticLocal();
}

final class ActivityResultLocals {
    static final StaticLocal REGISTRY_OWNER = new StaticLocal();
}

final class UiLocals {
    static final StaticLocal SERVICE = new StaticLocal();
}

final class ColorScheme {
}

final class TextStyle {
}

final class Typography {
    final TextStyle headerStyle = new TextStyle();
    final TextStyle chipStyle = new TextStyle();
}

/** A colour as its ARGB value. */
final class ColorValue {
    static final long BASE = 0xFFFFFFFFL;
    static final long UNSPECIFIED = 0L;

    final long value;

    ColorValue(long value) {
        this.value = value;
    }

    static long withAlpha(float alpha, long color) {
        return (long) Math.round(alpha * 255) << 24 | color & 0xFFFFFFL;
    }
}

final class FontWeights {
    static final FontWeights EMPHASIZED = new FontWeights(FontWeight.SemiBold);

    final FontWeight weight;

    FontWeights(FontWeight weight) {
        this.weight = weight;
    }
}

/** The platform service behind the clipboard. */
final class ComposeService {
    private final Context context;

    ComposeService(Context context) {
        this.context = context;
    }

    void setText(String text) {
        context.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText(text, text));
    }
}
