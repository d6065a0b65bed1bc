// Gap class of the project's own: mc.TaggedHolder's PDF417 detection-result code is an R8 copy of ZXing's
// package-private com.google.zxing.pdf417.decoder code (not reachable from outside that package), and it names
// c7.Tile for both ZXing's Codeword and its BarcodeMetadata, which R8 merged into one class. A codeword keeps its
// value, bucket and row number; the metadata keeps the column count and its row count in rowNumber.
package c7

class Tile private constructor(
    @JvmField val startX: Int,
    @JvmField val endX: Int,
    @JvmField val bucket: Int,
    @JvmField val value: Int,
    @JvmField val columnCount: Int,
    @JvmField val rowCountUpperPart: Int,
    @JvmField val rowCountLowerPart: Int,
    @JvmField val errorCorrectionLevel: Int,
    @JvmField var rowNumber: Int,
) {
    /** ZXing's Codeword.setRowNumberAsRowIndicatorColumn: the row a row-indicator codeword names. */
    fun setRowNumberFromIndicator() {
        rowNumber = (value / 30) * 3 + bucket / 3
    }

    companion object {
        const val BARCODE_ROW_UNKNOWN = -1

        /** A codeword (ZXing's Codeword): its row number is unknown until set. */
        @JvmStatic
        fun codeword(startX: Int, endX: Int, bucket: Int, value: Int): Tile =
            Tile(startX, endX, bucket, value, 0, 0, 0, 0, BARCODE_ROW_UNKNOWN)

        /** Barcode metadata (ZXing's BarcodeMetadata): rowNumber holds the row count, upper plus lower part. */
        @JvmStatic
        fun metadata(columnCount: Int, rowCountUpperPart: Int, rowCountLowerPart: Int, errorCorrectionLevel: Int): Tile =
            Tile(0, 0, 0, 0, columnCount, rowCountUpperPart, rowCountLowerPart, errorCorrectionLevel,
                rowCountUpperPart + rowCountLowerPart)
    }
}
