package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.LayoutInternals;

/** Facade for the renamed Compose holder layout.RowWeight = RowScope.weight (LayoutWeightElement, fill = true) (members named per call site by the cleaner). */
public final class RowWeight {
    private RowWeight() {}


    public static Modifier weighted(Modifier modifier, float weight) {
        return LayoutInternals.weight(modifier, weight);
    }

    public static Modifier weight(Modifier modifier, float weight) {
        return LayoutInternals.weight(modifier, weight);
    }
}
