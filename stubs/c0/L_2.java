package c0;

/** Stand-in for Compose's Arrangement.Vertical. */
public interface L_2 {
}
