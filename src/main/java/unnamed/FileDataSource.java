package unnamed;

import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

/**
 * Turns files into Uris and picked Uris back into files.
 */
public final class FileDataSource {
    private FileDataSource() {
    }

    public static Uri fromFile(File file) {
        return Uri.fromFile(file);
    }

    public static File resolve(Uri uri) {
        return UriUtils.uri2File(uri);
    }
}
