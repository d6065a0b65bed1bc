/*
 * Shows a promotion web page in a WebView under a toolbar that slides out of view as the page
 * scrolls, and goes back when the user swipes right. The view model's url, headers and title feed
 * both the WebView and the toolbar. Scroll changes reported by the WebView move `toolbarOffsetPx`,
 * and its animated value drives two things: the toolbar's vertical offset and the WebView's top
 * padding, so the content follows the toolbar. The WebView's touch listener detects the swipe and
 * calls `onBackClick` through `onSwipeBack`.
 */
package com.valnolio.android.forum.activities.promotion.compose

import android.app.Activity
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.promotion.javascript.PromotionInterface
import com.valnolio.android.forum.activities.promotion.javascript.PromotionJS
import com.valnolio.android.forum.activities.promotion.viewmodel.PromotionDetailViewModel
import com.valnolio.android.forum.compose.common.M01ToolbarFixed
import com.valnolio.android.forum.compose.common.colorAttribute
import com.valnolio.android.forum.compose.common.view.ScrollAwareWebView
import kotlin.math.abs
import kotlin.math.roundToInt

@Composable
fun PromotionDetailScreen(
    viewModel: PromotionDetailViewModel,
    promotionInterface: PromotionInterface,
    onBackClick: () -> Unit
) {
    // Each new uiState emission recomposes the screen with the latest url, headers and title.
    val uiState by viewModel.uiState.collectAsState()
    val backgroundColor = colorAttribute(R.attr.customBackground)

    val density = LocalDensity.current
    // The toolbar can slide by at most this distance, from fully shown to fully hidden.
    val toolbarHeightPx = with(density) { 50.dp.toPx() }
    // Stays between -toolbarHeightPx (hidden) and 0 (fully shown) because of the clamp in the
    // scroll callback.
    var toolbarOffsetPx by remember { mutableFloatStateOf(0f) }
    val animatedToolbarOffset by animateFloatAsState(
        targetValue = toolbarOffsetPx,
        label = "toolbarOffset"
    )
    // Padding equals the visible part of the toolbar. At density 3 the height is 150px, so an
    // offset of -60px leaves 90px, which is 30dp. The lower bound keeps the padding from going
    // negative.
    val contentTopPadding = with(density) {
        (animatedToolbarOffset + toolbarHeightPx).coerceAtLeast(0f).toDp()
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor)
    ) {
        // The second scroll value is subtracted as a vertical delta. From offset 0, a value of 40
        // gives -40 (the toolbar moves up). A later value of -100 gives 60, which is clamped back
        // to 0.
        M01WebViewWithSwipe(
            url = uiState.url,
            headers = uiState.headers,
            promotionInterface = promotionInterface,
            topPadding = contentTopPadding,
            onScrollChange = { _, scrollY ->
                toolbarOffsetPx = (toolbarOffsetPx - scrollY).coerceIn(-toolbarHeightPx, 0f)
            },
            onSwipeBack = onBackClick
        )

        // Toolbar slides vertically as the web content scrolls
        Box(modifier = Modifier.offset { IntOffset(0, animatedToolbarOffset.roundToInt()) }) {
            M01ToolbarFixed(
                title = uiState.title,
                onBackClick = onBackClick,
                true
            )
        }
    }
}

@Composable
fun M01WebViewWithSwipe(
    url: String,
    headers: Map<String, String>,
    promotionInterface: PromotionInterface,
    topPadding: Dp = 0.dp,
    onScrollChange: (Int, Int) -> Unit,
    onSwipeBack: () -> Unit
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    // Minimum rightward travel for a back swipe, for example 200px at density 2.
    val swipeThresholdPx = with(density) { 100.dp.toPx() }
    // Created once and kept across recompositions. If the context is not an Activity, null is
    // passed.
    val js = remember { PromotionJS(context as? Activity, promotionInterface) }

    // The touch-down point of the current gesture, which every later move is measured against.
    var touchStartX by remember { mutableFloatStateOf(0f) }
    var touchStartY by remember { mutableFloatStateOf(0f) }
    // Becomes false once the gesture is ruled out or has already fired, so a single swipe triggers
    // back at most once.
    var swipeTracking by remember { mutableStateOf(false) }
    // The last (url, headers) pair that was loaded. `update` compares against it so the same
    // request is not reloaded.
    var loadedRequest by remember { mutableStateOf<Pair<String, Map<String, String>>?>(null) }

    AndroidView(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = topPadding),
        factory = { ctx ->
            ScrollAwareWebView(ctx).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                isHorizontalScrollBarEnabled = false
                isVerticalScrollBarEnabled = true
                // WebView timers are shared across the whole process, so this also resumes them
                // for other WebViews.
                resumeTimers()
                // Page scripts can call the methods of `js` through the global name `mobile01js`.
                addJavascriptInterface(js, "mobile01js")

                val typedValue = TypedValue()
                val theme = ctx.theme
                // If the theme does not define the attribute, the WebView keeps its default
                // background.
                if (theme.resolveAttribute(R.attr.customBackground, typedValue, true)) {
                    setBackgroundColor(typedValue.data)
                }

                settings.apply {
                    // The page is always fetched from the network and never served from the cache.
                    cacheMode = WebSettings.LOAD_NO_CACHE
                    loadsImagesAutomatically = true
                    javaScriptEnabled = true
                    blockNetworkImage = false
                    useWideViewPort = true
                    loadWithOverviewMode = true
                    domStorageEnabled = true
                    // Compatibility mode lets an HTTPS page load some HTTP content.
                    mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                }

                isTransitionGroup = true
                isScrollbarFadingEnabled = true
                scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

                webChromeClient = WebChromeClient()
                webViewClient = WebViewClient()
                setOnScrollChange(onScrollChange)

                // A mostly horizontal rightward swipe past the threshold navigates back
                setOnTouchListener { _, event ->
                    when (event.actionMasked) {
                        // Returning false here and in the other branches lets the WebView still
                        // scroll and handle taps.
                        MotionEvent.ACTION_DOWN -> {
                            touchStartX = event.x
                            touchStartY = event.y
                            swipeTracking = true
                            false
                        }
                        MotionEvent.ACTION_MOVE -> {
                            if (swipeTracking) {
                                val dx = event.x - touchStartX
                                val dy = abs(event.y - touchStartY)
                                // Movement that is mostly vertical stops tracking for the rest of
                                // the gesture. At a threshold of 200px: dx 210 and dy 50 triggers
                                // back, because 210 > 200 and 210 > 100. dx 210 and dy 120 keeps
                                // tracking, because 210 is not greater than 240.
                                if (dy > abs(dx)) {
                                    swipeTracking = false
                                } else if (dx > swipeThresholdPx && dx > dy * 2) {
                                    swipeTracking = false
                                    onSwipeBack()
                                    // Consumes the move that triggered back so the WebView does
                                    // not act on it.
                                    return@setOnTouchListener true
                                }
                            }
                            false
                        }
                        // Ends tracking so the next gesture starts fresh from its own ACTION_DOWN.
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            swipeTracking = false
                            false
                        }
                        else -> false
                    }
                }
            }
        },
        update = { webView ->
            val request = url to headers
            if (url.isNotEmpty() && loadedRequest != request) {
                // Runs on every recomposition that reaches update, but the page loads only when
                // the url or headers change. An empty url skips loading entirely.
                loadedRequest = request
                // The headers from the view model are sent as extra request headers on this load.
                webView.loadUrl(url, headers)
            }
        }
    )
}
