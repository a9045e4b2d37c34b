package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * File helpers, handed on to blankj's FileUtils.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** Deletes a file, or a folder with all it holds. */
    public static boolean delete(String path) {
        return com.blankj.utilcode.util.FileUtils.delete(path);
    }

    public static boolean createParentDir(String path) {
        return com.blankj.utilcode.util.FileUtils.createOrExistsDir(new File(path).getParentFile());
    }

    public static boolean createFile(String path) {
        return com.blankj.utilcode.util.FileUtils.createOrExistsFile(path);
    }

    public static boolean copy(String src, String dst) {
        delete(dst);
        return com.blankj.utilcode.util.FileUtils.copy(src, dst);
    }

    /** Copies a file of the app's assets, such as "music/heaven.mp3", to dst. */
    public static boolean copyAsset(Context context, String assetPath, String dst) {
        try (InputStream in = context.getAssets().open(assetPath)) {
            createParentDir(dst);
            return com.blankj.utilcode.util.FileIOUtils.writeFileFromIS(dst, in);
        } catch (IOException e) {
            return false;
        }
    }
}
