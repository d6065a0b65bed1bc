package f0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.LayoutInternals;

/** Facade for the renamed Compose holder f0.b2_2 = RowScopeInstance: a(modifier, weight) = weight (LayoutWeightElement, fill = true) (members named per call site by the cleaner). */
public final class b2_2 {
    private b2_2() {}


    public static Modifier a(Modifier modifier, float weight) {
        return LayoutInternals.weight(modifier, weight);
    }
}
