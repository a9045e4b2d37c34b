package com.welrera.photos.videoseditor.videomaker.ultra.music;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore.Audio.Media;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liulishuo.filedownloader.services.FileDownloadService.SeparateProcessService;
import com.sun.net.httpserver.HttpServer;
import com.welrera.photos.videoseditor.videomaker.ultra.R;
import com.welrera.photos.videoseditor.videomaker.ultra.TestSupport;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.choosemusic.ChoAoseMuTSsicActivityNew;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import unnamed.AppPaths;
import unnamed.BusEvent;
import unnamed.MusicPlayer;
import unnamed.OnlineMusic;
import unnamed.SelectedClip;

/** The music chooser: the phone's tracks listed, searched, played, cut and handed to the editor. */
@RunWith(RobolectricTestRunner.class)
public class MusicChooserTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final File dir = new File(app.getCacheDir(), "songs");
    private final List<BusEvent> events = new ArrayList<>();
    private ActivityController<ChoAoseMuTSsicActivityNew> controller;
    private ChoAoseMuTSsicActivityNew activity;

    @Subscribe
    public void onEvent(BusEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        EventBus.getDefault().register(this);
        TestSupport.mediaDuration(10000);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        if (controller != null) controller.pause().stop().destroy();
    }

    @Test
    public void listsSearchesPlaysPausesAndSteps() throws Exception {
        track(1, "Classic ROCK", song("rock.mp3"));
        track(2, "Jazz", song("jazz.mp3"));
        track(3, "Memo", song("memo.m4a"));
        start();
        assertEquals(List.of("Classic ROCK", "Jazz"), titles());
        activity.localMusicFragment.edtSearch.setText("rock");
        idle(0);
        assertEquals(List.of("Classic ROCK"), titles());

        click(activity.localMusicFragment.rclv.getChildAt(0));
        assertEquals(View.VISIBLE, activity.layoutPlayMusic.getVisibility());
        assertPlaying("Classic ROCK", true);
        assertEquals("00:10", activity.tvMax.getText().toString());
        click(activity.btnPlay);
        assertPlaying("Classic ROCK", false);
        click(activity.btnPlay);
        assertPlaying("Classic ROCK", true);
        click(view(R.id.btnNext));
        assertPlaying("Jazz", true);
        click(view(R.id.btnNext));
        assertPlaying("Classic ROCK", true);
        click(view(R.id.btnPrevious));
        assertPlaying("Jazz", true);
        // Played to its end: the play icon is back.
        idle(10500);
        assertPlaying("Jazz", false);

        click(activity.btnLocalMusic);
        assertTrue(activity.btnLocalMusic.isSelected() && !activity.btnOnlineMusic.isSelected());
        click(activity.btnOnlineMusic);
        assertTrue(activity.btnOnlineMusic.isSelected() && !activity.btnLocalMusic.isSelected());
        click(view(R.id.btnBack));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void selectingTheWholeTrackCopiesIt() throws Exception {
        File rock = song("rock.mp3");
        track(1, "Rock", rock);
        start();
        click(activity.localMusicFragment.rclv.getChildAt(0));
        click(view(R.id.btnSelect));
        SelectedClip clip = clip();
        assertEquals(AppPaths.trimmedMusicPath, clip.getTrack().getPath());
        assertEquals(0, clip.getStart());
        assertEquals(10000, clip.getEnd());
        assertArrayEquals(Files.readAllBytes(rock.toPath()), Files.readAllBytes(new File(AppPaths.trimmedMusicPath).toPath()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aDraggedRangeLoopsAndIsCutWithFfmpeg() throws Exception {
        TestSupport.mediaDuration(4000);
        track(1, "Tone", TestSupport.silentMp3(new File(dir, "tone.mp3"), 4));
        // The music folder exists once the splash screen has run.
        new File(AppPaths.trimmedMusicPath).getParentFile().mkdirs();
        start();
        click(activity.localMusicFragment.rclv.getChildAt(0));
        View bar = activity.rangeSeekbar;
        touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth());
        touch(bar, MotionEvent.ACTION_MOVE, bar.getWidth() / 2f);
        MusicPlayer.getInstance(app).pause();
        touch(bar, MotionEvent.ACTION_UP, bar.getWidth() / 2f);
        int end = activity.rangeSeekbar.getSelectedMaxValue().intValue();
        assertTrue(String.valueOf(end), end > 1500 && end < 2500);
        assertEquals(String.format("00:%02d", end / 1000), activity.tvMax.getText().toString());
        assertPlaying("Tone", true);
        // The preview goes back to the range's start at its end instead of playing on.
        idle(end + 600);
        assertTrue(MusicPlayer.getInstance(app).getPlayer().getCurrentPosition() < end);

        click(view(R.id.btnSelect));
        assertTrue(activity.loadingDialog.isShowing());
        await(() -> !events.isEmpty(), 30000);
        SelectedClip clip = clip();
        assertEquals(0, clip.getStart());
        assertEquals(end, clip.getEnd());
        double seconds = Double.parseDouble(TestSupport.probe(new File(clip.getTrack().getPath()), "-show_entries", "format=duration"));
        assertEquals(end / 1000.0, seconds, 0.1);
        assertTrue(activity.isFinishing());
        assertFalse(activity.loadingDialog.isShowing());
    }

    @Test
    public void aPickedFilePlays() throws Exception {
        start();
        click(view(R.id.btnOpenFolder));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("audio/mpeg", pick.getType());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(song("picked.mp3"))));
        assertPlaying("picked.mp3", true);
        // The list's own open-folder button goes through the bus.
        click(activity.localMusicFragment.getView().findViewById(R.id.btnOpenFolder));
        pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(song("other.mp3"))));
        assertPlaying("other.mp3", true);
    }

    @Test
    public void anOnlineTrackDownloadsOrSaysWhyNot() throws Exception {
        byte[] mp3 = Files.readAllBytes(TestSupport.silentMp3(new File(dir, "online.mp3"), 1).toPath());
        CountDownLatch release = new CountDownLatch(1);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            exchange.sendResponseHeaders(path.equals("/missing") ? 404 : 200, path.equals("/slow") ? 100000 : mp3.length);
            if (!path.equals("/missing")) exchange.getResponseBody().write(mp3);
            exchange.getResponseBody().flush();
            if (path.equals("/slow")) try { release.await(); } catch (InterruptedException e) { return; }
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        start();
        // What the host does when the app binds FileDownloader's service.
        SeparateProcessService service = Robolectric.buildService(SeparateProcessService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(app, SeparateProcessService.class), service.onBind(new Intent()));
        try {
            online("gone", base + "missing");
            await(() -> !activity.downloadDialog.isShowing(), 20000);
            assertEquals(app.getString(R.string.music_download_failed), ShadowToast.getTextOfLatestToast());

            online("slow", base + "slow");
            File part = new File(AppPaths.downloadFolder, "slow.mp3.temp");
            await(() -> part.length() > 0, 20000);
            activity.cancelButton.performClick();
            assertFalse(activity.downloadDialog.isShowing());
            assertFalse(part.exists());

            online("song", base + "song");
            assertTrue(activity.downloadDialog.isShowing());
            await(() -> activity.tvNameMusic.getText().toString().equals("song.mp3"), 20000);
            assertFalse(activity.downloadDialog.isShowing());
            assertPlaying("song.mp3", true);
        } finally {
            release.countDown();
            server.stop(0);
        }
        // Without a network a cached track still plays, and a new one is refused.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        online("new", base + "song");
        assertFalse(activity.downloadDialog.isShowing());
        assertEquals(app.getString(R.string.network_is_not_connected), ShadowToast.getTextOfLatestToast());
        click(activity.btnPlay);
        online("song", base + "song");
        assertPlaying("song.mp3", true);
    }

    private void online(String id, String url) {
        EventBus.getDefault().post(new BusEvent("CLICK_ITEM_ONLINE_MUSIC", new OnlineMusic(id, Base64.encodeToString(url.getBytes(), Base64.DEFAULT))));
        idle(0);
    }

    private File song(String name) throws Exception {
        File file = new File(dir, name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), name.getBytes());
        return file;
    }

    private void track(int id, String title, File file) {
        ContentValues values = new ContentValues();
        values.put(Media._ID, id);
        values.put(Media.ARTIST, "Artist");
        values.put(Media.TITLE, title);
        values.put(Media.DATA, file.getPath());
        values.put(Media.DISPLAY_NAME, file.getName());
        values.put(Media.DURATION, 10000);
        values.put(Media.IS_MUSIC, 1);
        app.getContentResolver().insert(Media.EXTERNAL_CONTENT_URI, values);
    }

    private void start() {
        controller = Robolectric.buildActivity(ChoAoseMuTSsicActivityNew.class).setup();
        activity = controller.get();
        idle(0);
    }

    private List<String> titles() {
        RecyclerView list = activity.localMusicFragment.rclv;
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tvTitle)).getText().toString());
        }
        return titles;
    }

    private SelectedClip clip() {
        assertEquals("UPDATE_MUSIC", events.get(0).key);
        return (SelectedClip) events.get(0).value;
    }

    private void assertPlaying(String title, boolean playing) {
        assertEquals(title, activity.tvNameMusic.getText().toString());
        assertEquals(playing, MusicPlayer.getInstance(app).getPlayer().isPlaying());
        assertEquals(playing ? R.drawable.icon_pause_music : R.drawable.icon_play_music,
                shadowOf(activity.btnPlay.getDrawable()).getCreatedFromResId());
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private void click(View view) {
        view.performClick();
        idle(0);
    }

    private void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, view.getHeight() / 2f, 0));
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Like TestSupport.waitFor, but the clock moves too, so delayed posts run. */
    private static void await(BooleanSupplier condition, long timeoutMs) {
        TestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        }, timeoutMs);
    }
}
