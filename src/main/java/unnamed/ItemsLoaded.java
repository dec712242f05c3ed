/*
 * Screen action carrying a raw item list and the id to select; the constructor neither copies nor
 * checks them, so the reducer sees the caller's list.
 */
package unnamed;

import java.util.List;

/** A loaded item list with its selected id. */
public final class ItemsLoaded implements ScreenAction {

    public final String selectedId;
    public final List items;

    public ItemsLoaded(String selectedId, List items) {
        this.selectedId = selectedId;
        this.items = items;
    }
}
