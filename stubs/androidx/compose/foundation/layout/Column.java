package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Stand-in for Compose's columnMeasurePolicy(arrangement, alignment). */
public final class Column {
    private Column() {}

    /**
     * Allocates anew each call; Compose remembers the policy.
     */
    public static ColumnMeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment alignment,
            Composer composer, int flags) {
        return new ColumnMeasurePolicy(arrangement, alignment);
    }
}
