package androidx.compose.ui.graphics;

/** Stand-in for Compose's Shape: the stand-in draws nothing, a shape only describes itself. */
public interface Shape {
}
