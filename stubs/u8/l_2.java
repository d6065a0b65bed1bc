package u8;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import image.CoilImages;

/**
 * Facade for the renamed Compose static holder u8.l_2 (coil-compose AsyncImage / foundation Image):
 * c(model, contentDescription, modifier, composer, changed, defaults) = coil AsyncImage with R8's shape: defaults bit 2 = no modifier, bit 6 clear = the caller set contentScale (Crop), else Fit.
 * b(model, modifier, placeholder, error, composer, changed) = coil AsyncImage(model, null, modifier, placeholder, error).
 */
public final class l_2 {
    private l_2() {}

    public static void c(Object model, String contentDescription, Modifier modifier, Composer composer, int changed, int defaults) {
        CoilImages.coilAsyncImage(model, contentDescription, (defaults & 4) != 0 || modifier == null ? Modifier.Companion : modifier, (defaults & 64) == 0, composer, 0);
    }

    public static void b(Object model, Modifier modifier, Painter placeholder, Painter error, Composer composer, int changed) {
        CoilImages.coilAsyncImageWithPainters(model, modifier == null ? Modifier.Companion : modifier, placeholder, error, composer, 0);
    }
}
