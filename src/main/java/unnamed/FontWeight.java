/*
 * Wraps a font weight from 1 to 1000 so it can be ordered, compared and hashed by that number
 * alone. The static block builds the nine standard weights 100 through 900, keeps five of them as
 * constants, and registers all nine in ascending order with EnumValues.register.
 */
package unnamed;

public final class FontWeight implements Comparable<FontWeight> {

    public static final FontWeight Black;
    public static final FontWeight Bold;
    public static final FontWeight Medium;
    public static final FontWeight Normal;
    public static final FontWeight SemiBold;

    public final int weight;

    /**
     * The weight is stored before the range test, and Preconditions.check receives a message
     * naming the bad value: 0 and 1001 reach it, while 1 and 1000 do not.
     */
    public FontWeight(int weight) {
        this.weight = weight;
        if (!(1 <= weight && weight < 1001)) {
            Preconditions.check("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
    }

    public int compareTo(FontWeight other) {
        return Integer.compare(this.weight, other.weight);
    }

    public boolean equals(Object other) {
        if (this == other) return true;

        if (other instanceof FontWeight) {
            FontWeight fontWeight = (FontWeight) other;
            return this.weight == fontWeight.weight;
        }

        return false;
    }

    /**
     * Returning the weight itself keeps hashCode consistent with equals.
     */
    public int hashCode() {
        return weight;
    }

    public String toString() {
        return "FontWeight(weight=" + weight + ')';
    }

    static {
        FontWeight thin = new FontWeight(100);
        FontWeight extraLight = new FontWeight(200);
        FontWeight light = new FontWeight(300);

        Normal = new FontWeight(400);
        Medium = new FontWeight(500);
        SemiBold = new FontWeight(600);
        Bold = new FontWeight(700);

        FontWeight extraBold = new FontWeight(800);

        Black = new FontWeight(900);

        EnumValues.register(
                thin,
                extraLight,
                light,
                Normal,
                Medium,
                SemiBold,
                Bold,
                extraBold,
                Black
        );
    }
}
