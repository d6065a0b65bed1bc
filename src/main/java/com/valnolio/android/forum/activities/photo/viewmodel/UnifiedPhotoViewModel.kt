/*
 * Backs a photo viewer. It turns the incoming NewPhoto list into PhotoDisplayItem entries, picks
 * the starting page and publishes both through uiState. It also lets the UI switch one page to its
 * original image, toggle grid mode, save an image to device storage and build a share intent.
 * photoItems is the working list, and every change is pushed out as a fresh snapshot inside the
 * Success state. Downloads and shares run in viewModelScope with blocking Glide calls moved to
 * Dispatchers.IO. Each reports through its own StateFlow, which stays on its last value until the
 * matching reset method is called.
 */
package com.valnolio.android.forum.activities.photo.viewmodel

import android.app.Application
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Environment
import androidx.core.content.FileProvider
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.valnolio.android.forum.R
import com.valnolio.android.forum.bean.NewPhoto
import com.valnolio.android.forum.common.UtilTools
import com.valnolio.android.forum.tools.FileUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 照片檢視用 ViewModel：處理照片列表、原圖切換、縮圖模式、下載與分享。
 */
class UnifiedPhotoViewModel(
    application: Application,
    photos: ArrayList<NewPhoto>?,
    initialUrl: String?,
    initialPage: Int = -1
) : AndroidViewModel(application) {

    // UI 狀態
    private val _uiState = MutableStateFlow<UnifiedPhotoUiState>(UnifiedPhotoUiState.Loading)
    /**
     * The init block runs during construction, so by the time any caller can read this, Loading
     * has already been replaced by Empty or Success.
     */
    val uiState: StateFlow<UnifiedPhotoUiState> = _uiState.asStateFlow()

    // 下載狀態
    private val _downloadState = MutableStateFlow<DownloadState>(DownloadState.Idle)
    /**
     * Moves Idle → Downloading → Success or Error, and holds that value until resetDownloadState.
     */
    val downloadState: StateFlow<DownloadState> = _downloadState.asStateFlow()

    // 原始資料
    private var isGridMode = false
    /**
     * Stays empty when no photos were given, so every method that takes a page index returns early
     * in that case.
     */
    private var photoItems: MutableList<PhotoDisplayItem> = mutableListOf()

    // 分享狀態
    private val _shareState = MutableStateFlow<ShareState>(ShareState.Idle)
    /**
     * Moves Idle → Preparing → Ready or Error, and holds that value until resetShareState.
     */
    val shareState: StateFlow<ShareState> = _shareState.asStateFlow()

    init {
        processPhotos(photos, initialUrl, initialPage)
    }

    /**
     * 處理照片資料，轉為統一格式
     */
    private fun processPhotos(photos: ArrayList<NewPhoto>?, initialUrl: String?, initialPageIndex: Int = -1) {
        // Both null and an empty list give Empty. No Success state is ever created, so later
        // UI-state updates have nothing to copy.
        if (photos.isNullOrEmpty()) {
            _uiState.value = UnifiedPhotoUiState.Empty
            return
        }

        photoItems = photos.map { normalizePhoto(it) }.toMutableList()
        
        // 決定初始頁面：優先使用明確傳入的索引，否則搜尋 URL
        val initialPage = if (initialPageIndex >= 0 && initialPageIndex < photos.size) {
            initialPageIndex
        } else {
            // Reached for the default -1 or for any out-of-range index, e.g. 5 with three photos.
            findInitialPage(photos, initialUrl)
        }
        
        // Grid mode starts off here, matching the isGridMode field's initial value.
        _uiState.value = UnifiedPhotoUiState.Success(
            photos = photoItems.toList(),
            initialPage = initialPage,
            isGridMode = false
        )
    }

    /**
     * 標準化 NewPhoto 為統一格式
     */
    private fun normalizePhoto(photo: NewPhoto): PhotoDisplayItem {
        // Empty strings count as missing, so they never become a display or download URL.
        val originalUrl = photo.original?.takeIf { it.isNotEmpty() }
        val mediumUrl = photo.medium?.takeIf { it.isNotEmpty() }
        
        // The medium URL is shown first. hasOriginal is true only when both URLs exist and differ.
        // With medium "a/m.jpg" and original "a/o.jpg", the medium is shown and hasOriginal is
        // true. With only an original, the original is shown and hasOriginal is false. With
        // neither, displayUrl is "".
        return PhotoDisplayItem(
            displayUrl = mediumUrl ?: originalUrl ?: "",
            originalUrl = originalUrl,
            mediumUrl = mediumUrl,
            hasOriginal = originalUrl != null && mediumUrl != null && originalUrl != mediumUrl,
            isShowingOriginal = false
        )
    }

    /**
     * 尋找初始頁面索引
     */
    private fun findInitialPage(photos: ArrayList<NewPhoto>, initialUrl: String?): Int {
        if (initialUrl.isNullOrEmpty()) return 0
        
        // Matching uses only the text after the last slash, so ".../x/p1.jpg" matches a photo
        // whose medium ends in "/p1.jpg" whatever the host or folder. Anything after that slash,
        // including a query string, must match exactly.
        val fileName = initialUrl.substringAfterLast("/")
        val index = photos.indexOfFirst { photo ->
            photo.original?.substringAfterLast("/") == fileName ||
            photo.medium?.substringAfterLast("/") == fileName
        }
        return if (index >= 0) index else 0
    }

    /**
     * 切換單頁原圖顯示
     */
    fun switchToOriginal(pageIndex: Int) {
        // Indexes outside the list are ignored silently.
        if (pageIndex < 0 || pageIndex >= photoItems.size) return
        
        val item = photoItems[pageIndex]
        val originalUrl = item.originalUrl
        // Pages without a distinct original are left unchanged. The shown code has no step that
        // switches a page back to its medium image.
        if (item.hasOriginal && originalUrl != null) {
            photoItems[pageIndex] = item.copy(
                displayUrl = originalUrl,
                isShowingOriginal = true
            )
            // This republishes the whole list, because the Success state holds a snapshot, not
            // photoItems itself.
            updateSuccessState()
        }
    }

    /**
     * 更新成功狀態
     */
    private fun updateSuccessState() {
        val currentState = _uiState.value
        // When the state is Empty there is no Success to copy, so nothing is emitted.
        if (currentState is UnifiedPhotoUiState.Success) {
            _uiState.value = currentState.copy(photos = photoItems.toList())
        }
    }

    /**
     * 切換縮圖模式
     */
    fun toggleGridMode() {
        // The flag flips even when the state is not Success. updateSuccessState copies the current
        // state, so the grid setting survives photo updates.
        isGridMode = !isGridMode
        val currentState = _uiState.value
        if (currentState is UnifiedPhotoUiState.Success) {
            _uiState.value = currentState.copy(isGridMode = isGridMode)
        }
    }

    /**
     * 下載指定頁面圖片
     */
    fun downloadImage(pageIndex: Int) {
        if (pageIndex < 0 || pageIndex >= photoItems.size) return
        
        val item = photoItems[pageIndex]
        // The original is preferred and the medium is the fallback. Only the chosen URL is tried,
        // so a failing original does not fall back to the medium here.
        val url = item.originalUrl ?: item.mediumUrl
        if (url.isNullOrEmpty()) {
            // A missing URL reports Error at once, without passing through Downloading.
            _downloadState.value = DownloadState.Error(
                getApplication<Application>().getString(R.string.download_images_failed)
            )
            return
        }
        
        viewModelScope.launch {
            _downloadState.value = DownloadState.Downloading
            
            // saveImage blocks on Glide's get(), so it must stay off the main thread.
            val success = withContext(Dispatchers.IO) {
                saveImage(url)
            }
            
            _downloadState.value = if (success) {
                DownloadState.Success
            } else {
                DownloadState.Error(
                    getApplication<Application>().getString(R.string.download_images_failed)
                )
            }
        }
    }

    /**
     * 重置下載狀態
     */
    fun resetDownloadState() {
        _downloadState.value = DownloadState.Idle
    }

    /**
     * 執行圖片儲存，下載失敗時最多重試三次
     */
    private suspend fun saveImage(url: String?): Boolean {
        val application = getApplication<Application>()
        val glideUrl = GlideUrl(url, LazyHeaders.Builder()
            .addHeader("User-Agent", "Mozilla/5.0 (Linux; Android 10; Mobile) " +
                    "AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.132 Mobile Safari/537.36")
            .build()
        )
        
        var picFile: File? = null
        var retryCount = 0
        // At most three attempts. A successful load breaks before the counter increments. Each
        // exception waits one second, so two failures followed by a success make three attempts
        // with about two seconds of delay.
        while (retryCount < 3) {
            try {
                // asFile gives the downloaded file from Glide's disk cache. get() blocks until it
                // is ready, the request fails or the 60-second timeout ends.
                picFile = Glide.with(application).asFile()
                    .load(glideUrl)
                    .timeout(60000)
                    .submit()
                    .get()
                if (picFile != null) break
            } catch (e: Exception) {
                e.printStackTrace()
                delay(1000)
            }
            retryCount++
        }
        
        // Returns false after all three attempts fail, and no destination file is created.
        if (picFile == null) return false

        var result = false
        // UtilTools.isNewWritePermission() picks the location: the public Pictures directory when
        // true, or a fixed subfolder under the external storage root when false. The same call is
        // made again below to build the path.
        val storeBaseDirs = if (UtilTools.isNewWritePermission()) {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        } else {
            Environment.getExternalStorageDirectory()
        }
        
        // The name comes from the current time in milliseconds, so each save normally gets a new
        // file.
        val picName = System.currentTimeMillis().toString() + ".jpg"
        val pictureFile: File?
        
        if (UtilTools.isNewWritePermission()) {
            pictureFile = File(storeBaseDirs, picName)
        } else {
            pictureFile = File(storeBaseDirs.toString() + "/Mobile01/" + picName)
            val parent = pictureFile.parentFile
            if (parent != null && !parent.exists()) {
                parent.mkdirs()
            }
        }
        
        try {
            val parent = pictureFile?.parentFile
            if (parent != null && !parent.exists()) parent.mkdirs()
            // Copies from the cache file's path taken from its file URL into the public location.
            FileUtils.copyFile(picFile.toURI().toURL().file, pictureFile?.path)
            // Registers the file so gallery apps can see it. There is no callback, so the result
            // is true once the copy finishes, without waiting for the scan.
            MediaScannerConnection.scanFile(application, arrayOf(pictureFile?.path), arrayOf("image/*"), null)
            result = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        
        return result
    }

    /**
     * 準備分享圖片
     */
    fun shareImage(pageIndex: Int) {
        if (pageIndex < 0 || pageIndex >= photoItems.size) return
        
        val item = photoItems[pageIndex]
        val originalUrl = item.originalUrl
        val mediumUrl = item.mediumUrl
        // Unlike downloadImage, no error state is set when both URLs are missing.
        if (originalUrl == null && mediumUrl == null) return
        
        viewModelScope.launch {
            _shareState.value = ShareState.Preparing
            
            // The original is tried first. Any null result from it, whether a load, copy or URI
            // failure, leads to one more try with the medium URL.
            val intent = withContext(Dispatchers.IO) {
                originalUrl?.let { prepareShareIntent(it) }
                    ?: mediumUrl?.let { prepareShareIntent(it) }
            }
            
            _shareState.value = if (intent != null) {
                ShareState.Ready(intent)
            } else {
                ShareState.Error(
                    getApplication<Application>().getString(R.string.download_images_failed)
                )
            }
        }
    }

    /**
     * 準備分享 Intent
     */
    private suspend fun prepareShareIntent(url: String?): Intent? {
        val application = getApplication<Application>()
        val glideUrl = GlideUrl(url, LazyHeaders.Builder()
            .addHeader("User-Agent", "Mozilla/5.0 (Linux; Android 10; Mobile) " +
                    "AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.132 Mobile Safari/537.36")
            .build()
        )

        // A single attempt with a 30-second timeout, unlike the retries in saveImage.
        var sourceFile: File? = null
        try {
            sourceFile = Glide.with(application).asFile()
                .load(glideUrl)
                .timeout(30000)
                .submit()
                .get()
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

        if (sourceFile == null) return null

        // The copy goes into an app cache subfolder so FileProvider can expose it as a content
        // URI.
        val cacheDir = File(application.cacheDir, "share_images")
        if (!cacheDir.exists()) cacheDir.mkdirs()

        val shareFile = File(cacheDir, "share_${System.currentTimeMillis()}.jpg")
        
        try {
            sourceFile.copyTo(shareFile, overwrite = true)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

        // The authority is packageName + ".fileProvider". If no matching provider and path are
        // declared, getUriForFile throws and the method returns null.
        val uri = try {
            FileProvider.getUriForFile(
                application,
                "${application.packageName}.fileProvider",
                shareFile
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

        // The read-permission flag lets the app that receives the intent open the content URI.
        return Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    }

    /**
     * 重置分享狀態
     */
    fun resetShareState() {
        _shareState.value = ShareState.Idle
    }

    /**
     * Factory for UnifiedPhotoViewModel
     */
    class Factory(
        private val application: Application,
        private val photos: ArrayList<NewPhoto>?,
        private val initialUrl: String?,
        private val initialPage: Int = -1
    ) : ViewModelProvider.Factory {
        
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Builds only UnifiedPhotoViewModel (or a class it can be assigned to), passing the
            // stored arguments unchanged. Any other class throws.
            if (modelClass.isAssignableFrom(UnifiedPhotoViewModel::class.java)) {
                return UnifiedPhotoViewModel(application, photos, initialUrl, initialPage) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    /**
     * 分享狀態
     */
    sealed interface ShareState {
        data object Idle : ShareState
        data object Preparing : ShareState
        /**
         * Holds the ACTION_SEND intent built by prepareShareIntent for the UI to act on.
         */
        data class Ready(val intent: Intent) : ShareState
        /**
         * The message is the same download-failure string used for download errors.
         */
        data class Error(val message: String) : ShareState
    }
}
