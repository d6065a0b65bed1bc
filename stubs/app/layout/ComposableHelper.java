package app.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import layout.LayoutInternals;

/**
 * Facade for the renamed Compose holder app.layout.ComposableHelper = BoxKt: paddingModifier = the inlined Box's
 * measure policy, maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints).
 */
public final class ComposableHelper {
    private ComposableHelper() {}

    public static MeasurePolicy paddingModifier(Alignment alignment, boolean propagateMinConstraints) {
        return LayoutInternals.boxPolicy(alignment, propagateMinConstraints);
    }
}
