package draw;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Facade for the renamed Compose static holder draw.ModifierBackground (members called across src/unbuilt:
 * only MarketOrderItem). Hands on to the real androidx.compose.ui.draw call: clip(modifier, shape) = Modifier.clip.
 */
public final class ModifierBackground {
    private ModifierBackground() {
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }
}
