/*
 * Plays back a saved video and lets the user share or delete it. init sizes the player area, reads
 * the video path from the intent, shows a thumbnail and the file name, wires the seek bar and
 * VideoView listeners, and starts native ad loading. Playback state is spread across videoView,
 * the ivBtnPreview and btnPlay icons, and progressUpdater, which togglePlayback, onPause and
 * onResume keep in step: starting playback posts the updater and shows the pause icon, and
 * stopping removes it and shows the play icon. The static ...Of methods and setInterstitialAd give
 * other classes access to these instance members.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.ui.share;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.facebook.ads.NativeAd;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.welrera.photos.videoseditor.videomaker.ultra.R;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.main.MainActivity;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.mystudio.MyStudioActivity;

import java.io.File;

import unnamed.BaseActivity;
import unnamed.DeleteCancelListener;
import unnamed.DeleteConfirmListener;
import com.bumptech.glide.Glide;
import unnamed.InterstitialAd;
import unnamed.InterstitialAdManager;
import unnamed.NativeAdListener;
import unnamed.NativeAdLoader;
import com.blankj.utilcode.util.NetworkUtils;
import unnamed.ProgressRunnable;
import unnamed.SeekBarChangeListener;
import unnamed.ScreenUtils;
import unnamed.ShareHelper;
import unnamed.VideoCompletionListener;
import unnamed.VideoErrorListener;
import unnamed.VideoPreparedListener;

public class ShareActivity extends BaseActivity {

    public VideoView videoView;
    public RelativeLayout rlScreenView;
    public TextView tvMin;
    public SeekBar seekPlayer;
    public TextView tvMax;
    public ImageView ivBtnPreview;
    public ImageView btnPlay;
    public ImageView imageThumb;
    public RelativeLayout layoutNativeAds;
    public TextView tvName;
    public File videoFile;
    public int playbackPosition = 0;
    public boolean autoPlay = true;
    public NativeAd nativeAd;
    /**
     * In the code shown here it is set only through setInterstitialAd, and it is released in
     * onDestroy.
     */
    public InterstitialAd interstitialAd;

    public ShimmerFrameLayout shimmerLayout;

    public Handler handler = new Handler();

    /**
     * True only when onPause stopped a playing video, so onResume restarts playback that was
     * running and leaves a paused video paused.
     */
    public boolean resumeRequested = false;

    /**
     * Stores the ad on the given activity and returns the same ad, so a caller can assign and use
     * it in one expression.
     */
    public static InterstitialAd setInterstitialAd(ShareActivity activity, InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
        return interstitialAd;
    }

    public static void showPauseStateOf(ShareActivity activity) {
        activity.showPauseState();
    }

    public static void hideLoadingOf(ShareActivity activity) {
        activity.hideLoading();
    }

    public static void showPlayStateOf(ShareActivity activity) {
        activity.showPlayState();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activfity_shardre;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Sizes the player for a 16:9 frame from the screen width. Integer division runs first, so
        // a 1080 px width gives 1080 / 16 = 67, then 67 * 9 = 603 px rather than 607.5.
        rlScreenView.getLayoutParams().height = ScreenUtils.getScreenWidth() / 16 * 9;

        String videoPath = getIntent().getStringExtra(MyStudioActivity.keyVideoPath);
        getIntent().getBooleanExtra(MainActivity.keyIsShowAds, false);
        // videoFile feeds the thumbnail, the name, the player and the share actions, so it must be
        // set before setupVideo runs.
        videoFile = new File(videoPath);
        Glide.with(this)
                .load(videoFile)
                .into(imageThumb);
        tvName.setText(videoFile.getName());

        seekPlayer.setOnSeekBarChangeListener(new SeekBarChangeListener(this));
        setupVideo();
        loadNativeAd();
    }

    public final void loadNativeAd() {
        shimmerLayout = findViewById(R.id.shimmerLayout);
        // While online, the ad area and the shimmer placeholder show. While offline, both are
        // hidden and the method returns before loading, which leaves nativeAd null.
        if (NetworkUtils.isConnected()) {
            findViewById(R.id.layoutAd).setVisibility(View.VISIBLE);
            shimmerLayout.setVisibility(View.VISIBLE);
            shimmerLayout.startShimmer();
        } else {
            findViewById(R.id.layoutAd).setVisibility(View.GONE);
            shimmerLayout.setVisibility(View.GONE);
        }
        RelativeLayout layoutNative = findViewById(R.id.layoutNativeAds);
        if (!NetworkUtils.isConnected()) return;
        nativeAd = NativeAdLoader.load(this,
                layoutNative,
                "",
                false,
                new NativeAdListener(this, layoutNative));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NativeAdLoader.destroy(nativeAd);
        InterstitialAdManager.destroy(interstitialAd);
    }

    @Override
    public void onPause() {
        super.onPause();
        // removeCallbacks drops pending posts of progressUpdater, so progress updates stop while
        // the activity is paused.
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
            resumeRequested = true;
            handler.removeCallbacks(progressUpdater);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared first, so a later resume with no pause in between does nothing.
        if (videoView != null && resumeRequested) {
            resumeRequested = false;
            videoView.start();
            showPauseState();
            // A zero delay queues the first progress update on the handler right away.
            handler.postDelayed(progressUpdater, 0);
        }
    }

    public void onViewClicked(View view) {
        // Each app-specific case calls ShareHelper.shareToApp with a package name and shows the
        // have_not_install_app toast when that call returns false.
        switch (view.getId()) {
            case R.id.ivFacebook:
                if (!ShareHelper.shareToApp(this, "com.facebook.katana", videoFile)) {
                    Toast.makeText(this, getString(R.string.have_not_install_app), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ivBtnPreview:
            case R.id.rlScreenView:
            case R.id.btnPlay:
                // The thumbnail is hidden on the first play tap, and nothing in this class makes
                // it visible again.
                imageThumb.setVisibility(View.GONE);
                togglePlayback();
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivIntasgram:
                if (!ShareHelper.shareToApp(this, "com.instagram.android", videoFile)) {
                    Toast.makeText(this, getString(R.string.have_not_install_app), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ivYoutube:
                if (!ShareHelper.shareToApp(this, "com.google.android.youtube", videoFile)) {
                    Toast.makeText(this, getString(R.string.have_not_install_app), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ivShare:
                ShareHelper.shareFile(this, videoFile);
                break;
            case R.id.ivDelete:
                confirmDelete();
                break;
            case R.id.ivWhatsapp:
                if (!ShareHelper.shareToApp(this, "com.whatsapp", videoFile)) {
                    Toast.makeText(this, getString(R.string.have_not_install_app), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    public final void showPauseState() {
        // Playing state: ivBtnPreview is hidden and btnPlay shows the pause icon.
        ivBtnPreview.setVisibility(View.GONE);
        btnPlay.setImageResource(R.drawable.icon_pause);
    }

    public final void hideLoading() {
        // shimmerLayout must already be assigned, which loadNativeAd does during init.
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
    }

    public final void setupVideo() {
        videoView.setVideoPath(videoFile.getAbsolutePath());
        videoView.setOnPreparedListener(new VideoPreparedListener(this));
        videoView.setOnErrorListener(new VideoErrorListener(this));
        videoView.setOnCompletionListener(new VideoCompletionListener(this));

    }

    public final void togglePlayback() {
        // videoView is null after ShareActivity_ViewBinding.unbind(), so a late tap does nothing.
        if (videoView == null) return;
        if (videoView.isPlaying()) {
            videoView.pause();
            showPlayState();
            handler.removeCallbacks(progressUpdater);
        } else {
            videoView.start();
            showPauseState();
            handler.postDelayed(progressUpdater, 0);
        }
    }

    public final void showPlayState() {
        // Stopped state, the reverse of showPauseState: ivBtnPreview returns and btnPlay shows the
        // play icon.
        ivBtnPreview.setVisibility(View.VISIBLE);
        btnPlay.setImageResource(R.drawable.icon_play1);
    }

    /**
     * Field initializers run at construction, so progressUpdater exists before init or any
     * playback call posts or removes it.
     */
    public Runnable progressUpdater = new ProgressRunnable(this);

    public void confirmDelete() {
        // Both dialog buttons get listener objects built from this activity, and this method
        // itself does not touch the file.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.dialog_delete_messenger);
        builder.setPositiveButton(R.string.yes, new DeleteConfirmListener(this));
        builder.setNegativeButton(R.string.no, new DeleteCancelListener(this));
        builder.create().show();
    }


}
