/*
 * Holds the editor's frames as one shared, mutable static list: "no frame" first, then red, blue
 * and green.
 */
package unnamed;

import com.welrera.photos.videoseditor.videomaker.ultra.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The frames the editor offers, "no frame" first.
 */
public final class FrameRepository {
    /**
     * The first entry's drawableRes of 0 makes setImageResource clear the overlay.
     */
    public static ArrayList<Frame> frames = new ArrayList<>(Arrays.asList(
            new Frame(R.string.main_frame_none, 0),
            new Frame(R.string.main_frame_red, R.drawable.frame_red),
            new Frame(R.string.main_frame_blue, R.drawable.frame_blue),
            new Frame(R.string.main_frame_green, R.drawable.frame_green)));

    private FrameRepository() {
    }
}
