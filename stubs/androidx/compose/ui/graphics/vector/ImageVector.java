package androidx.compose.ui.graphics.vector;

import androidx.compose.ui.graphics.SolidColor;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose's ImageVector: its name, size and filled paths. */
public final class ImageVector {
    /** One filled path of the icon. */
    public static final class Path {
        public final List<PathNode> nodes;
        public final SolidColor fill;

        Path(List<PathNode> nodes, SolidColor fill) {
            this.nodes = nodes;
            this.fill = fill;
        }
    }

    /**
     * Stand-in for Compose's ImageVector.Builder (name, default width, default height, autoMirror,
     * defaults mask): collects paths and builds the ImageVector.
     */
    public static final class Builder {
        private final String name;
        private final float width;
        private final float height;
        private final List<Path> paths = new ArrayList<>();

        public Builder(String name, float width, float height, boolean autoMirror, int defaults) {
            this.name = name;
            this.width = width;
            this.height = height;
        }

        // addPath(...) with its defaults: a path of these nodes filled with brush.
        public static void addPath(Builder builder, List<PathNode> nodes, SolidColor brush) {
            builder.paths.add(new Path(new ArrayList<>(nodes), brush));
        }

        public ImageVector build() {
            return new ImageVector(name, width, height, new ArrayList<>(paths));
        }
    }

    public final String name;
    public final float width;
    public final float height;
    public final List<Path> paths;

    ImageVector(String name, float width, float height, List<Path> paths) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.paths = paths;
    }
}
