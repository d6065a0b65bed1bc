package layout;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/**
 * Facade for the renamed Compose holder layout.RowScopes: weight(modifier, weight) is
 * RowScope.weight(weight, fill = true), handed on to RowScopeInstance.INSTANCE.weight.
 */
public final class RowScopes {
    private RowScopes() {
    }

    public static Modifier weight(Modifier modifier, float weight) {
        // fill is fixed to true; RowScope.weight also takes false.
        return RowScopeInstance.INSTANCE.weight(modifier, weight, true);
    }
}
