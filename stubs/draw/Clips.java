package draw;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Facade for the renamed Compose holder draw.Clips: clip(modifier, shape) = ClipKt.clip(modifier, shape). */
public final class Clips {
    private Clips() {}

    public static Modifier clip(Modifier modifier, Shape shape) {
        return androidx.compose.ui.draw.ClipKt.clip(modifier, shape);
    }
}
