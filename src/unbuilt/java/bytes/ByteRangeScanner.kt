package bytes

import app.dispatch.FlowIterator
import app.dispatch.SinkState

class ByteRangeScanner(
    private val source: SlotSetView,
    private val target: SinkState
) {

    suspend fun scan(flow: FlowIterator) {

        val content = source.backing
        val data = content.metadata
        val limit = data.size - 2

        // With fewer than two metadata words there is no group to scan.
        if (limit < 0) return

        for (i in 0..limit) {

            var bits = data[i]

            // Skip groups in which every slot is empty or deleted
            if (((bits.inv() shl 7) and bits and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {

                // The last group holds one slot fewer
                val step = 8 - ((i - limit).inv() ushr 31)

                var j = 0

                while (j < step) {

                    // A slot byte below 0x80 is occupied
                    if ((bits and 0xffL) < 128L) {

                        // Eight slots per group: group 2, byte 3 is slot 19.
                        val index = (i shl 3) + j

                        target.currentIndex = index

                        val value = source.backing.items[index]

                        flow.emit(value)
                    }

                    // Shift so the next slot's byte sits in the low eight bits.
                    bits = bits shr 8
                    j++
                }

                if (step != 8) return
            }
        }
    }
}
