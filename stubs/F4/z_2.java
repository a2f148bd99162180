package F4;

/**
 * Stand-in for kotlinx.coroutines' launch. The block runs at once on the calling thread, as
 * Dispatchers.Main.immediate runs it until its first suspension; this stand-in never suspends.
 */
public final class z_2 {
    private z_2() {}

    public static Object t(CoroutineScope scope, Object context, int start, u4.e_2 block, int mask) {
        return block.k(scope, null);
    }
}
