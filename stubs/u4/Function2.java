package u4;

/** Stand-in: Kotlin's Function2 under its readable name, the same type as e_2. */
public interface Function2 extends e_2 {
    Object invoke(Object first, Object second);

    @Override
    default Object k(Object first, Object second) {
        return invoke(first, second);
    }
}
