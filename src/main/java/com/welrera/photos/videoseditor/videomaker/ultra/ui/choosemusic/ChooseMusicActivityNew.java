/*
 * Lets the user pick a soundtrack and a time range for it, from device mp3s found through
 * MediaStore, from an online list downloaded on demand, or from a file chosen in the system
 * picker. Choices arrive as EventBus events or picker results. They flow through selectTrack or
 * playFile into showMusicInfo, which rebuilds the range bar for the track, and togglePlayback,
 * which drives the shared MusicPlayer singleton. currentMusic, currentIndex and paused hold the
 * playback state these methods share. On Select, the range is either copied whole or trimmed with
 * ffmpeg into AppPaths.trimmedMusicPath.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.ui.choosemusic;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.welrera.photos.videoseditor.videomaker.ultra.R;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.choosemusic.localmusic.LocalMusicFragment;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.customview.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import unnamed.FfmpegCommands;
import unnamed.BaseActivity;
import unnamed.BusEvent;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.BaseDownloadTask;
import org.greenrobot.eventbus.EventBus;
import unnamed.FileDataSource;
import unnamed.FileUtils;
import androidx.fragment.app.Fragment;
import com.blankj.utilcode.util.LogUtils;
import unnamed.MusicPagerAdapter;
import unnamed.MusicPlayer;
import unnamed.MusicTrack;
import com.blankj.utilcode.util.NetworkUtils;
import unnamed.OnlineMusic;
import unnamed.Ffmpeg;
import unnamed.FfmpegTask;
import unnamed.TrimMusicCallback;
import unnamed.PlaybackProgressRunnable;
import unnamed.PlayStateCallback;
import unnamed.ProgressDialogs;
import unnamed.RangeChangeListener;
import unnamed.RangeFinalValueListener;
import unnamed.DownloadProgressListener;
import unnamed.CancelClickListener;
import androidx.core.content.ContextCompat;
import unnamed.SelectedClip;
import unnamed.TimeFormatter;
import androidx.viewpager.widget.ViewPager;
import unnamed.AppPaths;

public class ChooseMusicActivityNew extends BaseActivity {
    public FfmpegTask trimTask;
    public TextView btnOnlineMusic;
    public TextView btnLocalMusic;
    /**
     * Holds the selected range in milliseconds once a track is shown, because showMusicInfo sets
     * its max to the track duration; before that it spans 0..100.
     */
    public CrystalRangeSeekbar rangeSeekbar;
    public TextView tvMin;
    public TextView tvMax;

    public TextView tvNameMusic;
    public View layoutPlayMusic;
    public ImageView btnPlay;

    public ViewPager viewpager;

    /**
     * Created with the activity so that loadLocalMusic can hand it the list in init before
     * setupViewPager attaches it.
     */
    public LocalMusicFragment localMusicFragment = LocalMusicFragment.newInstance();
    /**
     * mp3 tracks in MediaStore query order; currentIndex points into this list.
     */
    public List<MusicTrack> musicList;


    public MusicTrack currentMusic;

    /**
     * Created on the thread that builds the activity, so progressRunnable runs there. The runnable
     * is posted 500 ms after play or resume and removed on pause and in onDestroy.
     */
    public Handler handler = new Handler();
    public Runnable progressRunnable = new PlaybackProgressRunnable(this);
    /**
     * True only while the user has paused the current track; togglePlayback reads it to choose
     * between pause and resume.
     */
    public boolean paused;
    /**
     * Index of the current track in musicList, or -1 after playFile, which makes Next and Previous
     * do nothing.
     */
    public int currentIndex;
    public boolean loadingMusic;
    public Dialog loadingDialog;
    public Dialog downloadDialog;
    public ProgressBar downloadProgress;
    public TextView progressText;
    public TextView cancelButton;
    public TextView progressPercentText;
    /**
     * downloadId and currentFile record the latest download started by downloadMusic.
     */
    public int downloadId;
    public File currentFile;
    public SelectedClip selectedClip;

    @Override
    public int getLayoutId() {
        return R.layout.actfivity_chogose_musiac_new;
    }


    @Override
    public void init(Bundle savedInstanceState) {
        loadingDialog = ProgressDialogs.create(this, getResources().getString(R.string.message_wait));
        showOnlineMusicTab();
        setupRangeSeekbar();
        loadLocalMusic();
        setupViewPager();
        setupDownloadDialog();
    }


    /**
     * Not cancelable, so back presses and outside taps do not close it; its views are looked up
     * once and reset by each downloadMusic call.
     */
    public final void setupDownloadDialog() {
        downloadDialog = new Dialog(this);
        downloadDialog.setContentView(R.layout.cusdtom_diarlog_downadload);
        downloadDialog.setCancelable(false);
        downloadProgress = downloadDialog.findViewById(R.id.progreeBarDownload);
        progressText = downloadDialog.findViewById(R.id.textViewProgress);
        progressPercentText = downloadDialog.findViewById(R.id.textViewProgressPercent);
        cancelButton = downloadDialog.findViewById(R.id.tvCancel);
        cancelButton.setOnClickListener(new CancelClickListener(this));
    }

    public final void loadLocalMusic() {
        // The column order here fixes the cursor indexes 0..5 read below; reordering one means
        // reordering the other.
        String[] projection = {
                MediaStore.Audio.AudioColumns._ID,
                MediaStore.Audio.AudioColumns.ARTIST,
                MediaStore.Audio.AudioColumns.TITLE,
                MediaStore.Audio.AudioColumns.DATA,
                MediaStore.Audio.AudioColumns.DISPLAY_NAME,
                MediaStore.Audio.AudioColumns.DURATION
        };
        // IS_MUSIC != 0 keeps only audio marked as music, which leaves out entries such as
        // ringtones and notification sounds.
        Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection,
                MediaStore.Audio.Media.IS_MUSIC + " != 0", null, null);
        musicList = new ArrayList<>();
        while (cursor.moveToNext()) {
            MusicTrack mediaItem = new MusicTrack(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                    cursor.getString(3), cursor.getString(4), cursor.getLong(5));
            // Only mp3 files are offered
            if (mediaItem.getPath().contains(".mp3")) {
                musicList.add(mediaItem);
            }

        }
        cursor.close();
        // The whole list is handed over once, after the cursor is closed.
        localMusicFragment.appendMusic(musicList);
    }

    public final void setupViewPager() {
        final ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(localMusicFragment);
        // Only localMusicFragment is passed to the adapter here; an offscreen limit of 2 keeps
        // neighbouring pages alive when switching.
        viewpager.setAdapter(new MusicPagerAdapter(getSupportFragmentManager(), fragmentList, this));
        viewpager.setOffscreenPageLimit(2);
    }

    public final void setupRangeSeekbar() {
        // Starts as a 0..100 range until showMusicInfo sets it from a track; the listeners are
        // attached once here.
        rangeSeekbar.setMinValue(0).setMaxValue(100).setMinStartValue(0).setMaxStartValue(100).apply();
        rangeSeekbar.setOnRangeSeekbarChangeListener(new RangeChangeListener(this));
        rangeSeekbar.setOnRangeSeekbarFinalValueListener(new RangeFinalValueListener(this));

    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnSelect:
                // Both ends come back as Number and go through String.valueOf and parseInt, so
                // they must be whole values. For example, a 180000 ms track with a range of
                // 30000..90000 gives a duration of 60000, which is shorter, so the trim branch
                // runs with a clip of 0..60000.
                long startTime = Integer.parseInt(String.valueOf(rangeSeekbar.getSelectedMinValue()));
                long endTime = Integer.parseInt(String.valueOf(rangeSeekbar.getSelectedMaxValue()));
                long duration = endTime - startTime;
                // This assumes a track is already chosen. When the range spans at least
                // currentMusic.getDuration(), the file is copied whole to AppPaths.trimmedMusicPath and the clip is posted
                // at once with the range as chosen.
                if (duration >= currentMusic.getDuration()) {
                    FileUtils.copy(currentMusic.getPath(), AppPaths.trimmedMusicPath);
                    MusicTrack newMusic = new MusicTrack(AppPaths.trimmedMusicPath, currentMusic.getDuration());
                    selectedClip = new SelectedClip(newMusic, (int) startTime, (int) endTime);
                    EventBus.getDefault().post(new BusEvent("UPDATE_MUSIC", selectedClip));
                    finish();
                } else {
                    // The selected range is shorter than the track, so it is cut out first
                    MusicTrack newMusic = new MusicTrack(AppPaths.trimmedMusicPath, duration);
                    selectedClip = new SelectedClip(newMusic, 0, (int) duration);
                    FileUtils.delete(AppPaths.trimmedMusicPath);
                    // The trimmer's result goes through runCommand. This path neither
                    // posts the clip nor finishes the screen.
                    runCommand(FfmpegCommands.buildTrimAudioCommand(currentMusic.getPath(), AppPaths.trimmedMusicPath, (int) startTime, (int) endTime));
                }
                break;
            case R.id.btnNext:
                // -1 means the current track is not from musicList, so Next is ignored; otherwise
                // the index wraps from the last track to the first.
                if (currentIndex == -1) return;
                if (currentIndex < musicList.size() - 1) {
                    currentIndex++;
                    selectTrack(currentIndex);
                } else {
                    currentIndex = 0;
                    selectTrack(currentIndex);

                }
                break;
            case R.id.btnOnlineMusic:
                // Tapping the tab that is already selected does nothing.
                if (!btnOnlineMusic.isSelected())
                    showOnlineMusicTab();
                break;
            case R.id.btnLocalMusic:
                if (!btnLocalMusic.isSelected())
                    showLocalMusicTab();
                break;
            case R.id.btnPlay:
                if (currentMusic != null)
                    togglePlayback(currentMusic);
                break;
            case R.id.btnOpenFolder:
                Intent intent = new Intent();
                // audio/mpeg limits the picker to mp3 files; 10001 is the request code that
                // onActivityResult matches.
                intent.setType("audio/mpeg");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(intent, 10001);
                break;
            case R.id.btnPrevious:
                // Previous mirrors Next: it is ignored at -1 and wraps from the first track to the
                // last.
                if (currentIndex == -1) return;
                if (currentIndex > 0) {
                    currentIndex--;
                    selectTrack(currentIndex);
                } else {
                    currentIndex = musicList.size() - 1;
                    selectTrack(currentIndex);

                }
                break;
        }
    }

    /**
     * Selected state, text colour and background switch together; showOnlineMusicTab is the mirror
     * image of this method.
     */
    public final void showLocalMusicTab() {
        btnOnlineMusic.setSelected(false);
        btnLocalMusic.setSelected(true);
        btnOnlineMusic.setTextColor(ContextCompat.getColor(this, android.R.color.black));
        btnLocalMusic.setTextColor(ContextCompat.getColor(this, android.R.color.white));
        btnOnlineMusic.setBackgroundResource(R.drawable.bg_online_music_normal);
        btnLocalMusic.setBackgroundResource(R.drawable.bg_local_music_selected);
        viewpager.setCurrentItem(1);

    }

    public final void showOnlineMusicTab() {
        btnOnlineMusic.setSelected(true);
        btnLocalMusic.setSelected(false);
        btnOnlineMusic.setTextColor(ContextCompat.getColor(this, android.R.color.white));
        btnLocalMusic.setTextColor(ContextCompat.getColor(this, android.R.color.black));
        btnOnlineMusic.setBackgroundResource(R.drawable.bg_online_music_selected);
        btnLocalMusic.setBackgroundResource(R.drawable.bg_local_music_normal);
        viewpager.setCurrentItem(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes both dialogs and stops the periodic progress updates, so nothing touches views
        // after destruction.
        dismissDownloadDialog();
        handler.removeCallbacks(progressRunnable);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Playback through the shared player stops whenever the screen leaves view.
        MusicPlayer.getInstance(this).stop();
    }


    public final void dismissDownloadDialog() {
        if (downloadDialog != null && downloadDialog.isShowing()) {
            downloadDialog.dismiss();
        }
    }


    /**
     * Shows the player bar and stores position as currentIndex before the same-track check, so
     * Next and Previous continue from here either way; position must be valid for musicList.
     */
    public void selectTrack(int position) {
        layoutPlayMusic.setVisibility(View.VISIBLE);
        currentIndex = position;
        MusicTrack music = musicList.get(currentIndex);
        // Re-selecting the track already loaded (same getId()) does nothing, so playback is neither
        // restarted nor paused.
        if (currentMusic == null || currentMusic.getId() != music.getId()) {
            localMusicFragment.setSelectedMusic(music);
            showMusicInfo(music);
            togglePlayback(music);
        }
    }

    /**
     * A tap on the loaded track while the player is live toggles pause and resume, and resume
     * passes the range start. Any other track becomes currentMusic and plays from the range start.
     * That start is 0, because selectTrack and playFile call showMusicInfo first.
     */
    public final void togglePlayback(MusicTrack music) {
        if (currentMusic != null && music.getId() == currentMusic.getId()
                && MusicPlayer.getInstance(this).getPlayer() != null) {
            if (!paused) {
                btnPlay.setImageResource(R.drawable.icon_play_music);
                paused = true;
                MusicPlayer.getInstance(this).pause();
                // Pausing removes the progress updates and returns before the repost below.
                handler.removeCallbacks(progressRunnable);
                return;
            }
            btnPlay.setImageResource(R.drawable.icon_pause_music);
            paused = false;
            int startPosition = Integer.parseInt(String.valueOf(rangeSeekbar.getSelectedMinValue()));
            MusicPlayer.getInstance(this).resume(startPosition);

        } else {
            btnPlay.setImageResource(R.drawable.icon_pause_music);
            paused = false;
            currentMusic = music;
            int startPosition = Integer.parseInt(String.valueOf(rangeSeekbar.getSelectedMinValue()));
            MusicPlayer.getInstance(this).play(music.getPath(), startPosition,false, new PlayStateCallback(this));

        }
        // Reached by both start and resume, this restarts the progress updates half a second
        // later.
        handler.postDelayed(progressRunnable, 500);
    }

    @Override
    public void onMessageEvent(BusEvent event) {
        super.onMessageEvent(event);

        // If no id in musicList matches, the loop leaves currentIndex as it was, and that earlier
        // track is selected instead.
        if (event.key.equals("CLICK_ITEM_LOCAL_MUSIC")) {
            MusicTrack music = (MusicTrack) event.value;
            for (int i = 0; i < musicList.size(); i++) {
                if (music.getId() == musicList.get(i).getId()) {
                    currentIndex = i;
                    break;
                }
            }
            selectTrack(currentIndex);
        } else if (event.key.equals("CLICK_ITEM_ONLINE_MUSIC")) {
            OnlineMusic onlineMusic = (OnlineMusic) event.value;
            // Downloads are cached as AppPaths.downloadFolder/<getId()>.mp3. An existing file plays without any
            // network check. This path must match the one built in downloadMusic.
            File file = new File(AppPaths.downloadFolder + "/" + onlineMusic.getId() + ".mp3");
            if (!file.exists()) {
                if (NetworkUtils.isConnected()) {
                    downloadMusic(onlineMusic);
                } else {
                    Toast.makeText(this, R.string.network_is_not_connected, Toast.LENGTH_SHORT).show();
                }
            } else {
                playFile(file);
            }
        } else if (event.key.equals("CLICK_ITEM_MUSIC_FOLDER")) {
            // Folder items carry a File, which is played directly with no network step.
            playFile((File) event.value);
        }
    }

    public final void downloadMusic(OnlineMusic onlineMusic) {
        // The dialog's views are reused, so each download first resets them to an indeterminate 0%
        // state.
        showDownloadDialog();
        downloadProgress.setIndeterminate(true);
        progressPercentText.setText("0%");
        progressText.setText("");
        downloadProgress.setProgress(0);
        // Uses the same path format as the cache check in onMessageEvent; the false passed to
        // setPath marks it as a file path, not a folder.
        String filePath = AppPaths.downloadFolder + "/" + onlineMusic.getId() + ".mp3";
        currentFile = new File(filePath);
        // The download URL is stored Base64-encoded
        byte[] data = Base64.decode(onlineMusic.getUrl(), Base64.DEFAULT);
        String url = new String(data, StandardCharsets.UTF_8);
        BaseDownloadTask downloadTask = FileDownloader.getImpl().create(url);
        downloadTask.setPath(filePath, false);
        downloadTask.setListener(new DownloadProgressListener(this));
        // currentFile and downloadId now describe this download; a later download overwrites both.
        downloadId = downloadTask.start();
    }

    public final void showDownloadDialog() {
        if (downloadDialog != null && !downloadDialog.isShowing()) {
            downloadDialog.show();
        }
    }

    public final void playFile(File file) {
        currentIndex=-1;
        layoutPlayMusic.setVisibility(View.VISIBLE);
        Uri uri = Uri.fromFile(file);
        // MediaPlayer is created only to read the duration and the audio session id, then released
        // at once; playback itself goes through MusicPlayer.
        MediaPlayer player = MediaPlayer.create(this, uri);
        int duration = player.getDuration();
        int audioSessionId = player.getAudioSessionId();
        player.release();
        // The audio session id becomes the track id that togglePlayback compares; the artist is
        // empty, and the file name serves as both title and display name.
        MusicTrack music = new MusicTrack(audioSessionId, "", file.getName(),
                file.getPath(), file.getName(), duration);
        if (localMusicFragment != null) {
            localMusicFragment.setSelectedMusic(music);
        }
        showMusicInfo(music);
        togglePlayback(music);
    }


    public final void showMusicInfo(MusicTrack music) {
        // Each track rebuilds the seekbar from music.getDuration(), the same value shown in tvMax.
        rangeSeekbar.setMinValue(0).setMaxValue(music.getDuration()).setMinStartValue(0).setMaxStartValue(music.getDuration()).apply();
        tvMin.setText(TimeFormatter.format(0L));
        tvMax.setText(TimeFormatter.format(music.getDuration()));
        tvNameMusic.setText(music.getTitle());
    }

    public final void runCommand(String[] cmd) {
        try {
            // Any exception here is logged and dropped, and trimTask keeps its earlier
            // value.
            trimTask = Ffmpeg.getInstance(ChooseMusicActivityNew.this).execute(cmd, new TrimMusicCallback(ChooseMusicActivityNew.this));

        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick is ignored.
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            case 10001:
                // FileDataSource turns the picked content Uri into a File, which is then played;
                // any exception, including one from a null intent, is printed and the pick is
                // dropped.
                try {
                    playFile(FileDataSource.resolve(data.getData()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }

    }
}
