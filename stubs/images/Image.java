package images;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import image.CoilImages;

/**
 * Facade for the renamed Compose static holder images.Image (coil-compose AsyncImage), called by
 * ui/market/MarketCommodityContent:
 * RemoteImage(model, modifier, placeholder, error, composer, changed) = coil AsyncImage(model, null, modifier, placeholder,
 * error), R8's copy with the rest at coil's defaults (the same shape as images.AsyncImage.load).
 */
public final class Image {
    private Image() {}

    public static void RemoteImage(Object model, Modifier modifier, Painter placeholder, Painter error, Composer composer, int changed) {
        CoilImages.coilAsyncImageWithPainters(model, modifier == null ? Modifier.Companion : modifier, placeholder, error, composer, 0);
    }
}
