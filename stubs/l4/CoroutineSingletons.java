package l4;

/** Stand-in for Kotlin's CoroutineSingletons. */
public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
