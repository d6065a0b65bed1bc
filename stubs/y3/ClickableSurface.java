package y3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.jvm.functions.Function1;

/**
 * Facade for the renamed Compose holder y3.ClickableSurface (androidx.compose.ui.viewinterop; call sites in
 * app.profile.ProfileScreenKt): Render(factory, modifier, update) = AndroidView(factory, modifier, update),
 * same slots, the callers' $changed/$default ints handed through ($default 4 = update left at its default).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ClickableSurface {
    private ClickableSurface() {}

    public static void Render(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed,
            int defaults) {
        AndroidView_androidKt.AndroidView(factory, modifier, update, composer, changed, defaults);
    }
}
