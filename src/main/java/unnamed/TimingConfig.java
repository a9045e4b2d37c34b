package unnamed;

/**
 * Timing of the slideshow.
 */
public final class TimingConfig {
    /** Frames made and shown for each slide. */
    public static int FRAMES_PER_SLIDE = 20;

    private TimingConfig() {
    }
}
