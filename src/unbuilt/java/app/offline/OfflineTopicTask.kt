/*
 * Loads or saves an offline copy of a topic page and reports the outcome through the shared
 * loader. invoke chooses the path by variant: any nonzero value saves and zero loads. Loading
 * reads the saved record on the IO dispatcher and turns it into a missing, error or success state
 * on loader.state. Saving clears that state, writes the page, emits a message on loader.events and
 * calls loader.refresh whether or not the write succeeded. Both paths rethrow
 * CancellationException so cancellation still reaches the caller.
 */
package app.offline

import com.valnolio.android.forum.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Objects
import java.util.concurrent.CancellationException

class OfflineTopicTask(
    private val variant: Int,
    private val loader: ToolbarBinding,
    private val request: OfflineSaveRequest,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (variant != 0) {
            saveTopic()
            return
        }
        loadTopic()
    }

    private suspend fun loadTopic() {
        val holder = loader.state
        val repository = loader.repository
        val context = loader.context
        try {
            val saved = withContext(Dispatchers.IO) {
                repository.getSavedTopic(request.topicId, request.boardId, request.pageIndex)
            }
            val file = if (saved != null) {
                CommonUtils.getOfflineTopicFile(repository.context, saved.relativeHtmlPath)
            } else {
                null
            }
            // The branches are checked in order, so a record whose status is not "SAVED" reports
            // not-ready even when its file is also absent.
            holder.value = when {
                saved == null -> OfflineTopicMissing(request)
                saved.status != "SAVED" -> LoadErrorState(Objects.requireNonNull<String>(context.getString(R.string.offline_saved_not_ready)))
                file == null || !file.exists() -> LoadErrorState(Objects.requireNonNull<String>(context.getString(R.string.offline_saved_file_missing)))
                else -> OfflineTopicSuccess(saved, file, request)
            }
        } catch (e: Exception) {
            // Without this rethrow, cancelling the coroutine would be logged and shown as a load
            // failure.
            if (e is CancellationException) throw e
            Logger2.d(e, "Offline topic load failed")
            holder.value = LoadErrorState(Objects.requireNonNull<String>(context.getString(R.string.message_load_failed)))
        }
    }

    private suspend fun saveTopic() {
        val context = loader.context
        val eventFlow = loader.events
        val holder = loader.state
        // The state is reset to ResultNone before the write starts.
        holder.value = ResultNone
        try {
            withContext(Dispatchers.IO) {
                loader.repository.savePage(request)
            }
            eventFlow.emit(context.getString(R.string.offline_saved_save_success))
            loader.refresh(request)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Logger2.d(e, "Offline topic page save failed")
            eventFlow.emit(context.getString(R.string.offline_saved_save_failed))
            // refresh runs here too, with the same request, after the failure message has been
            // emitted.
            loader.refresh(request)
        }
    }
}
