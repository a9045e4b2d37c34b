package unnamed;

import android.view.View;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.texture.TextureAdapter;

/**
 * A row of the texture list: marks it as chosen and tells the screen which texture it is.
 */
public class TextureClickListener implements View.OnClickListener {
    public TextureAdapter.ViewHolder holder;
    public TextureAdapter adapter;

    public TextureClickListener(TextureAdapter.ViewHolder holder, TextureAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int pos = holder.getItemIndex();
        adapter.selectedPosition = pos;
        adapter.refresh();
        adapter.listener.onTextureSelected(pos);
    }
}
