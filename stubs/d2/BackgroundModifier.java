package d2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Facade for the renamed Compose holder d2.BackgroundModifier (one call site, app.profile.ProfileScreenKt):
 * clip(modifier, shape) = androidx.compose.ui.draw Modifier.clip(shape).
 */
public final class BackgroundModifier {
    private BackgroundModifier() {}

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }
}
