/*
 * Sorts elements by their sortKey field from largest to smallest. The variant picks the element
 * type: SortableItem, SortableRecord or IntTriple.
 */
package app.navigation;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class IndexComparator implements Comparator {
    /**
     * Use 0 for SortableItem and 1 for SortableRecord. 2 or any other value reads IntTriple.
     */
    public final int variant;

    public IndexComparator(int variant) {
        this.variant = variant;
    }

    // Arguments are swapped on purpose: sorts in descending order
    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // compareValues ranks a null key below any non-null key, so after the swap,
                // elements with null keys sort last.
                return ComparisonsKt.compareValues(((SortableItem) obj2).sortKey, ((SortableItem) obj).sortKey);
            case 1:
                return ComparisonsKt.compareValues(((SortableRecord) obj2).sortKey, ((SortableRecord) obj).sortKey);
            case 2:
                return ComparisonsKt.compareValues(((IntTriple) obj2).sortKey, ((IntTriple) obj).sortKey);
            default:
                return ComparisonsKt.compareValues(((IntTriple) obj2).sortKey, ((IntTriple) obj).sortKey);
        }
    }
}
