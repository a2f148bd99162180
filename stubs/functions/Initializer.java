package functions;

/** Stand-in: Kotlin's Function1 under a readable name, the same type as u4.c_2. */
public interface Initializer extends u4.c_2 {
    Object initialize(Object arg);

    @Override
    default Object m(Object arg) {
        return initialize(arg);
    }
}
