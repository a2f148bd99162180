package node;

/** Stand-in: ComposeUiNode's factory and setters under readable names; the same objects as f1.j_2's. */
public final class ComposeNodes {
    public static final NodeFactory Constructor = (NodeFactory) f1.j_2.b;
    public static final f1.h_2 setMeasurePolicy = f1.j_2.f;
    public static final f1.h_2 setCompositionContext = f1.j_2.e;
    public static final NodeUpdater nodeUpdater = (NodeUpdater) f1.j_2.g;
    public static final f1.h_2 setModifier = f1.j_2.d;

    private ComposeNodes() {}
}
