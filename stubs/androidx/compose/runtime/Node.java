package androidx.compose.runtime;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in: one node of the tree the composer stand-in builds. kind names what drew it ("Layout",
 * "Text", "Toggle", "Group"...), text is what it shows, attrs what else was given (sizes, colours,
 * handlers).
 */
public final class Node {
    public final String kind;
    public final String text;
    public final Map<String, Object> attrs = new LinkedHashMap<>();
    public final List<Node> children = new ArrayList<>();
    public Node parent;

    public Node(String kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    public Object attr(String name) {
        return attrs.get(name);
    }

    // This node and every node below it, depth first.
    public List<Node> all() {
        List<Node> out = new ArrayList<>();
        out.add(this);
        for (Node child : children) {
            out.addAll(child.all());
        }
        return out;
    }

    // Every node below with this kind, in drawing order.
    public List<Node> findAll(String kind) {
        List<Node> out = new ArrayList<>();
        for (Node node : all()) {
            if (node != this && node.kind.equals(kind)) {
                out.add(node);
            }
        }
        return out;
    }

    // The first node below whose text is this text, or null.
    public Node find(String text) {
        for (Node node : all()) {
            if (node != this && text.equals(node.text)) {
                return node;
            }
        }
        return null;
    }

    // Every text shown below, in drawing order.
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        for (Node node : all()) {
            if (node != this && node.text != null) {
                out.add(node.text);
            }
        }
        return out;
    }

    public String dump() {
        StringBuilder sb = new StringBuilder();
        dump(sb, 0);
        return sb.toString();
    }

    private void dump(StringBuilder sb, int depth) {
        sb.append("  ".repeat(depth)).append(kind);
        if (text != null) {
            sb.append(" \"").append(text).append('"');
        }
        for (Map.Entry<String, Object> e : attrs.entrySet()) {
            Object v = e.getValue();
            if (v instanceof String || v instanceof Number || v instanceof Boolean || v instanceof Enum) {
                sb.append(' ').append(e.getKey()).append('=').append(v);
            }
        }
        sb.append('\n');
        for (Node child : children) {
            child.dump(sb, depth + 1);
        }
    }
}
