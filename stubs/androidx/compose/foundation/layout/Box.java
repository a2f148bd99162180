package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Stand-in for Compose's box measure policy: its content alignment. */
public final class Box implements MeasurePolicy {
    public final Alignment alignment;

    private Box(Alignment alignment) {
        this.alignment = alignment;
    }

    /**
     * Ignores propagateMinConstraints, which Compose passes on to the content.
     */
    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new Box(alignment);
    }

    @Override
    public String toString() {
        return "Box(" + alignment + ")";
    }
}
