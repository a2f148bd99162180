/*
 * Checks small callback objects used in navigation. SelectionAction maps a variant number to a
 * Bible edition, a destination or null and hands it on. NeighbourItemAction hands on the title of
 * the item before or after an index, or nothing at either end. IndexComparator orders several item
 * types by sort key, largest first. IntTripleAction spreads a triple into a three-argument
 * callback.
 */
package app.navigation;

import static org.junit.Assert.*;
import kotlin.jvm.functions.Function1;

import bible.EnglishBibleEdition;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class NavigationActionsTest {
    private final List<Object> got = new ArrayList<>();
    private final Function1 onSelect = x -> got.add(x);

    @Test
    public void selectionActionPassesVersionsDestinationsOrNull() {
        // Variants 0 to 3 and 15 pass null, 4 and 5 pass the two editions, and 6 to 14 pass
        // destinations in order; every variant still calls the callback.
        for (int v = 0; v <= 15; v++) {
            new SelectionAction(onSelect, v).invoke();
        }
        assertEquals(Arrays.asList(null, null, null, null, EnglishBibleEdition.STANDARD, EnglishBibleEdition.KJV,
                Destination.TIMETABLE, Destination.CHURCH_CONNECT, Destination.SERVICE_BOOK, Destination.LESSONS,
                Destination.NOTES_SYNC, Destination.PARISH_ROLL, Destination.MODULES_SETUP, Destination.REPORTS_SETUP,
                Destination.ABOUT, null), got);
    }

    @Test
    public void neighbourActionPassesTheTitleBeforeOrAfterButNotPastTheEnds() {
        List<NamedItem> items = Arrays.asList(new NamedItem("a"), new NamedItem("b"), new NamedItem("c"));
        List<NamedEntry> entries = Arrays.asList(new NamedEntry("x"), new NamedEntry("y"), new NamedEntry("z"));
        new NeighbourItemAction(items, 0, onSelect, 0).invoke(); // before the first: nothing
        // Variants 0 and 6 step back while 3 and 5 step forward: item 1 gives a then c, entry 0
        // gives y, and entry 2 gives y.
        new NeighbourItemAction(items, 1, onSelect, 0).invoke();
        new NeighbourItemAction(items, 1, onSelect, 3).invoke();
        new NeighbourItemAction(items, 2, onSelect, 1).invoke(); // after the last: nothing
        new NeighbourItemAction(entries, 0, onSelect, 5).invoke();
        new NeighbourItemAction(entries, 2, onSelect, 6).invoke();
        new NeighbourItemAction(entries, 0, onSelect, 4).invoke(); // nothing
        new NeighbourItemAction(entries, 2, onSelect, 9).invoke(); // nothing
        // Only four of the eight calls fire; the calls at either end of a list add nothing.
        assertEquals(Arrays.asList("a", "c", "y", "y"), got);
    }

    @Test
    public void indexComparatorSortsLargestKeyFirst() {
        // Variant 0 sorts SortableItem keys descending: 2, 9, 5 becomes 9, 5, 2.
        List<SortableItem> items = new ArrayList<>(Arrays.asList(new SortableItem(2L), new SortableItem(9L), new SortableItem(5L)));
        items.sort(new IndexComparator(0));
        assertEquals(Arrays.asList(9L, 5L, 2L), Arrays.asList(items.get(0).sortKey, items.get(1).sortKey, items.get(2).sortKey));
        // A null key sorts last even though the order is descending: 1, null, 3 becomes 3, 1,
        // null.
        List<SortableRecord> records = new ArrayList<>(Arrays.asList(new SortableRecord(1L), new SortableRecord(null), new SortableRecord(3L)));
        records.sort(new IndexComparator(1));
        assertEquals(Arrays.asList(3L, 1L, null), Arrays.asList(records.get(0).sortKey, records.get(1).sortKey, records.get(2).sortKey));
        // Variants 2 and 3 both order IntTriple by its fourth constructor value, largest first.
        for (int v = 2; v <= 3; v++) {
            List<IntTriple> triples = new ArrayList<>(Arrays.asList(new IntTriple(1, 1, 1, 4), new IntTriple(2, 2, 2, 7)));
            triples.sort(new IndexComparator(v));
            assertEquals(Integer.valueOf(7), triples.get(0).sortKey);
        }
    }

    @Test
    public void intTripleActionPassesFirstSecondThird() {
        // Only the first three values reach the callback; the fourth is the sort key and is not
        // passed.
        new IntTripleAction((a, b, c) -> got.add(Arrays.asList(a, b, c)), new IntTriple(4, 5, 6, 0), 0).invoke();
        assertEquals(Arrays.asList(Arrays.asList(4, 5, 6)), got);
    }
}
