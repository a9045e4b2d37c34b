/*
 * Shows a circular render progress bar on a 0–100 scale, set halfway at 50. seekBarRender must
 * already be bound when init runs, since init dereferences it.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.ui.rendervideo;

import android.os.Bundle;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.welrera.photos.videoseditor.videomaker.ultra.R;

import unnamed.BaseActivity;

public class RenderActivity extends BaseActivity {
    public CircleProgressBar seekBarRender;

    @Override
    public void init(Bundle savedInstanceState) {
        seekBarRender.setMax(100);
        seekBarRender.setProgress(50);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activfity_renrfder;
    }
}
