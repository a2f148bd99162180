package icons;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import app.reading.IconSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draws kind N's icon into an ImageVector.Builder. Placeholder art: one solid regular polygon
 * centred in the 24 x 24 box, with kind - 10 sides (kind 13 a triangle, higher kinds nearer a
 * circle).
 */
public final class IconMapper implements Function1 {
    public final int kind;

    public IconMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        int sides = kind - 10;
        IconSet.addFilledPath((ImageVector.Builder) builder, path -> {
            PathBuilder p = (PathBuilder) path;
            for (int i = 0; i < sides; i++) {
                double angle = 2 * Math.PI * i / sides - Math.PI / 2;
                float x = (float) (12 + 10 * Math.cos(angle));
                float y = (float) (12 + 10 * Math.sin(angle));
                if (i == 0) {
                    p.moveTo(x, y);
                } else {
                    p.lineTo(x, y);
                }
            }
            p.close();
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
