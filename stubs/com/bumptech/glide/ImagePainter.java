package com.bumptech.glide;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * Facade for the renamed Compose static holder com.bumptech.glide.ImagePainter (not Glide: PainterResources_androidKt):
 * painterResource(id, changed, composer) = painterResource(id), R8's argument order.
 */
public final class ImagePainter {
    private ImagePainter() {}

    public static Painter painterResource(int id, int changed, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
