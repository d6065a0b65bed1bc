package bytes

import app.dispatch.FlowIterator
import app.dispatch.SinkState

class ChunkEmitter(
    private val source: ItemActionCallback,
    private val target: SinkState
) {

    suspend fun emitAll(flow: FlowIterator) {

        val content = source.backing
        val data = content.bits
        // An empty list starts at Int.MAX_VALUE and emits nothing.
        var index = content.head

        // Int.MAX_VALUE marks the end of the linked entries
        while (index != Int.MAX_VALUE) {

            // The next index is kept in bits 31..61 of the link entry
            val next = ((data[index] shr 31) and 0x7fffffffL).toInt()

            // Set before each emit, so currentIndex names the emitted value's slot.
            target.currentIndex = index

            val value = source.backing.items[index]

            flow.emit(value)

            index = next
        }
    }
}
