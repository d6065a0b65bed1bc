/*
 * Renders the special events of one group as a list of large image cards, driven by the view
 * model's UI state flow. The screen collects that state and, inside a scaffold whose toolbar
 * collapses with scrolling, shows a spinner, an error text, an empty text or a lazy list of cards.
 * Pulling down calls loadData(true, true), and the result comes back through the same state flow.
 * The pull indicator follows isRefreshingForUI rather than the state. Each card crops the event
 * cover to a wide strip, darkens its lower part with a gradient and writes the name over it.
 */
package com.valnolio.android.forum.activities.special_event.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.special_event.viewmodel.SpecialEventGroupUiState
import com.valnolio.android.forum.activities.special_event.viewmodel.SpecialEventGroupViewModel
import com.valnolio.android.forum.bean.SpecialEventItem
import com.valnolio.android.forum.compose.common.M01Toolbar
import com.valnolio.android.forum.compose.common.colorAttribute
import com.valnolio.android.forum.compose.common.rememberSize
import com.valnolio.android.forum.compose.common.swipeToBack

/**
 * 特別活動列表一覽頁
 *
 * 顯示某分組下的所有特別活動，以大圖卡片形式呈現。
 *
 * @param viewModel   SpecialEventGroupViewModel 實例
 * @param title       頁面 Toolbar 標題
 * @param onBackClick 返回鍵點擊回調
 * @param onEventClick 點擊單個活動卡片的回調
 */
@Composable
fun SpecialEventGroupScreen(
    viewModel: SpecialEventGroupViewModel,
    title: String,
    onBackClick: () -> Unit,
    onEventClick: (SpecialEventItem) -> Unit
) {
    // Every new value the view model emits recomposes the screen. Because uiState is a delegated
    // property, the branches below cannot smart-cast it, so they cast it explicitly.
    val uiState by viewModel.uiState.collectAsState()

    // 自定義背景色
    val customBackground = colorAttribute(R.attr.customBackground)

    // The same behavior object goes to both the toolbar and the scaffold's nestedScroll, so scroll
    // deltas from the list reach the toolbar. With enterAlways, the toolbar hides on scroll up and
    // returns on any downward scroll, not only at the top.
    val topBarScrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()

    // Swiping back and the toolbar's back button both end in onBackClick, so both exits behave the
    // same.
    Scaffold(
        modifier = Modifier
            .nestedScroll(topBarScrollBehavior.nestedScrollConnection)
            .swipeToBack { onBackClick() },
        topBar = {
            M01Toolbar(
                title = title,
                onBackClick = onBackClick,
                scrollBehavior = topBarScrollBehavior,
                true
            )
        },
        containerColor = customBackground
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The pull indicator shows only while the view model marks a load as a refresh,
            // so a first load shows the centered spinner instead of the pull indicator.
            val isRefreshing = viewModel.isRefreshingForUI

            // PullToRefreshBox 包裹內容實現下拉刷新，
            // 搭配 enterAlways 的 nestedScroll，向下滑時 Toolbar 會立刻浮現
            PullToRefreshBox(
                isRefreshing = isRefreshing,
                onRefresh = { viewModel.loadData(true, true) },
                modifier = Modifier.fillMaxSize()
            ) {
                // The content always reflects only the current state, and nothing is kept from an
                // earlier Success. If a refresh emits Loading, the list is replaced until the next
                // state arrives.
                when (uiState) {
                    is SpecialEventGroupUiState.Loading -> {
                        // During a pull refresh the pull indicator is already spinning at the top.
                        // This check keeps a second, centered spinner from appearing, and the
                        // content area stays blank instead.
                        if (!viewModel.isRefreshingForUI) {
                            CircularProgressIndicator(
                                modifier = Modifier.align(Alignment.Center)
                            )
                        }
                    }

                    is SpecialEventGroupUiState.Error -> {
                        // A null message falls back to the generic loading-error string.
                        val errorMessage = (uiState as SpecialEventGroupUiState.Error).message
                            ?: stringResource(R.string.error_loading_data)
                        // A scrollable box, so pulling down on the error still refreshes.
                        Box(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                            Text(
                                text = errorMessage,
                                modifier = Modifier.align(Alignment.Center),
                                color = colorAttribute(R.attr.titleTextColor)
                            )
                        }
                    }

                    is SpecialEventGroupUiState.Empty -> {
                        // A scrollable box, so pulling down on it still refreshes.
                        Box(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                            Text(
                                text = stringResource(R.string.string_empty_content),
                                modifier = Modifier.align(Alignment.Center),
                                color = colorAttribute(R.attr.titleTextColor)
                            )
                        }
                    }

                    is SpecialEventGroupUiState.Success -> {
                        // The list is taken straight from the Success state. An empty list here
                        // would draw an empty column with no text.
                        val items = (uiState as SpecialEventGroupUiState.Success).items
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(horizontal = 12.dp)
                        ) {
                            // This uses the count overload and looks each item up by index. With
                            // no key, rows are matched by position, so reordered data reuses row
                            // state by position.
                            items(items.size) { index ->
                                val item = items[index]
                                // Each card's lambda captures its own item, so a tap reports
                                // exactly that event to onEventClick.
                                EventGroupCard(
                                    eventItem = item,
                                    onClick = { onEventClick(item) }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

// ======== Composable 私有子元件 ========

/**
 * 單個活動卡片
 * 包含完整封面圖片與標題覆蓋層，圓角卡片設計
 */
@Composable
fun EventGroupCard(
    eventItem: SpecialEventItem,
    onClick: () -> Unit
) {
    // Base text size from rememberSize; the title adds 4 to it, so a base of 16 gives a 20 sp
    // title.
    val defaultSize = rememberSize(LocalContext.current)

    // Padding comes before clickable, so the 6 dp gaps above and below each card do not react to
    // taps.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp)
            .clickable { onClick() },
        shape = RoundedCornerShape(12.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        // Children stack in order, so the gradient lies over the image and the title over both.
        // Image and gradient share fillMaxWidth and a 2.5 aspect ratio, so on a 360 dp wide card
        // both are 144 dp tall and the gradient covers the image exactly. The gradient stays clear
        // for the first 30 px and reaches 80% black at the bottom edge, which keeps the white
        // title readable. One drawable serves as both placeholder and error image. A null name
        // shows as empty text, and long names are cut to two lines with an ellipsis.
        Box {
            // 活動封面圖片
            AsyncImage(
                model = eventItem.cover,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(2.5f)
                    .clip(RoundedCornerShape(12.dp)),
                placeholder = painterResource(R.drawable.mobile01_image),
                error = painterResource(R.drawable.mobile01_image),
                contentScale = ContentScale.Crop
            )

            // 底部漸層遮罩
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(2.5f)
                    .background(
                        Brush.verticalGradient(
                            colors = listOf(
                                Color.Transparent,
                                Color.Black.copy(alpha = 0.8f)
                            ),
                            startY = 30f
                        )
                    )
            )

            // 活動標題文字（覆蓋在圖片底部）
            Text(
                text = eventItem.name ?: "",
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(16.dp),
                color = Color.White,
                fontSize = (defaultSize + 4).sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}
