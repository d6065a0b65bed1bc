package app.background2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Facade for the renamed compose holder app.background2.w2_2: a = material3 Icon(painter, contentDescription,
 * modifier, tint), b = Icon(imageVector, ...); both handed on to the Kotlin copies in {@link IconComposable}.
 */
public final class w2_2 {
    private w2_2() {}

    public static void a(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        IconComposable.a(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void b(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        IconComposable.b(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
