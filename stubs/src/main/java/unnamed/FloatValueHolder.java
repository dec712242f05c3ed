package unnamed;

/** Stand-in for the toolkit's holder of an observable float state. */
public final class FloatValueHolder {

    public final FloatState floatState = new FloatState();

    public static final class FloatState {
        private float value;

        public float getFloatValue() {
            return value;
        }

        public void setFloatValue(float value) {
            // Writes notify no reader, unlike the toolkit's float state, which triggers
            // recomposition.
            this.value = value;
        }
    }
}
