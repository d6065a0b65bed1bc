/*
 * Runs one of five suspendable jobs chosen by mode, casting receiver to the type that branch
 * needs, so the receiver and mode given to the constructor must match. Mode 0 parks the caller on
 * a scroll request, mode 1 deletes migrated SharedPreferences keys, mode 2 forwards to a
 * DataStoreAction, and every other value reports the current text segment and its packed selection
 * to a listener.
 */
package app.background2

import android.content.SharedPreferences
import app.datastore.DataStoreAction
import app.prefs.PrefsFiles
import app.prefs.PrefsKeyGate
import app.richtext.RichText
import app.richtext.SelectionRange
import app.settings.ui.SettingsCallbacks
import app.text.PlainSegmentState
import app.text.SegmentedTextState
import kotlinx.coroutines.suspendCancellableCoroutine

class DataMigrationJob(
    private val receiver: Any,
    private val mode: Int,
) {
    suspend operator fun invoke(): Any? {
        return when (mode) {
            0 -> {
                // The flag is raised and the continuation handed to scrollRequest inside the
                // block, so resuming it ends this call with Unit; cancelling the waiting coroutine
                // ends it with a CancellationException instead.
                val scrollRequest = receiver as ScrollRequest
                // Suspends until the stored continuation is resumed elsewhere
                suspendCancellableCoroutine<Unit> { continuation ->
                    scrollRequest.transitionState.requestedState.value = true
                    scrollRequest.continuation = continuation
                }
                Unit
            }
            1 -> {
                val keyGate = receiver as PrefsKeyGate
                val editor = (keyGate.sharedPrefs.value as SharedPreferences).edit()
                val set = keyGate.keysToMigrate
                // A null key set clears every entry; otherwise only the listed keys are removed,
                // and an empty set commits no change.
                if (set == null) {
                    editor.clear()
                } else {
                    val it = set.iterator()
                    while (it.hasNext()) {
                        editor.remove(it.next() as String)
                    }
                }
                // commit() writes synchronously and reports success, so the emptiness check sees
                // the stored state; the key set is cleared only after a successful commit, so
                // after a failure it still lists every key.
                if (editor.commit()) {
                    if ((keyGate.sharedPrefs.value as SharedPreferences).getAll().isEmpty()) {
                        val context = keyGate.context
                        if (context != null) {
                            PrefsFiles.deleteSharedPreferences(context, keyGate.name)
                        }
                    }
                    set?.clear()
                    Unit
                } else {
                    SettingsCallbacks.throwIoMessage("Unable to delete migrated keys from SharedPreferences.")
                }
            }
            2 -> {
                (receiver as DataStoreAction).invoke()
            }
            3 -> {
                val snap = receiver as SegmentedTextState
                // Nothing is reported when there is no current segment or no listener.
                val pair = snap.currentSegment()
                if (pair != null) {
                    val point = pair.first as RichText
                    val long = (pair.second as SelectionRange).packedValue
                    val segmentChangeListener = snap.segmentChangeListener
                    if (segmentChangeListener != null) {
                        segmentChangeListener.onSegmentChanged(point, long)
                    }
                }
                Unit
            }
            else -> {
                val minSnap = receiver as PlainSegmentState
                // Unlike mode 3, this waits for readiness first and marks the state handled even
                // when no segment or listener was found.
                minSnap.awaitReady()
                val pair = PlainSegmentState.currentSegment(minSnap)
                if (pair != null) {
                    val point = pair.first as String
                    val long = (pair.second as SelectionRange).packedValue
                    val handle = minSnap.segmentChangeListener
                    if (handle != null) {
                        handle.onSegmentChanged(point, long)
                    }
                }
                minSnap.handled = true
                Unit
            }
        }
    }
}
