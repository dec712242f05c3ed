/*
 * Supplier that returns a fresh random UUID string on every call; the variant argument is ignored.
 */
package unnamed;

import java.util.UUID;

/** Makes the launcher's saved key: a random UUID string. */
final class KeyGenerator implements ComposeAction {
    KeyGenerator(int variant) {
    }

    @Override
    public Object invoke() {
        return UUID.randomUUID().toString();
    }
}
