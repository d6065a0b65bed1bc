/*
 * Watches a WebView's page loads for an ad and reports start, finish, timeout and failure through
 * the controller and its webViewStateListener. For non-ADM pages, onPageStarted arms a 3-second
 * coroutine timer, and onPageFinished and load errors for the ad URL cancel it. The shared
 * pageLoaded flag, claimed with getAndSet, lets only the first of finish, timeout or error report.
 * Requests whose last path segment is mraid.js get a script from ResourcesHelper and set
 * mraidLoaded. Until then, every navigation is treated as an ad click and handed to the
 * controller.
 */
package com.evrerio.webview.client

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.evrerio.controller.ControllerCallbacks
import com.evrerio.internal.utility.ResourcesHelper
import com.evrerio.internal.utility.VponLog
import com.evrerio.ads.VponAdRequest
import com.evrerio.vo.AdContent
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MraidWebViewClient(
    private val adController: ControllerCallbacks
) : WebViewClient() {

    /**
     * Pending timeout, replaced on each non-ADM page start and cancelled on a matching finish or
     * error.
     */
    private var timeoutJob: Job? = null
    /**
     * The SupervisorJob keeps a failed timer coroutine from cancelling the scope for later ones.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Reset on page start, then set by whichever of finish, timeout or error comes first.
     */
    private val pageLoaded = AtomicBoolean(false)
    /**
     * Becomes true once mraid.js is intercepted and is never reset here.
     */
    private var mraidLoaded = false
    private val callbacks = adController.webViewStateListener
    override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
        VponLog.logger.verbose("VponWebViewClient", "onPageStarted($url) invoked!!")
        super.onPageStarted(view, url, favicon)

        val isAdmCreative = adController.adContent?.adType == AdContent.AdType.ADM
        // An about:blank start is ignored unless the creative is ADM; for example, about:blank
        // with adType ADM still notifies.
        val shouldNotifyLoad = url != "about:blank" || isAdmCreative

        if (shouldNotifyLoad) {
            view?.let { webView ->
                callbacks.onPageStarted(webView)
            }
            // ADM creatives get no timer, so only their start and finish are reported.
            if (!isAdmCreative) {
                pageLoaded.set(false)
                timeoutJob?.cancel()
                // Report a timeout if the page has not finished loading within 3 seconds
                timeoutJob = scope.launch {
                    delay(3000)
                    // If a finish or error already claimed the flag, the timeout stays silent.
                    if (!pageLoaded.getAndSet(true)) {
                        VponLog.logger.verbose("VponWebViewClient", "onPageStarted load page timeout")
                        view?.let { webView ->
                            callbacks.onPageLoadTimeout(webView)
                        }
                    }
                }
            }
        }
    }

    override fun onPageFinished(view: WebView, url: String?) {
        VponLog.logger.verbose("VponWebViewClient", "onPageFinished($url) invoked!!")
        super.onPageFinished(view, url)

        val adContent = adController.adContent
        val isAdmCreative = adContent?.adType == AdContent.AdType.ADM

        // ADM pages report every finish, without the URL checks or the pageLoaded guard.
        if (isAdmCreative) {
            callbacks.onPageFinished(view)
        } else {
            // Without an ad URL there is nothing to match the finished url against.
            if (adContent?.adUrl == null) {
                VponLog.logger.verbose("VponWebViewClient", "getAdData or getAdUrl is null, WebViewStateListener.onPageFinished skipped")
                return
            }
            when {
                view.url.isNullOrEmpty() || url.isNullOrEmpty() || !url.startsWith("https") -> {
                    VponLog.logger.verbose("VponWebViewClient", "Invalid url or url doesn't contain https, WebViewStateListener.onPageFinished skipped")
                }

                else -> {
                    // Exact string match: finishes of other https pages in the same WebView are
                    // ignored.
                    if (adContent.adUrl == url) {
                        timeoutJob?.cancel()
                        if (!pageLoaded.getAndSet(true)) {
                            callbacks.onPageFinished(view)
                        }
                    }
                }
            }
        }
    }

    override fun onLoadResource(view: WebView?, url: String) {
        super.onLoadResource(view, url)
        VponLog.logger.verbose("VponWebViewClient", "onLoadResource($url)")
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        val errorMessage = "onReceivedError errorCode: ${error.errorCode}, description: ${error.description}"
        VponLog.logger.verbose("VponWebViewClient", errorMessage)
        // The failing request may be any resource; handleAdLoadError reports only if it is the ad
        // URL.
        handleAdLoadError(request.url.toString())
    }

    @Deprecated("Deprecated in Java")
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String, failingUrl: String) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        VponLog.logger.verbose("VponWebViewClient", "onReceivedError: $description")
        handleAdLoadError(failingUrl)
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest): WebResourceResponse? {
        // A non-null segment always goes to interceptMraidRequest, whose null result lets the
        // WebView load the request itself.
        val lastPathSegment = request.url?.lastPathSegment
        return if (lastPathSegment != null) {
            interceptMraidRequest(lastPathSegment)
        } else {
            super.shouldInterceptRequest(view, request)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        VponLog.logger.verbose("VponWebViewClient", "shouldOverrideUrlLoading: ${request?.url}")
        // Before mraid.js is served, every navigation is taken as a click instead.
        return if (mraidLoaded) {
            VponLog.logger.verbose("VponWebViewClient", "mraid.js is loaded, overriding URL loading.")
            super.shouldOverrideUrlLoading(view, request)
        } else {
            // The click is reported before the URL opens, and returning true keeps the WebView
            // from loading it.
            adController.setClickPosition("-1", "-1")
            adController.onAdClicked()
            adController.openUrl(request?.url.toString())
            true
        }
    }

    /**
     * Returns null if the helper gives no script or throws IOException.
     */
    private fun loadMraidResource(): InputStream? {
        return try {
            val mraidJs = ResourcesHelper(adController.getContext()).getMraidJs()
            mraidJs?.toByteArray(Charsets.UTF_8)?.let { ByteArrayInputStream(it) }
        } catch (e: IOException) {
            VponLog.logger.error("VponWebViewClient", "Error getting MRAID resources: ${e.message}", e)
            null
        }
    }

    private fun interceptMraidRequest(lastPathSegment: String): WebResourceResponse? {
        VponLog.logger.verbose("VponWebViewClient", ">>>>>>> shouldInterceptRequest $lastPathSegment")
        // Matches any URL whose last segment is exactly mraid.js, whatever its host or path.
        return if (lastPathSegment == "mraid.js") {
            VponLog.logger.verbose("VponWebViewClient", "include mraid.js")
            // Both the local flag and the controller are marked before the script is read.
            mraidLoaded = true
            adController.setMraidLoaded(true)
            WebResourceResponse("text/html", "UTF-8", loadMraidResource())
        } else {
            null
        }
    }

    private fun handleAdLoadError(url: String) {
        val adContent = adController.adContent
        // Errors for other URLs are ignored; a match cancels the timer and reports NETWORK_ERROR
        // once per page load.
        if (adContent?.adUrl == url) {
            timeoutJob?.cancel()
            if (!pageLoaded.getAndSet(true)) {
                adController.onAdFailed(VponAdRequest.VponErrorCode.NETWORK_ERROR)
            }
        }
    }

    companion object
}
