package k4;

/** Stand-in for Kotlin's Continuation. */
public interface Continuation {
    void resumeWith(Object result);
}
