/*
 * Composes a centered Box holding a label that shows the font size as a whole number followed by
 * "pt". invoke follows the Compose node sequence: it starts a reusable node and creates or reuses
 * it. It then applies the measure policy, the composition locals, the composite key hash and the
 * materialized modifier, emits the child Text and closes the group. The size is captured at
 * construction, so a different size needs a new instance.
 */
package app.reading;

import androidx.compose.foundation.layout.Box;
import androidx.compose.material3.Text;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierCompanion;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeNodeHelper;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.NodeFactory;
import androidx.compose.ui.node.NodeSetter;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import theme.ColorPalette;

public final class FontSizeLabel implements Function2 {
    public final float fontSize;

    public FontSizeLabel(float fontSize) {
        super();
        this.fontSize = fontSize;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // When the low two bits of changed equal 2 and the composer allows skipping, the whole
        // body is skipped and the earlier output is kept.
        if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            MeasurePolicy boxPolicy = Box.boxPolicy(Alignment.Center, false);
            int currentCompositeKeyHash = composer.compositeKeyHash;
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize(modifierCompanion, composer);
            NodeFactory constructor = ComposeUiNode.Constructor;
            composer.startReusableNode();
            // A node is created only while new content is being inserted; on recomposition the
            // existing node is reused instead.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(boxPolicy, ComposeUiNode.SetMeasurePolicy, composer);
            ComposerUtils.set(currentCompositionLocalMap, ComposeUiNode.SetCompositionLocals, composer);
            NodeSetter nodeUpdater = ComposeUiNode.SetCompositeKeyHash;
            // The key hash is written only when inserting or when it differs from the remembered
            // value, so unchanged nodes are not updated again.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                ComposeNodeHelper.updateIfNeeded(currentCompositeKeyHash, composer, currentCompositeKeyHash, nodeUpdater);
            }
            ComposerUtils.set(materialized, ComposeUiNode.SetModifier, composer);
            // The cast to int truncates, e.g. 14.5 becomes "14 pt" and 25.9 becomes "25 pt".
            String label = (int) this.fontSize + " pt";
            Text.text(label, null, ColorPalette.bodyColor, TextUnit.sp(13.5), null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
                    composer, 200064, 3072, 122834);
            // Closes the group opened by startReusableNode, so the Text above becomes the Box's
            // child.
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
