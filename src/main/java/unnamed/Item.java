/*
 * Immutable list entry identified only by its id string.
 */
package unnamed;

/** An entry of the reducer's item list, picked by id. */
public final class Item {

    public final String id;

    public Item(String id) {
        this.id = id;
    }
}
