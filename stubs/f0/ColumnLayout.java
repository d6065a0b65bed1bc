package f0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.LayoutInternals;

/** Facade for the renamed Compose holder f0.ColumnLayout = ColumnKt.columnMeasurePolicy (members named per call site by the cleaner). */
public final class ColumnLayout {
    private ColumnLayout() {}


    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        return LayoutInternals.columnPolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
