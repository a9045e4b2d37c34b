/*
 * Stand-in for the running-command handle of the Android ffmpeg library (not served here):
 * holds the ffmpeg process that Ffmpeg started.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * A running ffmpeg command. cancel() kills it and waits until it is gone, so that its output
 * file can be deleted right after; a cancelled command reports nothing more.
 */
public class FfmpegTask {
    volatile Process process;
    volatile boolean cancelled;

    public void cancel() {
        Process running;
        synchronized (this) {
            cancelled = true;
            running = process;
        }
        if (running == null) return;
        running.destroy();
        try {
            if (!running.waitFor(5, TimeUnit.SECONDS)) running.destroyForcibly().waitFor();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
