package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.welrera.photos.videoseditor.videomaker.ultra.R;

import java.io.File;

/**
 * Sends a video to another app by its file Uri.
 */
public final class ShareHelper {
    private ShareHelper() {
    }

    /** Sends file to the app packageName; false when that app is not installed. */
    public static boolean shareToApp(Context context, String packageName, File file) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        Intent intent = sendIntent(file);
        intent.setPackage(packageName);
        context.startActivity(intent);
        return true;
    }

    /** Offers file to the apps the user picks in the system's chooser. */
    public static void shareFile(Context context, File file) {
        context.startActivity(Intent.createChooser(sendIntent(file), context.getString(R.string.share_via)));
    }

    private static Intent sendIntent(File file) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_STREAM, FileDataSource.fromFile(file));
        return intent;
    }
}
