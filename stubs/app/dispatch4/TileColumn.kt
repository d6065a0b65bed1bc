// Gap class of the project's own: mc.TaggedHolder's PDF417 code (an R8 copy of ZXing's package-private
// pdf417.decoder code) names app.dispatch4.TileColumn for ZXing's DetectionResultColumn: one codeword slot per
// image row of the bounding box.
package app.dispatch4

import c7.Tile
import ui.GridConfig

open class TileColumn(@JvmField val bounds: GridConfig) {
    @JvmField val tiles: Array<Tile?> = arrayOfNulls(bounds.maxY - bounds.minY + 1)

    fun imageRowToTileIndex(imageRow: Int): Int = imageRow - bounds.minY
}
