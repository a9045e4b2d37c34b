package unnamed;

/**
 * A filter chosen on the filter screen: its group row and its place in that group's items (-1
 * for none).
 */
public class FilterPosition {
    public int groupPosition;
    public int itemPosition;

    public FilterPosition(int groupPosition, int itemPosition) {
        this.groupPosition = groupPosition;
        this.itemPosition = itemPosition;
    }

    public int getGroupPosition() {
        return groupPosition;
    }

    public int getItemPosition() {
        return itemPosition;
    }
}
