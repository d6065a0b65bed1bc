/*
 * Shows the favorites from the view model's UI state as a list that can be reordered by dragging
 * and trimmed by deleting, with separate loading, error and empty views. The screen owns all drag
 * state as row indices plus a running pixel offset. Each FavoriteControlItem reports its drag
 * gestures and its measured height back through callbacks. Only when a drag ends does the screen
 * call moveFavorite, once, with the start and target indices. Deletion goes through a confirmation
 * dialog that holds the pending favorite until the user confirms or dismisses it.
 */
package com.valnolio.android.forum.activities.favorites.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DragHandle
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.favorites.viewmodel.FavoritesControlUiState
import com.valnolio.android.forum.activities.favorites.viewmodel.FavoritesControlViewModel
import com.valnolio.android.forum.bean.Favorite
import com.valnolio.android.forum.compose.common.colorAttribute
import com.valnolio.android.forum.compose.common.ErrorView
import com.valnolio.android.forum.compose.common.M01Toolbar
import com.valnolio.android.forum.compose.common.rememberSize
import com.valnolio.android.forum.compose.common.swipeToBack
import androidx.compose.ui.res.stringResource

@Composable
fun FavoritesControlScreen(
    viewModel: FavoritesControlViewModel,
    title: String,
    onBackClick: () -> Unit,
    onAddClick: () -> Unit
) {
    // Collected as Compose state, so each new state the view model emits recomposes the screen and
    // picks a branch in the when below.
    val uiState by viewModel.uiState.collectAsState()
    val listState = rememberLazyListState()
    val context = LocalContext.current
    val textSize = rememberSize(context)
    val customBackground = colorAttribute(R.attr.customBackground)
    // Paired with the nestedScroll modifier on the Scaffold, so scrolling the list collapses and
    // restores the toolbar.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()

    // Dialog States
    var showDeleteDialog by remember { mutableStateOf(false) }
    // The favorite waiting for confirmation; the dialog is shown only while this is non-null and
    // showDeleteDialog is true, and every dialog exit clears both.
    var favoriteToDelete by remember { mutableStateOf<Favorite?>(null) }

    // Drag State
    var draggedItemIndex by remember { mutableIntStateOf(-1) }
    // Row that the dragged row would land on; -1 in all three index fields means no drag is in
    // progress.
    var targetItemIndex by remember { mutableIntStateOf(-1) }
    // Fixed for the whole drag, so the target is always measured from the row where the drag began
    // rather than from the last target.
    var dragStartIndex by remember { mutableIntStateOf(-1) }
    // Set once, from the first positive row height measured; until then onDrag falls back to 56dp
    // converted to pixels with the display density.
    var itemHeightPx by remember { mutableFloatStateOf(0f) }
    // Vertical pixels moved since the drag began, negative when moving up; it both shifts the
    // dragged row and decides the target row.
    var totalDragOffset by remember { mutableFloatStateOf(0f) }

    Scaffold(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .swipeToBack(onBack = onBackClick),
        topBar = {
            M01Toolbar(
                title = title,
                onBackClick = onBackClick,
                scrollBehavior = scrollBehavior,
                isEditEnabled = true,
                onEditClick = {
                    IconButton(onClick = onAddClick) {
                        // Placed in the toolbar's edit slot; tapping it only calls onAddClick.
                        Icon(
                            painterResource(R.drawable.ic_add_black_24dp),
                            contentDescription = "Add Category",
                            tint = colorAttribute(R.attr.tb_title_color)
                        )
                    }
                }
            )
        },
        containerColor = customBackground
    ) { padding ->
        Box(modifier = Modifier.padding(padding).fillMaxSize(), contentAlignment = Alignment.TopStart) {
            when (val state = uiState) {
                is FavoritesControlUiState.Loading -> {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
                is FavoritesControlUiState.Error -> {
                    // Uses the state's own message when present, otherwise a generic load error;
                    // retry reloads through the view model.
                    ErrorView(
                        message = state.message ?: stringResource(R.string.error_loading_data),
                        onRetry = { viewModel.loadFavorites() }
                    )
                }
                is FavoritesControlUiState.Empty -> {
                    Text(
                        text = stringResource(R.string.string_empty_content),
                        modifier = Modifier.align(Alignment.Center),
                        color = colorAttribute(R.attr.titleTextColor),
                        fontSize = textSize.sp
                    )
                }
                is FavoritesControlUiState.Success -> {
                    val items = state.items
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = listState
                    ) {
                        // The key joins the index with the id, or the hash code when the id is
                        // null, so a moved favorite gets a new key and its row is rebuilt, for
                        // example id 7 goes from "2_7" to "0_7".
                        itemsIndexed(items, key = { idx, item -> "${idx}_${item.id ?: item.hashCode()}" }) { index, item ->
                            val isDragging = index == draggedItemIndex
                            // The starting row is excluded, so it is not highlighted as its own
                            // target while the pointer has not yet crossed a full row.
                            val isTarget = index == targetItemIndex && index != draggedItemIndex
                            
                            // Only the dragged row is offset; other rows stay in their layout
                            // positions while the target highlight moves.
                            val dragOffsetY = if (isDragging) totalDragOffset else 0f

                            FavoriteControlItem(
                                favorite = item,
                                isDragging = isDragging,
                                isTarget = isTarget,
                                dragOffsetY = dragOffsetY,
                                onItemHeightMeasured = { 
                                    if (itemHeightPx == 0f && it > 0) {
                                        // Later measurements are ignored, so rows of different
                                        // heights all use the first row's height to convert pixels
                                        // into rows.
                                        itemHeightPx = it
                                    }
                                },
                                onDragStart = {
                                    draggedItemIndex = index
                                    dragStartIndex = index
                                    targetItemIndex = index
                                    totalDragOffset = 0f
                                },
                                onDrag = { change, dragAmount ->
                                    change.consume()
                                    totalDragOffset += dragAmount.y
                                    
                                    // How many rows have we crossed?
                                    val height = if (itemHeightPx > 0) itemHeightPx else 56f * context.resources.displayMetrics.density
                                    val indexOffset = (totalDragOffset / height).toInt()
                                    val newTarget = (dragStartIndex + indexOffset).coerceIn(0, items.size - 1)

                                    if (newTarget != targetItemIndex) {
                                        // Worked case: with a 150px row, a start index of 3 and an
                                        // offset of -320px, -320 / 150 truncates to -2, giving
                                        // target 1. Truncation toward zero means a full row must
                                        // be crossed before the target moves, and coerceIn pins
                                        // the target to the first or last row.
                                        targetItemIndex = newTarget
                                    }
                                },
                                onDragEnd = {
                                    if (dragStartIndex != -1 && targetItemIndex != -1 && dragStartIndex != targetItemIndex) {
                                        // Called only when the row actually changes position, so a
                                        // release on the starting row leaves the model untouched;
                                        // the reset below runs either way, and also when the drag
                                        // is cancelled.
                                        viewModel.moveFavorite(dragStartIndex, targetItemIndex)
                                    }
                                    // Reset drag state immediately after model update
                                    draggedItemIndex = -1
                                    targetItemIndex = -1
                                    dragStartIndex = -1
                                    totalDragOffset = 0f
                                },
                                onDeleteClick = {
                                    favoriteToDelete = item
                                    showDeleteDialog = true
                                },
                                modifier = Modifier.let { mod ->
                                    if (isDragging) {
                                        // Raises the dragged row above its neighbours, so its
                                        // translated, scaled layer draws over them instead of
                                        // under them.
                                        mod.zIndex(1f)
                                    } else {
                                        mod
                                    }
                                }
                            )
                            // Each row carries its own divider underneath it.
                            HorizontalDivider(color = colorAttribute(R.attr.line_color), thickness = 0.5.dp)
                        }
                    }
                }
            }
        }
    }

    if (showDeleteDialog && favoriteToDelete != null) {
        // Tapping outside or pressing back closes the dialog and drops the pending favorite
        // without deleting it.
        AlertDialog(
            onDismissRequest = { showDeleteDialog = false; favoriteToDelete = null },
            title = { Text(stringResource(R.string.alert_warning_title)) },
            text = { Text(stringResource(R.string.alert_delete_cate_title)) },
            confirmButton = {
                TextButton(onClick = {
                    favoriteToDelete?.let { viewModel.deleteFavorite(it) }
                    showDeleteDialog = false
                    favoriteToDelete = null
                }) {
                    // The confirm action deletes the pending favorite, if any, and then clears
                    // both dialog fields, so the dialog closes in the same pass.
                    Text(stringResource(R.string.dialog_ok))
                }
            },
            dismissButton = {
                TextButton(onClick = { showDeleteDialog = false; favoriteToDelete = null }) {
                    Text(stringResource(R.string.dialog_cancel))
                }
            }
        )
    }
}

/**
 * Draws one favorite as a row: a drag handle, the category name and a delete button. It holds no
 * drag state of its own. It only forwards gestures and its measured height to the caller, and
 * draws the dragged and target looks from the flags and the offset it is given.
 */
@Composable
fun FavoriteControlItem(
    favorite: Favorite,
    isDragging: Boolean,
    isTarget: Boolean,
    dragOffsetY: Float = 0f,
    onItemHeightMeasured: (Float) -> Unit = {},
    onDragStart: () -> Unit,
    onDrag: (PointerInputChange, Offset) -> Unit,
    onDragEnd: () -> Unit,
    onDeleteClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // The category name below is drawn 2 sp smaller than this size.
    val textSize = rememberSize(context)
    // The drag handler below outlives recompositions, so it reads the latest onDrag, whose target
    // clamp uses the current list size.
    val currentOnDrag by rememberUpdatedState(onDrag)
    // The dragged row gets a stronger tint of the line colour than the target row, so the two can
    // be told apart; every other row uses the screen background.
    val bgColor = when {
        isDragging -> colorAttribute(R.attr.line_color).copy(alpha = 0.5f) // Dragged item more visible
        isTarget -> colorAttribute(R.attr.line_color).copy(alpha = 0.2f) // Target indicator
        else -> colorAttribute(R.attr.customBackground)
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .onGloballyPositioned { onItemHeightMeasured(it.size.height.toFloat()) }
            .graphicsLayer {
                // Layer values are set only while dragging, so every other row keeps the default
                // translation, scale and elevation.
                if (isDragging) {
                    // Translation happens at draw time only, so the row keeps its layout slot and
                    // the LazyColumn does not reflow while the finger moves.
                    translationY = dragOffsetY
                    scaleX = 1.02f
                    scaleY = 1.02f
                    shadowElevation = 8f
                }
            }
            .background(bgColor)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Drag input is attached to the handle icon alone, so a long press elsewhere on the row
        // does not start a reorder.
        Icon(
            imageVector = Icons.Default.DragHandle,
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .pointerInput(Unit) {
                    // The drag handler is keyed on Unit, so it is not restarted on recomposition;
                    // onDrag is read through currentOnDrag, and the start and end callbacks stay
                    // valid because the index-based key recreates the row when its position
                    // changes.
                    detectDragGesturesAfterLongPress(
                        onDragStart = { onDragStart() },
                        onDragEnd = { onDragEnd() },
                        onDragCancel = { onDragEnd() },
                        onDrag = { change, dragAmount -> currentOnDrag(change, dragAmount) }
                    )
                },
            tint = colorAttribute(R.attr.subtitleTextColor)
        )

        Spacer(modifier = Modifier.width(12.dp))

        // Falls back to an empty label when the favorite has no category.
        Text(
            text = favorite.category?.name ?: "",
            modifier = Modifier.weight(1f),
            color = colorAttribute(R.attr.titleTextColor),
            fontSize = (textSize - 2).sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )

        Spacer(modifier = Modifier.width(12.dp))

        // Only raises the callback; the screen shows the confirmation dialog and performs the
        // delete.
        IconButton(
            onClick = onDeleteClick,
            modifier = Modifier.size(40.dp)
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_delete_black_24dp),
                contentDescription = stringResource(R.string.dialog_delete),
                modifier = Modifier.size(36.dp),
                tint = colorAttribute(R.attr.subtitleTextColor)
            )
        }
    }
}
