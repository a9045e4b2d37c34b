/*
 * Stand-in for the video library's asynchronous support check (not served here): asks on a
 * thread of its own whether the machine's ffmpeg runs, and answers on the main thread.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class VideoSupport {
    private VideoSupport() {
    }

    public interface Callback {
        void onResult(boolean supported);
    }

    public static void checkSupported(Context context, Callback callback) {
        new Thread(() -> {
            boolean supported = FfmpegChecker.get(context).isSupported();
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(supported));
        }).start();
    }
}
