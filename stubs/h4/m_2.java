package h4;

import java.util.List;

/** Stand-in for Kotlin's collection helpers. */
public final class m_2 {
    private m_2() {}

    // getOrNull
    public static Object u(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    // last
    public static Object s(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }
}
