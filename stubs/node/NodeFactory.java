package node;

/** Stand-in: the layout-node factory under a readable name (an f1.i). */
public final class NodeFactory extends f1.i {
}
