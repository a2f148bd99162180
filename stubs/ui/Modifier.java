package ui;

/** Stand-in: Compose's Modifier under its readable name, the same type as H0.r_2. */
public interface Modifier extends H0.r_2 {
}
