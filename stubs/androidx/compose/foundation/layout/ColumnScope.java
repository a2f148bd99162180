package androidx.compose.foundation.layout;

/** Stand-in for Compose's ColumnScope, the receiver of a Card's content; INSTANCE is the one instance. */
public final class ColumnScope {
    public static final ColumnScope INSTANCE = new ColumnScope();

    private ColumnScope() {}
}
