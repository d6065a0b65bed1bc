package u8;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import image.CoilImages;

/**
 * Facade for the renamed Compose static holder u8.ThumbnailImage (the same coil-compose holder as u8.l_2 under the
 * name the cleaner gave it in functions/CommodityInfo): show(model, modifier, placeholder, error, composer, changed)
 * = coil AsyncImage(model, null, modifier, placeholder, error), as u8.l_2.b (the Kotlin card in market/home
 * HomeScreen.kt passes the same model, painters and aspect-ratio modifier).
 */
public final class ThumbnailImage {
    private ThumbnailImage() {}

    public static void show(Object model, Modifier modifier, Painter placeholder, Painter error, Composer composer, int changed) {
        CoilImages.coilAsyncImageWithPainters(model, modifier == null ? Modifier.Companion : modifier, placeholder, error, composer, 0);
    }
}
