@file:JvmName("ChannelSends")

package coroutines

import kotlinx.coroutines.channels.SendChannel

/**
 * Bridge, not project code: SendChannel.trySend returns the ChannelResult value class, so its JVM name is
 * mangled and Java cannot call it; this hands the call on (app/compose/session/ClosableChannel.close sends
 * its one Unit signal this way). The ChannelResult is dropped, as the decompiled caller drops it.
 */
fun trySend(channel: SendChannel<Any?>, element: Any?) {
    channel.trySend(element)
}
