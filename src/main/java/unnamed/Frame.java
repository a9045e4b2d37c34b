package unnamed;

/**
 * A frame drawn over the slideshow: its name and its picture (0 for no frame).
 */
public class Frame {
    public int nameRes;
    public int drawableRes;

    public Frame(int nameRes, int drawableRes) {
        this.nameRes = nameRes;
        this.drawableRes = drawableRes;
    }
}
