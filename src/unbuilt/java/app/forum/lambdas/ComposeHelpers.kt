/*
 * Builds a tooltip from a BasicTooltipState and adds small Compose and coroutine helpers: a back
 * handler, lifecycle hooks, provided content color and text style, and pure utilities.
 * ShowTooltipBox draws the anchor through ShowTooltipLabel and, while the state is visible, the
 * popup through ShowTooltip. Both share one focus flag: the label writes it and the popup clears
 * it on dismiss. Taps, long-click semantics and Escape on the anchor show or dismiss the same
 * state.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.forum.lambdas

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutIdParentData
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import com.valnolio.android.forum.R
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.foundation.BasicTooltipState as ScrollRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Exposed to Java as a plain static field, with no getter or setter.
 */
@JvmField
var sharedSnackbarHost: ImageVector? = null

@JvmField
val emptyStackTrace: Array<StackTraceElement> = emptyArray()

@Composable
fun ShowToggleContent(visible: Boolean, content: () -> Unit) {
    // The back press is intercepted only while visible is true, and content runs as the back
    // callback, not as UI.
    BackHandler(visible, content)
}

@Composable
fun ShowTooltipBox(
    manager: PopupPositionProvider,
    onPositioned: @Composable () -> Unit,
    layer: ScrollRequest,
    content: @Composable () -> Unit,
) {
    // Scope tied to this composition, which the popup uses to dismiss the state from its dismiss
    // callback.
    val scope = rememberCoroutineScope()
    // Remembered so the focus flag survives recomposition.
    val anchorFocused = remember { mutableStateOf(false) }
    Box(Modifier) {
        if (layer.isVisible) {
            // Passing false makes the popup non-focusable, so it does not pull focus from the
            // anchor.
            ShowTooltip(manager, layer, scope, false, anchorFocused, onPositioned)
        }
        ShowTooltipLabel(layer, anchorFocused, content)
    }
    // Keyed on layer, so swapping in another state object dismisses the old one, and leaving
    // composition dismisses the current one.
    DisposableEffect(layer) {
        onDispose { layer.dismiss() }
    }
}

@Composable
fun ObserveLifecycleEffect(
    block: androidx.lifecycle.LifecycleOwner,
    pages: (androidx.lifecycle.LifecycleOwner) -> Unit,
    content: () -> Unit,
) {
    // pages runs on entry and each time block changes; content runs on disposal, before the next
    // pages call when the key changes.
    DisposableEffect(block) {
        pages(block)
        onDispose { content() }
    }
}

@Composable
fun DrawLabeledRow(
    action: Color,
    colors: TextStyle,
    content: @Composable () -> Unit,
) {
    // Merging onto the inherited style keeps every field that colors leaves unspecified.
    val mergedStyle = LocalTextStyle.current.merge(colors)
    CompositionLocalProvider(
        LocalContentColor provides action,
        LocalTextStyle provides mergedStyle,
        content = content,
    )
}

@Composable
fun ShowTooltip(
    manager: PopupPositionProvider,
    layer: ScrollRequest,
    label: CoroutineScope,
    iconRes: Boolean,
    size: MutableState<Boolean>,
    content: @Composable () -> Unit,
) {
    val description = stringResource(R.string.tooltip_description)
    Popup(
        popupPositionProvider = manager,
        onDismissRequest = {
            if (layer.isVisible) {
                // Guarded by isVisible, so outside taps on an already hidden tooltip do nothing.
                label.launch { layer.dismiss() }
                size.value = false
            }
        },
        properties = PopupProperties(focusable = iconRes),
    ) {
        Box(Modifier.semantics { contentDescription = description }) {
            content()
        }
    }
}

@Composable
fun ShowTooltipLabel(
    layer: ScrollRequest,
    size: MutableState<Boolean>,
    content: @Composable () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val label = stringResource(R.string.tooltip_label)
    val anchorModifier = Modifier
        .pointerInput(layer) { detectTapGestures(onPress = { layer.show() }) }
        .pointerInput(layer) { detectTapGestures(onTap = { layer.dismiss() }) }
        .semantics(mergeDescendants = true) {
            // Accessibility long click shows the tooltip and reports the action as handled.
            onLongClick(label) {
                scope.launch { layer.show() }
                true
            }
        }
        .onKeyEvent { event ->
            if (event.key == Key.Escape && layer.isVisible) {
                // Escape is consumed only while the tooltip is visible; otherwise the event passes
                // on.
                scope.launch { layer.dismiss() }
                true
            } else {
                false
            }
        }
        .onFocusChanged { size.value = it.isFocused }
    // The focus flag is rewritten on every focus change.
    Box(anchorModifier) {
        content()
    }
}

/**
 * coroutineScope returns only after block's child coroutines finish. A StopException from onStart,
 * block or those children ends the call quietly, while any other exception propagates.
 */
suspend fun runCatchingSuspend(onStart: () -> Unit, block: suspend CoroutineScope.() -> Unit) {
    try {
        coroutineScope {
            onStart()
            block()
        }
    } catch (_: StopException) {
    }
}

fun applyScrollModifier(
    tooltipState: Modifier,
    preferences: GestureInfo,
    tooltip: Function2<*, *, *>,
): Modifier {
    return tooltipState.then(TextComposable(preferences, tooltip))
}

fun getSavedValue(exception: Measurable): Any? {
    // Returns null when the parent data is absent or is not a LayoutIdParentData.
    return (exception.parentData as? LayoutIdParentData)?.layoutId
}

@Composable
fun getStringResource(key: Int): String {
    // Read so that the text is looked up again when the configuration changes.
    LocalConfiguration.current
    return LocalContext.current.resources.getString(key)
}

// Int.MAX_VALUE stands for an unbounded value and is returned unchanged.
fun subtractClamped(a: Int, b: Int): Int {
    // Example: a=5, b=8 gives 0 instead of -3, and a=10, b=4 gives 6.
    if (a == Int.MAX_VALUE) return a
    val result = a - b
    return if (result < 0) 0 else result
}
