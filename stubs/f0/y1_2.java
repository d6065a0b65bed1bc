package f0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.LayoutInternals;

/** Facade for the renamed Compose holder f0.y1_2 = RowKt: a = rowMeasurePolicy (the policy an inlined Row remembers). */
public final class y1_2 {
    private y1_2() {}

    public static MeasurePolicy a(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer composer, int changed) {
        return LayoutInternals.rowPolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
