package helpers;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Facade for the renamed static holder helpers.MathUtils (R8 merge; MemberMenuItems is the only caller under
 * this name): clearIconCache is the cache field the caller fills with the "Filled.Clear" vector it builds on
 * first use (null until then), as material-icons keeps its own _clear field.
 */
public final class MathUtils {
    private MathUtils() {}

    public static ImageVector clearIconCache;
}
