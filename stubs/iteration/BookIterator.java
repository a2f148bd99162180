package iteration;

import java.util.Iterator;
import java.util.List;

/** Stand-in for the iterator of Kotlin's EnumEntries list under the name the reading files use. */
public final class BookIterator {
    private final Iterator<?> it;

    public BookIterator(List<?> list) {
        this.it = list.iterator();
    }

    public boolean hasNext() {
        return it.hasNext();
    }

    public Object next() {
        return it.next();
    }
}
