package unnamed;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.main.MainActivity;

/**
 * The editor's frame list: the chosen frame shows over the preview and is baked into new frames.
 */
public class FrameSelectListener {
    public final MainActivity activity;

    public FrameSelectListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onSelect(Frame frame) {
        activity.selectedFrame = frame;
        activity.imageFrame.setImageResource(frame.drawableRes);
        activity.stopPreview();
        activity.saveVideo(false);
        activity.showLoadingDialog();
    }
}
