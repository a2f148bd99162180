package A;

import node.ComposeUiNode;

/** Stand-in for the compiler's outlined helpers. */
public final class e_2 {
    private e_2() {}

    public static int e(int a, int b, String s) {
        return (a + s.hashCode()) * b;
    }

    public static String q(StringBuilder sb, String s, String end) {
        return sb.append(s).append(end).toString();
    }

    // Sets the composite key hash on the node being built (setter: ComposeUiNode.SetCompositeKeyHash).
    public static void t(int hash, runtime.Composer composer, int keyHash, Object setter) {
        composer.set(Integer.valueOf(keyHash), setter);
    }
}
