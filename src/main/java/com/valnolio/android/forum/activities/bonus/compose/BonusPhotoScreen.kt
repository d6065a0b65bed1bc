/*
 * Shows a full-screen, swipeable photo gallery backed by BonusPhotoViewModel, with pinch zoom, a
 * page picker and a per-photo download action. BonusPhotoScreen collects the view model's uiState
 * and downloadState flows, shows a loading, empty, error or content view, and overlays a download
 * status dialog. BonusPhotoContent owns the pager state and a toolbar whose page counter opens
 * PageDropdownMenu and whose download button passes the current photo's downloadUrl back up to
 * viewModel.downloadImage. Each pager page is a ZoomablePhotoItem that loads its displayUrl with
 * Coil. The dialog's visibility is a local flag: any non-Idle download state turns it on, and only
 * dismissing turns it off and calls resetDownloadState.
 */
package com.valnolio.android.forum.activities.bonus.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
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
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.bonus.viewmodel.BonusPhotoUiState
import com.valnolio.android.forum.activities.bonus.viewmodel.BonusPhotoViewModel
import com.valnolio.android.forum.activities.bonus.viewmodel.DownloadState
import com.valnolio.android.forum.activities.bonus.viewmodel.PhotoItem
import com.valnolio.android.forum.compose.common.nestedSwipeToBack
import kotlinx.coroutines.launch
import net.engawapg.lib.zoomable.rememberZoomState
import net.engawapg.lib.zoomable.zoomable
import androidx.compose.ui.layout.ContentScale

/**
 * Entry composable for the gallery; all data comes from the view model's two flows, and
 * onBackClick is shared by the back button and the swipe-back modifier.
 */
@Composable
fun BonusPhotoScreen(
    viewModel: BonusPhotoViewModel,
    onBackClick: () -> Unit
) {
    // Both flows are read through collectAsState, so every emission recomposes the screen; uiState
    // chooses the main view and downloadState drives the toolbar button and the dialog.
    val uiState by viewModel.uiState.collectAsState()
    val downloadState by viewModel.downloadState.collectAsState()

    // 深色主題背景色
    val backgroundColor = Color(0xFF1A1A1A)
    val contentColor = Color.White

    // 管理對話框顯示狀態
    var showDownloadDialog by remember { mutableStateOf(false) }

    // 當下載狀態改變時，更新對話框顯示
    LaunchedEffect(downloadState) {
        // Idle deliberately leaves the flag alone, so the dialog never closes just because the
        // state went back to Idle; it closes only through onDismiss below. The effect is keyed on
        // downloadState, so it reruns only when a new, unequal state arrives.
        when (downloadState) {
            is DownloadState.Downloading -> showDownloadDialog = true
            is DownloadState.Success -> showDownloadDialog = true
            is DownloadState.Error -> showDownloadDialog = true
            is DownloadState.Idle -> { /* keep current state */ }
        }
    }

    Scaffold(
        modifier = Modifier.nestedSwipeToBack(
            onBack = onBackClick
        ),
        containerColor = backgroundColor
    ) { paddingValues ->
        when (val state = uiState) {
            is BonusPhotoUiState.Loading -> {
                Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center),
                        color = contentColor
                    )
                }
            }

            is BonusPhotoUiState.Empty -> {
                Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
                    Text(
                        text = stringResource(R.string.title_bonus_empty),
                        modifier = Modifier.align(Alignment.Center),
                        color = contentColor
                    )
                }
            }

            is BonusPhotoUiState.Error -> {
                Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
                    Text(
                        text = state.message,
                        modifier = Modifier.align(Alignment.Center),
                        color = contentColor
                    )
                }
            }

            is BonusPhotoUiState.Success -> {
                // Remembered against viewModel so the same lambda instance is passed on each
                // recomposition; a new one is built only if a different view model is supplied.
                val onDownloadClick = remember(viewModel) {
                    { url: String -> viewModel.downloadImage(url) }
                }
                // Scaffold padding is applied here rather than inside BonusPhotoContent, which
                // takes it as its root modifier.
                BonusPhotoContent(
                    photos = state.photos,
                    initialPage = state.initialPage,
                    downloadState = downloadState,
                    onBackClick = onBackClick,
                    onDownloadClick = onDownloadClick,
                    modifier = Modifier.padding(paddingValues),
                )
            }
        }

        // 統一的下載狀態對話框
        if (showDownloadDialog) {
            // Hides the dialog first and then asks the view model to reset, so that a later
            // Downloading, Success or Error state can open it again. The lambda only writes
            // remembered state, so keying it on viewModel alone is enough.
            val onDismiss = remember(viewModel) {
                {
                    showDownloadDialog = false
                    viewModel.resetDownloadState()
                }
            }
            // Drawn after the when block inside the same content lambda, so the dialog shows over
            // whichever main view is current.
            DownloadDialog(
                downloadState = downloadState,
                onDismiss = onDismiss
            )
        }
    }
}

/**
 * 統一的下載狀態對話框
 */
@Composable
private fun DownloadDialog(
    downloadState: DownloadState,
    onDismiss: () -> Unit
) {
    // The dialog takes no colour from the screen; it uses its own white text on the fixed
    // containerColor below.
    val contentColor = Color.White

    // 下載中不可透過返回鍵或點擊外部關閉
    val dialogProperties = DialogProperties(
        dismissOnBackPress = downloadState !is DownloadState.Downloading,
        dismissOnClickOutside = downloadState !is DownloadState.Downloading
    )

    // The dismiss guard repeats the DialogProperties flags, so no dismiss path closes the dialog
    // while a download is running, whatever triggers onDismissRequest.
    AlertDialog(
        onDismissRequest = {
            // 只有當不是正在下載時才允許關閉
            if (downloadState !is DownloadState.Downloading) {
                onDismiss()
            }
        },
        confirmButton = {
            // 下載中不顯示確定按鈕
            if (downloadState !is DownloadState.Downloading) {
                // onDismiss is passed as the button's onClick, so confirming behaves exactly like
                // dismissing: it hides the dialog and resets the download state.
                TextButton(onDismiss) {
                    Text(
                        text = stringResource(R.string.label_understand),
                        color = contentColor
                    )
                }
            }
        },
        title = {
            Text(
                text = when (downloadState) {
                    is DownloadState.Downloading -> stringResource(R.string.download_images_downloading)
                    is DownloadState.Success -> stringResource(R.string.title_success)
                    is DownloadState.Error -> stringResource(R.string.title_error)
                    is DownloadState.Idle -> ""
                },
                color = contentColor
            )
        },
        text = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each non-Idle state shows a 32.dp indicator or icon, a 16.dp gap and a line of
                // text; Idle draws an empty row, and the title above is an empty string.
                when (downloadState) {
                    is DownloadState.Downloading -> {
                        CircularProgressIndicator(
                            modifier = Modifier.size(32.dp),
                            color = Color(0xFF4CAF50),
                            strokeWidth = 3.dp
                        )
                        Spacer(modifier = Modifier.width(16.dp))
                        Text(
                            text = stringResource(R.string.download_images_downloading_description),
                            color = contentColor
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
                            color = contentColor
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
                        // Unlike the other branches, the error text comes straight from the state
                        // rather than from a string resource.
                        Text(
                            text = downloadState.message,
                            color = contentColor
                        )
                    }

                    is DownloadState.Idle -> {
                        // Should not appear in dialog
                    }
                }
            }
        },
        containerColor = Color(0xFF2D2D2D), // 對話框背景色
        properties = dialogProperties
    )
}

/**
 * Receives downloadState only to disable and dim the download button while a download is in
 * progress; starting a download is left to the caller through onDownloadClick.
 */
@Composable
private fun BonusPhotoContent(
    photos: List<PhotoItem>,
    initialPage: Int,
    downloadState: DownloadState, // 接收下載狀態
    onBackClick: () -> Unit,
    onDownloadClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // initialPage is used only when the pager state is first created, while pageCount is a lambda,
    // so the count follows the current photos list. For example, initialPage 3 with 10 photos
    // opens on the fourth photo and the counter shows "4/10".
    val pagerState =
        rememberPagerState(initialPage = initialPage, pageCount = { photos.size })
    val coroutineScope = rememberCoroutineScope()
    // Local to this composable, so the page menu closes if the content leaves composition, for
    // example when uiState stops being Success.
    var showPageMenu by remember { mutableStateOf(false) }

    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 顶部工具栏 - 统一的深色样式
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            color = Color.Black,
            shadowElevation = 4.dp
        ) {
            // Back button, a title that takes the remaining width through weight(1f), the page
            // counter with its menu, then the download button. The download click uses getOrNull,
            // so an out-of-range page does nothing, and a photo with a null downloadUrl does
            // nothing either.
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 返回按钮
                IconButton(onClick = onBackClick) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = stringResource(R.string.label_back),
                        modifier = Modifier.size(24.dp),
                        tint = Color.White
                    )
                }

                // 标题
                Text(
                    text = stringResource(R.string.title_bonus_gallery),
                    modifier = Modifier.weight(1f),
                    color = Color.White,
                    fontSize = 18.sp
                )

                // 页码显示
                Box {
                    // currentPage is zero-based, hence the +1; tapping the counter opens the menu
                    // anchored in this Box.
                    Text(
                        text = "${pagerState.currentPage + 1}/${photos.size}",
                        modifier = Modifier
                            .clickable {
                                showPageMenu = true
                            }
                            .padding(horizontal = 12.dp, vertical = 8.dp),
                        color = Color.White,
                        fontSize = 14.sp
                    )
                    
                    // 页数选择下拉菜单
                    PageDropdownMenu(
                        expanded = showPageMenu,
                        currentPage = pagerState.currentPage,
                        totalPages = photos.size,
                        onDismiss = { showPageMenu = false },
                        onPageSelect = { page ->
                            showPageMenu = false
                            coroutineScope.launch {
                                // scrollToPage is a suspend call that jumps without animation, so
                                // it has to run in the remembered coroutine scope rather than
                                // directly in the click handler.
                                pagerState.scrollToPage(page)
                            }
                        }
                    )
                }

                // 下载按钮
                IconButton(
                    onClick = {
                        val currentPhoto = photos.getOrNull(pagerState.currentPage)
                        currentPhoto?.downloadUrl?.let { onDownloadClick(it) }
                    },
                    enabled = downloadState !is DownloadState.Downloading
                ) {
                    // The icon dims whenever the state is Downloading, the same test that sets
                    // enabled, so the look and the clickability always agree.
                    Icon(
                        imageVector = Icons.Filled.Download,
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = if (downloadState is DownloadState.Downloading) {
                            Color.White.copy(alpha = 0.5f)
                        } else {
                            Color.White
                        }
                    )
                }
            }
        }

        // 图片预览区域
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black)
        ) { page ->
            key(page) {
                // page always lies in 0 until pageCount, so indexing photos directly is in range
                // while the list and the pager count match. key(page) gives each page its own
                // remembered state, so zoom does not carry over between photos.
                ZoomablePhotoItem(
                    imageUrl = photos[page].displayUrl,
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }
}

@Composable
private fun ZoomablePhotoItem(
    imageUrl: String,
    modifier: Modifier = Modifier
) {
    // Coil's ImageRequest.Builder needs an Android Context, taken from composition here.
    val context = LocalContext.current
    // Zoom state is remembered for this composition slot and is what the zoomable modifier below
    // reads and updates.
    val zoomState = rememberZoomState()

    // 当图片URL改变时重置缩放状态
    LaunchedEffect(imageUrl) {
        // Resets zoom whenever a different URL arrives in the same slot, so a new image never
        // opens already scaled or panned.
        zoomState.reset()
    }

    // The request is rebuilt on every recomposition from imageUrl alone; crossfade fades the image
    // in once it has loaded.
    val imageRequest = ImageRequest.Builder(context)
        .data(imageUrl)
        .crossfade(true)  // 添加淡入效果
        .build()

    // zoomable is applied to the whole image area, so pinch and pan work on the loaded bitmap,
    // scaled with Fit to stay fully visible, and loading and error slots each fill the page with a
    // centred indicator or icon.
    SubcomposeAsyncImage(
        model = imageRequest,
        contentDescription = null,
        modifier = modifier.zoomable(zoomState),
        loading = {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // Shown until Coil finishes loading; a failed load replaces it with the error icon
                // below.
                CircularProgressIndicator(color = Color.White)
            }
        },
        error = {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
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
 * 頁面選擇下拉菜單
 */
@Composable
private fun PageDropdownMenu(
    expanded: Boolean,
    currentPage: Int,
    totalPages: Int,
    onDismiss: () -> Unit,
    onPageSelect: (Int) -> Unit
) {
    // Remembered across openings, so the menu keeps its scroll offset between uses unless the
    // effect below moves it.
    val scrollState = rememberScrollState()
    val density = LocalDensity.current
    
    // 計算每個項目的高度（48.dp 轉換為像素）
    val itemHeight = with(density) { 48.dp.toPx() }
    
    // 當菜單打開時，自動滾動到當前頁附近
    LaunchedEffect(expanded) {
        // Page 0 is already at the top, so no scroll is needed. For example, currentPage 5 at 96
        // pixels per row gives a target of 480 pixels, which puts the sixth entry at the top of
        // the visible area, provided each row really is 48.dp tall.
        if (expanded && currentPage > 0) {
            // 將當前頁滾動到可見區域頂端
            val targetScroll = (currentPage * itemHeight).toInt()
            scrollState.scrollTo(targetScroll)
        }
    }
    
    // Visibility is fully controlled by the caller: expanded comes from showPageMenu and
    // onDismissRequest clears it.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismiss
    ) {
        // 使用滾動容器包裹所有頁數項
        Box(
            modifier = Modifier.height(300.dp) // 固定高度，確保可滑動
        ) {
            // The fixed 300.dp height around this column limits the visible part, so long page
            // lists scroll inside the menu instead of growing it.
            Column(
                modifier = Modifier.verticalScroll(scrollState)
            ) {
                (1..totalPages).forEachIndexed { index, page ->
                    val isSelected = index == currentPage
                    
                    // index is zero-based and matches pagerState.currentPage, while page is the
                    // one-based label; tapping label "3" calls onPageSelect(2), and that row is
                    // highlighted when the pager is on index 2.
                    DropdownMenuItem(
                        text = { 
                            Text(
                                text = page.toString(),
                                modifier = Modifier.fillMaxWidth(),
                                color = if (isSelected) Color(0xFF4CAF50) else Color.Unspecified,
                                textAlign = TextAlign.Center
                            )
                        },
                        onClick = { onPageSelect(index) },
                        modifier = Modifier
                            .background(
                                color = if (isSelected) Color(0x1A4CAF50) else Color.Transparent
                            )
                    )
                }
            }
        }
    }
}
