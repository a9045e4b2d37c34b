/*
 * Holds one audio track's fields, all public and read back through getters; the two-argument
 * constructor builds a track from nothing but a file path and its length.
 */
package unnamed;

import java.io.File;

/**
 * An audio track: its media id, names, file path and length in milliseconds.
 */
public class MusicTrack {
    public int id;
    public String artist;
    public String title;
    public String path;
    public String displayName;
    public long duration;

    public MusicTrack(int id, String artist, String title, String path, String displayName, long duration) {
        this.id = id;
        this.artist = artist;
        this.title = title;
        this.path = path;
        this.displayName = displayName;
        this.duration = duration;
    }

    /**
     * Sets id 0 and an empty artist, and takes the path's last segment as both title and
     * displayName, so "/music/a.mp3" gives "a.mp3".
     */
    public MusicTrack(String path, long duration) {
        this(0, "", new File(path).getName(), path, new File(path).getName(), duration);
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }
}
