package unnamed;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.main.MainActivity;

/**
 * The editor's transition list: the chosen transition is baked into new frames, and the preview
 * stops and rewinds.
 */
public class TransportSelectListener {
    public final MainActivity activity;

    public TransportSelectListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onSelect(TransportType type) {
        activity.transportType = type;
        activity.stopPreview();
        activity.saveVideo(false);
        activity.showLoadingDialog();
    }
}
