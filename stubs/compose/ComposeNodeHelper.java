package compose;

/** Stand-in: the composite-key-hash setter call under a readable name; delegates to A.e_2.t. */
public final class ComposeNodeHelper {
    private ComposeNodeHelper() {}

    public static void updateIfNeeded(int hash, runtime.Composer composer, int keyHash, node.NodeUpdater setter) {
        A.e_2.t(hash, composer, keyHash, setter);
    }
}
