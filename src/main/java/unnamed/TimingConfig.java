package unnamed;

/**
 * Timing of the slideshow.
 */
public final class TimingConfig {
    /** Frames made and shown for each slide. */
    public static int STEP_MS = 20;

    private TimingConfig() {
    }
}
