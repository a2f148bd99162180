package functions;

/** Stand-in: Kotlin's Function3 under a readable name, the same type as u4.f_2. */
public interface Block3 extends u4.f_2 {
    Object invoke(Object first, Object second, Object third);

    @Override
    default Object j(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }
}
