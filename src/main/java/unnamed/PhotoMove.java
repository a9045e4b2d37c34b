package unnamed;

/**
 * What "SORT_PHOTO" reports: a photo of the sort list moved from one place to another.
 */
public class PhotoMove {
    public final int from;
    public final int to;

    public PhotoMove(int from, int to) {
        this.from = from;
        this.to = to;
    }
}
