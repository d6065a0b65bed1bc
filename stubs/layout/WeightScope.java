package layout;

import androidx.compose.ui.Modifier;

/**
 * Facade for the renamed Compose holder layout.WeightScope: weight(modifier, w) =
 * RowScope.weight(modifier, w, fill = true) on RowScopeInstance (the RowScope receiver R8 dropped;
 * every caller sits in a Row).
 */
public final class WeightScope {
    private WeightScope() {}

    public static Modifier weight(Modifier modifier, float weight) {
        // fill is fixed to true; RowScope.weight also takes false.
        return androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(modifier, weight, true);
    }
}
