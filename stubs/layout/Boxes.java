package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.LayoutInternals;

/** Facade for the renamed Compose holder layout.Boxes = BoxKt: boxMeasurePolicy/measurePolicy/boxPolicy = maybeCachedBoxMeasurePolicy (inlined Box), box = Box(modifier) with no content. */
public final class Boxes {
    private Boxes() {}

    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return LayoutInternals.boxPolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return LayoutInternals.boxPolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return LayoutInternals.boxPolicy(alignment, propagateMinConstraints);
    }

    public static void box(androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        androidx.compose.foundation.layout.BoxKt.Box(modifier, composer, changed);
    }
}
