package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Builds the ffmpeg commands of the app: the slideshow video from its frame list, with or
 * without music, the music repeated through a concat list, and a cut of a track.
 */
public final class FfmpegCommands {
    private FfmpegCommands() {
    }

    private static String seconds(long millis) {
        return String.format(Locale.US, "%.3f", millis / 1000.0);
    }

    /** The frame list as input, at the rate that shows TimingConfig.FRAMES_PER_SLIDE frames a slide. */
    private static List<String> frameInput(int slideDuration, String imageListPath) {
        return new ArrayList<>(Arrays.asList("-y", "-r", TimingConfig.FRAMES_PER_SLIDE + "/" + slideDuration,
                "-f", "concat", "-safe", "0", "-i", imageListPath));
    }

    /** Encodes to an h264 mp4 at outputPath, making its folder if it is missing. */
    private static String[] h264(List<String> args, String outputPath) {
        FileUtils.createParentDir(outputPath);
        args.addAll(Arrays.asList("-c:v", "libx264", "-preset", "ultrafast", "-pix_fmt", "yuv420p", outputPath));
        return args.toArray(new String[0]);
    }

    /** A video of imageCount frames with no sound. */
    public static String[] buildSlideshowCommand(int slideDuration, String imageListPath, int imageCount,
                                                 String outputPath) {
        List<String> args = frameInput(slideDuration, imageListPath);
        args.addAll(Arrays.asList("-frames:v", String.valueOf(imageCount)));
        return h264(args, outputPath);
    }

    /**
     * A video with the music of audioPath from start for duration (ms), cut where the frames end.
     * A merged track, made by buildConcatAudioCommand, is taken whole.
     */
    public static String[] buildSlideshowWithAudioCommand(boolean merged, int slideDuration, String imageListPath,
                                                          int start, int duration, String audioPath,
                                                          String outputPath) {
        List<String> args = frameInput(slideDuration, imageListPath);
        if (!merged) args.addAll(Arrays.asList("-ss", seconds(start), "-t", seconds(duration)));
        args.addAll(Arrays.asList("-i", audioPath, "-map", "0:v", "-map", "1:a", "-c:a", "aac", "-shortest"));
        return h264(args, outputPath);
    }

    /** Joins the tracks of a concat list into one mp3. */
    public static String[] buildConcatAudioCommand(String listPath, String outputPath) {
        return new String[]{"-y", "-f", "concat", "-safe", "0", "-i", listPath, "-c", "copy", outputPath};
    }

    /** Cuts startMs to endMs out of inputPath into the mp3 outputPath. */
    public static String[] buildTrimAudioCommand(String inputPath, String outputPath, int startMs, int endMs) {
        return new String[]{"-y", "-ss", seconds(startMs), "-i", inputPath, "-t", seconds(endMs - startMs),
                "-vn", "-c:a", "libmp3lame", outputPath};
    }
}
