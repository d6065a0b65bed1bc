/*
 * Three names, rowMeasurePolicy, measure and row, hand all four of their arguments straight to
 * LayoutInternals.rowPolicy.
 */
package f0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.LayoutInternals;

/** Facade for the renamed Compose holder f0.RowLayout = RowKt.rowMeasurePolicy (members named per call site by the cleaner). */
public final class RowLayout {
    private RowLayout() {}


    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer composer, int changed) {
        return LayoutInternals.rowPolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }

    public static MeasurePolicy measure(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer composer, int changed) {
        return LayoutInternals.rowPolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }

    public static MeasurePolicy row(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer composer, int changed) {
        return LayoutInternals.rowPolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
