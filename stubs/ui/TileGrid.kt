// Gap class of the project's own: mc.TaggedHolder's PDF417 code (an R8 copy of ZXing's package-private
// pdf417.decoder code) names ui.TileGrid for ZXing's DetectionResultRowIndicatorColumn: the left or right row
// indicator column, whose codewords carry the barcode's metadata.
package ui

import app.dispatch4.TileColumn
import c7.Tile

class TileGrid(bounds: GridConfig, @JvmField val isLeft: Boolean) : TileColumn(bounds) {

    /** ZXing's removeIncorrectCodewords: drops indicator codewords that disagree with the metadata. */
    fun removeIncorrectTiles(tiles: Array<Tile?>, metadata: Tile) {
        for (row in tiles.indices) {
            val tile = tiles[row] ?: continue
            val indicatorValue = tile.value % 30
            var rowNumber = tile.rowNumber
            if (rowNumber > metadata.rowNumber) {
                tiles[row] = null
                continue
            }
            if (!isLeft) {
                rowNumber += 2
            }
            when (rowNumber % 3) {
                0 -> if (indicatorValue * 3 + 1 != metadata.rowCountUpperPart) tiles[row] = null
                1 -> if (indicatorValue / 3 != metadata.errorCorrectionLevel ||
                    indicatorValue % 3 != metadata.rowCountLowerPart) tiles[row] = null
                2 -> if (indicatorValue + 1 != metadata.columnCount) tiles[row] = null
            }
        }
    }
}
