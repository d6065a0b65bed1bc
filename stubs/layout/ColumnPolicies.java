package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Facade for the renamed Compose holder layout.ColumnPolicies = ColumnKt.columnMeasurePolicy (the measure policy
 * an inlined Column remembers), handed on through LayoutInternals.columnPolicy as layout.ColumnLayout does.
 */
public final class ColumnPolicies {
    private ColumnPolicies() {}

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical verticalArrangement,
            Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return LayoutInternals.columnPolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
