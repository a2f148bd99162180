package functions;

/** Stand-in: Kotlin's Function0 under a readable name, the same type as u4.a_2. */
public interface NoArgAction extends u4.a_2 {
    Object invoke();

    @Override
    default Object a() {
        return invoke();
    }
}
