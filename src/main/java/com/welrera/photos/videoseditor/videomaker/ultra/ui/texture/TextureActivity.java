/*
 * Loads the image at AppPaths.imagePath and lets the user pick a texture from a horizontal list.
 * The texture is blended over the image at the alpha set by the seek bar, and the result is saved
 * in a background task. originalBitmap is never drawn on here; each change redraws editedBitmap
 * from a fresh copy of it, so textures never stack. The TextureUtils arrays are all indexed by the
 * same list position, where 0 means no texture. The progress dialog is shown during loading and
 * saving.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.ui.texture;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.welrera.photos.videoseditor.videomaker.ultra.R;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.customview.scaleimageview.ScaleImageView;

import java.io.File;
import java.util.Arrays;

import unnamed.AlphaSeekBarListener;
import unnamed.AppPaths;
import unnamed.BaseActivity;
import unnamed.FileDataSource;
import unnamed.PhotoLoadTarget;
import unnamed.ProgressDialogs;
import unnamed.SaveTextureTask;
import unnamed.TextureUtils;

public class TextureActivity extends BaseActivity implements TextureAdapter.OnTextureSelectedListener {

    public ScaleImageView ivPhotoEditTexture;
    public SeekBar seekBarTexture;
    public RecyclerView rvTexture;

    public TextView tvAlpha;
    public View layoutALpha;

    public Dialog progressDialog;
    public Bitmap editedBitmap;
    public Bitmap originalBitmap;

    /**
     * Position in TextureUtils.thumbnails, textures and blendModes; 0 means no texture.
     */
    public int selectedTexture;

    // Accessors used by the load, seek bar and save callbacks.
    public static Dialog getProgressDialog(TextureActivity activity) {
        return activity.progressDialog;
    }

    public static void applyTextureFor(TextureActivity activity) {
        activity.applyTexture();
    }

    /**
     * Blends texture pos onto bitmap in place, so bitmap must be mutable; applyTexture passes a
     * mutable copy. alpha runs from 0 to 255, as set by the seek bar.
     */
    public void drawTexture(Bitmap bitmap, int pos, int alpha) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The mode is chosen from blendModes[pos]: 1 gives MULTIPLY, overlayMode gives OVERLAY,
        // and any other value keeps SCREEN.
        PorterDuff.Mode blendMode = PorterDuff.Mode.SCREEN;
        if (TextureUtils.blendModes[pos] == 1) {
            blendMode = PorterDuff.Mode.MULTIPLY;
        } else if (TextureUtils.blendModes[pos] == TextureUtils.overlayMode) {
            blendMode = PorterDuff.Mode.OVERLAY;
        }
        paint.setXfermode(new PorterDuffXfermode(blendMode));
        paint.setAlpha(alpha);

        Matrix matrix = new Matrix();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Below the memory threshold, the texture is decoded at half width and height, using about
        // a quarter of the memory.
        if (TextureUtils.getAvailableMemory() > 1.024E07) {
            options.inSampleSize = 1;
        } else {
            options.inSampleSize = 2;
        }
        Bitmap texture = BitmapFactory.decodeResource(getResources(), TextureUtils.textures[pos], options);

        // The texture is stretched to fill bitmap exactly, without keeping its aspect ratio. For
        // example, a 1000x800 bitmap over a 500x500 texture gives scales of 2.0 and 1.6.
        float scaleW = (float) bitmap.getWidth() / texture.getWidth();
        float scaleH = (float) bitmap.getHeight() / texture.getHeight();

        matrix.reset();

        Canvas canvas = new Canvas(bitmap);
        matrix.postScale(scaleW, scaleH);
        canvas.drawBitmap(texture, matrix, paint);
        if (bitmap != texture) {
            // The decoded texture is needed only for this one draw, so it is freed at once.
            texture.recycle();
        }
    }

    public final void setupTextureList() {
        rvTexture.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The thumbnails list sets how many positions exist, so textures and blendModes must have
        // at least as many entries.
        rvTexture.setAdapter(new TextureAdapter(this, Arrays.asList(TextureUtils.thumbnails), this));
    }

    public final void setupSeekBar() {
        // Matches the Paint alpha range of 0 to 255, so progress is passed to drawTexture
        // unchanged.
        seekBarTexture.setMax(255);

        Drawable progressDrawable = seekBarTexture.getProgressDrawable().mutate();
        progressDrawable.setColorFilter(Color.parseColor("#B6D0F8"), PorterDuff.Mode.SRC_IN);
        seekBarTexture.setProgressDrawable(progressDrawable);
        seekBarTexture.setOnSeekBarChangeListener(new AlphaSeekBarListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activfity_texseture;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        progressDialog = ProgressDialogs.create(this, getResources().getString(R.string.message_wait));
        setupTextureList();
        setupSeekBar();
        // Starts at 128, about half opacity, before any texture is chosen.
        seekBarTexture.setProgress(128);
        loadPhoto();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivDone:
                saveImage();
                break;
            case R.id.ivBack:
                finish();
                break;
        }
    }

    @Override
    public void onTextureSelected(int pos) {
        selectedTexture = pos;
        // Position 0 hides the alpha control but keeps its space, since an INVISIBLE view still
        // takes up layout room.
        if (pos == 0) {
            layoutALpha.setVisibility(View.INVISIBLE);
        } else {
            layoutALpha.setVisibility(View.VISIBLE);
        }

        applyTexture();

    }

    public final void applyTexture() {
        // Always restarts from originalBitmap, which must be loaded first, so a new texture or
        // alpha replaces the previous result instead of adding to it.
        editedBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);

        if (selectedTexture != 0) {
            drawTexture(editedBitmap, selectedTexture, seekBarTexture.getProgress());
        }
        ivPhotoEditTexture.setImageBitmap(editedBitmap);

    }

    public final void loadPhoto() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
        ivPhotoEditTexture.setDrawingCacheEnabled(true);
        // Both caches are skipped, so the file is read fresh each time, and the result is decoded
        // for a 1000x1000 target before PhotoLoadTarget receives it.
        RequestBuilder<Bitmap> glideRequest = Glide
                .with(this)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        glideRequest.load(FileDataSource.fromFile(new File(AppPaths.imagePath)));
        glideRequest.apply(new RequestOptions().override(1000, 1000))
                .into(new PhotoLoadTarget(this));

    }

    public final void saveImage() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
        ivPhotoEditTexture.setDrawingCacheEnabled(true);
        // Saving runs on a new thread in SaveTextureTask, not on the calling thread.
        new Thread(new SaveTextureTask(this)).start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismissed in onStop as well as in onDestroy, so the dialog is closed whenever the
        // activity stops.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

}
