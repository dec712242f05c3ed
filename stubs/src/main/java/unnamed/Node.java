package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Stand-in for the toolkit's layout node: one element of the tree a composition pass records
 * (kind, text, label, value, enabled, color, weight, callbacks, children), with the helpers a
 * test uses to find, click and type.
 */
public final class Node {
    public String kind;
    public String text;
    public String label;
    public Object value;
    public boolean enabled = true;
    public long color;
    public FontWeight fontWeight;
    public ComposeAction onClick;
    public ComposeCallback onValueChange;
    public final List<Node> children = new ArrayList<>();

    public Node(String kind) {
        this.kind = kind;
    }

    /** The first node, depth first, that passes the test, or null. */
    public Node first(Predicate<Node> test) {
        if (test.test(this)) {
            return this;
        }
        for (Node child : children) {
            Node found = child.first(test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first node whose text or label is the given string, or null. */
    public Node find(String textOrLabel) {
        return first(node -> textOrLabel.equals(node.text) || textOrLabel.equals(node.label));
    }

    /** The first node of the given kind, or null. */
    public Node findKind(String wanted) {
        return first(node -> wanted.equals(node.kind));
    }

    /** Clicks the innermost clickable node showing this text or label; a disabled one ignores it. */
    public void click(String textOrLabel) {
        Node node = clickable(textOrLabel);
        if (node == null) {
            throw new AssertionError("nothing clickable shows " + textOrLabel + "\n" + dump());
        }
        if (node.enabled) {
            node.onClick.invoke();
        }
    }

    private Node clickable(String textOrLabel) {
        for (Node child : children) {
            Node found = child.clickable(textOrLabel);
            if (found != null) {
                return found;
            }
        }
        return onClick != null && find(textOrLabel) != null ? this : null;
    }

    /** Types into the field with this label, replacing its text; a disabled field ignores it. */
    public void type(String fieldLabel, String input) {
        Node field = first(node -> node.onValueChange != null && fieldLabel.equals(node.label));
        if (field == null) {
            throw new AssertionError("no field " + fieldLabel + "\n" + dump());
        }
        if (field.enabled) {
            field.onValueChange.invoke(input);
        }
    }

    public String dump() {
        StringBuilder out = new StringBuilder();
        dump(out, "");
        return out.toString();
    }

    private void dump(StringBuilder out, String indent) {
        out.append(indent).append(kind);
        if (text != null) {
            out.append(" \"").append(text).append('"');
        }
        if (label != null) {
            out.append(" [").append(label).append(']');
        }
        if (!enabled) {
            out.append(" disabled");
        }
        if (onClick != null) {
            out.append(" clickable");
        }
        out.append('\n');
        for (Node child : children) {
            child.dump(out, indent + "  ");
        }
    }
}
