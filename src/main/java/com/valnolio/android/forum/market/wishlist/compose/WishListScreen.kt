/*
 * Shows a wish list as a pull-to-refresh grid of cards, driven by a view model's state flow.
 * WishListScreen collects uiState and draws one of four branches: a spinner, an error with retry,
 * an empty message, or a grid of WishItem cards. Every reload goes through viewModel.loadData,
 * whose reset and isPullToRefresh flags separate a fresh load, a pull refresh and a next-page
 * load. Paging is handed to MarketGridLoadMoreEffect, which shares the grid state while hasMore is
 * true, and a full-width footer closes the grid. WishItem renders one entry's cover, status badge,
 * title, content, price, offering chip and category.
 */
package com.valnolio.android.forum.market.wishlist.compose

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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.valnolio.android.forum.R
import com.valnolio.android.forum.bean.WelveVan
import com.valnolio.android.forum.compose.common.ErrorView
import com.valnolio.android.forum.compose.common.M01Toolbar
import com.valnolio.android.forum.compose.common.colorAttribute
import com.valnolio.android.forum.compose.common.rememberSize
import com.valnolio.android.forum.compose.common.swipeToBack
import com.valnolio.android.forum.compose.common.market.MarketGridLoadMoreEffect
import com.valnolio.android.forum.compose.common.market.TagChip
import com.valnolio.android.forum.compose.common.market.formatPrice
import com.valnolio.android.forum.market.wishlist.viewmodel.WishListUiState
import com.valnolio.android.forum.market.wishlist.viewmodel.WishListViewModel

/**
 * The opt-in covers the experimental Material3 APIs used here, enterAlwaysScrollBehavior and
 * PullToRefreshBox; onWishClick receives the whole tapped entry.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WishListScreen(
    viewModel: WishListViewModel,
    title: String,
    onBackClick: () -> Unit,
    onWishClick: (WelveVan) -> Unit,
) {
    // Each new uiState value recomposes the screen and reselects the branch in the when below.
    val uiState by viewModel.uiState.collectAsState()
    // The grid state is created above the when, so the grid and MarketGridLoadMoreEffect read the
    // same object, and it is kept while the branch switches away and back.
    val gridState = rememberLazyGridState()
    val bgColor = colorAttribute(R.attr.customBackground)
    // With this behavior the toolbar hides as the list scrolls up and returns on a downward
    // scroll; it only works because its nestedScrollConnection is attached to the Scaffold
    // modifier and the same object is passed to M01Toolbar.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()

    // swipeToBack and the toolbar's back button both call the same onBackClick.
    Scaffold(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .swipeToBack(onBack = onBackClick),
        topBar = {
            M01Toolbar(
                title = title,
                onBackClick = onBackClick,
                scrollBehavior = scrollBehavior,
                showShadow = true,
            )
        },
        containerColor = bgColor,
    ) { innerPadding ->
        Box(modifier = Modifier.padding(innerPadding).fillMaxSize()) {
            // The refresh indicator follows this view-model flag, separately from whichever
            // uiState branch is drawn.
            val isRefreshing = viewModel.isRefreshingForUI
            // A pull refresh reloads from the start, with reset = true, and is flagged as a pull
            // so the view model can tell it apart from a retry.
            PullToRefreshBox(
                isRefreshing = isRefreshing,
                onRefresh = { viewModel.loadData(reset = true, isPullToRefresh = true) },
                modifier = Modifier.fillMaxSize()
            ) {
                when (val state = uiState) {
                    is WishListUiState.Loading -> {
                        // A pull refresh keeps the list and never reaches Loading; during one, only
                        // the PullToRefreshBox indicator is visible.
                        if (!viewModel.isRefreshingForUI) {
                            // The content of PullToRefreshBox is a box scope, which is what allows
                            // align to center the spinner.
                            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                        }
                    }
                    is WishListUiState.Error -> {
                        // A null error message falls back to the generic loading-error string.
                        val error = state.message ?: stringResource(R.string.error_loading_data)
                        // Retry also reloads from the start, but with isPullToRefresh = false, so
                        // it is not reported as a pull refresh.
                        ErrorView(
                            message = error,
                            onRetry = { viewModel.loadData(reset = true, isPullToRefresh = false) }
                        )
                    }
                    is WishListUiState.Empty -> {
                        // The empty state has no retry button, but it scrolls inside
                        // PullToRefreshBox, so pulling down on it still reloads.
                        ErrorView(
                            message = stringResource(R.string.string_empty_content),
                            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                            showRetryButton = false,
                            onRetry = { }
                        )
                    }
                    is WishListUiState.Success -> {
                        // A width of 600dp or more gives 3 columns, for example 800dp gives 3 and
                        // 411dp gives 2; the same count sets the footer's span below.
                        val columns =
                            if (LocalConfiguration.current.screenWidthDp >= 600) 3 else 2

                        // Next-page loads use reset = false and are only enabled while the state
                        // reports more data.
                        MarketGridLoadMoreEffect(
                            gridState = gridState,
                            enabled = state.hasMore,
                            onLoadMore = { viewModel.loadData(reset = false, isPullToRefresh = false) },
                        )

                        // The 80dp bottom padding leaves extra room under the last row, beyond the
                        // 8dp used on the other sides and between cells.
                        LazyVerticalGrid(
                            columns = GridCells.Fixed(columns),
                            modifier = Modifier.fillMaxSize(),
                            state = gridState,
                            contentPadding = PaddingValues(
                                start = 8.dp, top = 8.dp, end = 8.dp, bottom = 80.dp,
                            ),
                            reverseLayout = false,
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            // The key joins the index and the id, so two entries sharing an id
                            // still get distinct keys, but an entry that changes position also
                            // gets a new key.
                            items(
                                count = state.items.size,
                                key = { "wish_${it}_${state.items[it].id}" },
                                span = null,
                                contentType = { null }
                            ) { index ->
                                val wish = state.items[index]
                                // The lambda captures this entry, so a tap reports the exact
                                // object drawn in the cell.
                                WishItem(wish = wish, onClick = { onWishClick(wish) })
                            }
                            // The footer exists only while more pages remain, so it disappears
                            // once hasMore turns false.
                            if (state.hasMore) {
                                // A span equal to the column count makes the footer fill a whole
                                // row instead of one cell.
                                item(
                                    span = { GridItemSpan(columns) },
                                    content = { LoadMoreFooter() }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun WishItem(wish: WelveVan, onClick: () -> Unit) {
    // Every font size in the card is an offset from this base; for a base of 16 the title is 14sp
    // on a 22sp line, the price 15sp, content and category 13sp, and the badge and chip 12sp.
    val textSize = rememberSize(LocalContext.current)
    val titleColor = colorAttribute(R.attr.titleTextColor)
    val subtitleColor = colorAttribute(R.attr.subtitleTextColor)
    val priceColor = colorResource(R.color.market_orange_color)
    val statusColor = colorResource(R.color.new_green_color)

    // 封面：優先用第一張照片，沒有時用 cover
    val coverImage = remember(wish) { wish.photos?.firstOrNull() ?: wish.cover }

    // 狀態字串：後端給的 statusType / status 優先，其次用 is_offer fallback
    val availableLabel = stringResource(R.string.market_wish_status_offer_available)
    // The badge text is chosen in order: statusLabel, then statusNote, then the offer-available
    // string when isOffering, else empty. The trailing ?: "" turns a null result into an empty
    // string, so the check below needs only isNotEmpty. Keying on availableLabel recomputes the
    // text when the resource string changes.
    val statusText = remember(wish, availableLabel) {
        when {
            !wish.statusLabel.isNullOrBlank() -> wish.statusLabel
            !wish.statusNote.isNullOrBlank() -> wish.statusNote
            wish.isOffering -> availableLabel
            else -> ""
        } ?: ""
    }

    // The whole card is the click target, not only the image or the title.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = colorAttribute(R.attr.colorOnBackground)),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        Column {
            // 封面
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(4f / 3f),
            ) {
                // The same drawable is shown while the cover loads and when it fails; Crop fills
                // the 4:3 box without letterboxing.
                AsyncImage(
                    model = coverImage,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    placeholder = painterResource(R.drawable.mobile01_image),
                    error = painterResource(R.drawable.mobile01_image),
                    contentScale = ContentScale.Crop,
                )

                // The badge is drawn over the cover's bottom-end corner only when a status text
                // was found.
                if (statusText.isNotEmpty()) {
                    // The padding before background is an outer 8dp margin from the image edge,
                    // and the padding after it is the inner space around the text.
                    Text(
                        text = statusText,
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(8.dp)
                            .background(
                                color = colorAttribute(R.attr.colorOnBackground).copy(alpha = 0.85f),
                                shape = RoundedCornerShape(6.dp)
                            )
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                        color = statusColor,
                        fontSize = (textSize - 4).sp,
                    )
                }
            }

            // 文字區塊
            Column(modifier = Modifier.padding(8.dp)) {
                // minLines = 2 keeps the title two lines tall even for short titles, so cards in
                // the same row line up.
                Text(
                    text = wish.title ?: "",
                    color = titleColor,
                    fontSize = (textSize - 2).sp,
                    lineHeight = (textSize + 6).sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    minLines = 2,
                )

                // Null or blank content is skipped together with its spacer, so such cards are
                // shorter here.
                val content = wish.content?.takeIf { it.isNotBlank() }
                if (content != null) {
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = content,
                        color = subtitleColor,
                        fontSize = (textSize - 3).sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                }

                Spacer(modifier = Modifier.height(4.dp))

                // 價錢 + 「有人想賣」lozenge
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The price is always shown, formatted by formatPrice.
                    Text(
                        text = formatPrice(wish.price),
                        color = priceColor,
                        fontSize = (textSize - 1).sp,
                        maxLines = 1,
                    )
                    // isOffering drives this chip and is also a fallback for the badge, so an
                    // offering entry with no status label shows both the badge and the chip.
                    if (wish.isOffering) {
                        Spacer(modifier = Modifier.width(8.dp))
                        TagChip(
                            text = stringResource(R.string.market_wish_tag_offering),
                            fontSize = (textSize - 4).sp
                        )
                    }
                }

                // A missing category or a blank category name hides the line and its spacer.
                val category = wish.category?.name?.takeIf { it.isNotBlank() }
                if (category != null) {
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = category,
                        color = subtitleColor,
                        fontSize = (textSize - 3).sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}
