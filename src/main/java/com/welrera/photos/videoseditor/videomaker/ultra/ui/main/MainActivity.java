/*
 * Builds and previews a photo slideshow with music, transitions, frames and effects, and renders
 * it to an MP4 with FFmpeg. PlaybackController is a Runnable that reposts itself on the handler
 * every frameInterval ms; each tick calls advanceProgress, which loads the next of imagePaths
 * through Glide into ImageLoadListener and moves seekPlayer, while MusicPlayer plays the selected
 * clip from the matching offset. updateDurations derives the tick length, the bar's max and
 * totalDuration from photos and slideDuration, and must run again when either changes. renderVideo
 * writes the image list file and either renders at once or first loops the music through a concat
 * list. Bus events replace the music or the photo list, or restart after a download.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.ui.main;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeBannerAd;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.welrera.photos.videoseditor.videomaker.ultra.R;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.choosemusic.ChooseMusicActivityNew;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.main.effect.EffectAdapter;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.main.frame.FrameAdapter;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.main.transport.TransportAdapter;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.sortimage.SortPhotoActivity;
import com.xw.repo.BubbleSeekBar;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.blankj.utilcode.util.ActivityUtils;
import unnamed.AdDestroyer;
import unnamed.AdInstance;
import unnamed.AppPaths;
import unnamed.FfmpegCommands;
import unnamed.BaseActivity;
import unnamed.BannerAdListener;
import unnamed.BusEvent;
import unnamed.ConfirmCancelListener;
import android.app.AlertDialog;
import unnamed.ConfirmDiscardListener;
import unnamed.ConfirmOkListener;
import unnamed.DataSource;
import unnamed.ExitAdCallback;
import unnamed.ExitAdManager;
import unnamed.FileUtils;
import unnamed.Frame;
import unnamed.FrameRepository;
import unnamed.FrameSelectListener;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import unnamed.ImageLoadListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.InterstitialAd;
import unnamed.InterstitialAdManager;
import unnamed.LoadingDismissRunnable;
import com.blankj.utilcode.util.LogUtils;
import unnamed.MusicCancelListener;
import unnamed.MusicConfirmListener;
import unnamed.MusicPhoneListener;
import unnamed.MusicPlayer;
import unnamed.MusicSelectListener;
import unnamed.MusicTrack;
import unnamed.NativeAdLoader;
import com.blankj.utilcode.util.NetworkUtils;
import unnamed.RenderCallback;
import unnamed.Ffmpeg;
import unnamed.FfmpegTask;
import unnamed.PhotoModel;
import unnamed.ProgressDialogs;
import unnamed.Quality;
import unnamed.RenderAdListener;
import unnamed.ConcatMusicCallback;
import com.bumptech.glide.request.RequestOptions;
import unnamed.RewardedAdCallback;
import unnamed.RewardedAdManager;
import unnamed.SaveTask;
import unnamed.SaveVideoTask;
import unnamed.ScreenUtils;
import unnamed.SelectedClip;
import unnamed.SeekBarListener;
import unnamed.TimeChangeListener;
import unnamed.TimeFormatter;
import unnamed.TimeStamp;
import unnamed.TimingConfig;
import unnamed.TransportSelectListener;
import unnamed.TransportType;
import unnamed.NativeBannerAdLoader;
import unnamed.FileDataSource;

public class MainActivity extends BaseActivity {
    /**
     * Extra keys used when opening SortPhotoActivity to edit the photo list.
     */
    public static String keyEditPhoto = "KEY_EDIT_PHOTO";
    public static String keyIsEdit = "KEY_IS_EDIT";
    public FrameAdapter frameAdapter;
    public TransportAdapter transportAdapter;

    /**
     * The music track plus its start and end in ms. loadDefaultMusic sets it in init, and
     * renderVideo renders without audio when it is null.
     */
    public SelectedClip selectedMusic;

    public Dialog loadingDialog;
    public String outputPath;
    public TextView resolutionText;
    public String videoName;
    public File tempFile;
    /**
     * Holds the last FFmpeg task started by runCommand or runConcatCommand; btnCancelRender
     * cancels it.
     */
    public FfmpegTask renderTask;
    public EffectAdapter effectAdapter;
    public DataSource dataSource;
    public SaveTask saveTask;
    public AlertDialog confirmDialog;

    public Dialog saveDialog;
    public Frame selectedFrame;

    public ImageView ivBtnPreview;
    public ImageView btnPlay;
    public ChooseMusicAdapter musicAdapter;
    public ShimmerFrameLayout shimmerAd;
    public NativeBannerAd nativeBannerAd;
    public AdInstance interstitialAd;
    public int renderProgress;
    public ShimmerFrameLayout shimmerRender;
    public NativeAd nativeAd;
    public ImageView imageEffect;
    public ImageView imageFrame;
    public ImageView imagePreview;
    public InterstitialAd rewardedAd;
    public RelativeLayout layoutNativeAdsRender;
    public RecyclerView rvEffect;
    public RecyclerView rvFrame;
    public RecyclerView rvTransport;
    public BubbleSeekBar seekBarTime;
    public SeekBar seekPlayer;
    public TextView tvDuration;
    public TextView tvInternetFrame;
    public TextView tvProgress;
    public TextView tvToastInternet;
    /**
     * Replaced from the intent in init and by UPDATE_LISTPHOTO_MAIN; its size drives every
     * duration in updateDurations.
     */
    public ArrayList<PhotoModel> photos = new ArrayList<>();
    public PlaybackController playbackController = new PlaybackController();
    public TransportType transportType = TransportType.RANDOM_THEME;
    /**
     * The image paths the preview cycles through and renderVideo writes, one "file '…'" line each.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * The music offset the media player goes back to on pause and starts from on play.
     */
    public int startPosition;
    /**
     * Seconds per slide. For example, 5 photos at 2 s give a totalDuration of 8.
     */
    public int slideDuration = 2;
    public int totalDuration;
    /**
     * Field initializers run in order, so slideDuration is already 2 here. Integer division drops
     * any remainder of the ms per tick.
     */
    public int frameInterval = slideDuration * 1000 / TimingConfig.FRAMES_PER_SLIDE;
    public Handler handler = new Handler();
    /**
     * Ticks shown so far, and also seekPlayer's progress.
     */
    public int currentIndex = 0;
    public boolean isPlaying = false;
    public MediaPlayer mediaPlayer = null;
    public int lastPosition = -1;
    public ArrayList<String> selectedPaths = new ArrayList<>();
    public View btnPhotoEdit;
    public View layoutPreview;
    public View layoutRender;
    /**
     * showTabLayout hides every layout in this array except the chosen one.
     */
    public int[] layoutIds = new int[]{R.id.layoutRvTransport, R.id.layoutEdit, R.id.layoutTime, R.id.layoutRvFrame, R.id.layoutRvEffect};
    public int[] buttonIds = new int[]{R.id.btnTransport, R.id.btnTime, R.id.btnFrame, R.id.btnEffect};
    public int[] textIds = new int[]{R.id.tvTransport, R.id.tvTime, R.id.tvFrame, R.id.tvEffect};
    public static String keyIsShowAds = "IS_SHOW_ADS";
    /**
     * The save dialog sets it to 480 when it opens; cancel, and cancelling a render, put it back
     * to 360.
     */
    public Quality quality = Quality.QUALTITY_360;
    /**
     * The row in the bundled music list; set to -1 once a track arrives through UPDATE_MUSIC.
     */
    public int selectedMusicIndex = 0;

    /**
     * Only updates the icons, the player and the flag; ticks are scheduled in
     * PlaybackController.resumePlayback.
     */
    public void playPreview() {
        ivBtnPreview.setVisibility(View.GONE);
        btnPlay.setImageResource(R.drawable.icon_pause);
        if (mediaPlayer != null) {
            // Seeks only from position 0, so playing after a pause continues from where
            // pausePreview put the player.
            if (mediaPlayer.getCurrentPosition() == 0) {
                mediaPlayer.seekTo(startPosition);
            }
            mediaPlayer.start();
        }
        isPlaying = true;
    }


    public void pausePreview() {
        isPlaying = false;
        ivBtnPreview.setImageResource(R.drawable.preview_play);
        ivBtnPreview.setVisibility(View.VISIBLE);
        btnPlay.setImageResource(R.drawable.icon_play1);
        lastPosition = -1;
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
            // Rewinding to startPosition means the next play starts the music at the clip start
            // rather than where it paused.
            mediaPlayer.seekTo(startPosition);
        }
        // The bar stays at the tick reached instead of snapping back.
        seekPlayer.setProgress(currentIndex);
    }

    public final void loadDefaultMusic() {
        File mp3 = new File(AppPaths.defaultMusicPath);
        // The file is opened once only to read its duration and audio session id, and the player
        // is released right after.
        MediaPlayer player = MediaPlayer.create(MainActivity.this, FileDataSource.fromFile(mp3));
        int duration = player.getDuration();
        int id = player.getAudioSessionId();
        player.release();

        MusicTrack track = new MusicTrack(id, "", mp3.getName(),
                mp3.getPath(), mp3.getName(), duration);
        // The clip covers the whole track: start 0, end equal to its duration.
        selectedMusic = new SelectedClip(track, 0, duration);
    }

    public final void showMusicDialog() {
        Dialog musicDialog = new Dialog(this);
        musicDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        musicDialog.setContentView(R.layout.dialog_choose_music);
        musicDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Three bundled tracks; the same list goes to the adapter and to the confirm listener.
        ArrayList<String> assets = new ArrayList<>();
        assets.add("music/reality.mp3");
        assets.add("music/happyday.mp3");
        assets.add("music/heaven.mp3");
        RecyclerView recyclerMusic = musicDialog.findViewById(R.id.rvChooseMusic);

        musicAdapter = new ChooseMusicAdapter(MainActivity.this, assets, new MusicSelectListener(this));
        recyclerMusic.setLayoutManager(new GridLayoutManager(MainActivity.this, 1));
        recyclerMusic.setAdapter(musicAdapter);
        // Restores the previous choice; after an UPDATE_MUSIC event this is -1.
        musicAdapter.setSelectedIndex(selectedMusicIndex);

        View btnPhone = musicDialog.findViewById(R.id.btnMusicPhone);
        btnPhone.setOnClickListener(new MusicPhoneListener(this, musicDialog));
        View btnConfirm = musicDialog.findViewById(R.id.btnConfirm);
        btnConfirm.setOnClickListener(new MusicConfirmListener(this, assets, musicDialog));
        View btnCancel = musicDialog.findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(new MusicCancelListener(this, musicDialog));
        musicDialog.show();

    }

    public void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.messenger_dialog_confirm);
        // Each of the three buttons is handled by a listener object that holds this activity.
        builder.setPositiveButton(R.string.ok, new ConfirmOkListener(this));
        builder.setNeutralButton(R.string.discard, new ConfirmDiscardListener(this));
        builder.setNegativeButton(R.string.cancel, new ConfirmCancelListener(this));
        builder.create().show();
    }

    public void showSaveDialog() {
        // Matches the 480p text set below, whatever quality a previous dialog chose.
        quality = Quality.QUALTITY_480;
        saveDialog = new Dialog(this);
        View dialogLayout = getLayoutInflater().inflate(R.layout.custfom_diarlog_saasve, null);
        saveDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        saveDialog.setContentView(dialogLayout);
        saveDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        saveDialog.setCancelable(true);
        resolutionText = dialogLayout.findViewById(R.id.tvResolution);
        resolutionText.setText(R.string._480p_sd);
        EditText editTextName = dialogLayout.findViewById(R.id.edtVideoName);
        // findViewById on a view returns the view itself when the ids match, so the menu is
        // anchored to the tapped icon.
        dialogLayout.findViewById(R.id.ivResolution).setOnClickListener(view -> showResolutionMenu(view.findViewById(R.id.ivResolution)));
        dialogLayout.findViewById(R.id.btnCancel).setOnClickListener(v -> {
            quality = Quality.QUALTITY_360;
            saveDialog.dismiss();
        });
        editTextName.setText("Slideshow_" + TimeStamp.now());
        dialogLayout.findViewById(R.id.btnOk).setOnClickListener(v -> {
            videoName = editTextName.getText().toString();
            // Passing true makes saveVideo show the loading dialog and tells the task to show its
            // result.
            saveVideo(true);
            saveDialog.dismiss();
        });
        saveDialog.show();
    }


    public final void showInterstitialThenOpen() {
        // A loaded rewarded ad is tried first, then the exit ad, and with neither ready the
        // chooser opens at once.
        if (RewardedAdManager.getInstance().isLoaded()) {
            RewardedAdManager.getInstance().show(new RewardedAdCallback(this));
        } else if (ExitAdManager.getInstance().isLoaded()) {
            ExitAdManager.getInstance().show(new ExitAdCallback(this));
        } else {
            openMusicChooser();
        }
    }

    /**
     * run reposts itself only while paused is false; pausePlayback sets the flag and removes any
     * queued tick, which ends the chain.
     */
    class PlaybackController implements Runnable {
        public ArrayList<String> pathList = new ArrayList<>();

        public boolean paused = true;

        public void pausePlayback() {
            paused = true;
            handler.removeCallbacks(playbackController);
            pausePreview();
        }

        public void resumePlayback() {
            paused = false;
            playPreview();
            handler.postDelayed(playbackController, frameInterval);
        }

        /**
         * Resets the time label to zero but leaves the bar at currentIndex.
         */
        public void stopPlayback() {
            pausePlayback();
            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }
            seekPlayer.setProgress(currentIndex);
            tvProgress.setText(TimeFormatter.format(0));
        }


        @Override
        public void run() {
            advanceProgress();
            if (!paused) {
                handler.postDelayed(playbackController, frameInterval);
            }
        }
    }

    /**
     * Rewinds to tick 0, shows the loading dialog, and posts LoadingDismissRunnable 2000 ms later
     * on a local handler that shadows the field.
     */
    public final void showLoadingDialog() {
        currentIndex = 0;
        seekPlayer.setProgress(currentIndex);
        Handler handler = new Handler();
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        handler.postDelayed(new LoadingDismissRunnable(this), 2000L);
    }

    public final void stopPreview() {
        if (playbackController != null) {
            playbackController.pausePlayback();
            MusicPlayer.getInstance(this).stop();
        }
    }

    /**
     * seekPlayer's max is FRAMES_PER_SLIDE × (photos − 1). Once currentIndex reaches it, the
     * preview resets to 0 and stops along with the music.
     */
    public final synchronized void advanceProgress() {
        try {
            if (currentIndex >= seekPlayer.getMax()) {
                currentIndex = 0;
                playbackController.stopPlayback();
                MusicPlayer.getInstance(this).stop();
            } else {
                // The secondary progress is set to the number of image paths, and the bar only
                // moves while the progress is below it. If only 30 paths exist, ticks past 30 do
                // nothing until more arrive, and an empty list never advances.
                seekPlayer.setSecondaryProgress(imagePaths.size());
                if (seekPlayer.getProgress() < seekPlayer.getSecondaryProgress()) {
                    currentIndex = currentIndex % imagePaths.size();
                    RequestBuilder<Bitmap> request = Glide.with(this).asBitmap()
                            .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
                    request.load(imagePaths.get(currentIndex));
                    request.apply(new RequestOptions().override(1000, 1000)).into(new ImageLoadListener(this));
                    currentIndex++;
                    seekPlayer.setProgress(currentIndex);
                    // The elapsed label is ticks × frameInterval; for example, 5 ticks of 100 ms
                    // show 500.
                    int total = currentIndex * frameInterval;
                    tvProgress.setText(TimeFormatter.format((long) total));
                }
            }
        } catch (Exception ignored) {
        }

    }

    public final void openMusicChooser() {
        // Stops the preview and the music before leaving the screen.
        stopPreview();
        ActivityUtils.startActivity(ChooseMusicActivityNew.class);
    }

    /**
     * The shimmer placeholder shows only while connected, and an ad is requested only then.
     */
    public final void loadBannerAd() {
        shimmerAd = findViewById(R.id.shimmerLayout);
        if (NetworkUtils.isConnected()) {
            findViewById(R.id.layoutAd).setVisibility(View.VISIBLE);
            shimmerAd.setVisibility(View.VISIBLE);
            shimmerAd.startShimmer();
        } else {
            findViewById(R.id.layoutAd).setVisibility(View.GONE);
            shimmerAd.setVisibility(View.GONE);
        }

        if (!NetworkUtils.isConnected()) {
            return;
        }
        nativeBannerAd = NativeBannerAdLoader.load(this, findViewById(R.id.native_banner_ad_container), "", new BannerAdListener(this));
    }

    /**
     * Uses the shimmerAd field set in loadBannerAd, so that must have run first.
     */
    public final void hideBannerShimmer() {
        shimmerAd.stopShimmer();
        shimmerAd.setVisibility(View.GONE);
    }


    public void updateDurations() {
        frameInterval = slideDuration * 1000 / TimingConfig.FRAMES_PER_SLIDE;
        // The bar runs in FRAMES_PER_SLIDE units over photos.size() - 1 slides. One photo gives a
        // max of 0, so advanceProgress stops on its first tick. A null photo list throws here.
        seekPlayer.setMax(TimingConfig.FRAMES_PER_SLIDE * (photos.size() - 1));
        // In seconds; renderVideo multiplies it by 1000 to compare it with the music clip in ms.
        totalDuration = slideDuration * (photos.size() - 1);
        tvDuration.setText(TimeFormatter.format(totalDuration));
        tvProgress.setText(TimeFormatter.format(0));
    }

    public final void saveVideo(boolean isShow) {
        if (isShow) {
            if (loadingDialog != null && !loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
        // The previous task is cancelled and the temp folder emptied before the new task starts
        // writing.
        if (saveTask != null) saveTask.cancel();
        FileUtils.delete(AppPaths.tempFolder);
        saveTask = new SaveVideoTask(this, this, isShow);
        saveTask.start();
    }

    public void runCommand(String[] cmd) {
        try {
            // If starting the command throws, the message is logged and renderTask keeps its
            // previous value.
            renderTask = Ffmpeg.getInstance(MainActivity.this)
                    .execute(cmd, new RenderCallback(MainActivity.this));
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void init(Bundle savedInstanceState) {
        // Made first, because saveVideo and showLoadingDialog check it.
        loadingDialog = ProgressDialogs.create(this, getResources().getString(R.string.message_wait));
        setupSeekBar();
        selectTabButton(R.id.btnTransport);
        highlightTabText(R.id.tvTransport);
        // Sets a 16:9 preview area, dividing by 16 first: a 1080 px width gives 1080 / 16 = 67,
        // times 9, so 603.
        layoutPreview.getLayoutParams().height = ScreenUtils.getScreenWidth() / 16 * 9;
        // Must come before updateDurations, which uses its size.
        photos = getIntent().getParcelableArrayListExtra("listPhoto");
        // Sets selectedMusic before seekPreview, which needs it to start the music.
        loadDefaultMusic();
        setupFrameList();
        setupTransportList();
        setupTimeSeekBar();
        updateDurations();
        saveVideo(false);
        // saveVideo(false) leaves the dialog hidden, so the preview normally starts here before
        // showLoadingDialog rewinds it to 0.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            seekPreview();
        }
        showLoadingDialog();
        loadBannerAd();
    }


    /**
     * Each call creates the parent folder and the file if needed, opens the file in append mode,
     * writes one line and closes it.
     */
    public final void appendToListFile(String line) {
        FileUtils.createParentDir(AppPaths.imageListPath);
        File file = new File(AppPaths.imageListPath);
        if (!file.exists()) try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // true sets the append flag
            BufferedWriter buf = new BufferedWriter(new FileWriter(file, true));
            buf.append(line);
            buf.newLine();
            buf.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as runCommand but with the render callback. The result shares renderTask, so
     * cancelling render reaches whichever task ran last.
     */
    public final void runConcatCommand(String[] cmd) {
        try {
            renderTask = Ffmpeg.getInstance(this)
                    .execute(cmd, new ConcatMusicCallback(MainActivity.this));
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
    }

    public final void showResolutionMenu(View anchor) {
        PopupMenu popupMenu = new PopupMenu(this, anchor);
        popupMenu.getMenuInflater().inflate(R.menu.menu_resolution, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.resolution360:
                    quality = Quality.QUALTITY_360;
                    resolutionText.setText(R.string._360p);
                    break;
                case R.id.resolution480:
                    quality = Quality.QUALTITY_480;
                    resolutionText.setText(R.string._480p_sd);
                    break;
                case R.id.resolution720:
                    quality = Quality.QUALTITY_720;
                    resolutionText.setText(R.string._720p_hd);
                    break;
                case R.id.resolution1080:
                    quality = Quality.QUALTITY_1080;
                    resolutionText.setText(R.string._1080p_full_hd);
                    break;
            }
            return true;
        });
        popupMenu.show();
    }

    /**
     * Writes sum + 1 lines of "file '<path>'" for the current track, as FFmpeg's concat list
     * expects; sum 2 gives three copies. The PrintWriter replaces any earlier content.
     */
    public final void writeConcatList(int sum) {
        List<String> strings = new ArrayList<>();
        for (int i = 0; i <= sum; i++) {
            strings.add(selectedMusic.getTrack().getPath());
        }
        FileUtils.createFile(AppPaths.musicListPath);
        PrintWriter printWriter = null;
        try {
            printWriter = new PrintWriter(AppPaths.musicListPath);
            for (int i = 0; i < strings.size(); i++) {
                printWriter.write("file '" + strings.get(i) + "'");
                printWriter.println();
            }
            printWriter.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (printWriter != null) {
                printWriter.close();
            }
        }
    }

    /**
     * An id that is not in buttonIds just clears every button.
     */
    public final void selectTabButton(int buttonId) {
        for (int i = 0; i < buttonIds.length; i++) {
            if (buttonId == buttonIds[i]) {
                findViewById(buttonId).setSelected(true);
            } else {
                findViewById(buttonIds[i]).setSelected(false);
            }
        }
    }

    public final void highlightTabText(int selectedId) {
        for (int i = 0; i < textIds.length; i++) {
            if (selectedId == textIds[i]) {
                ((TextView) findViewById(selectedId)).setTypeface(null, Typeface.BOLD);
            } else {
                ((TextView) findViewById(textIds[i])).setTypeface(null, Typeface.NORMAL);
            }
        }
    }

    /**
     * Shows the chosen layout only if it was GONE and hides the rest; an id not in layoutIds hides
     * all of them.
     */
    public final void showTabLayout(int id) {
        for (int i = 0; i < layoutIds.length; i++) {
            if (layoutIds[i] == id) {
                if (findViewById(id).getVisibility() == View.GONE) {
                    findViewById(id).setVisibility(View.VISIBLE);
                }
            } else {
                findViewById(layoutIds[i]).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activfity_marin;
    }

    /**
     * Same pattern as loadBannerAd, but for the native ad in the render layout.
     */
    public final void loadRenderAd() {
        shimmerRender = findViewById(R.id.shimmerLayoutRender);

        if (NetworkUtils.isConnected()) {
            findViewById(R.id.layoutAdRender).setVisibility(View.VISIBLE);
            shimmerRender.setVisibility(View.VISIBLE);
            shimmerRender.startShimmer();
        } else {
            findViewById(R.id.layoutAdRender).setVisibility(View.GONE);
            shimmerRender.setVisibility(View.GONE);
        }

        RelativeLayout nativeAdLayout = findViewById(R.id.layoutNativeAdsRender);


        if (!NetworkUtils.isConnected()) {
            return;
        }

        nativeAd = NativeAdLoader.load(this, nativeAdLayout, "", false, new RenderAdListener(this));
    }

    public final void hideRenderShimmer() {
        shimmerRender.stopShimmer();
        shimmerRender.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the render layout is visible; otherwise it asks to confirm
        // leaving.
        if (layoutRender.getVisibility() != View.VISIBLE) {
            showExitDialog();
        }
    }

    @Override
    public void onDestroy() {
        // Ads are destroyed first, then open dialogs are closed, the save task is cancelled and
        // the temp folder is removed.
        NativeBannerAdLoader.destroy(nativeBannerAd);
        NativeAdLoader.destroy(nativeAd);
        InterstitialAdManager.destroy(rewardedAd);
        AdDestroyer.destroy(interstitialAd);
        super.onDestroy();
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();

        if (saveTask != null) saveTask.cancel();

        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        if (saveDialog != null && saveDialog.isShowing()) {
            saveDialog.dismiss();
        }
        FileUtils.delete(AppPaths.tempFolder);
    }

    @Override
    public void onMessageEvent(BusEvent event) {
        super.onMessageEvent(event);
        if (event.key.equals("UPDATE_MUSIC")) {
            // The value must be a SelectedClip. musicAdapter is set in showMusicDialog and is null
            // until that has run.
            selectedMusic = (SelectedClip) event.value;
            LogUtils.d(selectedMusic.getTrack().getPath());
            selectedMusicIndex = -1;
            musicAdapter.setSelectedIndex(selectedMusicIndex);
        } else if (event.key.equals("UPDATE_LISTPHOTO_MAIN")) {
            photos = (ArrayList<PhotoModel>) event.value;
            // Durations are recomputed before the new save, so the bar's max matches the new photo
            // count.
            updateDurations();
            saveVideo(false);
        } else if (event.key.equals("DOWNLOAD_SUCCESS")) {

            saveVideo(false);
            showLoadingDialog();
            effectAdapter.refresh();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping also resets the time label and the music, so returning to the screen starts
        // from a stopped preview.
        if (playbackController != null) {
            playbackController.stopPlayback();
            MusicPlayer.getInstance(this).stop();
        }
    }


    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btnFrame:
                selectTabButton(R.id.btnFrame);
                highlightTabText(R.id.tvFrame);
                showTabLayout(R.id.layoutRvFrame);
                break;
            case R.id.btnTransport:
                selectTabButton(R.id.btnTransport);
                highlightTabText(R.id.tvTransport);
                showTabLayout(R.id.layoutRvTransport);
                break;

            case R.id.btnTime:
                selectTabButton(R.id.btnTime);
                highlightTabText(R.id.tvTime);
                showTabLayout(R.id.layoutTime);
                break;
            case R.id.btnBack:
                onBackPressed();
                break;
            case R.id.layoutPreview:
            case R.id.btnPlay:
                togglePlayback();
                break;
            case R.id.btnMusicEdit:
                showMusicDialog();
                // The dialog is shown first and the preview stops behind it.
                stopPreview();
                break;
            case R.id.btnDone:
                stopPreview();
                showSaveDialog();
                break;
            case R.id.btnPhotoEdit:
                stopPreview();
                Intent intent = new Intent(this, SortPhotoActivity.class);
                intent.putExtra(keyEditPhoto, photos);
                intent.putExtra(keyIsEdit, true);
                startActivity(intent);
                break;
            case R.id.btnCancelRender:
                quality = Quality.QUALTITY_360;
                layoutRender.setVisibility(View.GONE);
                // Cancels whichever FFmpeg task ran last and deletes the partial output file.
                if (renderTask != null) renderTask.cancel();
                FileUtils.delete(outputPath);
                break;
        }
    }

    public final void renderVideo() {
        // Deleted first because appendToListFile only ever appends.
        FileUtils.delete(AppPaths.imageListPath);
        for (int i = 0; i < imagePaths.size(); i++) {
            appendToListFile(String.format("file '%s'", imagePaths.get(i)));
        }
        // Named from the save dialog; any existing file with that name is removed.
        outputPath = AppPaths.outputFolder + "/" + videoName + ".mp4";
        FileUtils.delete(outputPath);
        if (selectedMusic == null) {
            runCommand(FfmpegCommands.buildSlideshowCommand(slideDuration, AppPaths.imageListPath, imagePaths.size(), outputPath));
        } else {
            int audioDuration = selectedMusic.getEnd() - selectedMusic.getStart();
            // Worked example: 8 s of video and a 3000 ms clip give 3000 < 8000, so count = 8000 /
            // 3000 = 2 and three copies (9000 ms) are listed. Since count + 1 copies always exceed
            // the video, the clip's end must be after its start, or the division throws.
            boolean isPreprocess = audioDuration < totalDuration * 1000;
            if (isPreprocess) {
                // music is shorter than the video: repeat it through a concat list first
                int count = ((totalDuration * 1000) / audioDuration);
                writeConcatList(count);
                // The merged track is written to AppPaths.mergedMusicPath, and ConcatMusicCallback
                // receives the result.
                runConcatCommand(FfmpegCommands.buildConcatAudioCommand(AppPaths.musicListPath, AppPaths.mergedMusicPath));
            } else {
                // The clip is long enough, so its own start and length are passed straight to the
                // render.
                runCommand(FfmpegCommands.buildSlideshowWithAudioCommand(false, slideDuration, AppPaths.imageListPath, selectedMusic.getStart(), audioDuration, selectedMusic.getTrack().getPath(), outputPath));
            }
        }
    }

    public final void togglePlayback() {
        if (isPlaying) {
            stopPreview();
        } else seekPreview();
    }

    public final void seekPreview() {
        if (selectedMusic != null) {
            // For example, tick 40 at 200 ms plus a 55000 ms start gives 63000. Past a 60000 ms
            // track this wraps to 3000, using the track length rather than the clip's end.
            int seekTo = currentIndex * frameInterval + selectedMusic.getStart();
            // wrap around when the position is past the end of the track
            if (seekTo > selectedMusic.getTrack().getDuration()) {
                seekTo = (int) (seekTo % selectedMusic.getTrack().getDuration());
            }
            MusicPlayer.getInstance(this).play(selectedMusic.getTrack().getPath(), seekTo, true);
        }
        playbackController.resumePlayback();
    }

    public final void setupTransportList() {
        // One entry for each TransportType value, in declaration order.
        transportAdapter = new TransportAdapter(this, Arrays.asList(TransportType.values()), new TransportSelectListener(this));
        rvTransport.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvTransport.setAdapter(transportAdapter);
    }

    public final void setupFrameList() {
        rvFrame.setVisibility(View.VISIBLE);
        rvFrame.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        frameAdapter = new FrameAdapter(this, FrameRepository.frames, new FrameSelectListener(this));
        rvFrame.setAdapter(frameAdapter);
    }

    public final void setupSeekBar() {
        seekPlayer.setProgress(0);
        // SeekBarListener is given this activity to handle changes to the preview bar.
        seekPlayer.setOnSeekBarChangeListener(new SeekBarListener(this));
    }

    public final void setupTimeSeekBar() {
        // Starts at slideDuration; TimeChangeListener is given this activity to handle changes.
        seekBarTime.setProgress(slideDuration);
        seekBarTime.setOnProgressChangedListener(new TimeChangeListener(this));
    }
}
