package icons;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Facade for the renamed static holder icons.IconCache, R8's merge of material-icons lazily built caches
 * (app/imagehistory/QnaComposeLambda is the only caller). Only the member called under this name:
 * visibilityOff: the cache field the caller fills with the "Filled.VisibilityOff" vector it builds on first
 * use (null until then), as material-icons keeps its own _visibilityOff field.
 */
public final class IconCache {
    private IconCache() {}

    public static ImageVector visibilityOff;
}
