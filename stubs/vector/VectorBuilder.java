package vector;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose's ImageVector.Builder (name, default width, default height, autoMirror,
 * defaults mask): collects paths and builds the VectorIcon.
 */
public final class VectorBuilder {
    private final String name;
    private final float width;
    private final float height;
    private final List<VectorIcon.Path> paths = new ArrayList<>();

    public VectorBuilder(String name, float width, float height, boolean autoMirror, int defaults) {
        this.name = name;
        this.width = width;
        this.height = height;
    }

    // addPath(...) with its defaults: a path of these nodes filled with brush.
    public static void addPath(VectorBuilder builder, List<PathNode> nodes, graphics.SolidBrush brush) {
        builder.paths.add(new VectorIcon.Path(new ArrayList<>(nodes), brush));
    }

    public VectorIcon build() {
        return new VectorIcon(name, width, height, new ArrayList<>(paths));
    }
}
