package v0;

/** Stand-in: Compose's CompositionLocalMap under its short name. */
public final class g0_2 extends runtime.CompositionLocalMap {
}
