package u4;

/** Stand-in for Kotlin's Function1. */
public interface c_2 {
    Object m(Object arg);
}
