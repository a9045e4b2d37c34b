package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.sticker.StickerAdapter;

import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * A sticker of the grid: draws it in the middle of the photo being edited, a third of the photo's
 * width wide, writes the photo back to AppPaths.imagePath and returns to the editor.
 */
public class StickerClickListener implements View.OnClickListener {
    public StickerAdapter.ViewHolder holder;
    public StickerAdapter adapter;

    public StickerClickListener(StickerAdapter.ViewHolder holder, StickerAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Activity activity = (Activity) adapter.context;
        try (InputStream in = activity.getAssets().open(adapter.items.get(holder.getItemIndex()))) {
            Bitmap sticker = BitmapFactory.decodeStream(in);
            Bitmap photo = BitmapFactory.decodeFile(AppPaths.imagePath).copy(Bitmap.Config.ARGB_8888, true);
            float w = photo.getWidth() / 3f;
            float h = w * sticker.getHeight() / sticker.getWidth();
            float left = (photo.getWidth() - w) / 2;
            float top = (photo.getHeight() - h) / 2;
            new Canvas(photo).drawBitmap(sticker, null, new RectF(left, top, left + w, top + h), null);
            try (FileOutputStream out = new FileOutputStream(AppPaths.imagePath)) {
                photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } catch (Exception e) {
            // A photo or sticker that can't be read leaves the photo as it was.
            e.printStackTrace();
        }
        activity.finish();
    }
}
