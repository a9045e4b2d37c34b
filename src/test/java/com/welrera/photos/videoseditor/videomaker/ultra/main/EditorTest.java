/*
 * Tests the slideshow editor end to end: open builds it from photos written to the cache dir, with
 * a bundled track as the default music. Frames are made away from the main thread, so frame polls
 * until the expected count exists, while tick moves the main looper's clock to drive playback. The
 * tests cover playback to the end and replay, pause timing, transitions, slide time, frame
 * overlays, music choice, the back dialog and a replaced photo list.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welrera.photos.videoseditor.videomaker.ultra.R;
import com.welrera.photos.videoseditor.videomaker.ultra.TestSupport;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.choosemusic.ChooseMusicActivityNew;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.main.MainActivity;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.sortimage.SortPhotoActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import unnamed.*;

/** The slideshow editor: 400x400 photos in 640x360 frames, tracks of 30 s. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    /**
     * With n photos the editor makes (n - 1) * STEP frames, as the counts below expect: 3 photos
     * give 2 * STEP, 2 give STEP.
     */
    private static final int STEP = TimingConfig.FRAMES_PER_SLIDE;

    private MainActivity open(int... colors) throws Exception {
        ArrayList<PhotoModel> photos = new ArrayList<>();
        for (int i = 0; i < colors.length; i++) {
            File f = TestSupport.image(new File(app().getCacheDir(), "p" + i + ".jpg"), 400, 400, colors[i]);
            photos.add(new PhotoModel(i, f.getPath(), f.getName(), 0));
        }
        // Copied fresh each time so the default music path holds a real track before the editor
        // opens.
        FileUtils.copyAsset(app(), "music/reality.mp3", AppPaths.defaultMusicPath);
        // Makes every source the shadow player sees report 30 000 ms, which the dialog test reads
        // back as the clip's end.
        TestSupport.mediaDuration(30000);
        Intent intent = new Intent(app(), MainActivity.class).putParcelableArrayListExtra("listPhoto", photos);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Frame i, once the editor has count of them. */
    private static Bitmap frame(MainActivity editor, int count, int i) throws Exception {
        // Waits up to 60 s of real time for exactly count paths, then decodes frame i from disk.
        TestSupport.waitFor(() -> editor.imagePaths.size() == count, 60000);
        try (FileInputStream in = new FileInputStream(editor.imagePaths.get(i))) {
            return BitmapFactory.decodeStream(in);
        }
    }

    private static void tick(long ms) {
        // Moves the main looper's clock on by ms and runs whatever falls due, which is how the
        // preview steps its frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void click(View view) {
        view.performClick();
        tick(20);
    }

    private static void drag(View bar, int x) {
        // A press and release at x, y 10 with no move between; a SeekBar takes the touched spot as
        // its new value.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 10, 0));
        }
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void near(int expected, int actual) {
        // Checks blue, green and red in turn (shifts 0, 8, 16), each within 40; alpha is not
        // compared. E.g. 0xFF10F020 passes for green.
        for (int shift = 0; shift <= 16; shift += 8) {
            assertEquals(expected >> shift & 255, actual >> shift & 255, 40);
        }
    }

    @Test
    public void opensMakesTheFramesAndPlaysThemWithTheDefaultTrackToTheEnd() throws Exception {
        MainActivity editor = open(Color.RED, Color.GREEN, Color.BLUE);
        assertTrue(editor.isPlaying);
        assertEquals(AppPaths.defaultMusicPath, editor.selectedMusic.getTrack().getPath());
        assertTrue(MusicPlayer.getInstance(editor).getPlayer().isPlaying());
        assertEquals("00:04", editor.tvDuration.getText().toString());
        // Three photos give 2 * STEP frames of 640x360; a square photo fit to the 360 height
        // leaves black bars at the sides, so x 100 is black while the centre is red.
        Bitmap first = frame(editor, 2 * STEP, 0);
        assertEquals(640, first.getWidth());
        assertEquals(360, first.getHeight());
        near(Color.RED, first.getPixel(320, 180));
        near(Color.BLACK, first.getPixel(100, 180));
        // Frame STEP starts the second slide, green; the last frame has reached the third photo,
        // blue.
        near(Color.GREEN, frame(editor, 2 * STEP, STEP).getPixel(320, 180));
        near(Color.BLUE, frame(editor, 2 * STEP, 2 * STEP - 1).getPixel(320, 180));
        // Played to its end, the preview stops and rewinds; played again, it shows every frame.
        for (int i = 0; i < 2000 && editor.isPlaying; i++) tick(editor.frameInterval / 4);
        assertEquals(0, editor.seekPlayer.getProgress());
        assertEquals(View.VISIBLE, editor.ivBtnPreview.getVisibility());
        assertNull(MusicPlayer.getInstance(editor).getPlayer());
        // Play again must create a fresh music player and start it.
        click(editor.btnPlay);
        assertTrue(MusicPlayer.getInstance(editor).getPlayer().isPlaying());
        // Advances a quarter interval at a time until progress reaches the last frame count; still
        // playing there, with the clock at 00:04.
        for (int i = 0; i < 2000 && editor.seekPlayer.getProgress() < 2 * STEP; i++) tick(editor.frameInterval / 4);
        assertTrue(editor.isPlaying);
        assertEquals("00:04", editor.tvProgress.getText().toString());
        TestSupport.waitFor(() -> editor.imagePreview.getDrawable() != null, 10000);
    }

    @Test
    public void aQuickPauseAndPlayKeepsOneFramePerInterval() throws Exception {
        MainActivity editor = open(Color.RED, Color.GREEN, Color.BLUE);
        frame(editor, 2 * STEP, 0);
        // a double tap on the preview: pause, then play before the next frame is due
        editor.layoutPreview.performClick();
        // tick(0) runs only what is due now, so the second click lands before the next frame step.
        tick(0);
        editor.layoutPreview.performClick();
        int before = editor.seekPlayer.getProgress();
        for (int i = 0; i < 10; i++) tick(editor.frameInterval);
        // Ten intervals must add about ten steps; a resume that left the old step scheduled as
        // well would advance about twice as fast.
        assertEquals(10, editor.seekPlayer.getProgress() - before, 1);
    }

    @Test
    public void aChosenTransitionReplacesTheFrames() throws Exception {
        MainActivity editor = open(Color.RED, Color.BLUE);
        View fade = row(editor.rvTransport, 1);
        View slideLeft = row(editor.rvTransport, 2);
        fade.performClick(); // replaced while its frames are made
        // Chosen before the fade's work ends; the editor must end up on slide left, paused.
        click(slideLeft);
        assertEquals(TransportType.SLIDE_LEFT, editor.transportType);
        assertFalse(editor.isPlaying);
        // Two photos give STEP frames; half way through, the red photo covers the left and the
        // blue one the right.
        Bitmap half = frame(editor, STEP, STEP / 2);
        near(Color.RED, half.getPixel(100, 180));
        near(Color.BLUE, half.getPixel(540, 180));
        // A real-time wait and an idle give any late fade work a chance to add frames, which the
        // size check rules out.
        Thread.sleep(500);
        tick(20);
        assertEquals(STEP, editor.imagePaths.size());
    }

    @Test
    public void eachTransitionDrawsWhatItsNameSays() {
        Bitmap red = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        Bitmap blue = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        // Half way: the colour at left, right, top, bottom, centre and corner; R, B, M(ix) or -.
        String[] expected = {"FADE ----M-", "SLIDE_LEFT RB----", "SLIDE_UP --RB--", "ZOOM ----BR", "WIPE BR----"};
        // Left, right, top, bottom, centre and corner of the 100x100 output, in the order of each
        // code string.
        int[][] points = {{20, 50}, {80, 50}, {50, 20}, {50, 80}, {50, 50}, {5, 5}};
        for (String line : expected) {
            String[] parts = line.split(" ");
            Bitmap out = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
            // Each transition draws red giving way to blue at progress 0.5; e.g. FADE must mix
            // them to about 0xFF800080 at the centre.
            TransportType.valueOf(parts[0]).draw(new Canvas(out), red, blue, 0.5f);
            for (int p = 0; p < points.length; p++) {
                char c = parts[1].charAt(p);
                if (c == '-') continue;
                int colour = c == 'R' ? Color.RED : c == 'B' ? Color.BLUE : 0xFF800080;
                near(colour, out.getPixel(points[p][0], points[p][1]));
            }
        }
    }

    @Test
    public void theSlideTimeSetsTheDurationsAndMakesNewFrames() throws Exception {
        MainActivity editor = open(Color.RED, Color.GREEN, Color.BLUE);
        frame(editor, 2 * STEP, 0);
        String before = editor.imagePaths.get(0);
        // Opens the slide time bar; dragging to its right end picks its largest value, a 10 s
        // slide with one frame every 500 ms.
        click(editor.findViewById(R.id.btnTime));
        drag(editor.seekBarTime, editor.seekBarTime.getWidth() - 1);
        assertEquals(10, editor.slideDuration);
        assertEquals(500, editor.frameInterval);
        assertEquals("00:20", editor.tvDuration.getText().toString());
        assertFalse(editor.isPlaying);
        frame(editor, 2 * STEP, 0);
        // The first frame now has a new path, so the frames were made again.
        assertNotEquals(before, editor.imagePaths.get(0));
    }

    @Test
    public void aChosenFrameShowsOverThePreviewAndIsDrawnOnTheFrames() throws Exception {
        MainActivity editor = open(Color.GREEN, Color.GREEN);
        click(editor.findViewById(R.id.btnFrame));
        click(row(editor.rvFrame, 1));
        // The very frame object from the repository, not a copy.
        assertSame(FrameRepository.frames.get(1), editor.selectedFrame);
        assertNotNull(editor.imageFrame.getDrawable());
        Bitmap first = frame(editor, STEP, 0);
        // Near the corner the frame's own colour covers the photo, while the centre still shows
        // it.
        near(0xFFD32F2F, first.getPixel(3, 3));
        near(Color.GREEN, first.getPixel(320, 180));
    }

    @Test
    public void aBundledTrackChosenInTheMusicDialogBecomesTheMusic() throws Exception {
        MainActivity editor = open(Color.RED, Color.BLUE);
        click(editor.findViewById(R.id.btnMusicEdit));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rvChooseMusic);
        // Only one row is marked at a time: choosing row 2 moves the mark from row 0.
        assertTrue(row(list, 0).isSelected());
        click(row(list, 2));
        assertTrue(row(list, 2).isSelected());
        assertFalse(row(list, 0).isSelected());
        dialog.findViewById(R.id.btnConfirm).performClick();
        assertFalse(dialog.isShowing());
        File heaven = new File(editor.selectedMusic.getTrack().getPath());
        assertEquals("heaven.mp3", heaven.getName());
        // The chosen track is copied out of the assets byte for byte under heaven.mp3, and play
        // then uses that file's URI.
        assertArrayEquals(app().getAssets().open("music/heaven.mp3").readAllBytes(), Files.readAllBytes(heaven.toPath()));
        assertEquals(30000, editor.selectedMusic.getEnd());
        click(editor.btnPlay);
        assertEquals(DataSource.toDataSource(app(), Uri.fromFile(heaven)),
                shadowOf(MusicPlayer.getInstance(editor).getPlayer()).getDataSource());
    }

    @Test
    public void aPhoneTrackComesFromTheChooserAndOkWithNoRowMarkedKeepsIt() throws Exception {
        MainActivity editor = open(Color.RED, Color.BLUE);
        click(editor.findViewById(R.id.btnMusicEdit));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnMusicPhone).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(ChooseMusicActivityNew.class.getName(),
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        // The same UPDATE_MUSIC event the music chooser posts after a cut, here with a 5 to 20 s
        // clip of a 60 s track.
        SelectedClip clip = new SelectedClip(new MusicTrack("/sdcard/song.mp3", 60000), 5000, 20000);
        EventBus.getDefault().post(new BusEvent("UPDATE_MUSIC", clip));
        click(editor.findViewById(R.id.btnMusicEdit));
        dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rvChooseMusic);
        // A track from the phone matches no bundled row, so none of the three is marked, and OK
        // must keep the posted clip itself.
        for (int i = 0; i < 3; i++) assertFalse(row(list, i).isSelected());
        dialog.findViewById(R.id.btnConfirm).performClick();
        assertSame(clip, editor.selectedMusic);
    }

    @Test
    public void backAsksWhetherToSaveLeaveOrStay() throws Exception {
        MainActivity editor = open(Color.RED, Color.BLUE);
        // Neutral comes last because it is the only button that closes the editor; the first two
        // leave the dialog dismissed and the editor open.
        for (int button : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL}) {
            click(editor.findViewById(R.id.btnBack));
            AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
            click(ask.getButton(button));
            assertFalse(ask.isShowing());
            assertEquals(button == AlertDialog.BUTTON_NEUTRAL, editor.isFinishing());
        }
        // One of the buttons has built the save dialog, which holds the video name field.
        assertNotNull(editor.saveDialog.findViewById(R.id.edtVideoName));
    }

    @Test
    public void editPhotosOpensTheSortScreenAndItsListReplacesThePhotos() throws Exception {
        MainActivity editor = open(Color.RED, Color.BLUE);
        click(editor.btnPhotoEdit);
        Intent sort = shadowOf(app()).getNextStartedActivity();
        assertEquals(SortPhotoActivity.class.getName(), sort.getComponent().getClassName());
        assertTrue(sort.getBooleanExtra(MainActivity.keyIsEdit, false));
        ArrayList<PhotoModel> three = new ArrayList<>(editor.photos);
        three.add(editor.photos.get(0));
        // The list the sort screen would post back: three photos, the first repeated at the end.
        EventBus.getDefault().post(new BusEvent("UPDATE_LISTPHOTO_MAIN", three));
        assertEquals(2 * STEP, editor.seekPlayer.getMax());
        // Three photos now give 2 * STEP frames, and the last one shows the repeated red photo.
        near(Color.RED, frame(editor, 2 * STEP, 2 * STEP - 1).getPixel(320, 180));
    }
}
