/*
 * Loads a page of uploaded-image history into the view model's shared list under its lock,
 * clearing the list first on reset, then publishes the list or, on failure, an error state. A
 * pending refresh runs only after the lock is released.
 */
package app.upload.history

import app.log.Logger2 as Logger
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

class LoadHistoryPageAction(
    private val owner: InsertImageViewModel,
    private val reset: Boolean,
    private val pageSize: Int,
) {
    suspend operator fun invoke() {
        owner.lock.withLock {
            try {
                if (reset) {
                    owner.uploadedImages.clear()
                }
                val results = owner.historyDao.uploadedImagePage(pageSize) ?: emptyList()
                owner.uploadedImages.addAll(results)
                // Example: a 12-row page stops paging, as does the list reaching 500 items (20 *
                // 25), whatever pageSize is.
                owner.reachedEnd = results.size < 20 || owner.uploadedImages.size >= 20 * 25
                owner.isLoading = false
                InsertImageViewModel.publishList(owner)
            } catch (e: Exception) {
                Logger.errorWithCause(e, "load uploaded image history failed")
                owner.reachedEnd = owner.uploadedImages.isNotEmpty()
                owner.isLoading = false
                // After a failure, items already loaded stay visible; only an empty list shows the
                // error.
                if (owner.uploadedImages.isEmpty()) {
                    owner.state.update { ImageListError(e.message) }
                } else {
                    owner.state.update { ImageListSuccess(owner.uploadedImages.toList(), false, false) }
                }
            }
        }
        // A reload requested while this page was loading runs now
        if (owner.refreshPending) {
            owner.refreshPending = false
            owner.refresh()
        }
    }
}
