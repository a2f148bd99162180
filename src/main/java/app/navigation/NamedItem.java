package app.navigation;

/** Model: an item NeighbourItemAction 0-3 names by title. */
public final class NamedItem {
    public final String title;

    public NamedItem(String title) {
        this.title = title;
    }
}
