package measure;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;

import kotlin.jvm.functions.Function1;

/**
 * Facade for the renamed Compose static holder measure.LayoutCallbacks: onPlaced(modifier, callback) =
 * Modifier.onSizeChanged(callback): its one caller (app/profile/ForumComposables, the collapsing profile header)
 * hands it app.settings.FloatValueMapper kind 2, which reads the boxed IntSize (v3.SizeBits.packed) and keeps the
 * height, as an onSizeChanged lambda gets it.
 */
public final class LayoutCallbacks {
    private LayoutCallbacks() {
    }

    public static Modifier onPlaced(Modifier modifier, Function1 callback) {
        return OnRemeasuredModifierKt.onSizeChanged(modifier, callback);
    }
}
