package androidx.compose.ui.node;

import androidx.compose.runtime.Composer;

/** Stand-in for the call that sets the composite key hash on the node being built. */
public final class ComposeNodeHelper {
    private ComposeNodeHelper() {}

    public static void updateIfNeeded(int hash, Composer composer, int keyHash, NodeSetter setter) {
        composer.set(Integer.valueOf(keyHash), setter);
    }
}
