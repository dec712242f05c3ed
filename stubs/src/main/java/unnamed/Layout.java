package unnamed;

/** Stand-in for the toolkit's layout library: row/column/box policies, node updaters and lazy lists. */
final class LayoutKt {
    static final HorizontalArrangement START = new Arrangement();
    static final HorizontalArrangement END = new Arrangement();
    static final Object TOP = new Arrangement();

    static Modifier materializeModifier(Composer composer, Modifier modifier) {
        // Returns the modifier as given, where the toolkit folds composed modifiers into plain
        // ones.
        return modifier;
    }

    /** Records an image node with its url and description. */
    static void asyncImage(ImageModel model, String description, Modifier modifier, Object transform, ContentScaleMode contentScale,
                           Object filter, Composer composer, int changed, int defaults) {
        Node image = composer.add(new Node("image"));
        image.text = model.url;
        image.label = description;
    }
}

interface HorizontalArrangement {
}

final class Arrangement implements HorizontalArrangement {
}

final class SpacedBy implements HorizontalArrangement {
    SpacedBy(float space, SpacingAlignment alignment) {
    }
}

final class SpacingAlignment {
    SpacingAlignment(int alignment) {
    }
}

final class VerticalAlignment {
}

final class ContentScaleMode {
}

final class Alignments {
    static final VerticalAlignment ALIGN_CENTER_VERTICALLY = new VerticalAlignment();
    static final VerticalAlignment ALIGN_TOP = new VerticalAlignment();
    static final Object BOX_ALIGNMENT = new Object();
    static final ContentScaleMode CONTENT_SCALE = new ContentScaleMode();

    static TextFieldColors textFieldColors(ColorScheme scheme, Composer composer) {
        return new TextFieldColors();
    }
}

/** A measure policy names the node kind it lays out and, for rows, the horizontal arrangement. */
class LayoutPolicy {
    final String kind;
    final Object arrangement;

    LayoutPolicy(String kind, Object arrangement) {
        this.kind = kind;
        this.arrangement = arrangement;
    }
}

final class RowPolicy extends LayoutPolicy {
    RowPolicy(Object arrangement) {
        super("row", arrangement);
    }
}

final class ColumnPolicy extends LayoutPolicy {
    ColumnPolicy(Object arrangement) {
        super("column", arrangement);
    }
}

final class BoxPolicy extends LayoutPolicy {
    BoxPolicy() {
        super("box", null);
    }
}

final class Rows {
    static RowPolicy rowPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return new RowPolicy(arrangement);
    }
}

final class Columns {
    static ColumnPolicy columnPolicy(Object arrangement, Composer composer, int changed) {
        return new ColumnPolicy(arrangement);
    }
}

final class Boxes {
    static BoxPolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return new BoxPolicy();
    }
}

final class NodeFactory {
}

final class NodeSetter {
}

final class NodeInit {
}

final class NodeUpdaters {
    static final NodeFactory CONSTRUCTOR = new NodeFactory();
    static final NodeSetter SET_MEASURE_POLICY = new NodeSetter();
    static final NodeSetter SET_LOCALS = new NodeSetter();
    static final NodeSetter SET_KEY_HASH = new NodeSetter();
    static final NodeSetter SET_MODIFIER = new NodeSetter();
    static final NodeInit ON_INIT = new NodeInit();
}

final class LayoutHelpers {
    /** The measure policy gives the open node its kind and arrangement; other values are not recorded. */
    static void set(Composer composer, NodeSetter setter, Object value) {
        if (setter == NodeUpdaters.SET_MEASURE_POLICY) {
            LayoutPolicy policy = (LayoutPolicy) value;
            composer.current().kind = policy.kind;
            composer.current().value = policy.arrangement;
        }
    }

    /**
     * Empty: no key hash is stored, whereas the toolkit sets it on the layout node.
     */
    static void setCompositeKeyHash(Composer composer, int keyHash, NodeSetter setter) {
    }

    static void applyInit(Composer composer, NodeInit init) {
    }

    static void lazyColumn(Modifier modifier, Object state, Object padding, SpacedBy arrangement, Object alignment, Object fling,
                           boolean userScroll, Object overscroll, ComposeCallback content, Composer composer, int changed, int defaults) {
        // State, padding, arrangement, fling and scroll arguments are ignored, where the toolkit's
        // lazy lists apply them.
        lazyList("column", content, composer);
    }

    static void lazyRow(Modifier modifier, Object state, Object padding, SpacedBy arrangement, Object alignment, Object fling,
                        boolean userScroll, Object overscroll, ComposeCallback content, Composer composer, int changed) {
        lazyList("row", content, composer);
    }

    private static void lazyList(String kind, ComposeCallback content, Composer composer) {
        composer.emit(new Node(kind), (ComposeCallback) c -> content.invoke(new LazyListScope(composer)));
    }
}

/** The scope of a lazy list's content: every item is composed at once, each in its own group. */
final class LazyListScope {
    private final Composer composer;
    private int count;

    LazyListScope(Composer composer) {
        this.composer = composer;
    }

    void item(ComposeCallback content) {
        composer.startReplaceGroup(count++);
        content.invoke(composer);
        composer.endGroup(false);
    }
}

final class Spacers {
    /**
     * Emits nothing, so spacers leave no node in the tree, unlike the toolkit's Spacer, which adds
     * a layout node.
     */
    static void spacer(Composer composer, Modifier modifier) {
    }
}
