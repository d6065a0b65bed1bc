package sizing;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.LayoutInternals;

/** Facade for the renamed Compose holder sizing.ComposableHelper = BoxKt.maybeCachedBoxMeasurePolicy (members named per call site by the cleaner). */
public final class ComposableHelper {
    private ComposableHelper() {}


    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return LayoutInternals.boxPolicy(alignment, propagateMinConstraints);
    }
}
