package unnamed;

/** Stand-in for Kotlin's Unit: the no-value result. */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
