package church.parish;

/** The compiler's outlined steps of the parish data classes' hashCode and toString. */
public final class DataClassOutlines {
    private DataClassOutlines() {}

    // One step of a data class's hashCode: the hash so far plus the field's hash, times the multiplier.
    public static int addHash(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    // The last field of a data class's toString, then its closing text.
    public static String appendLast(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }
}
