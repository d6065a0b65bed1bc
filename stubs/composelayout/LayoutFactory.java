package composelayout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import layout.LayoutInternals;

/**
 * Facade for the renamed Compose static holder composelayout.LayoutFactory (as layout.LayoutFactory):
 * columnPolicy = the remembered column measure policy (rememberColumnMeasurePolicy).
 */
public final class LayoutFactory {
    private LayoutFactory() {}

    public static MeasurePolicy columnPolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        return LayoutInternals.columnPolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
