/*
 * Draws a 50 dp top bar: a coloured Surface holding a row with an optional back icon, a one-line
 * title that takes the leftover width, and trailing menu content. The first M01Toolbar ties its
 * height to a TopAppBarScrollBehavior. A SideEffect sets the state's collapse limit to minus the
 * bar height in pixels, and a custom measure policy shrinks and lifts the bar by the state's
 * current heightOffset. The other two M01Toolbar overloads pick defaults and theme colours from
 * colorAttribute and forward the call, while M01ToolbarFixed draws the same row with no scroll
 * link.
 */
package com.valnolio.android.forum.compose.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valnolio.android.forum.R

@Composable
fun M01Toolbar(
    title: String,
    onBackClick: () -> Unit,
    scrollBehavior: TopAppBarScrollBehavior,
    backgroundColor: Color,
    contentColor: Color,
    showShadow: Boolean = true,
    menuContent: (@Composable () -> Unit)? = null,
    // Centres the title text in the space after the back button.
    centerTitle: Boolean = false,
    // false drops the back button, so the title starts at the row's edge.
    showBackButton: Boolean = true,
    // Callers pass only false: no "new" badge is drawn.
    showNewBadge: Boolean = false,
) {
    // The density converts the dp height to the pixel units the scroll state works in.
    val density = LocalDensity.current
    val toolbarHeight = 50.dp

    // SideEffect runs after each successful composition, so the limit follows density changes. The
    // comparison skips writing the state when the value is already current.
    SideEffect {
        // The limit is negative because heightOffset runs from 0 down to it as the bar collapses;
        // at density 3, 50 dp gives -150f.
        val limit = -density.run { toolbarHeight.toPx() }
        if (scrollBehavior.state.heightOffsetLimit != limit) {
            scrollBehavior.state.heightOffsetLimit = limit
        }
    }

    // Shrinks and shifts the toolbar by the current scroll offset.
    val policy = remember(scrollBehavior) {
        // The policy is remembered per scrollBehavior, and heightOffset is read inside measure, so
        // scrolling triggers a new layout pass rather than a recomposition.
        object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints,
            ): MeasureResult {
                // The Layout content has one root, the Surface, so first() is that Surface; it is
                // measured with the parent's own constraints.
                val placeable = measurables.first().measure(constraints)
                // With a 150 px bar and an offset of -60f, the reported height is 90. The coercion
                // keeps the result at 0 or above even if the offset goes past the bar's height.
                val height = (placeable.height + scrollBehavior.state.heightOffset)
                    .coerceAtLeast(0f)
                    .toInt()
                return layout(placeable.width, height) {
                    // Placing the child at the same negative y lifts it: with -60 it spans -60 to
                    // 90, so its bottom edge matches the reported height.
                    placeable.place(0, scrollBehavior.state.heightOffset.toInt())
                }
            }
        }
    }
    Layout(
        content = {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(toolbarHeight),
                color = backgroundColor,
                tonalElevation = 0.dp,
                shadowElevation = if (showShadow) 4.dp else 0.dp,
            ) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    Row(
                        modifier = Modifier.fillMaxSize(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // When the back button is hidden, the title becomes the first item in the
                        // row.
                        if (showBackButton) IconButton(
                            onClick = onBackClick,
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.icon_return),
                                contentDescription = stringResource(R.string.label_back),
                                modifier = Modifier
                                    .size(20.dp),
                                tint = contentColor,
                            )
                        }
                        // weight(1f) gives the title all width left after the icon and menu, which
                        // pushes the menu to the row's end. A long title is cut to one line with
                        // an ellipsis. A null textAlign leaves Text's default start alignment.
                        Text(
                            text = title,
                            modifier = Modifier.weight(1f),
                            color = contentColor,
                            fontSize = 18.sp,
                            textAlign = if (centerTitle) TextAlign.Center else null,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )

                        // The menu lambda composes inside the Row, so each element it emits
                        // becomes a row item after the title.
                        menuContent?.invoke()
                    }
                }
            }
        },
        modifier = Modifier,
        measurePolicy = policy,
    )
}

@Composable
fun M01Toolbar(
    title: String,
    onBackClick: () -> Unit,
    scrollBehavior: TopAppBarScrollBehavior,
    showShadow: Boolean = true,
    menuContent: (@Composable () -> Unit)? = null,
    centerTitle: Boolean = false,
    showBackButton: Boolean = true,
    showNewBadge: Boolean = false,
    // true draws no background colour behind the title row (ListingsScreen until its data is in).
    isTransparent: Boolean = false,
    // Buttons at the end of the row, as menuContent; callers pass one or the other.
    actions: (@Composable () -> Unit)? = null,
) {
    // When both actions and menuContent are given, actions wins. The content colour comes from the
    // titleTextColor attribute whether or not the bar is transparent; isTransparent changes only
    // the background.
    M01Toolbar(
        title = title,
        onBackClick = onBackClick,
        scrollBehavior = scrollBehavior,
        backgroundColor = if (isTransparent) Color.Transparent else colorAttribute(R.attr.colorPrimary),
        contentColor = colorAttribute(R.attr.titleTextColor),
        showShadow = showShadow,
        menuContent = actions ?: menuContent,
        centerTitle = centerTitle,
        showBackButton = showBackButton,
        showNewBadge = showNewBadge,
    )
}

/**
 * The five-parameter shape the built Java caller (UiHelpers) calls with R8's $changed/$default
 * slots; Kotlin calls that pass none of centerTitle/showBackButton/showNewBadge resolve here too.
 */
@Composable
fun M01Toolbar(
    title: String,
    onBackClick: () -> Unit,
    scrollBehavior: TopAppBarScrollBehavior,
    showShadow: Boolean = true,
    menuContent: (@Composable () -> Unit)? = null,
) = M01Toolbar(
    title = title,
    onBackClick = onBackClick,
    scrollBehavior = scrollBehavior,
    showShadow = showShadow,
    menuContent = menuContent,
    centerTitle = false,
)

/**
 * Same row as M01Toolbar but without a scroll behaviour, so the bar keeps a fixed 50 dp height and
 * never collapses. The colours are resolved from the same two theme attributes.
 */
@Composable
fun M01ToolbarFixed(
    title: String,
    onBackClick: () -> Unit,
    showShadow: Boolean = true,
    menuContent: (@Composable () -> Unit)? = null,
) {
    val toolbarHeight = 50.dp
    val backgroundColor = colorAttribute(R.attr.colorPrimary)
    val contentColor = colorAttribute(R.attr.titleTextColor)

    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(toolbarHeight),
        color = backgroundColor,
        tonalElevation = 0.dp,
        shadowElevation = if (showShadow) 4.dp else 0.dp,
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Unlike M01Toolbar, this bar has no option to hide the back button.
                IconButton(
                    onClick = onBackClick,
                ) {
                    Icon(
                        painter = painterResource(R.drawable.icon_return),
                        contentDescription = stringResource(R.string.label_back),
                        modifier = Modifier.size(20.dp),
                        tint = contentColor,
                    )
                }

                // No textAlign is passed, so the title is always start-aligned; weight(1f) still
                // pushes menuContent to the end.
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    color = contentColor,
                    fontSize = 18.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                menuContent?.invoke()
            }
        }
    }
}
