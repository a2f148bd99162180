package v4;

/** Stand-in for Kotlin's bound function reference base (FunctionReferenceImpl). */
public abstract class h_2 {
    public final int arity;
    public final int flags;
    public final Class owner;
    // the bound receiver
    public final Object K;
    public final String name;
    public final String signature;

    public h_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        this.arity = arity;
        this.flags = flags;
        this.owner = owner;
        this.K = receiver;
        this.name = name;
        this.signature = signature;
    }
}
