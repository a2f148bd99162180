/*
 * Renders a reading preview: a full-width padded column holding a caption line, a small gap and a
 * sample verse styled by the given Book and font size. invoke is a three-argument composable
 * lambda and does not read its first argument, a layout scope. It emits the column node through
 * the usual Compose sequence and then its children. The Book supplies the caption color, body
 * color, font family and scaled size, so the same verse previews differently for each book.
 */
package app.reading;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Column;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.Padding;
import androidx.compose.foundation.layout.Size;
import androidx.compose.foundation.layout.Spacer;
import androidx.compose.material3.Text;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierCompanion;
import androidx.compose.ui.node.ComposeNodeHelper;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.NodeFactory;
import androidx.compose.ui.node.NodeSetter;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ReadingPaperSurface implements Function3 {
    public final Book book;
    public final float fontSize;

    public ReadingPaperSurface(Book book, float fontSize) {
        super();
        this.book = book;
        this.fontSize = fontSize;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // Skips only when changed has bit 0x10 set and bit 0x01 clear and the composer can skip;
        // otherwise the column is composed again.
        if ((changed & 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier paddedModifier = Padding.padding(Size.fillMaxWidth, 14, 10);
            ColumnMeasurePolicy columnPolicy = Column.columnMeasurePolicy(Arrangement.top, Alignment.Start, composer, 6);
            int currentCompositeKeyHash = composer.compositeKeyHash;
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize(paddedModifier, composer);
            NodeFactory constructor = ComposeUiNode.Constructor;
            composer.startReusableNode();
            // A new column node is created only while inserting; on recomposition the existing
            // node is reused.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(columnPolicy, ComposeUiNode.SetMeasurePolicy, composer);
            ComposerUtils.set(currentCompositionLocalMap, ComposeUiNode.SetCompositionLocals, composer);
            NodeSetter nodeUpdater = ComposeUiNode.SetCompositeKeyHash;
            // The key hash is written only when inserting or when it differs from the remembered
            // value.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                ComposeNodeHelper.updateIfNeeded(currentCompositeKeyHash, composer, currentCompositeKeyHash, nodeUpdater);
            }
            ComposerUtils.set(materialized, ComposeUiNode.SetModifier, composer);
            Book book = this.book;
            // Joins a fixed reference to the book title. For example, a title X gives "Psalm
            // 23:1  •  X".
            String caption = "Psalm 23:1  \u2022  ".concat(book.title);
            Text.text(caption, null, book.headerColor, TextUnit.sp(11.5), null, FontWeight.Normal, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 199680, 0, 131026);
            // A spacer 3 units high separates the caption from the verse.
            Spacer.spacer(Size.height(modifierCompanion, 3), composer);
            float fontSize = this.fontSize;
            // Both sizes derive from book.scaledSize(fontSize); the line height multiplies it by
            // 1.38, e.g. a scaled size of 16 gives a body of 16 sp and lines of 22.08 sp.
            long bodySize = TextUnit.sp(book.scaledSize(fontSize), TextUnit.SP);
            long lineHeight = TextUnit.sp(book.scaledSize(fontSize) * 1.38F, TextUnit.SP);
            Text.text("The LORD is my shepherd; I shall not want.", null, book.bodyColor, bodySize, null, null, book.fontFamily, 0L, null, null, lineHeight, 2,
                    false, 2, 0, null, null, composer, 6, 3120, 119730);
            // Closes the column group, so the caption, spacer and verse above are its children.
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
