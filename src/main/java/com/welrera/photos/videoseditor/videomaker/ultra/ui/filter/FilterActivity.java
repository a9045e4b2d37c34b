/*
 * Shows the photo at AppPaths.imagePath in a GPU-rendered view and lets the user pick a tone-curve
 * filter from a list of filter groups. FilterAdapter fills the group list and reports taps through
 * onItemClick, where position 0 drops any filter. A chosen item arrives as a "DATAPOSITION" bus
 * event carrying a FilterPosition: it is stored in selection, turned into an asset curve file by
 * applyFilter, and handed to the adapter so the rows show the mark. Done runs SaveFilterTask on a
 * new thread behind a progress dialog, which is dismissed on stop and on destroy. Back first
 * closes an open item list before leaving the screen.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.ui.filter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrera.photos.videoseditor.videomaker.ultra.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;

import unnamed.AppPaths;
import unnamed.BaseActivity;
import unnamed.BusEvent;
import unnamed.FilterData;
import unnamed.FilterPosition;
import unnamed.ProgressDialogs;
import unnamed.SaveFilterTask;

public class FilterActivity
        extends BaseActivity
        implements FilterAdapter.OnFilterClickListener {

    public GPUImageView gpuImageView;
    public RecyclerView rvFilterParent;
    public RecyclerView rvFilterItem;
    public Dialog progressDialog;
    /**
     * Read once, when the activity is constructed, so a later change to AppPaths.imagePath does
     * not reach this screen.
     */
    public String imagePath = AppPaths.imagePath;
    /**
     * Set back to FILTER_PAREN when back closes the item list.
     */
    public FilterMode viewMode = FilterMode.FILTER_PAREN;
    /**
     * The last FilterPosition from a DATAPOSITION event; null until the first one arrives, and
     * applyFilter reads it.
     */
    public FilterPosition selection;
    public FilterAdapter filterAdapter;

    /**
     * Returns the dialog field. It is null until init has run.
     */
    public static Dialog getProgressDialog(FilterActivity activity) {
        return activity.progressDialog;
    }

    @Override
    public void onItemClick(int position) {
        // Position 0 is "Original": show the image without a filter
        if (position == 0) {
            // Reloads the file and puts a plain GPUImageFilter in place of any curve, so the
            // original look comes back; other positions do nothing here.
            gpuImageView.setImage(new File(imagePath));
            gpuImageView.setFilter(new GPUImageFilter());
            gpuImageView.requestRender();
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Made first, so that exportImage and the stop and destroy handlers find a dialog once
        // init has run.
        progressDialog = ProgressDialogs.create(this, getResources().getString(R.string.message_wait));

        // CENTER_INSIDE keeps the whole image visible inside the view, and the background shows in
        // the space left over.
        gpuImageView.setScaleType(GPUImage.ScaleType.CENTER_INSIDE);
        // Each channel is given on the 0–255 scale and divided down to the 0..1 floats the GPU
        // view takes.
        gpuImageView.setBackgroundColor(239.0f / 255.0f, 239.0f / 255.0f, 244.0f / 255.0f);
        gpuImageView.setImage(new File(imagePath));
        initFilterList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.actigvity_filgter;
    }

    public final void initFilterList() {
        // One row per group thumbnail; the activity is both the context and the listener that
        // receives row taps.
        filterAdapter = new FilterAdapter(this, Arrays.asList(FilterData.groupThumbnails), this);
        rvFilterParent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvFilterParent.setAdapter(filterAdapter);
    }

    public final void exportImage() {
        // Only shown if not already up, so repeated Done taps do not show it twice.
        if (progressDialog != null && !progressDialog.isShowing()) {
            this.progressDialog.show();
        }
        // Saving runs off the UI thread, and the task is given the activity.
        new Thread(new SaveFilterTask(this)).start();
    }

    @Override
    public void onBackPressed() {
        // With the item list open, back returns to the group list instead of leaving the screen.
        if (rvFilterItem.getVisibility() == View.VISIBLE) {
            viewMode = FilterMode.FILTER_PAREN;
            rvFilterItem.setVisibility(View.GONE);
            rvFilterParent.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog still showing when its activity is destroyed would leak its window, so it is
        // closed here.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onMessageEvent(BusEvent event) {
        super.onMessageEvent(event);
        if (event.key.equals("DATAPOSITION")) {
            // Stored before applyFilter, which reads it, and then passed to the adapter so the
            // selection marks are redrawn.
            selection = (FilterPosition) event.value;
            applyFilter();
            filterAdapter.setSelection(selection);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping the screen also closes the dialog, even while a save is still running.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                return;
            case R.id.ivDone:
                exportImage();
                return;
            default:
        }
    }

    public final void applyFilter() {
        GPUImageToneCurveFilter imageFilter = new GPUImageToneCurveFilter();

        try {
            // Worked example: group 2, item 3 opens "filter/" + FilterData.itemFiles[1][3]. Group
            // 0 is Original and has no row, so the group position must be at least 1, and
            // selection must not be null.
            InputStream in = getApplicationContext().getAssets().open("filter/" + FilterData.itemFiles[selection.getGroupPosition() - 1][selection.getItemPosition()]);

            // The curve data is parsed from the stream, which is then closed; if open throws,
            // there is nothing to close.
            imageFilter.setFromCurveFileInputStream(in);
            in.close();
        } catch (IOException e) {
        }
        // This runs even when loading failed, so an unloaded curve filter is applied in that case.
        gpuImageView.setFilter(imageFilter);
        gpuImageView.requestRender();
    }

    enum FilterMode {
        FILTER_PAREN,
        FILTER_ITEM
    }
}
