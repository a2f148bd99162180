package functions;

/** Stand-in: Kotlin's Function2 under a readable name, the same type as u4.Function2. */
public interface BinaryAction extends u4.Function2 {
}
