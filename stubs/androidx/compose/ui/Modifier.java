package androidx.compose.ui;

/** Stand-in for Compose's Modifier. The stand-in lays nothing out; a modifier only describes itself. */
public interface Modifier {
}
