/*
 * Caches the screen's width and height from blankj's ScreenUtils, filled by init or lazily by
 * whichever getter runs first.
 */
package unnamed;

/**
 * Keeps the screen size, read through blankj's ScreenUtils.
 */
public final class ScreenUtils {
    private static int width;
    private static int height;

    private ScreenUtils() {
    }

    public static void init() {
        width = com.blankj.utilcode.util.ScreenUtils.getScreenWidth();
        height = com.blankj.utilcode.util.ScreenUtils.getScreenHeight();
    }

    public static int getScreenWidth() {
        // A zero width means init has not filled it, so both sizes are read; a screen that reads
        // as zero is read again on every call.
        if (width == 0) init();
        return width;
    }

    public static int getScreenHeight() {
        if (height == 0) init();
        return height;
    }
}
