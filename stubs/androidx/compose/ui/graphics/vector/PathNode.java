package androidx.compose.ui.graphics.vector;

/** Stand-in for Compose's PathNode: one path command (M move, L line, Z close) and its point. */
public final class PathNode {
    public final char command;
    public final float x;
    public final float y;

    public PathNode(char command, float x, float y) {
        this.command = command;
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return command == 'Z' ? "Z" : command + "" + x + "," + y;
    }
}
