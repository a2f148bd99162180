package core;

/**
 * Stand-in for Kotlin's Result box, which Java cannot build (its constructor is private to the
 * Kotlin compiler): value is the success value or a kotlin.Result.Failure.
 */
public final class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    // The Throwable of a failed value, or null for a success value.
    public static Throwable exceptionOrNull(Object value) {
        return value instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) value).exception : null;
    }

    @Override
    public String toString() {
        return value instanceof kotlin.Result.Failure ? value.toString() : "Success(" + value + ")";
    }
}
