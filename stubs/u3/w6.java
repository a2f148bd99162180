package u3;

import g4.Failure;

/** Stand-in for Kotlin's Result helpers. */
public final class w6 {
    private w6() {}

    public static Object createFailure(Throwable exception) {
        return new Failure(exception);
    }

    public static void throwOnFailure(Object value) {
        if (value instanceof Failure) {
            Throwable exception = ((Failure) value).exception;
            if (exception instanceof RuntimeException) {
                throw (RuntimeException) exception;
            }
            if (exception instanceof Error) {
                throw (Error) exception;
            }
            throw new RuntimeException(exception);
        }
    }
}
