package compose;

/** Stand-in for the call that sets the composite key hash on the node being built. */
public final class ComposeNodeHelper {
    private ComposeNodeHelper() {}

    public static void updateIfNeeded(int hash, runtime.Composer composer, int keyHash, node.NodeSetter setter) {
        composer.set(Integer.valueOf(keyHash), setter);
    }
}
