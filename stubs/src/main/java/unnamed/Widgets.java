package unnamed;

import android.content.Context;

/**
 * Stand-in for the toolkit's widgets: each adds nodes to the tree the composer records. The last
 * int of a call is Kotlin's default mask (bit i set = parameter i takes its default), honoured for
 * the values the nodes record.
 */
final class Texts {
    static void text(String text, Modifier modifier, long color, long fontSize, FontWeights fontWeight, long letterSpacing, long lineHeight,
                     int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed, int defaults) {
        // Only the text, colour and weight are kept; size, style, wrapping and line limits have no
        // effect here, whereas Compose's Text lays them out.
        Node node = composer.add(new Node("text"));
        node.text = text;
        node.color = color;
        node.fontWeight = fontWeight == null ? null : fontWeight.weight;
    }
}

final class Icons {
    /** An icon node: the drawable (0 for a built-in icon) and its word. */
    static void icon(int drawable, String description, Composer composer) {
        Node node = composer.add(new Node("icon"));
        node.value = drawable;
        node.label = description;
    }
}

final class Controls {
    static void button(ComposeAction onClick, Modifier modifier, boolean enabled, Object shape, ButtonColors colors, Object elevation,
                       Object border, Object content, Composer composer, int changed, int defaults) {
        Node node = new Node("button");
        node.onClick = onClick;
        node.enabled = (defaults & 4) != 0 || enabled;
        node.color = colors == null ? 0L : colors.container;
        composer.emit(node, content);
    }

    static void iconButton(ComposeAction onClick, Modifier modifier, boolean enabled, Object interactions, Object colors, Object shape,
                           Object content, Composer composer, int changed, int defaults) {
        Node node = new Node("iconButton");
        node.onClick = onClick;
        node.enabled = (defaults & 4) != 0 || enabled;
        composer.emit(node, content);
    }

    /** A switch node showing its state; clicking it calls onToggle. */
    static void toggleSwitch(boolean checked, ComposeAction onToggle, Composer composer) {
        Node node = composer.add(new Node("switch"));
        node.value = checked;
        node.onClick = onToggle;
    }

    static void launchedEffect(Composer composer, SuspendBlock block, Object key) {
        composer.launch(block, key);
    }

    static void launchedEffectTwoKeys(Object key1, Object key2, SuspendBlock block, Composer composer) {
        composer.launch(block, key1, key2);
    }
}

final class TextFields {
    /** A field node: its value, the text of its label (else placeholder) content, enabled, and onValueChange unless read-only. */
    static void outlinedTextField(String value, ComposeCallback onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
                                  Object textStyle, Object label, Object placeholder, Object leading, Object trailing,
                                  KeyboardOptionsSpec keyboard, Object actions, int maxLines, int minLines, Object transformation,
                                  TextFieldColors colors, Composer composer, int changed, int changed1, int defaults) {
        Node field = new Node("field");
        field.text = value;
        field.enabled = (defaults & 8) != 0 || enabled;
        field.onValueChange = (defaults & 16) == 0 && readOnly ? null : onValueChange;
        composer.emit(field, label != null ? label : placeholder);
        Node labelText = field.findKind("text");
        field.label = labelText == null ? null : labelText.text;
    }
}

final class KeyboardOptionsSpec {
    /**
     * The keyboard type is dropped, while a real KeyboardOptions keeps it for the input method.
     */
    KeyboardOptionsSpec(int keyboardType) {
    }
}

final class TextFieldColors {
    TextFieldColors copy(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9, Object c10, long c11,
                         long c12, long c13, long c14, long c15, long c16, long c17, long c18, long c19, long c20, long c21, long c22,
                         long c23, long c24, long c25, long c26, long c27, long c28, long c29, long c30, long c31, long c32, long c33,
                         long c34, long c35, long c36, long c37, long c38, long c39, long c40, long c41, long c42) {
        // Every argument is ignored and a fresh instance is returned, whereas Compose's copy
        // returns the colours with these overrides applied.
        return new TextFieldColors();
    }
}

final class ButtonColors {
    final long container;

    ButtonColors(long container) {
        this.container = container;
    }
}

final class ButtonStyles {
    static ButtonColors buttonColors(long container, long content, Composer composer, int defaults) {
        return new ButtonColors(container);
    }

    static IconButtonColors iconButtonColors(ColorScheme scheme) {
        return new IconButtonColors();
    }

    static final class IconButtonColors {
        Object copy(long container, long content, long disabledContainer, long disabledContent) {
            // All four colours are ignored here, unlike Compose's copy, which applies them.
            return new IconButtonColors();
        }
    }
}

final class UiKt {
    /** A card node with its container colour; a clickable modifier makes it clickable. */
    static void card(Modifier modifier, RoundedShape shape, Object colors, Object elevation, Object border, Object content,
                     Composer composer, int changed, int defaults) {
        Node card = new Node("card");
        if (modifier instanceof ClickableModifier) {
            card.onClick = ((ClickableModifier) modifier).onClick;
        }
        if (colors instanceof ColorValue) {
            card.color = ((ColorValue) colors).value;
        }
        composer.emit(card, content);
    }

    /** Composable content: the block runs inside its own group. */
    static Object composableLambda(int key, Object block, Composer composer) {
        return (ComposeCallback) c -> {
            Composer current = (Composer) c;
            current.startReplaceGroup(key);
            ((ComposeCallback) block).invoke(current);
            current.endGroup(false);
            return Unit.INSTANCE;
        };
    }
}

final class Containers {
    static void surface(Object modifier, Object shape, Object color, Object content, Composer composer, int changed) {
        composer.emit(new Node("surface"), content);
    }
}

final class ResourcesKt {
    static String stringResource(int id, Composer composer) {
        return ((Context) composer.consume(AndroidLocals.CONTEXT)).getString(id);
    }

    static String stringResourceFormatted(int id, Object[] args, Composer composer) {
        return ((Context) composer.consume(AndroidLocals.CONTEXT)).getString(id, args);
    }

    /** A scaffold node holding its top bar, content and bottom bar, in that order. */
    static void scaffold(Object modifier, Object topBar, Object bottomBar, Object snackbar, Object floatingButton, int buttonPosition,
                         long containerColor, long contentColor, Object insets, Object content, Composer composer, int changed) {
        // The snackbar host and floating button are never composed here, while Compose's Scaffold
        // shows both, so their nodes never appear in the tree.
        composer.emit(new Node("scaffold"), (ComposeCallback) c -> {
            composer.emit(new Node("topBar"), topBar);
            composer.emit(new Node("content"), content);
            composer.emit(new Node("bottomBar"), bottomBar);
            return Unit.INSTANCE;
        });
    }
}
