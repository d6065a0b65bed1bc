package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.LayoutInternals;

/** Facade for the renamed Compose holder layout.RowLayout = RowKt.rowMeasurePolicy (the measure policy an inlined Row remembers; the cleaner named it per file). */
public final class RowLayout {
    private RowLayout() {}

    public static MeasurePolicy measurePolicy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer composer, int changed) {
        return LayoutInternals.rowPolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer composer, int changed) {
        return LayoutInternals.rowPolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }

    public static MeasurePolicy rowPolicy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer composer, int changed) {
        return LayoutInternals.rowPolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }

    public static MeasurePolicy row(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer composer, int changed) {
        return LayoutInternals.rowPolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }

    public static MeasurePolicy policy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer composer, int changed) {
        return LayoutInternals.rowPolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }

    public static MeasurePolicy rememberRow(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer composer, int changed) {
        return LayoutInternals.rowPolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }

    public static MeasurePolicy measure(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer composer, int changed) {
        return LayoutInternals.rowPolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }

    public static MeasurePolicy rememberRowLayout(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer composer, int changed) {
        return LayoutInternals.rowPolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }

    public static MeasurePolicy arrange(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer composer, int changed) {
        return LayoutInternals.rowPolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
