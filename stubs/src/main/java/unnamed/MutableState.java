package unnamed;

/** Stand-in for the toolkit's observable state holder. */
public interface MutableState {
    Object getValue();

    void setValue(Object value);
}
