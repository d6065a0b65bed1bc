package common;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ClearKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Facade for the renamed static holder common.ClearIcons (MemberMenuItems is the only caller): clear is R8's
 * copy of the material-icons getter Icons.Filled.Clear.
 */
public final class ClearIcons {
    private ClearIcons() {}

    public static ImageVector clear() {
        return ClearKt.getClear(Icons.Filled.INSTANCE);
    }
}
