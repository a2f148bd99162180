package s0;

import runtime.Node;

/**
 * Stand-in for Material's Text: draws a "Text" node with what it shows and how (colour as ARGB,
 * font size and line height in sp, weight, family, max lines).
 */
public final class v2_2 {
    private v2_2() {}

    public static void b(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object decoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, runtime.Composer composer,
            int changed, int changed1, int defaults) {
        Node node = composer.emit("Text", text);
        node.attrs.put("color", Integer.toHexString(O0.F_2.argb(color)));
        node.attrs.put("fontSize", u3.K_2.value(fontSize));
        if (fontWeight != null) {
            node.attrs.put("fontWeight", String.valueOf(fontWeight));
        }
        if (fontFamily != null) {
            node.attrs.put("fontFamily", String.valueOf(fontFamily));
        }
        if (lineHeight != 0L) {
            node.attrs.put("lineHeight", u3.K_2.value(lineHeight));
        }
        if (maxLines > 0) {
            node.attrs.put("maxLines", maxLines);
        }
    }
}
