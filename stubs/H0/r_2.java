package H0;

/** Stand-in for Compose's Modifier (short name). The stand-in lays nothing out; a modifier only describes itself. */
public interface r_2 {
}
