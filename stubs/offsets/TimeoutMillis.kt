package offsets

import androidx.compose.ui.geometry.Offset

/**
 * Facade for the renamed Compose box offsets.TimeoutMillis: the boxed androidx.compose.ui.geometry.Offset
 * (packed x/y float bits in one long) that ViewFinder.isNotAlignedVertically, R8's copy of Compose UI's
 * collection-info row check, builds and sums. Java cannot box an Offset or call its mangled plus, so
 * this box keeps the packed value and plus hands on to Offset's own addition.
 */
class TimeoutMillis(@JvmField val value: Long) {
    companion object {
        @JvmStatic
        fun plus(first: Long, second: Long): Long {
            val sum = unpack(first) + unpack(second)
            return (java.lang.Float.floatToRawIntBits(sum.x).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(sum.y).toLong() and 0xffffffffL)
        }

        private fun unpack(packed: Long) =
            Offset(java.lang.Float.intBitsToFloat((packed ushr 32).toInt()), java.lang.Float.intBitsToFloat(packed.toInt()))
    }
}
