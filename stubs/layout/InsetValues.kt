package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * Facade for the renamed Compose class layout.InsetValues = PaddingValuesImpl (internal, and its Dp
 * constructor cannot be called from Java). Java passes the four Dp values as floats in the real
 * order (start, top, end, bottom); everything is handed to PaddingValues(start, top, end, bottom).
 */
class InsetValues(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
