package f1;

/** Stand-in for ComposeUiNode's companion: b the factory, f/e/g/d the setters. */
public final class j_2 {
    public static final i b = new node.NodeFactory();
    public static final h_2 f = new h_2("measurePolicy");
    public static final h_2 e = new h_2("compositionLocals");
    public static final h_2 g = new node.NodeUpdater("compositeKeyHash");
    public static final h_2 d = new h_2("modifier");

    private j_2() {}
}
