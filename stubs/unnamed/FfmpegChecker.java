/*
 * Stand-in for the support check of the Android ffmpeg library (not served here): asks whether
 * the machine's ffmpeg binary runs.
 */
package unnamed;

import android.content.Context;

public class FfmpegChecker {
    private FfmpegChecker() {
    }

    public static FfmpegChecker get(Context context) {
        return new FfmpegChecker();
    }

    public boolean isSupported() {
        try {
            Process process = new ProcessBuilder("ffmpeg", "-version").redirectErrorStream(true).start();
            process.getInputStream().readAllBytes();
            return process.waitFor() == 0;
        } catch (Exception e) {
            return false;
        }
    }
}
