package app.format;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Facade for the renamed static holder app.format.MenuIcons (the first commit's app.format.PriceFormatter, an R8-merged holder of cached
 * material icons; the name is a cleaner's). Members, from all call sites in src/unbuilt
 * (app/forum/compose/MenuItemContent): getTextBigIcon() = Icons.Filled.Add, the "text bigger"
 * menu icon beside the "text smaller" one, which MenuItemContent builds inline as Filled.Remove.
 * getRetryIcon() (the offline "retry download" icon) is left out: no file shows which icon it is.
 */
public final class MenuIcons {
    private MenuIcons() {}

    public static ImageVector getTextBigIcon() {
        return AddKt.getAdd(Icons.Filled.INSTANCE);
    }
}
