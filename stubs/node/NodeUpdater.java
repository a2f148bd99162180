package node;

/** Stand-in: a node setter under a readable name (an f1.h_2). */
public final class NodeUpdater extends f1.h_2 {
    public NodeUpdater(String name) {
        super(name);
    }
}
