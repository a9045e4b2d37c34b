package unnamed;

/**
 * The video sizes the slideshow can be saved at.
 */
public enum Quality {
    QUALTITY_360(640, 360),
    QUALTITY_480(854, 480),
    QUALTITY_720(1280, 720),
    QUALTITY_1080(1920, 1080);

    public final int width;
    public final int height;

    Quality(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
