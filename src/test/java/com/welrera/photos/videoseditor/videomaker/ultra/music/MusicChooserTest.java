/*
 * Drives the music picker screen under Robolectric through its local list, search, playback
 * controls, range trimming, file picking, tab buttons and online downloads. Each test puts tracks
 * in the media store or serves files from a local HTTP server. It then calls start() to build the
 * activity, clicks views and moves the main looper with idle() or await(). Results are read from
 * the activity's views, from the MediaPlayer of the MusicPlayer instance, and from the last
 * BusEvent received on the default EventBus. Every test must call start(), since tearDown() winds
 * down the controller it sets.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.music;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore.Audio.Media;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.liulishuo.filedownloader.services.FileDownloadService.SeparateProcessService;
import com.sun.net.httpserver.HttpServer;
import com.welrera.photos.videoseditor.videomaker.ultra.R;
import com.welrera.photos.videoseditor.videomaker.ultra.TestSupport;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.choosemusic.ChooseMusicActivityNew;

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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import unnamed.AppPaths;
import unnamed.BusEvent;
import unnamed.MusicPlayer;
import unnamed.OnlineMusic;
import unnamed.SelectedClip;

/** The music chooser's jobs. */
@RunWith(RobolectricTestRunner.class)
public class MusicChooserTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Latest event seen by onEvent; clip() expects it to be UPDATE_MUSIC, so any later post,
     * including the test's own from online(), replaces it.
     */
    private BusEvent last;
    /**
     * Both are set by start() and are null until then, so tearDown() fails in a test that never
     * builds the activity.
     */
    private ActivityController<ChooseMusicActivityNew> controller;
    private ChooseMusicActivityNew activity;

    @Subscribe
    public void onEvent(BusEvent event) {
        last = event;
    }

    @Before
    public void setUp() {
        // Registered before the activity exists, so no event it posts during a test is missed.
        EventBus.getDefault().register(this);
        // The same 10000 ms that the first test gives each media store row;
        // aDraggedRangeLoopsAndIsCut overrides it with 4000 to match its track.
        TestSupport.mediaDuration(10000);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // Pauses, stops and destroys the screen after each test, in lifecycle order.
        controller.pause().stop().destroy();
    }

    @Test
    public void listsSearchesPlaysAndSelects() throws Exception {
        // Three rows, of which the m4a one is expected to stay out of the list; only Jazz's bytes
        // are compared later, so only Jazz gets distinct content.
        track("My ROCK", "rock.mp3", 10000, new byte[1]);
        File jazz = track("Jazz", "jazz.mp3", 10000, "jazz".getBytes());
        track("Memo", "memo.m4a", 10000, new byte[1]);
        start();
        assertEquals(List.of("My ROCK", "Jazz"), titles());
        // The search is expected to match regardless of case, so "rock" keeps "My ROCK"; idle(0)
        // runs the filtering work posted to the main thread.
        activity.localMusicFragment.edtSearch.setText("rock");
        idle(0);
        assertEquals(List.of("My ROCK"), titles());

        // Tapping the first row opens the player bar and starts the track, and its 10000 ms length
        // shows as 00:10.
        click(activity.localMusicFragment.rclv.getChildAt(0));
        assertTrue(activity.layoutPlayMusic.isShown());
        assertEquals("00:10", text(activity.tvMax));
        assertPlaying("My ROCK", true);
        click(activity.btnPlay);
        assertPlaying("My ROCK", false);
        click(activity.btnPlay);
        assertPlaying("My ROCK", true);
        // Next and previous walk both tracks even though the search hides Jazz, and they wrap at
        // each end: next from Jazz returns to My ROCK, and previous from My ROCK goes to Jazz.
        click(view(R.id.btnNext));
        assertPlaying("Jazz", true);
        click(view(R.id.btnNext));
        assertPlaying("My ROCK", true);
        click(view(R.id.btnPrevious));
        assertPlaying("Jazz", true);
        // Running the clock 500 ms past Jazz's 10000 ms end leaves it stopped, with the play icon
        // shown.
        idle(10500);
        assertPlaying("Jazz", false);

        // With the range untouched, the selection spans the whole track, 0 to 10000 ms, and points
        // at a file holding Jazz's bytes.
        click(view(R.id.btnSelect));
        SelectedClip clip = clip();
        // Start and end are joined into one string such as "0 10000", so a mismatch shows both
        // values at once.
        assertEquals(0 + " " + 10000, clip.getStart() + " " + clip.getEnd());
        assertArrayEquals(Files.readAllBytes(jazz.toPath()), Files.readAllBytes(Path.of(clip.getTrack().getPath())));
    }

    @Test
    public void aDraggedRangeLoopsAndIsCut() throws Exception {
        TestSupport.mediaDuration(4000);
        // A real 4-second MP3 is copied into the media store's file so that the later cut can be
        // measured.
        File tone = TestSupport.silentMp3(new File(app.getCacheDir(), "tone.mp3"), 4);
        track("Tone", "tone.mp3", 4000, Files.readAllBytes(tone.toPath()));
        // The splash screen made the music folder.
        new File(AppPaths.trimmedMusicPath).getParentFile().mkdirs();
        start();
        click(activity.localMusicFragment.rclv.getChildAt(0));
        View bar = activity.rangeSeekbar;
        // Pressing at the bar's right edge grabs the end thumb, and moving to the middle drags it
        // to about half of 4000 ms.
        touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth());
        touch(bar, MotionEvent.ACTION_MOVE, bar.getWidth() / 2f);
        // Pausing before the release shows that lifting the thumb restarts playback, which
        // assertPlaying checks below.
        player().pause();
        touch(bar, MotionEvent.ACTION_UP, bar.getWidth() / 2f);
        int end = activity.rangeSeekbar.getSelectedMaxValue().intValue();
        // About 2000 ms, with slack either way for where the thumb lands; for example, 2000 shows
        // as 00:02 in tvMax.
        assertTrue(end > 1500 && end < 2500);
        assertEquals(String.format("00:%02d", end / 1000), text(activity.tvMax));
        assertPlaying("Tone", true);
        // The range loops.
        idle(end + 600);
        assertTrue(player().getCurrentPosition() < end);

        click(view(R.id.btnSelect));
        // The cut finishes off the main thread, so the test polls until the screen finishes rather
        // than idling once.
        await(activity::isFinishing);
        SelectedClip clip = clip();
        assertEquals(0 + " " + end, clip.getStart() + " " + clip.getEnd());
        // The probed length of the selected file in seconds must be within 0.1 of the range, for
        // example 2.0 for an end of 2000, so the file itself was cut.
        String seconds = TestSupport.probe(new File(clip.getTrack().getPath()), "-show_entries", "format=duration");
        assertEquals(end / 1000.0, Double.parseDouble(seconds), 0.1);
        // The loading dialog shown during the cut must be gone once it completes.
        assertFalse(activity.loadingDialog.isShowing());
    }

    @Test
    public void aPickedFilePlaysAndTheButtonsWork() throws Exception {
        // Collects the shadow of every MediaPlayer created from here on, so that live players can
        // be counted after two picks.
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        start();
        // The activity's folder button and the local fragment's folder button each start a picker,
        // and each request is answered with a fresh file that must then play.
        click(view(R.id.btnOpenFolder));
        pick(shadowOf(activity).getNextStartedActivityForResult().intent, "picked.mp3");
        click(activity.localMusicFragment.getView().findViewById(R.id.btnOpenFolder));
        pick(shadowOf(activity).getNextStartedActivityForResult().intent, "other.mp3");
        // Only the playing track holds a player; the ones that read each file's length are released.
        assertEquals(1, players.stream().filter(p -> p.getState() != ShadowMediaPlayer.State.END).count());

        // The two tab buttons exclude each other: selecting either one deselects the other.
        click(activity.btnLocalMusic);
        assertFalse(activity.btnOnlineMusic.isSelected());
        click(activity.btnOnlineMusic);
        assertFalse(activity.btnLocalMusic.isSelected());
        click(view(R.id.btnBack));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anOnlineTrackDownloads() throws Exception {
        byte[] mp3 = Files.readAllBytes(TestSupport.silentMp3(new File(app.getCacheDir(), "a.mp3"), 1).toPath());
        CountDownLatch release = new CountDownLatch(1);
        // Port 0 lets the system choose a free port, which is read back into base.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // /gone answers 404. /slow promises 100000 bytes but sends only the MP3 and then
            // blocks on the latch, so its download stays partial. Every other path gets the whole
            // MP3 with its exact length.
            exchange.sendResponseHeaders(path.equals("/gone") ? 404 : 200, path.equals("/slow") ? 100000 : mp3.length);
            exchange.getResponseBody().write(mp3);
            exchange.getResponseBody().flush();
            if (path.equals("/slow")) try { release.await(); } catch (InterruptedException e) { return; }
            exchange.close();
        });
        // A cached pool keeps the blocked /slow handler from stalling the requests after it.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        start();
        // The host runs the service the app binds.
        SeparateProcessService service = Robolectric.buildService(SeparateProcessService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, SeparateProcessService.class), service.onBind(new Intent()));
        try {
            // A 404 must close the download dialog and show the failure toast.
            online("gone", base);
            await(() -> !activity.downloadDialog.isShowing());
            assertEquals(app.getString(R.string.music_download_failed), ShadowToast.getTextOfLatestToast());

            online("slow", base);
            // The partial download sits under its final name plus .temp; waiting until it has
            // bytes makes the cancel land mid-transfer.
            File part = new File(AppPaths.downloadFolder, "slow.mp3.temp");
            await(() -> part.length() > 0);
            // Cancelling must close the dialog and delete the partial file.
            activity.cancelButton.performClick();
            assertFalse(activity.downloadDialog.isShowing() || part.exists());

            online("song", base);
            // The dialog is up straight after the post, and the track takes over the player bar
            // only once the download has finished.
            assertTrue(activity.downloadDialog.isShowing());
            await(() -> text(activity.tvNameMusic).equals("song.mp3"));
            assertFalse(activity.downloadDialog.isShowing());
            assertPlaying("song.mp3", true);
        } finally {
            // Frees the blocked /slow handler so that the server can stop.
            release.countDown();
            server.stop(0);
        }
        // Offline: a cached track plays, a new one is refused.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        online("new", base);
        assertEquals(app.getString(R.string.network_is_not_connected), ShadowToast.getTextOfLatestToast());
        // Pausing first shows that choosing the downloaded song again restarts it with no network.
        click(activity.btnPlay);
        online("song", base);
        assertPlaying("song.mp3", true);
    }

    private void online(String id, String base) {
        // The URL is stored Base64-encoded with flags 0; for id "song" it ends in /song on the
        // local server. The id also names the local file, as song.mp3 and slow.mp3.temp show.
        OnlineMusic music = new OnlineMusic(id, Base64.encodeToString((base + id).getBytes(), 0));
        // Posts the event that a tap in the online list sends, and this event also becomes last.
        EventBus.getDefault().post(new BusEvent("CLICK_ITEM_ONLINE_MUSIC", music));
        idle(0);
    }

    private void pick(Intent request, String name) throws Exception {
        // A single byte is enough, because the screen is expected to play the file under its file
        // name.
        File file = write(new File(app.getCacheDir(), name), new byte[1]);
        // Delivers the file Uri as the answer to the screen's own request.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertPlaying(name, true);
    }

    // The media store names the track's file.
    private File track(String title, String name, long ms, byte[] bytes) throws Exception {
        ContentValues values = new ContentValues();
        values.put(Media.TITLE, title);
        values.put(Media.DISPLAY_NAME, name);
        values.put(Media.DURATION, ms);
        values.put(Media.IS_MUSIC, 1);
        Uri uri = app.getContentResolver().insert(Media.EXTERNAL_CONTENT_URI, values);
        // The store picks the file path, so the row's DATA column is read back and the bytes are
        // written there, giving the listed track a real file.
        try (Cursor cursor = app.getContentResolver().query(uri, new String[]{Media.DATA}, null, null, null)) {
            cursor.moveToFirst();
            return write(new File(cursor.getString(0)), bytes);
        }
    }

    private static File write(File file, byte[] bytes) throws Exception {
        // Creates any missing folders first; Files.write then creates or truncates the file.
        file.getParentFile().mkdirs();
        return Files.write(file.toPath(), bytes).toFile();
    }

    private void start() {
        // setup() runs create, start and resume and makes the screen visible before returning.
        controller = Robolectric.buildActivity(ChooseMusicActivityNew.class).setup();
        activity = controller.get();
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        // Reads only the rows the RecyclerView has laid out, which covers these short lists.
        for (int i = 0; i < activity.localMusicFragment.rclv.getChildCount(); i++) {
            titles.add(text(activity.localMusicFragment.rclv.getChildAt(i).findViewById(R.id.tvTitle)));
        }
        return titles;
    }

    private SelectedClip clip() {
        // Selecting must both finish the screen and post UPDATE_MUSIC with the clip.
        assertTrue(activity.isFinishing());
        assertEquals("UPDATE_MUSIC", last.key);
        return (SelectedClip) last.value;
    }

    private void assertPlaying(String title, boolean playing) {
        assertEquals(title, text(activity.tvNameMusic));
        assertEquals(playing, player().isPlaying());
        // The play button's icon must match the player: the pause icon while playing, the play
        // icon otherwise.
        assertEquals(playing ? R.drawable.icon_pause_music : R.drawable.icon_play_music,
                shadowOf(activity.btnPlay.getDrawable()).getCreatedFromResId());
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private MediaPlayer player() {
        // Every playback assertion reads its state from this MediaPlayer, taken from the instance
        // that getInstance returns.
        return MusicPlayer.getInstance(app).getPlayer();
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private void click(View view) {
        view.performClick();
        // Idles at the current time so that work posted by the click runs before any assertion.
        idle(0);
    }

    private void touch(View view, int action, float x) {
        // A single event at time 0 with the given x, centred vertically on the view.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, view.getHeight() / 2f, 0));
    }

    private void idle(long ms) {
        // Moves the main looper's clock forward by ms and runs each task that falls due; 0 runs
        // only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // The clock moves too, for delayed posts.
    private void await(BooleanSupplier condition) {
        // Each poll moves 20 ms forward before checking, so background work that posts back to the
        // main thread gets seen; 30000 is the limit handed to waitFor.
        TestSupport.waitFor(() -> { idle(20); return condition.getAsBoolean(); }, 30000);
    }
}
