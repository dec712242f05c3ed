package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for the toolkit's composer: a recording composer, not a renderer. It keeps a slot table
 * of keyed groups between passes and builds a fresh tree of Nodes on every pass. Every pass runs
 * everything; a changed state posts one new pass to the main looper.
 */
public class Composer {
    private static final int NODE_KEY = 125;
    /** The composer whose pass is running; states created in it belong to it. */
    private static Composer composing;

    public long compoundKeyHash;
    public boolean inserting;

    final Map<StaticLocal, Object> locals;
    private final ComposeCallback content;
    private final Group root = new Group(0);
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    private final ArrayDeque<Node> nodes = new ArrayDeque<>();
    private final List<Runnable> afterPass = new ArrayList<>();
    private Node tree;
    private boolean scheduled;
    private boolean disposed;

    public Composer(Map<StaticLocal, Object> locals, ComposeCallback content) {
        this.locals = locals;
        this.content = content;
        compose();
    }

    static Composer composing() {
        return composing;
    }

    /** Posts one recomposition pass to the main looper, unless one is pending. */
    void invalidate() {
        if (!scheduled) {
            scheduled = true;
            // The toolkit recomposes on its frame clock; this posts a single pass to the main
            // looper, which runs once the looper processes it.
            new Handler(Looper.getMainLooper()).post(this::compose);
        }
    }

    /** The tree that the last pass built. */
    public Node root() {
        return tree;
    }

    void compose() {
        scheduled = false;
        if (disposed) {
            return;
        }
        Composer outer = composing;
        composing = this;
        // A later pass reruns the update block of the single top scope, else the content.
        Object restart = root.children.size() == 1 && root.children.get(0).scope != null ? root.children.get(0).scope.updateBlock : null;
        tree = new Node("root");
        nodes.push(tree);
        root.next = new ArrayList<>();
        root.slot = 0;
        groups.push(root);
        ((ComposeCallback) (restart != null ? restart : content)).invoke(this);
        end();
        nodes.pop();
        composing = outer;
        List<Runnable> effects = new ArrayList<>(afterPass);
        afterPass.clear();
        for (Runnable effect : effects) {
            effect.run();
        }
    }

    void dispose() {
        disposed = true;
        forget(root);
    }

    private void start(int key) {
        Group parent = groups.peek();
        int position = parent.next.size();
        Group group = position < parent.children.size() && parent.children.get(position).key == key
                ? parent.children.get(position) : null;
        inserting = group == null;
        if (group == null) {
            group = new Group(key);
        }
        parent.next.add(group);
        group.next = new ArrayList<>();
        group.slot = 0;
        group.hash = compoundKeyHash;
        compoundKeyHash = compoundKeyHash * 31 + key;
        groups.push(group);
    }

    private Group end() {
        Group group = groups.pop();
        for (Group old : group.children) {
            if (!group.next.contains(old)) {
                forget(old);
            }
        }
        group.children = group.next;
        compoundKeyHash = group.hash;
        return group;
    }

    private static void forget(Group group) {
        for (Object value : group.slots) {
            if (value instanceof Forgettable) {
                ((Forgettable) value).forgotten();
            }
        }
        for (Group child : group.children) {
            forget(child);
        }
    }

    public void startRestartGroup(int key) {
        start(key);
    }

    public RecomposeScope endRestartGroup() {
        Group group = end();
        if (group.scope == null) {
            // A scope is returned even when the group read no state, where the toolkit returns
            // null for an unused scope.
            group.scope = new RecomposeScope();
        }
        return group.scope;
    }

    public void startReplaceGroup(int key) {
        start(key);
    }

    /** Closes a group; true also closes the layout node that the group opened. */
    public void endGroup(boolean node) {
        if (node) {
            nodes.pop();
        }
        end();
    }

    public void skipToGroupEnd() {
        Group group = groups.peek();
        group.next.addAll(group.children);
    }

    public boolean shouldExecute(int forced, boolean changed) {
        // Always true, so every composable body runs on every pass; the toolkit returns false when
        // arguments are unchanged and nothing forces a pass, and then skips the body.
        return true;
    }

    public void startReusableNode() {
        start(NODE_KEY);
    }

    public void createNode(NodeFactory factory) {
        // The factory is ignored and every node is a plain recorded layout node, unlike the
        // toolkit, which builds the node from the factory.
        nodes.push(add(new Node("layout")));
    }

    public void useNode() {
        nodes.push(add(new Node("layout")));
    }

    public Object rememberedValue() {
        Group group = groups.peek();
        Object value = group.slot < group.slots.size() ? group.slots.get(group.slot) : Composers.EMPTY;
        group.slot++;
        return value;
    }

    public void updateRememberedValue(Object value) {
        Group group = groups.peek();
        int index = group.slot - 1;
        while (group.slots.size() <= index) {
            group.slots.add(Composers.EMPTY);
        }
        Object old = group.slots.set(index, value);
        if (old != value && old instanceof Forgettable) {
            ((Forgettable) old).forgotten();
        }
        if (value instanceof Forgettable) {
            afterPass.add(((Forgettable) value)::remembered);
        }
    }

    public boolean changed(Object value) {
        boolean changed = !Objects.equals(rememberedValue(), value);
        if (changed) {
            updateRememberedValue(value);
        }
        return changed;
    }

    public boolean changedInstance(Object value) {
        boolean changed = rememberedValue() != value;
        if (changed) {
            updateRememberedValue(value);
        }
        return changed;
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public Object consume(StaticLocal local) {
        return locals.get(local);
    }

    public LocalMap currentCompositionLocalMap() {
        return new LocalMap(locals);
    }

    /** Starts an effect job after this pass when its keys changed; the old job is cancelled. */
    void launch(SuspendBlock block, Object... keys) {
        Object old = rememberedValue();
        if (!(old instanceof EffectJob) || !Arrays.equals(((EffectJob) old).keys, keys)) {
            updateRememberedValue(new EffectJob(block, keys));
        }
    }

    Node current() {
        return nodes.peek();
    }

    Node add(Node node) {
        nodes.peek().children.add(node);
        return node;
    }

    /** Adds a node and composes its content inside it. */
    Node emit(Node node, Object content) {
        add(node);
        if (content != null) {
            nodes.push(node);
            ((ComposeCallback) content).invoke(this);
            nodes.pop();
        }
        return node;
    }

    /** A remembered value that hears when it enters and leaves the composition. */
    interface Forgettable {
        void remembered();

        void forgotten();
    }

    private static final class Group {
        final int key;
        final List<Object> slots = new ArrayList<>();
        List<Group> children = new ArrayList<>();
        List<Group> next;
        int slot;
        long hash;
        RecomposeScope scope;

        Group(int key) {
            this.key = key;
        }
    }

    /** The job of a launched effect: its Continuation, active until its keys change or it leaves. */
    static final class EffectJob implements Continuation, Forgettable {
        final SuspendBlock block;
        final Object[] keys;
        private boolean active;

        EffectJob(SuspendBlock block, Object[] keys) {
            this.block = block;
            this.keys = keys;
        }

        @Override
        public boolean isActive() {
            return active;
        }

        @Override
        public void remembered() {
            active = true;
            block.invoke(this, this);
        }

        @Override
        public void forgotten() {
            active = false;
        }
    }
}
