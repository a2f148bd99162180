package g4;

/** Stand-in for Kotlin's Result.Failure: the failed value of a Result, holding its Throwable. */
public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
