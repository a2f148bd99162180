package app.navigation;

/** Model: a record sorted newest first by sortKey (IndexComparator 1). */
public final class SortableRecord {
    public final Long sortKey;

    public SortableRecord(Long sortKey) {
        this.sortKey = sortKey;
    }
}
