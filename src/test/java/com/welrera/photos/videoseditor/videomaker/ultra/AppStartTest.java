/*
 * Drives a cold start under Robolectric: the application instance is in place, the splash screen
 * counts its ticks on the main looper, copies the bundled tracks, then starts the photo picker and
 * finishes.
 */
package com.welrera.photos.videoseditor.videomaker.ultra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.choosephoto.ChoosePhotoActivity;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

import unnamed.AppPaths;
import unnamed.SplashTask;

/** The app's start: MyApplication, the splash screen, then the photo picker. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void splashCopiesTheTracksThenOpensThePhotoPicker() {
        assertSame(RuntimeEnvironment.getApplication(), MyApplication.getInstance());
        // Removes any earlier copy of the default track before the splash starts.
        new File(AppPaths.defaultMusicPath).delete();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // Still counting: nothing opens before the delay has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashTask.TICK_MS));
        assertNull(shadowOf(splash).getNextStartedActivity());

        // One more full run of TICKS ticks puts the clock past the whole delay, so the counter has
        // reached TICKS and the next screen has been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashTask.TICKS * SplashTask.TICK_MS));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ChoosePhotoActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(SplashTask.TICKS, splash.counter);
        for (String track : SplashTask.TRACKS) {
            // Each copy sits in the default track's directory under the track's own file name; a
            // non-empty file shows it was written.
            File copy = new File(new File(AppPaths.defaultMusicPath).getParent(), new File(track).getName());
            assertTrue(copy.length() > 0);
        }
    }
}
