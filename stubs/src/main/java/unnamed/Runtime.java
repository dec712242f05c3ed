package unnamed;

/** Stand-in for the toolkit runtime's small types: slot sentinel, scopes, locals, state and saveables. */

import java.util.Map;
import java.util.Objects;

final class Composers {
    static final TaggedObject EMPTY = new TaggedObject(-1);
}

/** A value known by its tag: the empty-slot sentinel, or an activity-result contract (14 = get content). */
final class TaggedObject {
    final int tag;

    TaggedObject(int tag) {
        this.tag = tag;
    }

    /** A vertical gradient brush over the given colours. */
    static Object verticalGradient(java.util.List colors) {
        // Returns the colour list itself, not a Brush as Compose's Brush.verticalGradient does.
        return colors;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TaggedObject && ((TaggedObject) other).tag == tag;
    }

    @Override
    public int hashCode() {
        return tag;
    }
}

final class RecomposeScope {
    public Object updateBlock;
}

final class StaticLocal {
}

final class LocalMap {
    /**
     * The given values are dropped and nothing is stored, unlike a real composition local map.
     */
    LocalMap(Map<StaticLocal, Object> values) {
    }
}

final class CoroutineContextElement {
    static final CoroutineContextElement EMPTY = new CoroutineContextElement();
}

/** A function reference: the receiver of the method it calls. */
abstract class FunctionRef {
    final Object receiver;

    FunctionRef(Object receiver) {
        this.receiver = receiver;
    }
}

/** A snapshot state: setting a new value posts a recomposition of the composition that made it. */
final class StateCell implements MutableState {
    private final Composer owner = Composer.composing();
    private Object value;

    StateCell(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object newValue) {
        if (!Objects.equals(value, newValue)) {
            value = newValue;
            if (owner != null) {
                owner.invalidate();
            }
        }
    }
}

final class SnapshotStates {
    static MutableState mutableStateOf(Object value) {
        return new StateCell(value);
    }

    /** A remembered state that always holds the latest value. */
    static MutableState rememberUpdatedState(Object value, Composer composer) {
        Object cell = composer.rememberedValue();
        if (cell == Composers.EMPTY) {
            cell = new StateCell(value);
            composer.updateRememberedValue(cell);
        }
        ((MutableState) cell).setValue(value);
        return (MutableState) cell;
    }
}

final class Saveables {
    static Object rememberSaveable(Object[] inputs, ComposeAction init, Composer composer) {
        // Inputs are ignored and nothing is saved, unlike rememberSaveable, which reruns init when
        // inputs change and restores after recreation.
        Object value = composer.rememberedValue();
        if (value == Composers.EMPTY) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}

/** Runs its effect once when remembered; what the effect returns runs when it is forgotten. */
final class DisposableEffectImpl implements Composer.Forgettable {
    private final ComposeCallback effect;
    private Object onDispose;

    DisposableEffectImpl(ComposeCallback effect) {
        this.effect = effect;
    }

    @Override
    public void remembered() {
        onDispose = effect.invoke(this);
    }

    @Override
    public void forgotten() {
        if (onDispose instanceof ComposeAction) {
            ((ComposeAction) onDispose).invoke();
        }
    }
}
