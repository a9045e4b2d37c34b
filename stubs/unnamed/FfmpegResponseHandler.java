/*
 * Stand-in for the response handler of the Android ffmpeg library (not served here): what a
 * command run by Ffmpeg reports to.
 */
package unnamed;

public class FfmpegResponseHandler {
    public void onStart() {
    }

    /** One line that ffmpeg printed. */
    public void onProgress(String message) {
    }

    public void onSuccess(String message) {
    }

    public void onFailure(String message) {
    }

    public void onFinish() {
    }
}
