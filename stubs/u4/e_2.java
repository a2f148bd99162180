package u4;

/** Stand-in for Kotlin's Function2. */
public interface e_2 {
    Object k(Object first, Object second);
}
