/*
 * Opens the share screen on a real one-second 64x64 video, made with ffmpeg in a temporary folder,
 * and checks what it shows and does. Playback is driven by hand: tests set the duration on the
 * VideoView's shadow and fire its prepared, completion and error listeners themselves. They then
 * move the main looper forward so the screen's timed progress updates run. Sharing, deleting and
 * going back are checked through the intents the screen starts, the dialog it shows and whether it
 * finishes.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.welrera.photos.videoseditor.videomaker.ultra.R;
import com.welrera.photos.videoseditor.videomaker.ultra.TestSupport;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.mystudio.MyStudioActivity;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.share.ShareActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ShareScreenTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The generated clip whose path is passed in; the delete test checks whether it is still on
     * disk.
     */
    private File video;
    private ShareActivity activity;
    /**
     * Shadow of the screen's VideoView, used to set its duration and reach its listeners.
     */
    private ShadowVideoView shadowVideo;

    @Before
    public void setUp() throws Exception {
        // The device's frame decoder: Glide hands it the video as a MediaDataSource.
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource("MediaDataSource"), -1,
                Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888));
        video = tmp.newFile("my_video.mp4");
        // A testsrc pattern at 5 frames a second for 1 second, in yuv420p.
        TestSupport.ffmpeg("-f", "lavfi", "-i", "testsrc=size=64x64:rate=5", "-t", "1",
                "-pix_fmt", "yuv420p", video.getAbsolutePath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class)
                .putExtra(MyStudioActivity.keyVideoPath, video.getAbsolutePath());
        activity = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        shadowVideo = shadowOf(activity.videoView);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Runs the work the click posted before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensOnTheVideoWithItsNameTimesAndNoAd() {
        assertEquals("my_video.mp4", activity.tvName.getText().toString());
        assertEquals(video.getAbsolutePath(), shadowVideo.getVideoPath());
        // The thumbnail loads in the background from the registered frame, so the test polls for
        // it.
        TestSupport.waitFor(() -> activity.imageThumb.getDrawable() != null, 20000);

        shadowVideo.setDuration(65000);
        // The shadow never prepares on its own; firing the listener with 65000 ms set makes that
        // the bar's max and shows 01:05, which is 65 seconds.
        shadowVideo.getOnPreparedListener().onPrepared(null);
        assertEquals(65000, activity.seekPlayer.getMax());
        assertEquals("01:05", activity.tvMax.getText().toString());
        // Preparing must not start playback.
        assertFalse(activity.videoView.isPlaying());

        // The ad stand-in loads nothing: the ad area and its shimmer go away.
        assertEquals(View.GONE, activity.findViewById(R.id.layoutAd).getVisibility());
        // The shimmer placeholder must be both hidden and stopped.
        assertEquals(View.GONE, activity.shimmerLayout.getVisibility());
        assertFalse(activity.shimmerLayout.isShimmerStarted());
    }

    @Test
    public void playsMovesTheProgressPausesAndEnds() {
        shadowVideo.setDuration(65000);
        shadowVideo.getOnPreparedListener().onPrepared(null);
        click(R.id.btnPlay);
        assertTrue(activity.videoView.isPlaying());
        // Playback hides the thumbnail and the centre play button.
        assertEquals(View.GONE, activity.imageThumb.getVisibility());
        assertEquals(View.GONE, activity.ivBtnPreview.getVisibility());

        activity.videoView.seekTo(3000);
        // One second of looper time lets the periodic update copy the 3000 ms position to the bar,
        // and to tvMin as 00:03.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(3000, activity.seekPlayer.getProgress());
        assertEquals("00:03", activity.tvMin.getText().toString());

        // Tapping the video area pauses playback and brings back the play button.
        click(R.id.rlScreenView);
        assertFalse(activity.videoView.isPlaying());
        assertEquals(View.VISIBLE, activity.ivBtnPreview.getVisibility());
        activity.videoView.seekTo(5000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // While paused, the bar stops following the player: after a seek to 5000 it still reads
        // 3000.
        assertEquals(3000, activity.seekPlayer.getProgress());

        click(R.id.ivBtnPreview);
        assertTrue(activity.videoView.isPlaying());
        // Completion resets the bar to 0, and the later seek to 7000 shows that updates stay
        // stopped.
        shadowVideo.getOnCompletionListener().onCompletion(null);
        assertEquals(View.VISIBLE, activity.ivBtnPreview.getVisibility());
        assertEquals(0, activity.seekPlayer.getProgress());
        activity.videoView.seekTo(7000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, activity.seekPlayer.getProgress());
    }

    @Test
    public void aDragSeeksTheVideoButProgressUpdatesDoNot() {
        shadowVideo.setDuration(65000);
        shadowVideo.getOnPreparedListener().onPrepared(null);
        shadowOf(activity.seekPlayer).getOnSeekBarChangeListener()
                .onProgressChanged(activity.seekPlayer, 62000, true);
        assertEquals(62000, activity.videoView.getCurrentPosition());
        assertEquals("01:02", activity.tvMin.getText().toString());

        // A setProgress call from code reaches the listener with fromUser false and must not seek.
        activity.seekPlayer.setProgress(1000);
        assertEquals(62000, activity.videoView.getCurrentPosition());
    }

    @Test
    public void sendsTheVideoToAnInstalledAppAndSaysWhenOneIsMissing() {
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Only this package is installed, so the first share button has a target and the second
        // does not.
        shadowOf(activity.getPackageManager()).installPackage(whatsapp);

        click(R.id.ivWhatsapp);
        // The first button starts an ACTION_SEND aimed at that package, with the video's file Uri
        // as the stream.
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals("video/*", sent.getType());
        assertEquals(Uri.fromFile(video), sent.getParcelableExtra(Intent.EXTRA_STREAM));

        click(R.id.ivYoutube);
        // With its app missing, no activity starts and a toast says so.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.have_not_install_app), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offersTheSystemShareChooser() {
        click(R.id.ivShare);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps a send intent that names no package, leaving the choice to the user.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNull(send.getPackage());
        assertEquals(Uri.fromFile(video), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deletesTheVideoOnlyAfterYes() {
        click(R.id.ivDelete);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // No closes the dialog and keeps both the file and the screen.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(video.exists());
        assertFalse(activity.isFinishing());

        click(R.id.ivDelete);
        dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Yes deletes the file and finishes the screen.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(video.exists());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backClosesTheScreen() {
        click(R.id.ivBack);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void saysWhenTheVideoCannotBePlayed() {
        // The error listener must return true, marking the error as handled, and show the
        // cannot-play toast.
        assertTrue(shadowVideo.getOnErrorListener().onError(null, 1, 0));
        assertEquals(activity.getString(R.string.share_cannot_play), ShadowToast.getTextOfLatestToast());
    }
}
