/*
 * Builds the editor from three generated photos and a silent MP3 of a chosen length, then saves at
 * 360p through the Done dialog. sharedVideo() is the common end point: it waits for the next
 * started activity, checks that it is the share screen and returns the path that activity carries.
 * The saved file is then checked with probe for codec, size and per-stream duration. Other tests
 * cancel mid-render, feed in a missing music file, or check the render screen's seek bar without
 * rendering anything.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.ProgressBar;

import com.welrera.photos.videoseditor.videomaker.ultra.R;
import com.welrera.photos.videoseditor.videomaker.ultra.TestSupport;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.main.MainActivity;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.mystudio.MyStudioActivity;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.rendervideo.RenderActivity;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.share.ShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import unnamed.AppPaths;
import unnamed.MusicTrack;
import unnamed.PhotoModel;
import unnamed.SelectedClip;

/** Saving the slideshow as a video from the editor: 3 photos of 360p, 2 s a slide, so 4 s. */
@RunWith(RobolectricTestRunner.class)
public class RenderTest {

    private MainActivity openEditor(double musicSeconds) throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        ArrayList<PhotoModel> photos = new ArrayList<>();
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
        // Red, green and blue 640x360 photos, so each slide differs; each PhotoModel gets its loop
        // index as its first value.
        for (int i = 0; i < colors.length; i++) {
            File photo = TestSupport.image(new File(dir, "p" + i + ".jpg"), 640, 360, colors[i]);
            photos.add(new PhotoModel(i, photo.getPath(), photo.getName(), 0));
        }
        // The editor's default music is a real silent MP3 of musicSeconds, and the same length
        // goes to mediaDuration in ms, so 1.5 becomes 1500.
        TestSupport.silentMp3(new File(AppPaths.defaultMusicPath), musicSeconds);
        TestSupport.mediaDuration((int) (musicSeconds * 1000));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putParcelableArrayListExtra("listPhoto", photos);
        // setup() drives the editor to resumed and visible, with the photos in its listPhoto
        // extra.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Done, then in the save dialog a name (null keeps the default) and 360p, then OK. */
    private static void save(MainActivity editor, String name) {
        editor.findViewById(R.id.btnDone).performClick();
        // No idling happens between the click and this line, so Done must have opened the save
        // dialog at once.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (name != null) ((EditText) dialog.findViewById(R.id.edtVideoName)).setText(name);
        dialog.findViewById(R.id.ivResolution).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The 360p item is delivered straight to the popup's click listener.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.resolution360));
        dialog.findViewById(R.id.btnOk).performClick();
    }

    private static File sharedVideo(MainActivity editor) {
        // Rendering runs in the background, and the share screen starting is the sign that it
        // finished.
        TestSupport.waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null, 120000);
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        // The render overlay must be hidden by the time the share screen opens.
        assertEquals(View.GONE, editor.layoutRender.getVisibility());
        return new File(share.getStringExtra(MyStudioActivity.keyVideoPath));
    }

    private static double seconds(File video, String stream) throws Exception {
        // Parses the probed duration of one stream, "v" for video or "a" for audio.
        return Double.parseDouble(TestSupport.probe(video, "-select_streams", stream, "-show_entries",
                "stream=duration"));
    }

    @Test
    public void saveMakesTheVideoWithMusicAndOpensTheShareScreen() throws Exception {
        MainActivity editor = openEditor(10);
        save(editor, "Trip");
        File video = sharedVideo(editor);
        // The typed name becomes the file name in the output folder.
        assertEquals(new File(AppPaths.outputFolder, "Trip.mp4"), video);
        // The probe prints codec, width and height on separate lines: H.264 at the photos'
        // 640x360.
        assertEquals("h264\n640\n360", TestSupport.probe(video, "-select_streams", "v",
                "-show_entries", "stream=codec_name,width,height"));
        assertEquals(4.0, seconds(video, "v"), 0.1);
        // The 10-second music is cut to the video's 4 seconds.
        assertEquals(4.0, seconds(video, "a"), 0.1);
        // The progress bar must stand at 95 or more when rendering ends.
        assertTrue(((ProgressBar) editor.findViewById(R.id.progressRender)).getProgress() >= 95);
        assertEquals(View.GONE, editor.findViewById(R.id.layoutAdRender).getVisibility());
    }

    @Test
    public void musicShorterThanTheVideoIsRepeatedToItsEnd() throws Exception {
        MainActivity editor = openEditor(1.5);
        save(editor, null);
        File video = sharedVideo(editor);
        // With no name typed, the default name is Slideshow_ followed by digits and underscores;
        // the actual name serves as the failure message.
        assertTrue(video.getName(), video.getName().matches("Slideshow_[0-9_]+\\.mp4"));
        assertEquals(4.0, seconds(video, "v"), 0.1);
        // 1.5 s of music is repeated to cover all 4 s of video.
        assertEquals(4.0, seconds(video, "a"), 0.1);
    }

    @Test
    public void cancelStopsTheRenderAndLeavesNoFile() throws Exception {
        MainActivity editor = openEditor(10);
        save(editor, "Cancelled");
        File out = new File(AppPaths.outputFolder, "Cancelled.mp4");
        // A non-null renderTask means the render has begun.
        TestSupport.waitFor(() -> editor.renderTask != null, 120000);
        // Without idling the main thread, so that it cannot hear of ffmpeg's end first.
        for (int i = 0; i < 20000 && !out.exists(); i++) Thread.sleep(5);
        // The output file exists, so encoding is under way, and the overlay must still be up.
        assertTrue(out.exists());
        assertEquals(View.VISIBLE, editor.layoutRender.getVisibility());
        editor.findViewById(R.id.btnCancelRender).performClick();
        // Right after the click, no child process of this JVM may still be alive, so cancelling
        // stops the encoder before it returns.
        assertFalse(ProcessHandle.current().children().anyMatch(ProcessHandle::isAlive));
        // A second of real time followed by a main-looper idle lets any late end callback run
        // before the checks.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(out.exists());
        assertEquals(View.GONE, editor.layoutRender.getVisibility());
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void aFailedConcatOrRenderHidesTheOverlayAndSaysSo() throws Exception {
        MainActivity editor = openEditor(10);
        String missing = new File(AppPaths.tempFolder, "missing.mp3").getPath();
        // Shorter than the video it fails in the concat step, longer in the render itself.
        for (int ms : new int[]{1000, 10000}) {
            // A clip pointing at a file that does not exist; ms sets both the track length and the
            // clip end, so 1000 gives 0 to 1000.
            editor.selectedMusic = new SelectedClip(new MusicTrack(missing, ms), 0, ms);
            // Clears earlier toasts so that the wait sees only this round's toast.
            ShadowToast.reset();
            save(editor, "Broken");
            TestSupport.waitFor(() -> ShadowToast.getLatestToast() != null, 120000);
            assertEquals(editor.getString(R.string.render_failed), ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, editor.layoutRender.getVisibility());
            assertFalse(new File(AppPaths.outputFolder, "Broken.mp4").exists());
            assertNull(shadowOf(editor).getNextStartedActivity());
        }
    }

    @Test
    public void renderScreenShowsItsCircleHalfway() {
        RenderActivity screen = Robolectric.buildActivity(RenderActivity.class).setup().get();
        // The render screen's circle starts at 50 out of a maximum of 100.
        assertEquals(50, screen.seekBarRender.getProgress());
        assertEquals(100, screen.seekBarRender.getMax());
    }
}
