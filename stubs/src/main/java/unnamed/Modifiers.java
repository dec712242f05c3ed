package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Stand-in for the toolkit's modifiers and shapes: plain values; only a click handler is kept. */
interface Modifier {
}

final class BaseModifier implements Modifier {
    static final BaseModifier INSTANCE = new BaseModifier();
}

final class FillElement implements Modifier {
}

final class WeightModifier implements Modifier {
    WeightModifier(float weight, boolean fill) {
    }
}

final class ClickableModifier implements Modifier {
    final ComposeAction onClick;

    ClickableModifier(ComposeAction onClick) {
        this.onClick = onClick;
    }
}

final class SizeModifiers {
    static final FillElement FILL_SIZE = new FillElement();
    static final FillElement FILL_WIDTH = new FillElement();

    static Modifier rowSpacer() {
        return BaseModifier.INSTANCE;
    }

    static Modifier height(Modifier modifier, float height) {
        return modifier;
    }
}

final class CoreExt {
    static List listOf(Object[] items) {
        return Arrays.asList(items);
    }

    static List listOfOne(Object item) {
        return Collections.singletonList(item);
    }

    static Modifier padding(Modifier modifier, float all) {
        return modifier;
    }

    static Modifier paddingHorizontal(Modifier modifier, float horizontal, float vertical, int defaults) {
        return modifier;
    }

    static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return modifier;
    }
}

final class ComposeExt {
    /** Colours are kept as their ARGB value. */
    static long color(long argb) {
        return argb;
    }

    static Modifier clickable(Modifier modifier, boolean enabled, Object label, ComposeAction onClick, int defaults) {
        // The incoming modifier and the enabled flag are dropped; the toolkit chains clickable
        // onto the given modifier and ignores clicks while disabled, but here only the handler
        // survives and it always fires.
        return new ClickableModifier(onClick);
    }
}

final class RoundedShape {
}

final class Shapes {
    static RoundedShape rounded(float radius) {
        // The radius is dropped, whereas the toolkit's rounded shape keeps it.
        return new RoundedShape();
    }
}

final class ScrollState {
}

final class Styling {
    /** Card colours: the container colour. */
    static Object cardColors(long container, Composer composer, int changed) {
        return new ColorValue(container);
    }

    static ScrollState rememberScrollState(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == Composers.EMPTY) {
            state = new ScrollState();
            composer.updateRememberedValue(state);
        }
        return (ScrollState) state;
    }

    static Modifier verticalScroll(Modifier modifier, ScrollState state) {
        return modifier;
    }
}

final class Backgrounds {
    static Modifier background(Modifier modifier, long color, RoundedShape shape) {
        return modifier;
    }

    static Modifier backgroundBrush(Modifier modifier, Object brush) {
        return modifier;
    }

    /** A dropdown node: clicking it asks to flip the expanded flag; its content holds field and menu. */
    static void dropdownMenuBox(boolean expanded, ComposeCallback onExpandedChange, Object modifier, Object content, Composer composer,
                                int changed) {
        Node box = new Node("dropdown");
        box.value = expanded;
        box.onClick = () -> onExpandedChange.invoke(!expanded);
        composer.emit(box, content);
    }
}
