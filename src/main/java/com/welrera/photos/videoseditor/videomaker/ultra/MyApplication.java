package com.welrera.photos.videoseditor.videomaker.ultra;

import android.os.StrictMode;

import com.blankj.utilcode.util.Utils;

import unnamed.AppComponent;
import unnamed.BaseApplication;
import unnamed.ComponentLoader;
import com.liulishuo.filedownloader.FileDownloader;
import unnamed.FfmpegChecker;
import unnamed.ImageLoader;
import unnamed.ImageLoaderConfig;
import unnamed.LifecycleHelper;
import unnamed.Logger;
import unnamed.ModuleLoader;
import unnamed.PermissionLoader;
import unnamed.SdkInitCallback;
import unnamed.Tracker;
import unnamed.TrackingInitializer;
import com.liulishuo.filedownloader.util.FileDownloadLog;
import unnamed.VideoSupport;

public class MyApplication extends BaseApplication {
    public static MyApplication instance;
    public AppComponent appComponent;


    /**
     * Returns null until onCreate has run.
     */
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
        FileDownloadLog.NEED_LOG = true;
        FileDownloader.init(getApplicationContext(), new SdkInitCallback(this));
    }

    public void initLogger() {
        Logger.Builder builder = Logger.builder();
        builder.setEnabled(true);
        builder.setThreadInfo(true);
        builder.setTag(null);
        builder.setBorder(true);
        builder.setSaveLog(false);
        builder.setPrefix("");
        builder.setSuffix("");
        builder.setDebug(true);
        builder.setMethodCount(2);
        builder.setMethodOffset(2);
        builder.setLogLevel(1);
        Logger.log(builder.toString());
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
        // Assigned straight after super.onCreate(), so getInstance() is already non-null for every
        // init call below.
        instance = this;
        // A VmPolicy built with no options enables no checks and replaces whatever VM policy was
        // set before.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .build());
        initManagers();
        Utils.init(this);
        // Set up before the Logger.debug calls at the end of onCreate.
        initLogger();
        initTracking();
        initModules();
        initVideoSdk();
        // The result comes back through the callback and may be logged after onCreate returns.
        VideoSupport.checkSupported(this, supported -> Logger.debug("isSupported: ", String.valueOf(supported)));
        if (FfmpegChecker.get(this).isSupported()) {
            Logger.debug("ffmpeg supported!");
        } else {
            Logger.debug("ffmpeg not supported!");
        }
    }
}
