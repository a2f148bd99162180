package androidx.compose.runtime;

/** Stand-in for Compose's CompositionLocalMap: the stand-in provides no locals. */
public class CompositionLocalMap {
    public static final CompositionLocalMap EMPTY = new CompositionLocalMap();
}
