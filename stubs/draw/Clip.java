package draw;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Facade for the renamed Compose holder draw.Clip: clip(modifier, shape) = ClipKt.clip(modifier, shape). */
public final class Clip {
    private Clip() {}

    public static Modifier clip(Modifier modifier, Shape shape) {
        return androidx.compose.ui.draw.ClipKt.clip(modifier, shape);
    }
}
