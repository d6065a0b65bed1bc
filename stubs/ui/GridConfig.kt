// Gap class of the project's own: mc.TaggedHolder's PDF417 code (an R8 copy of ZXing's package-private
// pdf417.decoder code) names ui.GridConfig for ZXing's BoundingBox: the four corner points of a barcode and the
// image rows and columns they span.
package ui

import com.google.zxing.ResultPoint
import kotlin.math.max
import kotlin.math.min

/**
 * Unlike ZXing, there is no image here to fill a null side's corners.
 */
class GridConfig(
    @JvmField val topLeft: ResultPoint,
    @JvmField val bottomLeft: ResultPoint,
    @JvmField val topRight: ResultPoint,
    @JvmField val bottomRight: ResultPoint,
) {
    @JvmField val minX: Int = min(topLeft.x, bottomLeft.x).toInt()
    @JvmField val maxX: Int = max(topRight.x, bottomRight.x).toInt()
    @JvmField val minY: Int = min(topLeft.y, topRight.y).toInt()
    @JvmField val maxY: Int = max(bottomLeft.y, bottomRight.y).toInt()
}
