package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Node;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.TextUnit;

/**
 * Stand-in for Material's Text: draws a "Text" node with what it shows and how (colour as ARGB,
 * font size and line height in sp, weight, family, max lines).
 */
public final class Text {
    private Text() {}

    public static void text(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object decoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, Composer composer,
            int changed, int changed1, int defaults) {
        Node node = composer.emit("Text", text);
        node.attrs.put("color", Integer.toHexString(Color.argb(color)));
        node.attrs.put("fontSize", TextUnit.value(fontSize));
        if (fontWeight != null) {
            node.attrs.put("fontWeight", String.valueOf(fontWeight));
        }
        if (fontFamily != null) {
            node.attrs.put("fontFamily", String.valueOf(fontFamily));
        }
        if (lineHeight != 0L) {
            node.attrs.put("lineHeight", TextUnit.value(lineHeight));
        }
        if (maxLines > 0) {
            node.attrs.put("maxLines", maxLines);
        }
    }
}
