/*
 * Saves one topic page for offline reading. It first records a DOWNLOADING row, then fetches the
 * page HTML, downloads its images into a temporary folder, moves that folder into place and
 * records a SAVED row. OfflineSaveRequest supplies the topic, page and filter options, while
 * OfflineArticleFetcher supplies the context, DAO, fetching, parsing, image rewriting and entity
 * building. The same key names both the row and its folder. On failure the temp folder is removed,
 * and the row is either restored to the earlier saved copy or marked ERROR before the exception is
 * rethrown.
 */
package offline

import api.TopicDetailHolder
import com.bumptech.glide.g_2
import com.valnolio.android.forum.R
import com.valnolio.android.forum.bean.TopicDetailBean
import com.valnolio.android.forum.daos.offline.OfflineTopicEntity
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException

internal class OfflineTopicSaver(
    private val request: OfflineSaveRequest,
    private val fetcher: OfflineArticleFetcher,
) {

    suspend fun save(): OfflineTopicEntity {
        // Clamps the paging values so a request for page 0 of 0 pages becomes page 1 of 1.
        val page = request.page.coerceAtLeast(1)
        val totalPage = request.totalPage.coerceAtLeast(page)
        // The key depends on tid, page, the all flag and onlyShowUser, so each filter variant of a
        // page is saved separately.
        val key = OfflineTopicEntity.createKey(request.tid, page, request.all, request.onlyShowUser)
        val now = System.currentTimeMillis()
        // Read before anything is written, so the earlier metadata and row survive for reuse and
        // for restoring on failure.
        val originalEntity = fetcher.topicDao.getTopicByKey(key)
        val articleBean = TopicDetailBean(request.fid, request.tid).apply {
            setPage(page)
            setAll(if (request.all) 1 else 0)
            setOnlyShowUser(request.onlyShowUser)
        }

        val holder = TopicDetailHolder(
            fetcher.context,
            articleBean,
            page,
            8
        )
        // Strip display-only parameters from the source URL
        val articleUrl = holder.buildUrl().replace("&dark=true", "").replace("&mode=1", "")

        val htmlPath = key + "/index.html"
        // Keeps stored non-blank title, author and category, falling back to the request's values,
        // and keeps the larger page count (request 3, stored 5 gives 5).
        val downloadingEntity = fetcher.buildTopicEntity(
            key = key,
            request = request,
            page = page,
            totalPage = maxOf(totalPage, originalEntity?.totalPage ?: 1),
            title = originalEntity?.title?.ifBlank { null } ?: request.title,
            author = originalEntity?.author?.ifBlank { null } ?: request.author,
            categoryName = originalEntity?.categoryName?.ifBlank { null } ?: request.categoryName,
            relativeHtmlPath = htmlPath,
            sourceUrl = articleUrl,
            status = "DOWNLOADING",
            fileSize = originalEntity?.fileSize ?: 0L,
            downloadedImageCount = 0,
            imageCount = 0,
            savedTime = originalEntity?.savedTime ?: now,
            updateTime = now,
            lastErrorMessage = null
        )
        fetcher.topicDao.insertTopic(downloadingEntity)

        // Everything is built in the sibling "_tmp" folder so the existing final folder stays
        // intact until all files are written.
        val tempDir = File(g_2.C(fetcher.context), "${key}_tmp")
        val finalDir = File(g_2.C(fetcher.context), key)
        return try {
            // Clears leftovers from an earlier run, because mkdirs returns false on an existing
            // folder and would trigger the exception below.
            tempDir.deleteRecursively()
            if (!g_2.C(fetcher.context).exists()) {
                g_2.C(fetcher.context).mkdirs()
            }
            if (!tempDir.mkdirs()) {
                throw IOException("Create offline temp folder failed")
            }

            val sourceHtml = fetcher.fetchHtml(articleUrl)
            val imagesDir = File(tempDir, "images").apply { mkdirs() }
            val parsedArticle = fetcher.parseArticleMeta(sourceHtml, originalEntity, request)
            val rewriteResult = fetcher.rewriteImages(
                html = sourceHtml,
                articleUrl = articleUrl,
                imagesDir = imagesDir,
                onProgress = fetcher.imageDownloadProgress(key)
            )
            val indexHtml = fetcher.injectViewport(rewriteResult.html)
            File(tempDir, "index.html").writeText(indexHtml, Charsets.UTF_8)

            // The old final folder is removed first so the rename can take its place.
            finalDir.deleteRecursively()
            if (!tempDir.renameTo(finalDir)) {
                throw IOException("Move offline files failed")
            }

            // Counts every file under the final folder, including downloaded images.
            val totalSize = finalDir.walkTopDown()
                .filter { it.isFile }
                .sumOf { it.length() }
            // A partial image failure still ends as SAVED, only with a message; for example 2
            // failed of 10 gives downloadedImageCount 8 and imageCount 10.
            val partialMessage = if (rewriteResult.failedImageCount > 0) {
                fetcher.context.getString(
                    R.string.offline_saved_partial_images_failed,
                    rewriteResult.failedImageCount,
                    rewriteResult.imageCount
                )
            } else {
                null
            }
            // Unlike the DOWNLOADING row, savedTime is reset to now and the metadata comes from
            // the parsed page.
            val savedEntity = fetcher.buildTopicEntity(
                key = key,
                request = request,
                page = page,
                totalPage = maxOf(totalPage, originalEntity?.totalPage ?: 1),
                title = parsedArticle.title,
                author = parsedArticle.author,
                categoryName = parsedArticle.categoryName,
                relativeHtmlPath = htmlPath,
                sourceUrl = articleUrl,
                status = "SAVED",
                fileSize = totalSize,
                downloadedImageCount = rewriteResult.imageCount - rewriteResult.failedImageCount,
                imageCount = rewriteResult.imageCount,
                savedTime = now,
                updateTime = now,
                lastErrorMessage = partialMessage
            )
            fetcher.topicDao.insertTopic(savedEntity)
            savedEntity
        } catch (error: Exception) {
            // The temp folder is always cleaned; a cancellation is rethrown at once, leaving the
            // DOWNLOADING row as written.
            tempDir.deleteRecursively()
            if (error is CancellationException) {
                throw error
            }
            // Keep the previously saved copy while its files still exist
            val savedFileExists = originalEntity != null &&
                g_2.B(fetcher.context, originalEntity.relativeHtmlPath)?.exists() == true
            // Writes the earlier SAVED row back over the DOWNLOADING one, then rethrows.
            if (originalEntity?.status == "SAVED" && savedFileExists) {
                fetcher.topicDao.insertTopic(originalEntity)
                throw error
            }
            // Re-read so image counts stored under this key after the DOWNLOADING insert replace
            // its zeros.
            val failedEntity = fetcher.topicDao.getTopicByKey(key)
            fetcher.topicDao.insertTopic(
                fetcher.buildTopicEntity(
                    key = key,
                    request = request,
                    page = page,
                    totalPage = maxOf(totalPage, downloadingEntity.totalPage),
                    title = downloadingEntity.title,
                    author = downloadingEntity.author,
                    categoryName = downloadingEntity.categoryName,
                    relativeHtmlPath = htmlPath,
                    sourceUrl = articleUrl,
                    status = "ERROR",
                    fileSize = downloadingEntity.fileSize,
                    downloadedImageCount = failedEntity?.downloadedImageCount ?: downloadingEntity.downloadedImageCount,
                    imageCount = failedEntity?.imageCount ?: downloadingEntity.imageCount,
                    savedTime = downloadingEntity.savedTime,
                    updateTime = System.currentTimeMillis(),
                    lastErrorMessage = error.localizedMessage ?: error.javaClass.simpleName
                )
            )
            // Every failure path ends by rethrowing, so callers always see the error.
            throw error
        }
    }

}
