package images;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import image.CoilImages;

/**
 * Facade for the renamed Compose static holder images.ImageComposables (coil-compose AsyncImage / foundation Image):
 * image(model, modifier, placeholder, error, composer, changed) = coil AsyncImage(model, null, modifier, placeholder, error), R8's copy with the rest at coil's defaults;
 * image(painter, ...) = foundation Image, the same shape.
 */
public final class ImageComposables {
    private ImageComposables() {}

    public static void image(Object model, Modifier modifier, Painter placeholder, Painter error, Composer composer, int changed) {
        CoilImages.coilAsyncImageWithPainters(model, modifier == null ? Modifier.Companion : modifier, placeholder, error, composer, 0);
    }

    public static void image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }
}
