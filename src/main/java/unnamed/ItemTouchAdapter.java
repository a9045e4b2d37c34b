package unnamed;

/**
 * A list that a drag can reorder and a removal can shorten.
 */
public interface ItemTouchAdapter {
    /** Moves the entry at fromPosition to toPosition; true when it moved. */
    boolean onItemMove(int fromPosition, int toPosition);

    /** Removes the entry at position. */
    void onItemDismiss(int position);
}
