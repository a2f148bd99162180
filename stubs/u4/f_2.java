package u4;

/** Stand-in for Kotlin's Function3. */
public interface f_2 {
    Object j(Object first, Object second, Object third);
}
