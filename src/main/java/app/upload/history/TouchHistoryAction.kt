/*
 * Records that a history item was used while holding the view model's lock, then emits InsertImage
 * for the key.
 */
package app.upload.history

import app.log.Logger2 as Logger
import com.valnolio.android.forum.bean.UploadedImageHistory
import kotlinx.coroutines.sync.withLock

class TouchHistoryAction(
    private val owner: InsertImageViewModel,
    private val item: UploadedImageHistory,
    private val key: String,
) {
    suspend operator fun invoke() {
        owner.lock.withLock {
            try {
                owner.historyDao.markUploadedImageUsed(item.getId())
            } catch (e: Exception) {
                Logger.errorWithCause(e, "update uploaded image history last used failed")
            } finally {
                owner.events.emit(InsertImage(key))
            }
        }
    }
}
