package unnamed;

/**
 * What the sort adapter knows its screen by. The adapter only keeps it, so it declares nothing.
 */
public interface PhotoSortListener {
}
