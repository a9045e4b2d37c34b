package unnamed;

import com.welrera.photos.videoseditor.videomaker.ultra.R;

/**
 * The texture screen's tables, one entry a row of its list. Row 0 is "no texture": its texture and
 * blend entries are never read.
 */
public final class TextureUtils {
    /** The blend code that means OVERLAY (1 means MULTIPLY, anything else SCREEN). */
    public static int overlayMode = 2;
    /** The drawables blended over the photo. */
    public static int[] textures = {0, R.drawable.texture_red, R.drawable.texture_blue, R.drawable.texture_yellow};
    /** The list's pictures. */
    public static Integer[] thumbnails = {R.drawable.image_item_filter, R.drawable.texture_red, R.drawable.texture_blue, R.drawable.texture_yellow};
    /** How each texture blends. */
    public static int[] blendModes = {0, 1, overlayMode, 0};

    private TextureUtils() {
    }

    /** Bytes the app can still take before reaching its heap limit. */
    public static long getAvailableMemory() {
        Runtime runtime = Runtime.getRuntime();
        return runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory());
    }
}
