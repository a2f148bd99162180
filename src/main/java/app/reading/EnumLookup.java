/*
 * Finds the first Book in Book.books whose name matches the given one ignoring case, scanning in
 * list order.
 */
package app.reading;

import java.util.Iterator;


public final class EnumLookup {
    public static Book findByName(String name) {
        Iterator it = Book.books.iterator();
        Object element;
        do {
            if (!it.hasNext()) {
                element = null;
                break;
            }
            element = it.next();
        } while (!((Book) element).name.equalsIgnoreCase(name));
        Book book = (Book) element;
        // Reached with null when the scan runs out, so an unknown name, a null name or an empty
        // list yields Book.CLEAN, never null.
        if (book == null) {
            return Book.CLEAN;
        }
        return book;
    }
}
