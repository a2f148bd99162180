package vector;

import java.util.List;

/** Stand-in for Compose's ImageVector: its name, size and filled paths. */
public final class VectorIcon {
    /** One filled path of the icon. */
    public static final class Path {
        public final List<PathNode> nodes;
        public final graphics.SolidBrush fill;

        Path(List<PathNode> nodes, graphics.SolidBrush fill) {
            this.nodes = nodes;
            this.fill = fill;
        }
    }

    public final String name;
    public final float width;
    public final float height;
    public final List<Path> paths;

    VectorIcon(String name, float width, float height, List<Path> paths) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.paths = paths;
    }
}
