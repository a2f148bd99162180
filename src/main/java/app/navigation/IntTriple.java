package app.navigation;

/** Model: three values IntTripleAction hands on, sorted newest first by sortKey (IndexComparator 2). */
public final class IntTriple {
    public final Integer first;
    public final Integer second;
    public final Integer third;
    public final Integer sortKey;

    public IntTriple(Integer first, Integer second, Integer third, Integer sortKey) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.sortKey = sortKey;
    }
}
