package images;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import image.CoilImages;

/**
 * Facade for the renamed Compose static holder images.AsyncImage (coil-compose AsyncImage / foundation Image):
 * load(model, modifier, placeholder, error, composer, changed) = coil AsyncImage(model, null, modifier, placeholder, error), R8's copy with the rest at coil's defaults.
 */
public final class AsyncImage {
    private AsyncImage() {}

    public static void load(Object model, Modifier modifier, Painter placeholder, Painter error, Composer composer, int changed) {
        CoilImages.coilAsyncImageWithPainters(model, modifier == null ? Modifier.Companion : modifier, placeholder, error, composer, 0);
    }
}
