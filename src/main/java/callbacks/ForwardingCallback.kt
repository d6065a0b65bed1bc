package callbacks

import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Gap of the project's own, written from its one caller: the onGloballyPositioned callback
 * that app/forum/category/CategoryComposables.drawCategoryRow remembers (kind 3, the only kind any file
 * constructs). It hands the row's measured height, as a Float, to the callback the row was given
 * (CategoryTabItems passes its ValueSetter on the drag step state), as FavoritesControlScreen.kt's
 * sort row does with `onItemHeightMeasured(it.size.height.toFloat())`.
 */
class ForwardingCallback(
    private val callback: (Any?) -> Any?,
    private val kind: Int,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        // kind is never read, so every instance forwards the height. The size is in whole pixels
        // and is turned into a Float here.
        callback(coordinates.size.height.toFloat())
    }
}
