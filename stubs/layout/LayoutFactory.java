package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.LayoutInternals;

/** Facade for the renamed Compose holder layout.LayoutFactory = ColumnKt.columnMeasurePolicy (the measure policy an inlined Column remembers; the cleaner named it per file). */
public final class LayoutFactory {
    private LayoutFactory() {}

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        return LayoutInternals.columnPolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static MeasurePolicy columnPolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        return LayoutInternals.columnPolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static MeasurePolicy column(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        return LayoutInternals.columnPolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static MeasurePolicy policy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        return LayoutInternals.columnPolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static MeasurePolicy measurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        return LayoutInternals.columnPolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static MeasurePolicy create(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        return LayoutInternals.columnPolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static MeasurePolicy createPolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        return LayoutInternals.columnPolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static MeasurePolicy rememberMeasurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        return LayoutInternals.columnPolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
