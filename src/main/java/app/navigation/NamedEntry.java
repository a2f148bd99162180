package app.navigation;

/** Model: an entry NeighbourItemAction 4 and up names by title. */
public final class NamedEntry {
    public final String title;

    public NamedEntry(String title) {
        this.title = title;
    }
}
