/*
 * Shows a search toolbar laid over a web view of search results, both fed by a GoogleViewModel.
 * GoogleScreen collects the view model's keyword and url; the url goes to GoogleWebViewWithSwipe
 * and the keyword to GoogleToolbar, whose edits and search commands go back to the view model. The
 * web view reports scroll deltas through onScrollChange into toolbarOffsetPx, which both slides
 * the toolbar up by as much as its 50dp height and shrinks the web view's top padding by the same
 * amount. A rightward horizontal swipe on the page, like the toolbar's back button, calls
 * onBackClick.
 */
package com.valnolio.android.forum.activities.search.compose

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.search.viewmodel.GoogleViewModel
import com.valnolio.android.forum.compose.common.colorAttribute
import com.valnolio.android.forum.compose.common.view.ScrollAwareWebView
import com.valnolio.android.forum.tools.KeepParamTools
import kotlin.math.roundToInt

/**
 * Owns the toolbar's scroll offset and wires the view model's flows to the two child composables;
 * it recomposes whenever keyword or url emits.
 */
@Composable
fun GoogleScreen(
    viewModel: GoogleViewModel,
    onBackClick: () -> Unit,
    onAdvancedSearchClick: () -> Unit
) {
    val keyword by viewModel.keyword.collectAsState()
    val url by viewModel.url.collectAsState()
    val context = LocalContext.current
    // Can be null when no software keyboard controller is available, so it is only used through a
    // safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    val backgroundColor = colorAttribute(R.attr.customBackground)
    val titleTextColor = colorAttribute(R.attr.titleTextColor)
    val toolbarBackgroundColor = colorAttribute(R.attr.colorPrimary)
    // Used to convert between dp and px for the toolbar height and the web view padding.
    val density = LocalDensity.current

    // Toolbar scroll state - use actual geometry
    val toolbarHeightPx = with(density) { 50.dp.toPx() }
    // Kept in the range -toolbarHeightPx to 0: 0 means the toolbar is fully shown,
    // -toolbarHeightPx means it is fully hidden above the screen.
    var toolbarOffsetPx by remember { mutableFloatStateOf(0f) }
    // Animate toolbar offset for smooth transition
    val animatedOffsetPx by androidx.compose.animation.core.animateFloatAsState(
        targetValue = toolbarOffsetPx,
        label = "toolbarOffset"
    )
    // Toolbar visible height calculation: prevent overflow by clamping at 0
    val toolbarVisiblePx = (toolbarHeightPx + animatedOffsetPx).coerceAtLeast(0f)

    // initial search
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs once per entry into composition, so a keyword already held by
        // the view model is kept and not searched again; only an empty or blank keyword gets the
        // fixed default and an immediate search.
        if (keyword.isBlank()) {
            viewModel.updateKeyword("Mobile01")
            viewModel.search(KeepParamTools.isNight(context))
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor),
        contentAlignment = Alignment.TopStart
    ) {
        // WebView - full screen, padding will be adjusted by scroll listener
        if (url.isNotBlank()) {
            // topPadding follows the visible toolbar height. At density 2 the toolbar is 100px;
            // with the offset at -30 the visible part is 70px, giving 35dp of padding.
            GoogleWebViewWithSwipe(
                url = url,
                topPadding = with(density) { toolbarVisiblePx.toDp() },
                onScrollChange = { dX, dY ->
                    // Simple logic: push/pull offset based on vertical scroll delta
                    val newOffset = toolbarOffsetPx - dY
                    toolbarOffsetPx = newOffset.coerceIn(-toolbarHeightPx, 0f)
                },
                onSwipeBack = onBackClick
            )
        }

        // Toolbar - at top, moves up as toolbarOffsetPx goes negative
        Box(
            modifier = Modifier.offset {
                // A negative animated offset moves the toolbar up; the value is rounded to whole
                // pixels because IntOffset needs integers.
                androidx.compose.ui.unit.IntOffset(
                    0,
                    animatedOffsetPx.roundToInt()
                )
            }
        ) {
            // The toolbar keeps a fixed 50dp height that matches toolbarHeightPx; changing one
            // without the other would let the toolbar overlap or uncover the page.
            GoogleToolbar(
                keyword = keyword,
                onKeywordChange = viewModel::updateKeyword,
                onSearchCmd = {
                    keyboardController?.hide()
                    viewModel.search(KeepParamTools.isNight(context))
                },
                onClearClick = viewModel::clearKeyword,
                onBackClick = onBackClick,
                onAdvancedClick = onAdvancedSearchClick,
                backgroundColor = toolbarBackgroundColor,
                contentColor = titleTextColor,
                height = 50.dp
            )
        }
    }
}

/**
 * Hosts a ScrollAwareWebView, forwards its scroll deltas, and turns a mainly horizontal rightward
 * drag of at least 100dp into onSwipeBack.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun GoogleWebViewWithSwipe(
    url: String,
    topPadding: Dp = 0.dp,
    onScrollChange: (Int, Int) -> Unit,
    onSwipeBack: () -> Unit
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    // Example: at density 2 this is 200px, so a drag must move more than 200px to the right to
    // count.
    val swipeThresholdPx = with(density) { 100.dp.toPx() }
    
    // Touch handling
    var startX by remember { mutableFloatStateOf(0f) }
    // Gesture start point and tracking flag are remembered across recompositions, so the touch
    // listener sees the same values for the whole gesture.
    var startY by remember { mutableFloatStateOf(0f) }
    var isTracking by remember { mutableStateOf(false) }

    // The factory runs once per view, so the listeners and callbacks set in it are the ones from
    // the first composition; only update runs again when the url changes.
    AndroidView(
        factory = { ctx ->
            ScrollAwareWebView(ctx).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

                // The initial background follows KeepParamTools.isNight at creation time and is
                // not changed by later recompositions.
                setBackgroundColor(
                    ContextCompat.getColor(
                        ctx,
                        if (KeepParamTools.isNight(ctx)) {
                            R.color.mockup_black_background1
                        } else {
                            R.color.mockup_light_background1
                        }
                    )
                )

                settings.apply {
                    loadsImagesAutomatically = true
                    javaScriptEnabled = true
                    blockNetworkImage = false
                    // Wide viewport with overview mode lays pages out at their declared width and
                    // zooms out to fit the screen.
                    useWideViewPort = true
                    loadWithOverviewMode = true
                    mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                }

                isScrollbarFadingEnabled = true
                scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

                webChromeClient = WebChromeClient()
                webViewClient = GoogleWebViewClient(context)

                // Set scroll listener to update the toolbar offset as WebView scrolls
                setOnScrollChange(onScrollChange)

                // Touch listener for swipe-to-back with conflict resolution
                setOnTouchListener { _, event ->
                    when (event.actionMasked) {
                        // Each new touch restarts tracking from the point where the finger went
                        // down.
                        android.view.MotionEvent.ACTION_DOWN -> {
                            startX = event.x
                            startY = event.y
                            isTracking = true
                        }
                        // Only moves of a gesture that is still tracked are checked; once tracking
                        // stops, the rest of the gesture is left to the web view.
                        android.view.MotionEvent.ACTION_MOVE -> {
                            if (isTracking) {
                                val dx = event.x - startX
                                // dx keeps its sign so only rightward drags qualify, while dy is
                                // an absolute distance in either direction.
                                val dy = kotlin.math.abs(event.y - startY)
                                
                                // CONFLICT RESOLUTION: 
                                // If vertical movement is greater than horizontal, 
                                // this is probably a scroll request, not a swipe-back request.
                                if (dy > kotlin.math.abs(dx)) {
                                    // Example: a move of dx=40, dy=90 stops tracking, so this
                                    // gesture can no longer trigger a swipe back even if it later
                                    // turns horizontal.
                                    isTracking = false
                                    return@setOnTouchListener false // Let WebView scroll
                                }

                                // High-precision horizontal movement
                                // If moving right by threshold (100dp) and dominant horizontal
                                if (dx > swipeThresholdPx && dx > (dy * 2)) {
                                    // Example at density 2: dx=250, dy=40 passes because 250 > 200
                                    // and 250 > 80; dx=250, dy=130 fails the second test because
                                    // 250 < 260.
                                    isTracking = false
                                    // Tracking is cleared first so later move events of the same
                                    // drag cannot call onSwipeBack again.
                                    onSwipeBack()
                                    // Consuming this event keeps it from reaching the web view;
                                    // every other event falls through to false.
                                    return@setOnTouchListener true // Consumed
                                }
                            }
                        }
                        android.view.MotionEvent.ACTION_UP, android.view.MotionEvent.ACTION_CANCEL -> {
                            // Ending or cancelling the gesture clears tracking so a stale start
                            // point is never reused.
                            isTracking = false
                        }
                    }
                    // Returning false lets the web view handle the event as well, so scrolling and
                    // taps keep working during horizontal tracking.
                    false // Allow further propagation (vertical scroll)
                }
            }
        },
        modifier = Modifier
            .fillMaxSize()
            .padding(top = topPadding),
        update = { webView ->
            // Only load if url changed
            if (webView.url != url) {
                // Comparing with the web view's current url keeps recompositions with an unchanged
                // url from reloading the page.
                webView.loadUrl(url)
            }
        }
    )
}

/**
 * Back button, a single-line search field and an advanced-search button in one row; the field
 * keeps its own TextFieldValue so it can hold a selection while the keyword itself lives in the
 * caller.
 */
@Composable
fun GoogleToolbar(
    keyword: String,
    onKeywordChange: (String) -> Unit,
    onSearchCmd: () -> Unit,
    onClearClick: () -> Unit,
    onBackClick: () -> Unit,
    onAdvancedClick: () -> Unit,
    backgroundColor: Color,
    contentColor: Color,
    height: Dp
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(height),
        color = backgroundColor,
        shadowElevation = 4.dp
    ) {
        // The search field takes the remaining width through weight(1f), between the back button
        // and the advanced-search button.
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Back Button
            IconButton(onClick = onBackClick) {
                Icon(
                    painter = painterResource(R.drawable.icon_return),
                    contentDescription = stringResource(R.string.label_back),
                    modifier = Modifier.size(20.dp),
                    tint = contentColor
                )
            }

            // Search Field
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(36.dp)
                    .background(contentColor.copy(alpha = 0.1f), RoundedCornerShape(8.dp))
                    .padding(horizontal = 12.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                // Remembered without a key, so it survives keyword changes and starts with the
                // caret after the last character.
                val textFieldValue = remember { androidx.compose.runtime.mutableStateOf(androidx.compose.ui.text.input.TextFieldValue(keyword, androidx.compose.ui.text.TextRange(keyword.length))) }
                
                LaunchedEffect(keyword) {
                    // The local value is replaced only when the keyword becomes the default or
                    // empty, such as after a clear; otherwise the user's text and selection are
                    // kept as typed.
                    if (keyword == "Mobile01" || keyword.isEmpty()) {
                        textFieldValue.value = androidx.compose.ui.text.input.TextFieldValue(keyword, androidx.compose.ui.text.TextRange(keyword.length))
                    }
                }

                val interactionSource = remember { androidx.compose.foundation.interaction.MutableInteractionSource() }
                val isFocused by interactionSource.collectIsFocusedAsState()

                // On each tap release, a collapsed caret is widened to select all text, so the
                // next keystroke replaces the whole query.
                LaunchedEffect(interactionSource) {
                    interactionSource.interactions.collect { interaction ->
                        if (interaction is androidx.compose.foundation.interaction.PressInteraction.Release) {
                            // Example: text "phone" with the caret at 5 becomes a selection from 0
                            // to 5; an existing non-collapsed selection is left alone.
                            if (textFieldValue.value.selection.collapsed) {
                                textFieldValue.value = textFieldValue.value.copy(selection = androidx.compose.ui.text.TextRange(0, textFieldValue.value.text.length))
                            }
                        }
                    }
                }

                // Gaining focus applies the same select-all rule, covering focus that does not
                // come from a tap.
                LaunchedEffect(isFocused) {
                    if (isFocused && textFieldValue.value.selection.collapsed) {
                        textFieldValue.value = textFieldValue.value.copy(selection = androidx.compose.ui.text.TextRange(0, textFieldValue.value.text.length))
                    }
                }

                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The field always shows textFieldValue, which is updated on every change,
                    // while the keyword flows back only through onKeywordChange.
                    androidx.compose.foundation.text.BasicTextField(
                        value = textFieldValue.value,
                        onValueChange = {
                            textFieldValue.value = it
                            if (it.text != keyword) {
                                // Only text changes reach the view model; cursor or selection
                                // moves that leave the text unchanged do not call onKeywordChange.
                                onKeywordChange(it.text)
                            }
                        },
                        modifier = Modifier.weight(1f),
                        textStyle = androidx.compose.ui.text.TextStyle(
                            color = contentColor,
                            fontSize = 14.sp
                        ),
                        keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(
                            imeAction = androidx.compose.ui.text.input.ImeAction.Search
                        ),
                        keyboardActions = androidx.compose.foundation.text.KeyboardActions(
                            onSearch = { onSearchCmd() }
                        ),
                        singleLine = true,
                        interactionSource = interactionSource,
                        cursorBrush = androidx.compose.ui.graphics.SolidColor(contentColor),
                        decorationBox = { innerTextField ->
                            if (keyword.isEmpty()) {
                                // The placeholder depends on keyword, not the local text, and is
                                // drawn under innerTextField in the same box.
                                Text(
                                    text = stringResource(R.string.label_search),
                                    color = contentColor.copy(alpha = 0.6f),
                                    fontSize = 14.sp,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                            }
                            innerTextField()
                        }
                    )
                    
                    // With a keyword, the clear and search buttons are clickable; with none, only
                    // a dimmed search icon without a content description is shown and it takes no
                    // clicks.
                    if (keyword.isNotEmpty()) {
                        IconButton(onClick = onClearClick, modifier = Modifier.size(28.dp)) {
                            Icon(
                                imageVector = Icons.Default.Close, 
                                contentDescription = "Clear", 
                                modifier = Modifier.size(16.dp),
                                tint = contentColor.copy(alpha = 0.6f)
                            )
                        }
                        IconButton(onClick = onSearchCmd, modifier = Modifier.size(28.dp)) {
                            Icon(
                                imageVector = Icons.Default.Search, 
                                contentDescription = stringResource(R.string.label_search), 
                                modifier = Modifier.size(18.dp),
                                tint = contentColor
                            )
                        }
                    } else {
                        Icon(
                            imageVector = Icons.Default.Search, 
                            contentDescription = null, 
                            modifier = Modifier.size(18.dp),
                            tint = contentColor.copy(alpha = 0.5f)
                        )
                    }
                }
            }

            // Switch to Advanced Search
            TextButton(onClick = onAdvancedClick) {
                // Calls onAdvancedClick, which GoogleScreen takes from its onAdvancedSearchClick
                // parameter.
                Text(
                    text = stringResource(R.string.switch_search_advanced),
                    color = contentColor,
                    fontSize = 14.sp
                )
            }
        }
    }
}

/**
 * Walks the baseContext chain of ContextWrapper instances until an Activity is found, returning
 * null when the chain ends in another kind of Context.
 */
internal fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
