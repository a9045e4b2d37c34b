package unnamed;

/**
 * The part of a track chosen as the slideshow's music, from start to end in milliseconds.
 */
public class SelectedClip {
    public MusicTrack track;
    public int start;
    public int end;

    public SelectedClip(MusicTrack track, int start, int end) {
        this.track = track;
        this.start = start;
        this.end = end;
    }

    public MusicTrack getTrack() {
        return track;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }
}
