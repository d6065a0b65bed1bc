package images;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import image.CoilImages;

/**
 * Facade for the renamed Compose static holder images.AsyncImages (coil-compose AsyncImage / foundation Image):
 * asyncImage(model, contentDescription, modifier, composer, changed, defaults) = coil AsyncImage with R8's shape: defaults bit 2 = no modifier, bit 6 clear = the caller set contentScale (Crop), else Fit;
 * requestImage(model, contentDescription, modifier, composer, changed, defaults) = coil AsyncImage with R8's shape: defaults bit 2 = no modifier, bit 6 clear = the caller set contentScale (Crop), else Fit;
 * asyncImage(model, modifier, placeholder, error, composer, changed) = coil AsyncImage(model, null, modifier, placeholder, error), R8's copy with the rest at coil's defaults;
 * image(model, modifier, placeholder, error, composer, changed) = coil AsyncImage(model, null, modifier, placeholder, error), R8's copy with the rest at coil's defaults.
 */
public final class AsyncImages {
    private AsyncImages() {}

    public static void asyncImage(Object model, String contentDescription, Modifier modifier, Composer composer, int changed, int defaults) {
        CoilImages.coilAsyncImage(model, contentDescription, (defaults & 4) != 0 || modifier == null ? Modifier.Companion : modifier, (defaults & 64) == 0, composer, 0);
    }

    public static void requestImage(Object model, String contentDescription, Modifier modifier, Composer composer, int changed, int defaults) {
        CoilImages.coilAsyncImage(model, contentDescription, (defaults & 4) != 0 || modifier == null ? Modifier.Companion : modifier, (defaults & 64) == 0, composer, 0);
    }

    public static void asyncImage(Object model, Modifier modifier, Painter placeholder, Painter error, Composer composer, int changed) {
        CoilImages.coilAsyncImageWithPainters(model, modifier == null ? Modifier.Companion : modifier, placeholder, error, composer, 0);
    }

    public static void image(Object model, Modifier modifier, Painter placeholder, Painter error, Composer composer, int changed) {
        CoilImages.coilAsyncImageWithPainters(model, modifier == null ? Modifier.Companion : modifier, placeholder, error, composer, 0);
    }
}
