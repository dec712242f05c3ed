/*
 * Immutable pair of a gender code and its display label, read by GenderMenuLambda.
 */
package unnamed;

/** A gender choice: the code sent to the server and its label. */
final class GenderOption {
    final String code;
    final String label;

    GenderOption(String code, String label) {
        this.code = code;
        this.label = label;
    }
}
