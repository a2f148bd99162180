package androidx.compose.ui.node;

/** Stand-in for ComposeUiNode's companion: the node factory and the setters. */
public final class ComposeUiNode {
    public static final ComposeUiNode Companion = new ComposeUiNode();
    public static final NodeFactory Constructor = new NodeFactory();
    public static final NodeSetter SetMeasurePolicy = new NodeSetter("measurePolicy");
    public static final NodeSetter SetCompositionLocals = new NodeSetter("compositionLocals");
    public static final NodeSetter SetCompositeKeyHash = new NodeSetter("compositeKeyHash");
    public static final NodeSetter SetModifier = new NodeSetter("modifier");

    private ComposeUiNode() {}
}
