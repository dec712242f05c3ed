package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for the image-loading library: the shared loader and the image model; nothing is drawn. */
final class ImageLocals {
    static final StaticLocal CONTEXT = new StaticLocal();
}

final class ImageContext {
    ImageContext(Context context) {
    }
}

final class ImageTransforms {
    static final Object DEFAULT = new Object();
}

final class ImageFilters {
    static final Object DEFAULT = new Object();
}

final class ImageLoader {
    ImageLoader(Context context) {
    }
}

final class ImageLoaderFactory {
    static ImageLoader create(Context context) {
        return new ImageLoader(context);
    }
}

final class ImageLoaderHolder {
    static final AtomicReference INSTANCE_REF = new AtomicReference();
}

final class ImageModel {
    final String url;

    /**
     * Context and loader are ignored, so nothing is fetched; the library loads the url through
     * them.
     */
    ImageModel(String url, ImageContext context, ImageLoader loader) {
        this.url = url;
    }
}
