/*
 * Stand-in for the image SDK set-up ImageLoader (an SDK set-up that cannot be had here):
 * it keeps the context and configuration it was given.
 */
package unnamed;

import android.content.Context;

public final class ImageLoader {
    public static Context context;
    public static ImageLoaderConfig config;

    private ImageLoader() {
    }

    public static void init(Context context, ImageLoaderConfig config) {
        ImageLoader.context = context;
        ImageLoader.config = config;
    }
}
