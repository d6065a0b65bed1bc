/*
 * Backs a photo pager screen. At construction it turns the given photo list into PhotoItem entries
 * and picks the starting page, then publishes Empty or Success on uiState. Saving an image is a
 * separate path. downloadImage sets downloadState to Downloading, fetches the file through Glide
 * on the IO dispatcher with retries, copies it into public storage and ends in Success or Error.
 * resetDownloadState puts it back to Idle before the next request. Factory hands the constructor
 * arguments to the new instance.
 */
package com.valnolio.android.forum.activities.bonus.viewmodel

import android.app.Application
import android.media.MediaScannerConnection
import android.os.Environment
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

class BonusPhotoViewModel(
    application: Application,
    photos: ArrayList<NewPhoto>?,
    select: NewPhoto?
) : AndroidViewModel(application) {

    /**
     * Loading is replaced inside the constructor, because init runs processPhotos synchronously.
     */
    private val _uiState = MutableStateFlow<BonusPhotoUiState>(BonusPhotoUiState.Loading)
    val uiState: StateFlow<BonusPhotoUiState> = _uiState.asStateFlow()

    private val _downloadState = MutableStateFlow<DownloadState>(DownloadState.Idle)
    val downloadState: StateFlow<DownloadState> = _downloadState.asStateFlow()

    init {
        processPhotos(photos, select)
    }

    private fun processPhotos(photos: ArrayList<NewPhoto>?, select: NewPhoto?) {
        // A null or empty list gives Empty, with no page index.
        if (photos.isNullOrEmpty()) {
            _uiState.value = BonusPhotoUiState.Empty
            return
        }

        // map keeps the input order, so initialPage indexes photoItems as well as photos.
        val photoItems = photos.map { normalizePhoto(it) }
        val initialPage = findInitialPage(photos, select)

        _uiState.value = BonusPhotoUiState.Success(
            photos = photoItems,
            initialPage = initialPage
        )
    }

    private fun normalizePhoto(photo: NewPhoto): PhotoItem {
        // An empty or null medium falls back to original, which is taken as is. For example,
        // medium "" and original "a.jpg" give "a.jpg", and both null give "".
        val displayUrl = photo.medium?.takeIf { it.isNotEmpty() }
            ?: photo.original
            ?: ""
        // This mirrors the display choice but prefers the full-size original for saving.
        val downloadUrl = photo.original?.takeIf { it.isNotEmpty() }
            ?: photo.medium
            ?: ""

        return PhotoItem(displayUrl, downloadUrl)
    }

    /**
     * Photos are compared by original when both sides have a non-empty one, else by medium under
     * the same test. The first match wins, and no match gives 0. For example, select.original "b"
     * with originals ["a","b"] returns 1.
     */
    private fun findInitialPage(photos: List<NewPhoto>, select: NewPhoto?): Int {
        if (select == null) return 0

        photos.forEachIndexed { index, photo ->
            if (photo.original?.isNotEmpty() == true && select.original?.isNotEmpty() == true) {
                if (photo.original == select.original) return index
            } else if (photo.medium?.isNotEmpty() == true && select.medium?.isNotEmpty() == true) {
                if (photo.medium == select.medium) return index
            }
        }
        return 0
    }

    fun downloadImage(downloadUrl: String) {
        // An empty URL, which is normalizePhoto's last fallback, reports Error at once without
        // going through Downloading.
        if (downloadUrl.isEmpty()) {
            _downloadState.value = DownloadState.Error(
                getApplication<Application>().getString(R.string.download_images_failed)
            )
            return
        }

        // viewModelScope cancels this job when the ViewModel is cleared.
        viewModelScope.launch {
            _downloadState.value = DownloadState.Downloading

            // saveImage blocks on Glide's future and does file I/O, so it runs off the main
            // thread.
            val success = withContext(Dispatchers.IO) {
                saveImage(downloadUrl)
            }

            if (success) {
                _downloadState.value = DownloadState.Success
            } else {
                _downloadState.value = DownloadState.Error(
                    getApplication<Application>().getString(R.string.download_images_failed)
                )
            }
        }
    }

    fun resetDownloadState() {
        _downloadState.value = DownloadState.Idle
    }

    /**
     * Exceptions from fetching or copying are caught and turned into false. True means the copy
     * finished and a scan was requested.
     */
    private suspend fun saveImage(url: String): Boolean {
        val context = getApplication<Application>()
        val glideUrl = GlideUrl(
            url,
            LazyHeaders.Builder()
                .addHeader("User-Agent", "Mozilla/5.0 (Linux; Android 10; Mobile) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.132 Mobile Safari/537.36")
                .build()
        )

        // These are declared outside the loop so the result of the last attempt can be checked
        // after it.
        var file: File? = null
        var lastException: Exception? = null

        // Try up to 3 times
        for (attempt in 0 until 3) {
            try {
                val future = Glide.with(context)
                    .asFile()
                    .load(glideUrl)
                    .timeout(60000) // 60s timeout
                    .submit()
                
                // get() blocks this IO thread until Glide has a local file or fails.
                file = future.get()
                if (file != null) break
            } catch (e: Exception) {
                lastException = e
                // Wait for 1 second before retrying
                delay(1000)
            }
        }

        if (file == null) {
            // Only the exception from the last failed attempt is printed.
            lastException?.printStackTrace()
            return false
        }

        // When isNewWritePermission() is true the file goes straight into public Documents.
        // Otherwise it goes into a Mobile01 folder under the storage root, created here if
        // missing.
        val flDirectory = if (UtilTools.isNewWritePermission()) {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
        } else {
            Environment.getExternalStorageDirectory()
        }

        // The name is the current time in milliseconds plus .jpg.
        val fileName = "${System.currentTimeMillis()}.jpg"
        val targetFile = if (UtilTools.isNewWritePermission()) {
            File(flDirectory, fileName)
        } else {
            File("$flDirectory/Mobile01/$fileName").apply {
                val parent = parentFile
                if (parent != null && !parent.exists()) {
                    parent.mkdirs()
                }
            }
        }

        return try {
            // This also creates Documents in the first branch, which the code above does not do.
            targetFile.parentFile?.let { if (!it.exists()) it.mkdirs() }
            // The source is the path of the file Glide fetched.
            FileUtils.copyFile(file.toURI().toURL().file, targetFile.path)

            // Notify media scanner
            MediaScannerConnection.scanFile(
                context,
                arrayOf(targetFile.path),
                arrayOf("image/*"),
                null
            )
            // scanFile runs asynchronously with no callback, so true is returned without waiting
            // for the scan.
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    class Factory(
        private val application: Application,
        private val photos: ArrayList<NewPhoto>?,
        private val select: NewPhoto?
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts requests for a supertype such as ViewModel.
            if (modelClass.isAssignableFrom(BonusPhotoViewModel::class.java)) {
                return BonusPhotoViewModel(application, photos, select) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
