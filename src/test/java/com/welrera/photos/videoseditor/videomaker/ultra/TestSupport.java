package com.welrera.photos.videoseditor.videomaker.ultra;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

/** What the tests do in the device's place. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Runs the main looper until condition holds; fails after timeoutMs. */
    public static void waitFor(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A w x h jpeg of one colour. */
    public static File image(File file, int w, int h, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    /** Every media source plays for durationMs, as the device's decoder would say. */
    public static void mediaDuration(int durationMs) {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(durationMs, 0));
    }

    /** Runs the machine's ffmpeg with args and waits for it. */
    public static void ffmpeg(String... args) throws Exception {
        String[] full = new String[args.length + 4];
        full[0] = "ffmpeg";
        full[1] = "-y";
        full[2] = "-loglevel";
        full[3] = "error";
        System.arraycopy(args, 0, full, 4, args.length);
        Process process = new ProcessBuilder(full).redirectErrorStream(true).start();
        process.getInputStream().readAllBytes();
        assertTrue("ffmpeg failed", process.waitFor() == 0);
    }

    /** An mp3 of silence, seconds long. */
    public static File silentMp3(File file, double seconds) throws Exception {
        file.getParentFile().mkdirs();
        ffmpeg("-f", "lavfi", "-i", "anullsrc=r=44100:cl=stereo", "-t", String.valueOf(seconds),
                "-c:a", "libmp3lame", file.getAbsolutePath());
        return file;
    }

    /** What ffprobe prints for args, e.g. probe(f, "-show_entries", "format=duration"). */
    public static String probe(File file, String... args) throws Exception {
        String[] full = new String[args.length + 6];
        full[0] = "ffprobe";
        full[1] = "-v";
        full[2] = "error";
        System.arraycopy(args, 0, full, 3, args.length);
        full[args.length + 3] = "-of";
        full[args.length + 4] = "default=nw=1:nk=1";
        full[args.length + 5] = file.getAbsolutePath();
        Process process = new ProcessBuilder(full).start();
        String out = new String(process.getInputStream().readAllBytes()).trim();
        process.waitFor();
        return out;
    }
}
