package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.LayoutInternals;

/** Facade for the renamed Compose holder layout.RowFactory = RowKt.rowMeasurePolicy (members named per call site by the cleaner). */
public final class RowFactory {
    private RowFactory() {}


    public static MeasurePolicy rowPolicy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer composer, int changed) {
        return LayoutInternals.rowPolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
