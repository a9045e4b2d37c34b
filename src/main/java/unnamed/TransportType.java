package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.welrera.photos.videoseditor.videomaker.ultra.R;

import java.util.Random;

/**
 * The transitions between two photos of the slideshow. RANDOM_THEME picks one of the others for
 * each pair of photos.
 */
public enum TransportType {
    RANDOM_THEME(R.string.main_transport_random),
    FADE(R.string.main_transport_fade),
    SLIDE_LEFT(R.string.main_transport_slide_left),
    SLIDE_UP(R.string.main_transport_slide_up),
    ZOOM(R.string.main_transport_zoom),
    WIPE(R.string.main_transport_wipe);

    private static final Random random = new Random();
    public final int titleRes;

    TransportType(int titleRes) {
        this.titleRes = titleRes;
    }

    /** One of the transitions, RANDOM_THEME excepted. */
    public static TransportType random() {
        return values()[1 + random.nextInt(values().length - 1)];
    }

    /**
     * Draws the step of the transition from one photo to the next, where progress runs from 0
     * (only from) to 1 (only to). Both bitmaps are the canvas's size.
     */
    public void draw(Canvas canvas, Bitmap from, Bitmap to, float progress) {
        int w = canvas.getWidth();
        int h = canvas.getHeight();
        switch (this) {
            case SLIDE_LEFT:
                canvas.drawBitmap(from, -w * progress, 0, null);
                canvas.drawBitmap(to, w * (1 - progress), 0, null);
                break;
            case SLIDE_UP:
                canvas.drawBitmap(from, 0, -h * progress, null);
                canvas.drawBitmap(to, 0, h * (1 - progress), null);
                break;
            case ZOOM:
                canvas.drawBitmap(from, 0, 0, null);
                canvas.save();
                canvas.scale(progress, progress, w / 2f, h / 2f);
                canvas.drawBitmap(to, 0, 0, null);
                canvas.restore();
                break;
            case WIPE:
                canvas.drawBitmap(from, 0, 0, null);
                canvas.save();
                canvas.clipRect(0, 0, w * progress, h);
                canvas.drawBitmap(to, 0, 0, null);
                canvas.restore();
                break;
            default:
                canvas.drawBitmap(from, 0, 0, null);
                Paint paint = new Paint();
                paint.setAlpha(Math.round(255 * progress));
                canvas.drawBitmap(to, 0, 0, paint);
        }
    }
}
