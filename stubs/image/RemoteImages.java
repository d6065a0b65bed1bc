package image;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/**
 * Facade for the renamed Compose static holder image.RemoteImages (coil-compose AsyncImage), called by
 * market/CommodityBidCard:
 * show(model, modifier, placeholder, error, composer, changed) = coil AsyncImage(model, null, modifier, placeholder, error),
 * R8's copy with the rest at coil's defaults (the same shape as image.RemoteImage.imageWithPlaceholder).
 */
public final class RemoteImages {
    private RemoteImages() {}

    public static void show(Object model, Modifier modifier, Painter placeholder, Painter error, Composer composer, int changed) {
        CoilImages.coilAsyncImageWithPainters(model, modifier == null ? Modifier.Companion : modifier, placeholder, error, composer, 0);
    }
}
