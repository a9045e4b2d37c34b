package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.LogUtils;
import com.welrera.photos.videoseditor.videomaker.ultra.R;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Makes the frames of the slideshow: for each pair of consecutive photos,
 * TimingConfig.FRAMES_PER_SLIDE JPEG frames of the transition, at the chosen quality, with the
 * chosen frame over them. Each file joins the editor's imagePaths as soon as it is written, so the
 * preview can show it. Done, it closes the loading dialog and, for a save, shows the render
 * overlay and renders the video.
 */
public class SaveVideoTask extends SaveTask {
    public final MainActivity editor;
    public final Context context;
    public final boolean isShow;
    private final ArrayList<PhotoModel> photos;
    private final TransportType transportType;
    private final Frame frame;
    private final Quality quality;
    private final long id = System.nanoTime();

    /** Takes the editor's choices as they are now; its list of frames starts again. */
    public SaveVideoTask(MainActivity editor, Context context, boolean isShow) {
        this.editor = editor;
        this.context = context;
        this.isShow = isShow;
        photos = new ArrayList<>(editor.photos);
        transportType = editor.transportType;
        frame = editor.selectedFrame;
        quality = editor.quality;
        editor.imagePaths.clear();
    }

    @Override
    public void run() {
        File folder = new File(AppPaths.tempFolder);
        folder.mkdirs();
        int w = quality.width;
        int h = quality.height;
        Bitmap over = frame == null || frame.drawableRes == 0 ? null
                : BitmapFactory.decodeResource(context.getResources(), frame.drawableRes);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Bitmap from = photos.isEmpty() ? null : fit(photos.get(0).getDisplayPath(), w, h);
        int index = 0;
        for (int p = 1; p < photos.size(); p++) {
            Bitmap to = fit(photos.get(p).getDisplayPath(), w, h);
            TransportType type = transportType == TransportType.RANDOM_THEME ? TransportType.random() : transportType;
            for (int i = 0; i < TimingConfig.FRAMES_PER_SLIDE; i++) {
                if (isCancelled()) return;
                canvas.drawColor(Color.BLACK);
                type.draw(canvas, from, to, i / (float) (TimingConfig.FRAMES_PER_SLIDE - 1));
                if (over != null) canvas.drawBitmap(over, null, new Rect(0, 0, w, h), null);
                String path = String.format(Locale.US, "%s/frame_%d_%05d.jpg", folder, id, index++);
                try (FileOutputStream stream = new FileOutputStream(path)) {
                    out.compress(Bitmap.CompressFormat.JPEG, 90, stream);
                } catch (IOException e) {
                    LogUtils.d(e.getMessage());
                    return;
                }
                editor.runOnUiThread(() -> {
                    if (!isCancelled()) editor.imagePaths.add(path);
                });
            }
            from = to;
        }
        editor.runOnUiThread(() -> {
            if (isCancelled()) return;
            if (editor.loadingDialog != null && editor.loadingDialog.isShowing()) editor.loadingDialog.dismiss();
            if (!isShow) return;
            ((ProgressBar) editor.findViewById(R.id.progressRender)).setProgress(0);
            editor.layoutRender.setVisibility(View.VISIBLE);
            editor.loadRenderAd();
            editor.renderVideo();
        });
    }

    /** The photo fitted into a w x h black picture, centred; all black if it can't be read. */
    private static Bitmap fit(String path, int w, int h) {
        Bitmap slide = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(slide);
        canvas.drawColor(Color.BLACK);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (options.outWidth / (options.inSampleSize * 2) >= w && options.outHeight / (options.inSampleSize * 2) >= h) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap photo = BitmapFactory.decodeFile(path, options);
        if (photo == null) return slide;
        float scale = Math.min(w / (float) photo.getWidth(), h / (float) photo.getHeight());
        float pw = photo.getWidth() * scale;
        float ph = photo.getHeight() * scale;
        canvas.drawBitmap(photo, null, new RectF((w - pw) / 2, (h - ph) / 2, (w + pw) / 2, (h + ph) / 2), new Paint(Paint.FILTER_BITMAP_FLAG));
        photo.recycle();
        return slide;
    }
}
