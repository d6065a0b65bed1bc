/*
 * Keeps the widget's topic list as one JSON string in SharedPreferences, and one JPEG per topic in
 * an app-private directory. Files are named by topicId, so downloadImage, the two bitmap loaders
 * and cleanupOldImages all reach the same file. downloadImage fetches an image, shrinks it with a
 * power-of-two sample toward MAX_IMAGE_SIZE and writes it as JPEG. loadWidgetBitmap shrinks it
 * again toward WIDGET_IMAGE_SIZE when it is read. clearCache empties both stores.
 */
package com.valnolio.android.forum.widget.hero

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val TAG = "GarvoMex"

/**
 * 特搜版面 Widget 資料儲存層
 *
 * 管理 API 回應的 SharedPreferences 快取與圖片 Bitmap 快取。
 */
class GarvoMexRepository(private val context: Context) {

    companion object {
        private const val PREFS_NAME = "hero_widget_prefs"
        private const val KEY_CACHE = "widget_cache"
        private const val IMAGES_DIR = "hero_widget_images"
        private const val IMAGE_EXPIRE_MS = 86_400_000L
        private const val MAX_IMAGE_SIZE = 400
        private const val WIDGET_IMAGE_SIZE = 120
    }

    /**
     * Opened lazily on first access; it is public, so callers can read or edit this same file
     * directly.
     */
    val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    private val imagesDir by lazy {
        // mkdirs runs on first access, so the later File writes find the directory.
        File(context.filesDir, IMAGES_DIR).apply { mkdirs() }
    }

    // ── API 快取（SharedPreferences）──────────────────────────

    fun saveCache(topics: List<GarvoMexTopic>, yearMonth: String) {
        // A single key holds the whole list, so each save replaces the previous topics and
        // yearMonth entirely.
        val cache = GarvoMexCache(
            yearMonth,
            topics
        )
        // 使用 commit() 而非 apply()：同步寫入磁碟完成後才繼續
        prefs.edit()
            .putString(KEY_CACHE, cache.toJson())
            .commit()
    }

    fun loadCache(): GarvoMexCache? {
        // Returns null when nothing has been saved yet; parsing is left to GarvoMexCache.fromJson.
        val json = prefs.getString(KEY_CACHE, null) ?: return null
        return GarvoMexCache.Companion.fromJson(json)
    }

    fun clearCache() {
        prefs.edit().remove(KEY_CACHE).apply()
        // listFiles returns null if the directory can't be listed, and then no file is deleted.
        imagesDir.listFiles()?.forEach { it.delete() }
    }

    // ── 圖片快取（檔案系統）───────────────────────────────────

    suspend fun downloadImage(imageUrl: String, topicId: Long): File? = withContext(Dispatchers.IO) {
        try {
            // This name pattern is shared with loadImageBitmap, loadWidgetBitmap and
            // cleanupOldImages, so all four must change together.
            val file = File(imagesDir, "topic_$topicId.jpg")
            // 已存在且未超過 24 小時，直接復用
            if (file.exists() && (System.currentTimeMillis() - file.lastModified()) < 24 * 60 * 60 * 1000L) {
                // Age is measured from lastModified, so each rewrite restarts the 24-hour window.
                return@withContext file
            }

            val connection = URL(imageUrl).openConnection()
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000

            // The whole body is held in memory because it is decoded twice below.
            val bytes = connection.getInputStream().use { it.readBytes() }

            // 解碼圖片並縮放至 Widget 顯示需求（縮放後再存）
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
            // For example, 1600x1200 has halves 800x600. 600/1 >= 400 gives 2, then 300/2 < 400
            // stops, so it decodes to 800x600.
            options.inSampleSize = calculateInSampleSize(
                options.outWidth, options.outHeight,
                MAX_IMAGE_SIZE,
                MAX_IMAGE_SIZE
            )
            options.inJustDecodeBounds = false

            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
                ?: return@withContext null
            FileOutputStream(file).use {
                // The image is always re-encoded as JPEG at quality 85, whatever the source format
                // was.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, it)
            }
            bitmap.recycle()

            file
        } catch (e: Exception) {
            // Network, I/O and decode errors are all logged and reported to the caller as null.
            Log.e(TAG, "downloadImage failed for topicId=$topicId", e)
            null
        }
    }

    fun loadImageBitmap(topicId: Long): Bitmap? {
        val file = File(imagesDir, "topic_$topicId.jpg")
        // Decodes at full stored size, with no sampling.
        return if (file.exists()) BitmapFactory.decodeFile(file.absolutePath) else null
    }

    /**
     * 載入並縮放至 Widget 實際顯示尺寸的 Bitmap。
     * 以 inSampleSize 進行兩階段解碼。
     */
    fun loadWidgetBitmap(topicId: Long): Bitmap? {
        val file = File(imagesDir, "topic_$topicId.jpg")
        if (!file.exists()) return null
        return try {
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(file.absolutePath, options)
            // For example, a stored 800x600 with halves 400x300 gives 2, then 4, then stops at 75
            // < 120, so it decodes to 200x150.
            options.inSampleSize = calculateInSampleSize(
                options.outWidth, options.outHeight,
                WIDGET_IMAGE_SIZE,
                WIDGET_IMAGE_SIZE
            )
            options.inJustDecodeBounds = false
            BitmapFactory.decodeFile(file.absolutePath, options)
        } catch (e: Exception) {
            Log.e(TAG, "loadWidgetBitmap failed for topicId=$topicId", e)
            null
        }
    }

    /**
     * 清除不再使用的舊圖片快取（根據 topicId 清單）
     */
    fun cleanupOldImages(keepTopicIds: List<Long>) {
        // Names are compared by file name, so an empty list deletes every cached image.
        val keepSet = keepTopicIds.map { "topic_$it.jpg" }.toSet()
        imagesDir.listFiles()?.forEach { file ->
            if (file.name !in keepSet) {
                file.delete()
            }
        }
    }

    // ── 內部工具 ──────────────────────────────────────────────

    private fun calculateInSampleSize(
        width: Int,
        height: Int,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        var inSampleSize = 1
        // Images that fit within the requested size on both sides keep a sample of 1.
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2
            // Doubling stops before either side would fall below the request, so both decoded
            // sides stay at or above it.
            while ((halfHeight / inSampleSize) >= reqHeight &&
                (halfWidth / inSampleSize) >= reqWidth
            ) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }
}
