/*
 * Keeps one app-wide MediaPlayer for music previews behind a lazily created singleton. Each play
 * releases the previous player before making a new one, so at most one track sounds at a time.
 * Pause, resume and stop act on the current player and do nothing when there is none.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.File;

/**
 * The one player of the app's music previews.
 */
public class MusicPlayer {
    private static MusicPlayer instance;
    private final Context context;
    private MediaPlayer player;

    private MusicPlayer(Context context) {
        // Only the application context is kept, so the singleton holds no activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized MusicPlayer getInstance(Context context) {
        if (instance == null) instance = new MusicPlayer(context);
        return instance;
    }

    public void play(String path, int position, boolean loop) {
        play(path, position, loop, null);
    }

    /** Plays the file from position (ms); listener hears when it ends. */
    public void play(String path, int position, boolean loop, MediaPlayer.OnCompletionListener listener) {
        stop();
        player = MediaPlayer.create(context, Uri.fromFile(new File(path)));
        // MediaPlayer.create returns null when the file can't be opened; the player then stays
        // null and the later calls do nothing.
        if (player == null) return;
        player.setLooping(loop);
        player.setOnCompletionListener(listener);
        // The seek comes before start, so playback begins at position rather than at zero.
        player.seekTo(position);
        player.start();
    }

    /** The player of the track that is loaded, or null. */
    public MediaPlayer getPlayer() {
        return player;
    }

    public void pause() {
        if (player != null && player.isPlaying()) player.pause();
    }

    public void resume(int position) {
        if (player == null) return;
        player.seekTo(position);
        player.start();
    }

    public void stop() {
        if (player == null) return;
        player.release();
        // Clearing the field makes pause, resume and getPlayer see no player after the release.
        player = null;
    }
}
