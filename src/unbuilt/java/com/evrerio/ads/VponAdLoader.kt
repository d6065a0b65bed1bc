/*
 * Loads native ads and downloads ad images. A Builder collects a context, license key and optional
 * listeners, and build() turns them into a loader. Each loadAd call creates a new VponNativeAd
 * from those values and passes it the request's parameters. downloadAndDisplayImage fetches one
 * image off the main thread and shows it in an ImageView, while DownloadImagesTask fetches a keyed
 * set of images and reports the outcome to an ImageDownloadListener.
 */
package com.evrerio.ads

import android.content.Context
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.widget.ImageView
import com.evrerio.internal.utility.VponLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.io.InputStream
import java.net.URL

/**
 * The constructor is private, so instances come from Builder.build().
 */
class VponAdLoader private constructor(
    private var context: Context,
    private var licenseKey: String?,
    private var adListener: VponAdListener?,
    private var nativeAdLoadedListener: VponNativeAd.OnNativeAdLoadedListener?
) {

    data class Builder(
        var context: Context,
        var licenseKey: String?,
        private var adListener: VponAdListener?,
        private var onVponNativeAdLoadedListener: VponNativeAd.OnNativeAdLoadedListener?
    ) {
        constructor(context: Context, licenseKey: String?) : this(context, licenseKey, null, null)

        /**
         * Stores the listener and returns this same builder so calls can be chained.
         */
        fun forNativeAd(onNativeAdLoadedListener: VponNativeAd.OnNativeAdLoadedListener): Builder {
            this.onVponNativeAdLoadedListener = onNativeAdLoadedListener
            return this
        }

        fun withAdListener(adListener: VponAdListener) =
            apply { this.adListener = adListener }


        /**
         * Takes the builder's current values; any listener never set stays null.
         */
        fun build() = VponAdLoader(
            context = context,
            licenseKey = licenseKey,
            adListener = adListener,
            nativeAdLoadedListener = onVponNativeAdLoadedListener
        )
    }

    fun getNativeAdCoverUrl(nativeAd: VponNativeAd?): String? {
        return nativeAd?.coverUrl
    }

    /**
     * Requests ads from the Vpon Server.
     *
     */
    fun loadAd(adRequest: VponAdRequest) {
        VponLog.logger.verbose("VponAdLoader", "loadAd invoked!!")
        // A new native ad is built for each request, and it is passed to its own requestNativeAd
        // call as the second argument.
        val nativeAd = VponNativeAd(
            context, licenseKey, adListener, nativeAdLoadedListener
        )
        nativeAd.requestNativeAd(adRequest.requestParams, nativeAd)
    }

    companion object {
        /**
         * Downloads the image given as a parameter and attempts to display it to the `ImageView`.
         *
         * @param image     The image to download and display.
         * @param imageView The `ImageView` to display the image.
         */
        @JvmStatic
        fun downloadAndDisplayImage(image: VponNativeAd.Image?, imageView: ImageView) {
            // Both a null URL and the literal text "null" are rejected; the error is logged and
            // the ImageView is left unchanged.
            if (image?.url == null || image.url == "null") {
                VponLog.logger.error(
                    "VponAdLoader",
                    "downloadAndDisplayImage [ (image == null || image.getUrl() == null) || image.getUrl().equals(\"null\") ]"
                )
                return
            }
            // Runs in a new scope on the IO dispatcher, so the network read does not block the
            // caller.
            CoroutineScope(Dispatchers.IO).launch {
                val url = URL(image.url)
                val bitmap = try {
                    url.openConnection().getInputStream().run {
                        BitmapFactory.decodeStream(this)
                    }
                } catch (e: IOException) {
                    // On an IOException the coroutine ends quietly and the view keeps its current
                    // image.
                    return@launch
                }

                // The bitmap is set on the main dispatcher, the thread Android requires for view
                // updates.
                withContext(Dispatchers.Main) {
                    imageView.setImageBitmap(bitmap)
                }
            }
        }
    }

    class DownloadImagesTask(private val listener: ImageDownloadListener) {
        private val scope = CoroutineScope(Dispatchers.Main + Job())

        /**
         * Failures are thrown to the caller rather than caught here.
         */
        @Throws(Exception::class)
        fun downloadDrawable(url: String?): Drawable {
            val inputStream: InputStream = URL(url).openStream()

            val bitmap = BitmapFactory.decodeStream(inputStream)
            // Marking the bitmap as default density makes the drawable scale it to the system
            // density; for example, a 100-pixel-wide bitmap reports about 300 pixels on a 480 dpi
            // screen.
            bitmap.density = DisplayMetrics.DENSITY_DEFAULT

            // 創建一個 BitmapDrawable
            return BitmapDrawable(Resources.getSystem(), bitmap)
        }

        /**
         * Downloads run on IO, and the listener is called back on the main dispatcher.
         */
        fun execute(urls: HashMap<String, String>) {
            scope.launch {
                val result = downloadImages(urls)
                if (result != null) {
                    listener.onDownloadSuccess(result)
                } else {
                    listener.onDownloadFailed()
                }
            }
        }

        /**
         * All or nothing: the first failed download logs the error and returns null, dropping any
         * images already fetched. An empty input map gives an empty result, which is reported as
         * success.
         */
        private suspend fun downloadImages(urls: HashMap<String, String>): HashMap<String, Drawable>? {
            return withContext(Dispatchers.IO) {
                val drawables = HashMap<String, Drawable>()

                for (key in urls.keys) {
                    try {
                        val drawable = downloadDrawable(urls[key])
                        drawables[key] = drawable
                    } catch (e: Exception) {
                        VponLog.logger.error("DownloadImagesTask", e.message ?: "Unknown error", e)
                        return@withContext null
                    }
                }
                return@withContext drawables
            }
        }
    }

    interface ImageDownloadListener {
        fun onDownloadSuccess(result: HashMap<String, Drawable>?)
        fun onDownloadFailed()
    }
}
