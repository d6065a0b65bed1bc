package f0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.LayoutInternals;

/** Facade for the renamed Compose holder f0.w_2 = ColumnKt: a = columnMeasurePolicy (the policy an inlined Column remembers). */
public final class w_2 {
    private w_2() {}

    public static MeasurePolicy a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        return LayoutInternals.columnPolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
