package unnamed;

import android.view.View;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.texture.TexturVVDeAdapter;

/**
 * A row of the texture list: marks it as chosen and tells the screen which texture it is.
 */
public class TextureClickListener implements View.OnClickListener {
    public TexturVVDeAdapter.ViewHolder holder;
    public TexturVVDeAdapter adapter;

    public TextureClickListener(TexturVVDeAdapter.ViewHolder holder, TexturVVDeAdapter adapter) {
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
