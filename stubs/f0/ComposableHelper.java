/*
 * Four names (d, box, measurePolicy and align) pass their alignment and flag straight to
 * LayoutInternals.boxPolicy, and Box hands its arguments to LayoutInternals.box.
 */
package f0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.LayoutInternals;

/** Facade for the renamed Compose holder f0.ComposableHelper = BoxKt (maybeCachedBoxMeasurePolicy, Box(modifier)) (members named per call site by the cleaner). */
public final class ComposableHelper {
    private ComposableHelper() {}


    public static MeasurePolicy d(Alignment alignment, boolean propagateMinConstraints) {
        return LayoutInternals.boxPolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy box(Alignment alignment, boolean propagateMinConstraints) {
        return LayoutInternals.boxPolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return LayoutInternals.boxPolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy align(Alignment alignment, boolean propagateMinConstraints) {
        return LayoutInternals.boxPolicy(alignment, propagateMinConstraints);
    }

    public static void Box(Modifier modifier, Composer composer, int changed) {
        LayoutInternals.box(modifier, composer, changed);
    }
}
