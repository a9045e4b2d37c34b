/*
 * Sets up the app process on creation: stores itself in a static field, registers loaders and
 * lifecycle helpers, then sets up the utility library, logging, tracking, image loading and the
 * downloader in a fixed order. It finishes by logging whether video support and ffmpeg are
 * reported as available.
 */
package com.welrera.photos.videoseditor.videomaker.ultra;

import android.os.StrictMode;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import unnamed.AppComponent;
import unnamed.BaseApplication;
import unnamed.ComponentLoader;
import com.liulishuo.filedownloader.FileDownloader;
import unnamed.FfmpegChecker;
import unnamed.ImageLoader;
import unnamed.ImageLoaderConfig;
import unnamed.LifecycleHelper;
import unnamed.ModuleLoader;
import unnamed.PermissionLoader;
import unnamed.DownloaderConfig;
import unnamed.Tracker;
import unnamed.TrackingInitializer;
import com.liulishuo.filedownloader.util.FileDownloadLog;
import unnamed.VideoSupport;

public class MyApplication extends BaseApplication {
    /**
     * Assigned in onCreate, so getInstance returns null until the application has been created.
     */
    public static MyApplication instance;
    public AppComponent appComponent;


    public static MyApplication getInstance() {
        return instance;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public final void initManagers() {
        ComponentLoader.getDefault().register(this);
        PermissionLoader.getDefault().register(this);
        ModuleLoader.getInstance().register(this);
        LifecycleHelper.register(this);
    }

    public final void initVideoSdk() {
        // Set before init so the downloader library's logging flag is already on when it starts.
        FileDownloadLog.NEED_LOG = true;
        FileDownloader.init(getApplicationContext(), new DownloaderConfig(this));
    }

    public void initLogger() {
        LogUtils.Config config = LogUtils.getConfig();
        config.setLogSwitch(true);
        config.setConsoleSwitch(true);
        config.setGlobalTag(null);
        config.setLogHeadSwitch(true);
        config.setLog2FileSwitch(false);
        config.setDir("");
        config.setFilePrefix("");
        config.setBorderSwitch(true);
        // Verbose is the lowest level, so every log level passes both the console and the file
        // filter.
        config.setConsoleFilter(LogUtils.V);
        config.setFileFilter(LogUtils.V);
        config.setStackDeep(1);
        LogUtils.d(config.toString());
    }

    public final void initModules() {
        ImageLoader.init(this, new ImageLoaderConfig());
    }

    public final void initTracking() {
        Tracker.init(new TrackingInitializer(this));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // A builder with no detections enabled yields a VM policy with no checks, replacing any
        // policy set earlier.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .build());
        initManagers();
        Utils.init(this);
        // Set up before the LogUtils.d calls at the end of onCreate.
        initLogger();
        initTracking();
        initModules();
        initVideoSdk();
        // The support result reaches the callback and is only logged; nothing else here depends on
        // it.
        VideoSupport.checkSupported(this, supported -> LogUtils.d("isSupported: ", String.valueOf(supported)));
        // Only the log message differs; startup continues the same way in either case.
        if (FfmpegChecker.get(this).isSupported()) {
            LogUtils.d("ffmpeg supported!");
        } else {
            LogUtils.d("ffmpeg not supported!");
        }
    }
}
