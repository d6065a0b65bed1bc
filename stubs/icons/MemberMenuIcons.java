package icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Facade for the renamed static holder icons.MemberMenuIcons (the first commit's icons.AppFiles), R8's merge of material-icons getters and their
 * lazily built caches (MemberMenuItems is the only caller). Only the members called under this name:
 * backIcon: the back arrow, material-icons Icons.AutoMirrored.Filled.ArrowBack.
 * shareIcon: the cache field the caller fills with the "Filled.Share" vector it builds on first use
 * (null until then), as material-icons keeps its own _share field.
 */
public final class MemberMenuIcons {
    private MemberMenuIcons() {}

    public static ImageVector shareIcon;

    public static ImageVector backIcon() {
        return ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
    }
}
