@file:JvmName("ChildNode")

package layout

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/*
 * Facade for the renamed Compose static holder layout.ChildNode (R8's static copies of Placeable.PlacementScope
 * members, called with the scope first and the Placeable second), with the members app/action/ActionDispatcher
 * calls, each handing on to the real call: place = PlacementScope.place(x, y); placeRelative = placeRelative(x, y);
 * placeAt = placeRelativeWithLayer(x, y) (the rtl-aware branch of the offset modifier); placeWithLayer(..., mask) =
 * placeWithLayer(x, y) with the default layer block when bit 8 of the mask is set; toPixels(density, dp) =
 * Density.roundToPx(Dp) (mangled, so Java cannot call it).
 */

fun place(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) {
    with(scope) { placeable.place(x, y) }
}

fun placeRelative(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) {
    with(scope) { placeable.placeRelative(x, y) }
}

fun placeAt(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) {
    with(scope) { placeable.placeRelativeWithLayer(x, y) }
}

fun placeWithLayer(
    scope: Placeable.PlacementScope,
    placeable: Placeable,
    x: Int,
    y: Int,
    layerBlock: ((GraphicsLayerScope) -> Unit)?,
    mask: Int,
) {
    with(scope) {
        if ((mask and 8) != 0 || layerBlock == null) placeable.placeWithLayer(x, y)
        else placeable.placeWithLayer(x, y, 0f, layerBlock)
    }
}

fun toPixels(density: Density, dp: Float): Int = with(density) { Dp(dp).roundToPx() }
