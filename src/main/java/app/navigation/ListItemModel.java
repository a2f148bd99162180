package app.navigation;

/** Model: one row of a list, as ListItemRow shows it. */
public final class ListItemModel {
    public final String title;
    public final String subtitle;

    public ListItemModel(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
