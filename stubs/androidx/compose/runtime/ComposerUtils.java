package androidx.compose.runtime;

/** Stand-in for Compose's composer helpers (Updater.set, updateChangedFlags). */
public final class ComposerUtils {
    private ComposerUtils() {}

    public static void set(Object value, Object setter, Composer composer) {
        composer.set(value, setter);
    }

    /**
     * Returns flags unchanged; Compose's version recodes them.
     */
    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
