package androidx.compose.foundation.layout;

/** Stand-in for Compose's Arrangement: top, and spacedBy(space) as SpacedBy. */
public final class Arrangement {
    /** Stand-in for Arrangement.Vertical. */
    public interface Vertical {
    }

    public static final Vertical top = new Vertical() {
        @Override
        public String toString() {
            return "Top";
        }
    };

    private Arrangement() {}

    /**
     * Only stores the space; Compose's spacedBy also arranges children by it.
     */
    public static final class SpacedBy implements Vertical {
        public final float space;

        public SpacedBy(float space) {
            this.space = space;
        }

        @Override
        public String toString() {
            return "spacedBy(" + space + ")";
        }
    }
}
