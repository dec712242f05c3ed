/*
 * Passes fixed composition locals to a Composer and exposes its node tree through root(), which
 * the toolkit's real activity host does not offer.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the toolkit's activity host: composes content into it and owns the activity-result registry. */
public class RegistryActivity extends Activity implements ResultRegistryOwner {
    public final ResultRegistry registry = new ResultRegistry(this);
    private Composer composer;

    public void setContent(ComposeCallback content) {
        Map<StaticLocal, Object> locals = new HashMap<>();
        locals.put(AndroidLocals.CONTEXT, this);
        locals.put(ActivityResultLocals.REGISTRY_OWNER, this);
        locals.put(ImageLocals.CONTEXT, new ImageContext(this));
        locals.put(ThemeLocals.COLOR_SCHEME, new ColorScheme());
        locals.put(TypographyLocals.TYPOGRAPHY, new Typography());
        locals.put(UiLocals.SERVICE, new ComposeService(this));
        composer = new Composer(locals, content);
    }

    /** The node tree of the last composition pass. */
    public Node root() {
        return composer.root();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!registry.dispatch(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        composer.dispose();
        super.onDestroy();
    }
}
