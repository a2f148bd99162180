package androidx.compose.runtime;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's composer, plain: it never skips and always inserts, so every
 * composition builds a fresh tree of Nodes under root; remembered values live in a slot list in
 * call order, and a group whose key differs from the last composition's drops the slots after it.
 * Composables register their recompose blocks through endRestartGroup().updateScope(...);
 * recompose(scope) draws that group again through its block.
 */
public class Composer {
    private static final class GroupKey {
        final int key;

        GroupKey(int key) {
            this.key = key;
        }
    }

    // The "nothing remembered" sentinel that rememberedValue() gives for a new slot.
    public static final Object Empty = new Object() {
        @Override
        public String toString() {
            return "Empty";
        }
    };

    public final int compositeKeyHash = 0;
    public final boolean inserting = true;
    public Node root = new Node("Root", null);
    private Node current = root;
    private final List<Object> slots = new ArrayList<>();
    private int cursor;
    private final List<RecomposeScope> openScopes = new ArrayList<>();

    public boolean isSkipping() {
        return false;
    }

    public void skipToGroupEnd() {}

    public CompositionLocalMap currentCompositionLocalMap() {
        return CompositionLocalMap.EMPTY;
    }

    // The node being built.
    public Node currentNode() {
        return current;
    }

    public void startReusableNode() {}

    public void createNode(Object factory) {
        push(new Node("Layout", null));
    }

    public void useNode() {
        push(new Node("Layout", null));
    }

    // true closes the node opened by createNode/useNode; false closes a replaceable group.
    public void endGroup(boolean node) {
        if (node) {
            current = current.parent;
        }
    }

    public void startReplaceableGroup(int key) {
        group(key);
    }

    // Applies a node setter: the stand-in keeps the value on the node under the setter's name.
    public void set(Object value, Object setter) {
        current.attrs.put(String.valueOf(setter), value);
    }

    public Object rememberedValue() {
        if (cursor < slots.size()) {
            return slots.get(cursor++);
        }
        slots.add(Empty);
        cursor++;
        return Empty;
    }

    // Stores value in the slot that rememberedValue() just read.
    public void updateRememberedValue(Object value) {
        slots.set(cursor - 1, value);
    }

    // True when value differs from the one given here in the last composition; stores it.
    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old != Empty && Objects.equals(old, value)) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public Composer startRestartGroup(int key) {
        int slotStart = cursor;
        group(key);
        Node group = new Node("Group", null);
        push(group);
        openScopes.add(new RecomposeScope(group, slotStart));
        return this;
    }

    public RecomposeScope endRestartGroup() {
        RecomposeScope scope = openScopes.remove(openScopes.size() - 1);
        current = scope.group.parent;
        scope.group.attrs.put("scope", scope);
        return scope;
    }

    // Adds a leaf to the node being built and returns it, for the caller to set what it shows.
    public Node emit(String kind, String text) {
        Node node = new Node(kind, text);
        node.parent = current;
        current.children.add(node);
        return node;
    }

    // Draws the whole tree again from content (the root composable): a fresh tree, same slots.
    public void compose(Function2 content) {
        root = new Node("Root", null);
        current = root;
        cursor = 0;
        content.invoke(this, Integer.valueOf(1));
    }

    // Draws one restart group again through the block its composable registered.
    public void recompose(RecomposeScope scope) {
        Node parent = scope.group.parent;
        int index = parent.children.indexOf(scope.group);
        parent.children.remove(index);
        current = parent;
        cursor = scope.slotStart;
        scope.block.invoke(this, Integer.valueOf(1));
        Node redrawn = parent.children.remove(parent.children.size() - 1);
        parent.children.add(index, redrawn);
        current = root;
    }

    // Every restart group of the tree, in drawing order.
    public List<RecomposeScope> scopes() {
        List<RecomposeScope> out = new ArrayList<>();
        for (Node node : root.findAll("Group")) {
            out.add((RecomposeScope) node.attr("scope"));
        }
        return out;
    }

    private void group(int key) {
        if (cursor < slots.size() && slots.get(cursor) instanceof GroupKey && ((GroupKey) slots.get(cursor)).key == key) {
            cursor++;
            return;
        }
        // another group stands here now: what the old one remembered is dropped
        while (slots.size() > cursor) {
            slots.remove(slots.size() - 1);
        }
        slots.add(new GroupKey(key));
        cursor++;
    }

    private void push(Node node) {
        node.parent = current;
        current.children.add(node);
        current = node;
    }
}
