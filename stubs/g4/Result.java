package g4;

/** Stand-in for Kotlin's Result box: value is the success value or a Failure. */
public final class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    // The Throwable of a failed value, or null for a success value.
    public static Throwable exceptionOrNull(Object value) {
        return value instanceof Failure ? ((Failure) value).exception : null;
    }

    @Override
    public String toString() {
        return value instanceof Failure ? value.toString() : "Success(" + value + ")";
    }
}
