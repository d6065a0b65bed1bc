package app.forum.lambdas

import android.os.Bundle
import kotlinx.coroutines.flow.FlowCollector
import l8.Key
import l8.emptyKey
import y5.BundleRequest
import y5.Loader
import y5.StringRequest

// Emits the first key that is not the empty one, or the empty key if there is none.
suspend fun dispatchKeysEmpty(
    collector: FlowCollector<Key>,
    keys: Array<Key>,
) {
    // For [emptyKey, k1, k2] this emits k1; for an empty array it emits emptyKey.
    collector.emit(keys.firstOrNull { it != emptyKey } ?: emptyKey)
}

suspend fun dispatchBundleEmpty(
    loader: Loader,
    info: Bundle,
) {
    loader(BundleRequest(info))
}

suspend fun dispatchGestureEmpty(
    handler: GestureHandler,
    block: androidx.room.o_2,
) {
    block(handler.target)
}

suspend fun dispatchIntentString(
    loader: Loader,
    prefKey: String,
) {
    loader(StringRequest(prefKey))
}
