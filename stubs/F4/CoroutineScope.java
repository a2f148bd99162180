package F4;

/** Stand-in for kotlinx.coroutines' CoroutineScope. */
public interface CoroutineScope {
}
