package image;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/**
 * Facade for the renamed Compose static holder image.RemoteImage (coil-compose AsyncImage / foundation Image):
 * show(model, contentDescription, modifier, composer, changed, defaults) = coil AsyncImage with R8's shape: defaults bit 2 = no modifier, bit 6 clear = the caller set contentScale (Crop), else Fit;
 * image(model, contentDescription, modifier, composer, changed, defaults) = coil AsyncImage with R8's shape: defaults bit 2 = no modifier, bit 6 clear = the caller set contentScale (Crop), else Fit;
 * imageWithPlaceholder(model, modifier, placeholder, error, composer, changed) = coil AsyncImage(model, null, modifier, placeholder, error), R8's copy with the rest at coil's defaults;
 * show(model, modifier, placeholder, error, composer, changed): the same call where its callers name it show (app/settings/FeedItemContent).
 */
public final class RemoteImage {
    private RemoteImage() {}

    public static void show(Object model, String contentDescription, Modifier modifier, Composer composer, int changed, int defaults) {
        CoilImages.coilAsyncImage(model, contentDescription, (defaults & 4) != 0 || modifier == null ? Modifier.Companion : modifier, (defaults & 64) == 0, composer, 0);
    }

    public static void image(Object model, String contentDescription, Modifier modifier, Composer composer, int changed, int defaults) {
        CoilImages.coilAsyncImage(model, contentDescription, (defaults & 4) != 0 || modifier == null ? Modifier.Companion : modifier, (defaults & 64) == 0, composer, 0);
    }

    public static void show(Object model, Modifier modifier, Painter placeholder, Painter error, Composer composer, int changed) {
        imageWithPlaceholder(model, modifier, placeholder, error, composer, changed);
    }

    public static void imageWithPlaceholder(Object model, Modifier modifier, Painter placeholder, Painter error, Composer composer, int changed) {
        CoilImages.coilAsyncImageWithPainters(model, modifier == null ? Modifier.Companion : modifier, placeholder, error, composer, 0);
    }
}
