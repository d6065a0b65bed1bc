package avatar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import image.CoilImages;

/**
 * Facade for the renamed Compose static holder avatar.AvatarComposable (coil-compose AsyncImage):
 * Avatar(model, modifier, placeholder, error, composer, changed) = coil AsyncImage(model, null,
 * modifier, placeholder, error), R8's outlined copy with the rest at coil's defaults (the same
 * shape and flags as images.AsyncImage.load and u8.l_2.b); app/market/compose/MarketOrderItem's
 * seller avatar.
 */
public final class AvatarComposable {
    private AvatarComposable() {}

    public static void Avatar(Object model, Modifier modifier, Painter placeholder, Painter error, Composer composer, int changed) {
        CoilImages.coilAsyncImageWithPainters(model, modifier == null ? Modifier.Companion : modifier, placeholder, error, composer, 0);
    }
}
