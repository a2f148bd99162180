package androidx.compose.ui.graphics.vector;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose's PathBuilder: collects the path's nodes. */
public final class PathBuilder {
    public final List<PathNode> nodes = new ArrayList<>();

    public PathBuilder moveTo(float x, float y) {
        nodes.add(new PathNode('M', x, y));
        return this;
    }

    public PathBuilder lineTo(float x, float y) {
        nodes.add(new PathNode('L', x, y));
        return this;
    }

    public PathBuilder close() {
        nodes.add(new PathNode('Z', 0f, 0f));
        return this;
    }
}
