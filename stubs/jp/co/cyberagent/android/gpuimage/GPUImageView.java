/*
 * Stand-in for GPUImageView of jp.co.cyberagent.android:gpuimage 2.x, which renders with OpenGL
 * (not run here): it keeps the image, scale type, background colour and filter the screens set,
 * shows the image unfiltered, and hands that image back to a save.
 */
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.File;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class GPUImageView extends ImageView {
    public File image;
    public Bitmap bitmap;
    public GPUImage.ScaleType rendererScaleType;
    public float[] backgroundColor;
    public GPUImageFilter filter;

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(File file) {
        image = file;
        bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        setImageBitmap(bitmap);
    }

    public void setScaleType(GPUImage.ScaleType scaleType) {
        rendererScaleType = scaleType;
    }

    /** The clear colour, 0..1 per channel as OpenGL takes it; larger values clamp to 1. */
    public void setBackgroundColor(float red, float green, float blue) {
        backgroundColor = new float[]{red, green, blue};
        setBackgroundColor(Color.rgb(channel(red), channel(green), channel(blue)));
    }

    private static int channel(float value) {
        return (int) (Math.max(0f, Math.min(value, 1f)) * 255);
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
        requestRender();
    }

    public GPUImageFilter getFilter() {
        return filter;
    }

    public void requestRender() {
        invalidate();
    }

    /** The image as the save takes it: here the image held, as nothing is rendered. */
    public Bitmap capture() throws InterruptedException {
        return bitmap;
    }
}
