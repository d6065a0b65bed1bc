package clipping;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Facade for the renamed Compose static holder clipping.ShapeClip (members called across src/unbuilt:
 * only app/composables/ads/PaddedLabel). Hands on to the real androidx.compose.ui.draw call:
 * clip(modifier, shape) = Modifier.clip.
 */
public final class ShapeClip {
    private ShapeClip() {
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }
}
