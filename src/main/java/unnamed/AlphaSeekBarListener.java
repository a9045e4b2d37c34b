package unnamed;

import android.widget.SeekBar;

import com.welrera.photos.videoseditor.videomaker.ultra.R;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.texture.TextureActivity;

/**
 * The texture's alpha bar (0 to 255): shows the value as it moves and blends the texture again
 * when the user lets go, so values set in code before the photo is loaded apply nothing.
 */
public class AlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public TextureActivity activity;

    public AlphaSeekBarListener(TextureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.tvAlpha.setText(activity.getString(R.string.tools_alpha, progress * 100 / 255));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        TextureActivity.applyTextureFor(activity);
    }
}
