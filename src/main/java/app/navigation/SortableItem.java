package app.navigation;

/** Model: an item sorted newest first by sortKey (IndexComparator 0). */
public final class SortableItem {
    public final Long sortKey;

    public SortableItem(Long sortKey) {
        this.sortKey = sortKey;
    }
}
