/*
 * Hosts the splash screen, whose startup work lives in SplashTask, run on handler right after
 * init. The static accessors let that task read and change counter and reach handler.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.ui.splash;

import android.os.Bundle;
import android.os.Handler;

import com.welrera.photos.videoseditor.videomaker.ultra.R;

import unnamed.BaseActivity;
import unnamed.ScreenUtils;
import unnamed.SplashTask;

public class SplashActivity extends BaseActivity {

    public Handler handler = new Handler();

    public int counter = 0;

    // Accessors used by SplashTask.
    public static int getCounter(SplashActivity activity) {
        return activity.counter;
    }

    public static int setCounter(SplashActivity activity, int counter) {
        activity.counter = counter;
        return counter;
    }

    public static Handler getHandler(SplashActivity activity) {
        return activity.handler;
    }

    @Override
    public int getLayoutId() {
        return R.layout.actifvity_splafrsh;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The task runs only after the current message ends, so ScreenUtils.init() below runs
        // first when init is called on the handler's thread.
        handler.postDelayed(launchTask, 0);
        ScreenUtils.init();

    }

    public Runnable launchTask = new SplashTask(this);

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending run of launchTask so it cannot fire after destruction.
        handler.removeCallbacks(launchTask);
    }


}
