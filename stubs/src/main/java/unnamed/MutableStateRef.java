package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** Stand-in for a mutable state flow: holds a value and hands every new one to its collectors. */
public final class MutableStateRef {
    private Object value;
    private final List<Object[]> collectors = new ArrayList<>();

    public MutableStateRef(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object newValue) {
        if (Objects.equals(value, newValue)) {
            return;
        }
        value = newValue;
        // Collectors run right here, inside setValue, unlike kotlinx MutableStateFlow, whose
        // collectors resume later on their own coroutines.
        for (Object[] entry : new ArrayList<>(collectors)) {
            Continuation job = (Continuation) entry[1];
            if (job != null && !job.isActive()) {
                collectors.remove(entry);
            } else {
                ((ComposeCallback) entry[0]).invoke(newValue);
            }
        }
    }

    /** Delivers the current value, then every later one, until the job is cancelled. */
    public void collect(ComposeCallback collector, Continuation job) {
        collectors.add(new Object[]{collector, job});
        collector.invoke(value);
    }
}
