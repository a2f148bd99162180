package layout;

/** Stand-in for Compose's Spacer: draws a "Spacer" node. */
public final class Spacer {
    private Spacer() {}

    public static void spacer(ui.Modifier modifier, runtime.Composer composer) {
        composer.emit("Spacer", null).attrs.put("modifier", String.valueOf(modifier));
    }
}
