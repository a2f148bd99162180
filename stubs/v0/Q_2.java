package v0;

/** Stand-in for Compose's Composer.Empty type: the "nothing remembered" sentinel. */
public final class Q_2 {
    Q_2() {}

    @Override
    public String toString() {
        return "Empty";
    }
}
