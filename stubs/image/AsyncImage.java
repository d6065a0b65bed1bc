package image;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Facade for the renamed Compose static holder image.AsyncImage (coil-compose AsyncImage / foundation Image):
 * render(model, contentDescription, modifier, composer, changed, defaults) = coil AsyncImage with R8's shape: defaults bit 2 = no modifier, bit 6 clear = the caller set contentScale (Crop), else Fit;
 * load(model, contentDescription, modifier, composer, changed, defaults) = coil AsyncImage with R8's shape: defaults bit 2 = no modifier, bit 6 clear = the caller set contentScale (Crop), else Fit.
 */
public final class AsyncImage {
    private AsyncImage() {}

    public static void render(Object model, String contentDescription, Modifier modifier, Composer composer, int changed, int defaults) {
        CoilImages.coilAsyncImage(model, contentDescription, (defaults & 4) != 0 || modifier == null ? Modifier.Companion : modifier, (defaults & 64) == 0, composer, 0);
    }

    public static void load(Object model, String contentDescription, Modifier modifier, Composer composer, int changed, int defaults) {
        CoilImages.coilAsyncImage(model, contentDescription, (defaults & 4) != 0 || modifier == null ? Modifier.Companion : modifier, (defaults & 64) == 0, composer, 0);
    }
}
