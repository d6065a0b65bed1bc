/*
 * Returns whatever ZoomGestures.awaitGesture yields for the session given at construction.
 */
package app.zoom

import t2.l0_2

class PlainAwaiter(
    private val session: l0_2
) {

    suspend fun await(): Any? {
        return ZoomGestures.awaitGesture(session)
    }
}
