/*
 * Holds a photo viewer's state in three state flows: the initial load result, the progress of
 * saving one photo, and the progress of preparing a share intent. The constructor turns the
 * incoming photos into display items and picks a start page. downloadPhotoAt and sharePhoto each
 * launch in viewModelScope, set a busy state, do their file work on Dispatchers.IO and then
 * publish either success or an error message. Both paths get a local file from either a file: URI
 * or a Glide download, then pass it to oz.j_2.O with a timestamped .jpg target.
 */
package photo

import android.app.Application
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.content.FileProvider
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.valnolio.android.forum.R
import com.valnolio.android.forum.bean.NewPhoto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.log.Logger2
import resources.getString
import java.io.File

class PhotoShareViewModel(
    application: Application,
    photos: ArrayList<NewPhoto>?,
    initialUrl: String?,
    initialPage: Int
) : AndroidViewModel(application) {

    /**
     * init replaces LoadingState with ContentState or EmptyState before the constructor returns.
     */
    private val loadState = MutableStateFlow<LoadResult>(LoadingState)
    val loadStates = loadState.asStateFlow()

    private val photoState = MutableStateFlow<ViewState>(ViewState.Idle)
    val photoStates = photoState.asStateFlow()
    /**
     * downloadPhotoAt bounds-checks and indexes into this list, so it must stay aligned with the
     * pages shown.
     */
    var items = ArrayList<PhotoDisplayItem>()

    private val shareResult = MutableStateFlow<ShareState>(ShareIdle)
    val shareResults = shareResult.asStateFlow()
    private var needsRefresh = false

    init {
        if (photos != null && photos.isNotEmpty()) {
            val bindingItems = ArrayList<PhotoDisplayItem>(photos.size)
            for (photo in photos) {
                // takeIf maps empty URL strings to null, so they count as absent in every check
                // below.
                val orig = photo.original?.takeIf { it.isNotEmpty() }
                val med = photo.medium?.takeIf { it.isNotEmpty() }
                // The display URL prefers medium over original. For example, original "a" and
                // medium "b" give display "b" with isPrefetching true. Original "a" with no medium
                // gives "a" and false. Two empty URLs give "" and false.
                bindingItems.add(
                    PhotoDisplayItem(
                        displayUrl = med ?: orig ?: "",
                        originalUrl = orig,
                        mediumUrl = med,
                        isPrefetching = orig != null && med != null && orig != med,
                        isOriginalLoaded = false
                    )
                )
            }
            // The state snapshot below uses a toList copy, so later changes to items do not alter
            // the published ContentState.
            items = ArrayList(bindingItems)

            var startIndex = initialPage
            // An in-range initialPage is kept. Otherwise initialUrl is matched against each
            // photo's original or medium URL, with both sides passed through b00.i_2.N0. If no
            // photo matches, indexOfFirst returns -1, and coerceAtLeast turns that into page 0.
            if (startIndex < 0 || startIndex >= photos.size) {
                if (initialUrl?.isNotEmpty() == true) {
                    val target = b00.i_2.N0(initialUrl)
                    startIndex = photos.indexOfFirst {
                        val original = it.original?.let { url -> b00.i_2.N0(url) }
                        val medium = it.medium?.let { url -> b00.i_2.N0(url) }
                        original == target || medium == target
                    }.coerceAtLeast(0)
                } else {
                    startIndex = 0
                }
            }
            loadState.value = ContentState(items.toList(), startIndex, false)
        } else {
            loadState.value = EmptyState
        }
    }

    /**
     * Returns null on every failure. Glide's submit().get() blocks, so callers run this on
     * Dispatchers.IO.
     */
    private fun buildShareIntent(context: Context, source: String): Intent? {
        val file = try {
            // A file: source is used only if it names an existing regular file. Any other source
            // is downloaded with a 30 s timeout.
            if (source.startsWith("file:", ignoreCase = true)) {
                Uri.parse(source).path?.let { File(it).takeIf { f -> f.exists() && f.isFile } }
            } else {
                Glide.with(context).downloadOnly()
                    .load(GlideUrl(source, LazyHeaders.Builder().build()))
                    .timeout(30000)
                    .submit()
                    .get()
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so that a cancelled coroutine is not turned into a null
            // result.
            if (e is kotlinx.coroutines.CancellationException) throw e
            Logger2.errorWithCause(e, "Prepare photo share source failed")
            null
        } ?: return null

        // Each share writes a new millisecond-named file under cacheDir/share_images.
        val shareDir = File(context.cacheDir, "share_images")
        if (!shareDir.exists()) shareDir.mkdirs()
        val outputFile = File(shareDir, "share_${System.currentTimeMillis()}.jpg")
        try {
            oz.j_2.O(file, outputFile)
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            Logger2.errorWithCause(e, "Copy photo share file failed")
            return null
        }

        val uri = try {
            // FileProvider throws unless this authority and the cache path are configured for a
            // provider, which the catch turns into null.
            FileProvider.getUriForFile(context, "${context.packageName}.fileProvider", outputFile)
        } catch (e: Exception) {
            Logger2.errorWithCause(e, "Create photo share uri failed")
            return null
        }

        return Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            // Without this flag, the receiving app could not read the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    }

    /**
     * Makes up to 3 download attempts with a 60 s timeout each. A thrown error waits 1 s before
     * the next attempt, while a null file retries at once. Returns null after the third failure.
     */
    private suspend fun fetchFile(context: Context, source: String): File? {
        val glideUrl = GlideUrl(source, LazyHeaders.Builder().build())
        var attempt = 0
        while (attempt < 3) {
            try {
                val file = Glide.with(context).downloadOnly()
                    .load(glideUrl)
                    .timeout(60000)
                    .submit()
                    .get()
                if (file != null) {
                    return file
                }
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                Logger2.errorWithCause(e, "Download photo failed")
                delay(1000)
            }
            attempt++
        }
        return null
    }

    private suspend fun savePhoto(source: String): Boolean {
        val context = getApplication<Application>()
        val cached = if (source.startsWith("file:", ignoreCase = true)) {
            try {
                Uri.parse(source).path?.let { File(it).takeIf { f -> f.exists() && f.isFile } }
            } catch (e: Exception) {
                Logger2.errorWithCause(e, "Read local photo file failed")
                null
            }
        } else {
            fetchFile(context, source)
        } ?: return false

        val sdk = Build.VERSION.SDK_INT
        // Only API levels above R (31 and up) save directly into the public Pictures folder. API
        // 30 and below use a ForumPhotos folder under the external storage root.
        val dir = if (sdk > Build.VERSION_CODES.R) {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        } else {
            Environment.getExternalStorageDirectory()
        }
        val fileName = "${System.currentTimeMillis()}.jpg"
        val out = if (sdk > Build.VERSION_CODES.R) {
            File(dir, fileName)
        } else {
            File("$dir/ForumPhotos/$fileName").apply { parentFile?.let { if (!it.exists()) it.mkdirs() } }
        }
        try {
            out.parentFile?.let { if (!it.exists()) it.mkdirs() }
            oz.j_2.O(cached, out)
            // Success is judged only by the target existing after the call. The scan is started
            // but not awaited.
            if (out.exists()) {
                // Scan so the file shows up in the gallery.
                MediaScannerConnection.scanFile(context, arrayOf(out.path), arrayOf("image/*"), null)
                return true
            }
            return false
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            Logger2.errorWithCause(e, "Save photo file failed")
            return false
        }
    }

    /**
     * An out-of-range index is ignored with no state change. The original URL is preferred over
     * the medium one.
     */
    fun downloadPhotoAt(index: Int) {
        if (index < 0 || index >= items.size) return
        val source = items[index].originalUrl ?: items[index].mediumUrl ?: ""
        if (source.isEmpty()) {
            // A photo with no usable URL reports the error at once, without launching a coroutine.
            photoState.value = ErrorState(getString(getApplication(), R.string.download_images_failed))
            return
        }
        viewModelScope.launch {
            photoState.value = DownloadingState
            val saved = withContext(Dispatchers.IO) { savePhoto(source) }
            photoState.value = if (saved) SuccessState else ErrorState(getString(getApplication(), R.string.download_images_failed))
        }
    }

    fun sharePhoto(primaryUrl: String?, fallbackUrl: String?) {
        viewModelScope.launch {
            shareResult.value = SharePreparing
            // The fallback source is only tried when the primary one yields no intent.
            val intent = withContext(Dispatchers.IO) {
                primaryUrl?.let { buildShareIntent(getApplication(), it) }
                    ?: fallbackUrl?.let { buildShareIntent(getApplication(), it) }
            }
            // A missing intent reuses the download-failure string as its error message.
            shareResult.value = if (intent != null) ShareReady(intent) else ShareError(getString(getApplication(), R.string.download_images_failed))
        }
    }

}
