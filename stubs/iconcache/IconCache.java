package iconcache;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Facade for the renamed static holder iconcache.IconCache (app/forum/compose/ComposeSlotLambda is the only
 * caller): openInNew is the cache field the caller fills with the "AutoMirrored.Filled.OpenInNew" vector it
 * builds on first use (null until then), as material-icons keeps its own _openInNew field.
 */
public final class IconCache {
    private IconCache() {}

    public static ImageVector openInNew;
}
