package layout;

import androidx.compose.ui.Modifier;

/**
 * Facade for the renamed Compose holder layout.RowScopeWeights: weight(modifier, w) =
 * RowScope.weight(modifier, w, fill = true) on RowScopeInstance (RowScope is the receiver R8 dropped).
 */
public final class RowScopeWeights {
    private RowScopeWeights() {}

    public static Modifier weight(Modifier modifier, float weight) {
        // fill is fixed to true; RowScope.weight also takes false.
        return androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(modifier, weight, true);
    }
}
