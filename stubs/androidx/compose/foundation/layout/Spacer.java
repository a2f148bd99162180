package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Stand-in for Compose's Spacer: draws a "Spacer" node. */
public final class Spacer {
    private Spacer() {}

    public static void spacer(Modifier modifier, Composer composer) {
        composer.emit("Spacer", null).attrs.put("modifier", String.valueOf(modifier));
    }
}
