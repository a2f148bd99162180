package entries;

import java.util.AbstractList;

/** Stand-in for Kotlin's EnumEntries list (an enum's entries, in order) under the name the reading files use. */
public final class BookList extends AbstractList<Object> {
    private final Object[] entries;

    public BookList(Object[] entries) {
        this.entries = entries;
    }

    @Override
    public Object get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
