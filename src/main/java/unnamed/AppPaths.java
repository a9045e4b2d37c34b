package unnamed;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * Where the app keeps its files, all under its own storage folder.
 */
public final class AppPaths {
    private static final String root = rootFolder();
    /** The photo being edited by the photo tools. */
    public static String imagePath = root + "/edit/image.jpg";
    /** The bundled track the editor starts with, copied out of the assets at start. */
    public static String defaultMusicPath = root + "/music/reality.mp3";
    /** The frames of the slideshow. */
    public static String tempFolder = root + "/temp";
    /** ffmpeg's concat list of the frames. */
    public static String imageListPath = root + "/render/images.txt";
    /** ffmpeg's concat list that repeats the music. */
    public static String musicListPath = root + "/render/music.txt";
    /** The repeated music. */
    public static String mergedMusicPath = root + "/render/merged.mp3";
    /** Where the made videos go. */
    public static String outputFolder = root + "/Slideshow";
    /** The music clip chosen in the music chooser. */
    public static String trimmedMusicPath = root + "/music/trimmed.mp3";
    /** The downloaded online tracks. */
    public static String downloadFolder = root + "/download";

    private AppPaths() {
    }

    private static String rootFolder() {
        File dir = Utils.getApp().getExternalFilesDir(null);
        return (dir != null ? dir : Utils.getApp().getFilesDir()).getAbsolutePath();
    }
}
