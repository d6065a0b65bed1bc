/*
 * Renders a full-screen black photo viewer driven by UnifiedPhotoViewModel. UnifiedPhotoScreen
 * collects the view model's ui, download and share flows, picks a loading, empty, error or content
 * layout, and raises dialogs from the download and share states. PhotoContent owns the pager state
 * and switches between a swipeable, zoomable pager and a three-column grid, with a top toolbar
 * and, outside grid mode, a bottom action bar. Page indices are 0-based everywhere except the
 * toolbar label and the menu item text, which add one. User actions go upward as callbacks
 * carrying the current page index, and the screen learns the results only through the three
 * collected flows.
 */
package com.valnolio.android.forum.activities.photo.compose

import android.content.Intent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.GridView
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.photo.viewmodel.DownloadState
import com.valnolio.android.forum.activities.photo.viewmodel.PhotoDisplayItem
import com.valnolio.android.forum.activities.photo.viewmodel.UnifiedPhotoUiState
import com.valnolio.android.forum.activities.photo.viewmodel.UnifiedPhotoViewModel
import com.valnolio.android.forum.compose.common.nestedSwipeToBack
import kotlinx.coroutines.launch
import net.engawapg.lib.zoomable.rememberZoomState
import net.engawapg.lib.zoomable.zoomable

/**
 * 統一的照片顯示主螢幕
 *
 * 特色：
 * - HorizontalPager 橫向滾動瀏覽多張圖片
 * - 支援捏合縮放
 * - 支援下載、分享等功能
 * - 支援切換顯示原圖
 * - 支援網格模式
 */
@Composable
fun UnifiedPhotoScreen(
    viewModel: UnifiedPhotoViewModel,
    onBackClick: () -> Unit,
    onDownloadClick: (Int) -> Unit,
) {
    // Each flow is collected as Compose state, so any emission recomposes this screen and restarts
    // whichever LaunchedEffect is keyed on that value.
    val uiState by viewModel.uiState.collectAsState()
    val downloadState by viewModel.downloadState.collectAsState()
    val shareState by viewModel.shareState.collectAsState()
    // Needed by the share effect, both to start the chooser activity and to resolve its title
    // string.
    val context = LocalContext.current

    // Fixed black and white, independent of the app theme, so the viewer looks the same in light
    // and dark modes.
    val backgroundColor = Color.Black
    val onBackgroundColor = Color.White

    // Dialog visibility is held apart from the view model states so a dialog can be hidden before
    // its state is reset; remember, not rememberSaveable, holds these flags, so they are lost on
    // configuration change.
    var showDownloadDialog by remember { mutableStateOf(false) }
    var showShareDialog by remember { mutableStateOf(false) }

    // 下載狀態非閒置時顯示下載對話框
    LaunchedEffect(downloadState) {
        // Keyed on downloadState, so this runs once per distinct state value. It only ever opens
        // the dialog; closing is left to the dialog's onDismiss, and Idle does nothing, so a reset
        // after dismissal does not reopen it.
        when (downloadState) {
            is DownloadState.Downloading,
            is DownloadState.Success,
            is DownloadState.Error -> showDownloadDialog = true
            is DownloadState.Idle -> {}
        }
    }

    LaunchedEffect(shareState) {
        // Copying the delegated property into a local val lets the Ready branch smart-cast and
        // read its intent.
        val currentState = shareState
        when (currentState) {
            is UnifiedPhotoViewModel.ShareState.Idle -> {}
            is UnifiedPhotoViewModel.ShareState.Preparing -> {
                showShareDialog = true
            }
            is UnifiedPhotoViewModel.ShareState.Ready -> {
                // The preparing dialog is hidden before the chooser starts, and resetShareState is
                // called only after startActivity returns.
                showShareDialog = false
                // 執行系統分享 Intent
                context.startActivity(
                    Intent.createChooser(
                        currentState.intent,
                        context.getString(R.string.label_share)
                    )
                )
                viewModel.resetShareState()
            }
            is UnifiedPhotoViewModel.ShareState.Error -> {
                // The error dialog stays up until its onDismiss clears the flag and resets the
                // share state.
                showShareDialog = true
            }
        }
    }

    // Every state layout below sits inside the swipe-to-back modifier, which is handed
    // onBackClick, the same callback used by the toolbar back button.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor)
            .nestedSwipeToBack(onBack = onBackClick)
    ) {
        // Binding uiState to a local val allows smart casts on each subtype. Success hands photos,
        // initialPage and isGridMode to PhotoContent and routes share, original and grid actions
        // to the view model, while download goes to the caller's onDownloadClick.
        when (val state = uiState) {
            is UnifiedPhotoUiState.Loading -> {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = onBackgroundColor
                )
            }

            is UnifiedPhotoUiState.Empty -> {
                // Empty reuses the title_bonus_empty string as its centered message.
                Text(
                    text = stringResource(R.string.title_bonus_empty),
                    modifier = Modifier.align(Alignment.Center),
                    color = onBackgroundColor
                )
            }

            is UnifiedPhotoUiState.Error -> {
                Text(
                    text = state.message,
                    modifier = Modifier.align(Alignment.Center),
                    color = onBackgroundColor
                )
            }

            is UnifiedPhotoUiState.Success -> {
                PhotoContent(
                    photos = state.photos,
                    initialPage = state.initialPage,
                    isGridMode = state.isGridMode,
                    downloadState = downloadState,
                    onBackClick = onBackClick,
                    onDownloadClick = onDownloadClick,
                    onShareClick = { viewModel.shareImage(it) },
                    onViewOriginalClick = { viewModel.switchToOriginal(it) },
                    onToggleGridMode = { viewModel.toggleGridMode() }
                )
            }
        }

        // 下載對話框
        if (showDownloadDialog) {
            // The dialog content follows downloadState live, so one open dialog moves from
            // Downloading to Success or Error without reopening. Dismissing hides it and resets
            // the download state.
            DownloadDialog(
                state = downloadState,
                onDismiss = {
                    showDownloadDialog = false
                    viewModel.resetDownloadState()
                }
            )
        }

        // 分享準備中對話框
        if (showShareDialog && shareState is UnifiedPhotoViewModel.ShareState.Preparing) {
            // Both the flag and the current state must match, so this dialog disappears as soon as
            // shareState leaves Preparing, even while the flag is still set.
            SharePreparingDialog()
        }

        // 分享錯誤對話框
        if (showShareDialog && shareState is UnifiedPhotoViewModel.ShareState.Error) {
            // The explicit cast repeats the check above because shareState is a delegated property
            // and cannot be smart-cast.
            ShareErrorDialog(
                message = (shareState as UnifiedPhotoViewModel.ShareState.Error).message,
                onDismiss = {
                    showShareDialog = false
                    viewModel.resetShareState()
                }
            )
        }
    }
}

/**
 * 照片內容顯示
 */
@Composable
private fun PhotoContent(
    photos: List<PhotoDisplayItem>,
    initialPage: Int,
    isGridMode: Boolean,
    downloadState: DownloadState,
    onBackClick: () -> Unit,
    onDownloadClick: (Int) -> Unit,
    onShareClick: (Int) -> Unit,
    onViewOriginalClick: (Int) -> Unit,
    onToggleGridMode: () -> Unit
) {
    // 使用 rememberSaveable 保存目前頁碼以處理配置變更
    var currentPageIndex by rememberSaveable { mutableIntStateOf(initialPage) }

    // initialPage is read only when the pager state is first created; later changes to
    // state.initialPage do not move the pager. pageCount is a lambda, so the count is re-read from
    // the current photos list.
    val pagerState = rememberPagerState(
        initialPage = currentPageIndex,
        pageCount = { photos.size }
    )
    // Scope for the suspend scrollToPage calls made from click handlers.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // 同步 pager 狀態到 saveable 狀態
    val currentPage = pagerState.currentPage
    // Reading pagerState.currentPage above makes this composable recompose on page changes. The
    // effect copies it into the saveable index, so after a configuration change the pager reopens
    // on the last viewed page instead of initialPage.
    LaunchedEffect(currentPage) {
        currentPageIndex = pagerState.currentPage
    }
    // Whether the page-jump dropdown under the toolbar label is open.
    var showPageMenu by remember { mutableStateOf(false) }

    // The pager and the grid share this Box; AnimatedVisibility fades one out while the other
    // fades in. pagerState is remembered here, above both, so the page survives the pager leaving
    // composition in grid mode.
    Box(modifier = Modifier.fillMaxSize()) {
        // Photo Pager 模式
        AnimatedVisibility(
            visible = !isGridMode,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // HorizontalPager composes pages lazily, so only the pages near the current one are
            // loaded at once.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize()
            ) { page: Int ->
                key(page) {
                    // key(page) ties each page's composition, including the zoom state remembered
                    // inside ZoomablePhotoItem, to that page index. photos[page] stays in range
                    // because pageCount is photos.size.
                    ZoomablePhotoItem(
                        imageUrl = photos[page].displayUrl,
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
        }

        // Grid 模式
        AnimatedVisibility(
            visible = isGridMode,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Tapping a thumbnail first asks to leave grid mode, then scrolls the pager to that
            // index without animation. The top padding is the 56dp toolbar height plus the status
            // bar inset, and the bottom is 24dp plus the navigation bar inset, so thumbnails start
            // below the toolbar.
            PhotoGridView(
                photos = photos,
                onPhotoClick = { index ->
                    onToggleGridMode()
                    scope.launch {
                        pagerState.scrollToPage(index)
                    }
                },
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        top = 56.dp + WindowInsets.statusBars.asPaddingValues().calculateTopPadding(),
                        bottom = 24.dp + WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
                    )
            )
        }

        // 工具列 - 使用 Surface 包裝以獲得半透明背景
        PhotoToolbar(
            currentPage = currentPage + 1,
            totalPages = photos.size,
            isGridMode = isGridMode,
            onBackClick = onBackClick,
            onPageClick = { showPageMenu = true },
            onGridClick = onToggleGridMode,
            showPageMenu = showPageMenu,
            onDismissPageMenu = { showPageMenu = false },
            onPageSelect = { page ->
                showPageMenu = false
                scope.launch {
                    // The menu reports a 0-based page and is closed before the jump; choosing the
                    // item labelled 4 sends 3, and the pager jumps to the fourth photo.
                    pagerState.scrollToPage(page)
                }
            },
            modifier = Modifier
                .align(Alignment.TopCenter)
                .statusBarsPadding()
        )

        // 底部按鈕列 - 只在非網格模式顯示
        if (!isGridMode) {
            // getOrNull covers an empty photo list, where page 0 has no item. Each action reads
            // pagerState.currentPage at click time rather than at composition, and download is
            // disabled while a download is in progress.
            PhotoBottomBar(
                item = photos.getOrNull(pagerState.currentPage),
                isDownloading = downloadState is DownloadState.Downloading,
                onShareClick = { onShareClick(pagerState.currentPage) },
                onViewOriginalClick = { onViewOriginalClick(pagerState.currentPage) },
                onDownloadClick = { onDownloadClick(pagerState.currentPage) },
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .navigationBarsPadding()
            )
        }
    }
}

/**
 * 頂部工具列
 */
@Composable
private fun PhotoToolbar(
    currentPage: Int,
    totalPages: Int,
    isGridMode: Boolean,
    onBackClick: () -> Unit,
    onPageClick: () -> Unit,
    onGridClick: () -> Unit,
    showPageMenu: Boolean,
    onDismissPageMenu: () -> Unit,
    onPageSelect: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // Half-transparent black lets the photo show through behind the toolbar.
    val backgroundColor = Color.Black.copy(alpha = 0.5f)
    val contentColor = Color.White

    // This 56dp height is the same value PhotoContent adds to the grid's top padding, so the two
    // must change together.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp),
        color = backgroundColor
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onBackClick) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = stringResource(R.string.label_back),
                    tint = contentColor
                )
            }

            // Two equal-weight spacers center the page label between the back and grid buttons.
            Spacer(modifier = Modifier.weight(1f))

            // 顯示頁碼，點擊開啟頁面下拉選單
            Box {
                // currentPage arrives 1-based, so on the first of ten photos the label reads 1/10;
                // tapping it asks the parent to open the menu.
                Text(
                    text = "$currentPage/$totalPages",
                    modifier = Modifier
                        .clickable { onPageClick() }
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    color = contentColor,
                    fontSize = 16.sp
                )

                // The menu shares this Box with the label so it anchors under it, and it is given
                // currentPage - 1 to get back to the pager's 0-based index.
                PageDropdownMenu(
                    expanded = showPageMenu,
                    currentPage = currentPage - 1,
                    totalPages = totalPages,
                    onDismiss = onDismissPageMenu,
                    onPageSelect = onPageSelect
                )
            }

            Spacer(modifier = Modifier.weight(1f))

            // The same callback toggles both ways; the icon shows the target mode, Image while in
            // grid mode and GridView while in pager mode.
            IconButton(onClick = onGridClick) {
                Icon(
                    imageVector = if (isGridMode) Icons.Filled.Image else Icons.Filled.GridView,
                    contentDescription = null,
                    tint = contentColor
                )
            }
        }
    }
}

/**
 * 底部按鈕列
 */
@Composable
fun PhotoBottomBar(
    item: PhotoDisplayItem?,
    isDownloading: Boolean,
    onDownloadClick: () -> Unit,
    onShareClick: () -> Unit,
    onViewOriginalClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Same half-transparent black as the toolbar so both bars look alike over the photo.
    val backgroundColor = Color.Black.copy(alpha = 0.5f)
    val contentColor = Color.White

    // A Surface with a fixed 64dp height, placed by the caller at the bottom above the navigation
    // bar inset.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .height(64.dp),
        color = backgroundColor
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Share always acts on the page that is current at click time, as wired by
            // PhotoContent.
            IconButton(onClick = onShareClick) {
                Icon(
                    imageVector = Icons.Filled.Share,
                    contentDescription = stringResource(R.string.label_share),
                    tint = contentColor
                )
            }

            // 有原圖且尚未顯示原圖時顯示「查看原圖」按鈕
            if (item != null && item.hasOriginal && !item.isShowingOriginal) {
                // Shown only when an item exists, has an original and is not already showing it;
                // once the item reports isShowingOriginal, the spacer takes its place.
                TextButton(onClick = onViewOriginalClick) {
                    Text(
                        text = stringResource(R.string.show_image_source),
                        color = contentColor,
                        fontSize = 14.sp
                    )
                }
            } else {
                // The 100dp spacer keeps a middle child in the Row, so SpaceEvenly still spreads
                // share and download apart when the button is hidden.
                Spacer(modifier = Modifier.width(100.dp))
            }

            // Disabled during a download so a second request cannot start; the icon below is also
            // dimmed to half alpha.
            IconButton(
                onClick = onDownloadClick,
                enabled = !isDownloading
            ) {
                Icon(
                    imageVector = Icons.Filled.Download,
                    contentDescription = stringResource(R.string.download_images_success_description),
                    tint = if (isDownloading) contentColor.copy(alpha = 0.5f) else contentColor
                )
            }
        }
    }
}

/**
 * 可縮放的照片項目
 */
@Composable
fun ZoomablePhotoItem(
    imageUrl: String,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // With the caller's key(page), each pager page keeps its own zoom state.
    val zoomState = rememberZoomState()

    // imageUrl 改變時重置縮放狀態
    LaunchedEffect(imageUrl) {
        // Resetting on a new URL clears zoom and pan when the same page's displayUrl changes, so a
        // new image does not open already zoomed.
        zoomState.reset()
    }

    // The request is rebuilt on every recomposition; it turns on crossfade and sends a fixed
    // User-Agent header with each full-size fetch. Grid thumbnails build their request without
    // this header.
    val imageRequest = ImageRequest.Builder(context)
        .data(imageUrl)
        .crossfade(true)
        .addHeader(
            "User-Agent",
            "Mozilla/5.0 (Linux; Android 10; Mobile) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.132 Mobile Safari/537.36"
        )
        .build()

    // SubcomposeAsyncImage renders the loading and error slots as composables: a white spinner
    // while fetching and an error icon on failure. zoomable wraps the whole image node, and
    // ContentScale.Fit keeps the full photo visible before zooming.
    SubcomposeAsyncImage(
        model = imageRequest,
        contentDescription = null,
        modifier = modifier.zoomable(zoomState),
        loading = {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = Color.White)
            }
        },
        error = {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Icon(
                    imageVector = Icons.Filled.Error,
                    contentDescription = null,
                    tint = Color.White
                )
            }
        },
        contentScale = ContentScale.Fit
    )
}

/**
 * 照片網格視圖 - 3列顯示
 */
@Composable
fun PhotoGridView(
    photos: List<PhotoDisplayItem>,
    onPhotoClick: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Three fixed columns with 4dp padding and 4dp gaps; each cell is made square and the photo is
    // cropped to fill it.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = modifier,
        contentPadding = PaddingValues(4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // itemsIndexed supplies the list index, which is the same 0-based index the pager uses, so
        // onPhotoClick can pass it straight to scrollToPage.
        itemsIndexed(photos) { index, photo ->
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(photo.displayUrl)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .aspectRatio(1f)
                    .clickable { onPhotoClick(index) },
                contentScale = ContentScale.Crop
            )
        }
    }
}

/**
 * 頁面下拉選單 - 用於切換頁面
 */
@Composable
fun PageDropdownMenu(
    expanded: Boolean,
    currentPage: Int,
    totalPages: Int,
    onDismiss: () -> Unit,
    onPageSelect: (Int) -> Unit
) {
    // Scroll state for the column inside the menu; every page gets a row, and the rows scroll
    // within the fixed 300dp box.
    val scrollState = rememberScrollState()
    val density = LocalDensity.current
    val DROPDOWN_HEIGHT = 300.dp
    val ITEM_HEIGHT = 48.dp
    // scrollTo takes pixels, so the assumed 48dp row height is converted; at density 2.0 that is
    // 96px.
    val itemHeightPx = with(density) { ITEM_HEIGHT.toPx() }

    // 當下拉選單開啟時，滾動到目前頁面
    LaunchedEffect(expanded) {
        // Runs each time the menu opens. With currentPage 5 and 96px rows it scrolls to 480px,
        // bringing the sixth row to the top of the visible area; page 0 needs no scroll.
        if (expanded && currentPage > 0) {
            val scrollToY = (currentPage * itemHeightPx).toInt()
            scrollState.scrollTo(scrollToY)
        }
    }

    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismiss
    ) {
        // The fixed height bounds the menu so a long page list scrolls instead of growing past the
        // screen.
        Box(modifier = Modifier.height(DROPDOWN_HEIGHT)) {
            Column(modifier = Modifier.verticalScroll(scrollState)) {
                // Items are numbered 1..totalPages for display while isSelected compares i - 1
                // with the 0-based currentPage; with totalPages 0 the range is empty and the menu
                // shows no rows.
                for (i in 1..totalPages) {
                    val isSelected = i - 1 == currentPage
                    // onClick sends i - 1, so the parent always receives a 0-based page.
                    DropdownMenuItem(
                        text = {
                            Text(
                                text = i.toString(),
                                modifier = Modifier.fillMaxWidth(),
                                color = if (isSelected) {
                                    // The selected row gets its own text and background colors;
                                    // other rows keep the default text color and a transparent
                                    // background.
                                    Color(0xFF4CAF50)
                                } else {
                                    Color.Unspecified
                                },
                                textAlign = TextAlign.Center
                            )
                        },
                        onClick = { onPageSelect(i - 1) },
                        modifier = Modifier
                            .background(
                                if (isSelected) {
                                    Color(0x1A4CAF50)
                                } else {
                                    Color.Transparent
                                }
                            )
                    )
                }
            }
        }
    }
}

/**
 * 下載對話框
 */
@Composable
private fun DownloadDialog(
    state: DownloadState,
    onDismiss: () -> Unit
) {
    // While downloading, back press and outside taps cannot close the dialog, onDismissRequest is
    // ignored and no OK button is shown, so it can only be closed after the state becomes Success
    // or Error.
    val properties = DialogProperties(
        dismissOnBackPress = state !is DownloadState.Downloading,
        dismissOnClickOutside = state !is DownloadState.Downloading
    )

    AlertDialog(
        onDismissRequest = { if (state !is DownloadState.Downloading) onDismiss() },
        confirmButton = {
            if (state !is DownloadState.Downloading) {
                TextButton(onClick = onDismiss) {
                    Text(text = stringResource(android.R.string.ok))
                }
            }
        },
        title = {
            val titleText = when (state) {
                is DownloadState.Downloading -> stringResource(R.string.download_images_downloading)
                is DownloadState.Success -> stringResource(R.string.title_success)
                is DownloadState.Error -> stringResource(R.string.title_error)
                is DownloadState.Idle -> ""
            }
            Text(text = titleText, color = Color.White)
        },
        text = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The body mirrors the title: spinner for Downloading, check icon for Success,
                // error icon plus the state's message for Error, and nothing for Idle.
                when (state) {
                    is DownloadState.Downloading -> {
                        CircularProgressIndicator(
                            modifier = Modifier.size(32.dp),
                            color = Color(0xFF4CAF50),
                            strokeWidth = 3.dp
                        )
                        Spacer(modifier = Modifier.width(16.dp))
                        Text(
                            text = stringResource(R.string.download_images_downloading_description),
                            color = Color.White
                        )
                    }
                    is DownloadState.Success -> {
                        Icon(
                            imageVector = Icons.Filled.CheckCircle,
                            contentDescription = null,
                            modifier = Modifier.size(32.dp),
                            tint = Color(0xFF4CAF50)
                        )
                        Spacer(modifier = Modifier.width(16.dp))
                        Text(
                            text = stringResource(R.string.download_images_success_description),
                            color = Color.White
                        )
                    }
                    is DownloadState.Error -> {
                        Icon(
                            imageVector = Icons.Filled.Error,
                            contentDescription = null,
                            modifier = Modifier.size(32.dp),
                            tint = Color(0xFFE57373)
                        )
                        Spacer(modifier = Modifier.width(16.dp))
                        // state is smart-cast here, so the view model's error message is shown as
                        // is.
                        Text(text = state.message, color = Color.White)
                    }
                    is DownloadState.Idle -> {}
                }
            }
        },
        containerColor = Color(0xFF2D2D2D),
        properties = properties
    )
}

/**
 * 分享準備中對話框
 */
@Composable
private fun SharePreparingDialog() {
    // The user cannot dismiss this dialog: back, outside taps and onDismissRequest do nothing, and
    // it has no button. It goes away only when the parent stops composing it, once shareState
    // leaves Preparing.
    val properties = DialogProperties(
        dismissOnBackPress = false,
        dismissOnClickOutside = false
    )

    AlertDialog(
        onDismissRequest = {},
        confirmButton = {},
        title = {},
        text = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(32.dp),
                    color = Color(0xFF4CAF50),
                    strokeWidth = 3.dp
                )
            }
        },
        containerColor = Color(0xFF2D2D2D),
        properties = properties
    )
}

/**
 * 分享錯誤對話框
 */
@Composable
fun ShareErrorDialog(
    message: String,
    onDismiss: () -> Unit
) {
    // Unlike the other two dialogs it keeps default DialogProperties, so back press, outside taps
    // and the OK button all call onDismiss, which in the parent hides the dialog and resets the
    // share state.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text(text = stringResource(android.R.string.ok))
            }
        },
        title = {
            Text(text = stringResource(R.string.title_error), color = Color.White)
        },
        text = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Filled.Error,
                    contentDescription = null,
                    modifier = Modifier.size(32.dp),
                    tint = Color(0xFFE57373)
                )
                Spacer(modifier = Modifier.width(16.dp))
                Text(text = message, color = Color.White)
            }
        },
        containerColor = Color(0xFF2D2D2D)
    )
}
