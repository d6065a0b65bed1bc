/*
 * Renders the market home screen from the view model's UI state. HomeScreen collects uiState and,
 * inside a pull-to-refresh box, shows a spinner, an error view, an empty view or HomeContent.
 * HomeContent turns one HomeData snapshot into a single LazyColumn in a fixed order: official
 * carousel, category menu, optional ad, five commodity rows, optional ad, one row per category,
 * then a final ad. Every click builds an Intent with FLAG_ACTIVITY_CLEAR_TOP and starts the
 * listing, detail or store activity. The only calls back into the view model are loadData(true)
 * from a pull and loadData() from the error view's retry.
 */
package com.valnolio.android.forum.market.home.compose

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.topiclist.tools.AdTools
import com.valnolio.android.forum.bean.Category
import com.valnolio.android.forum.bean.MarketCategoryCommodities
import com.valnolio.android.forum.bean.MarketCommodity
import com.valnolio.android.forum.compose.common.AdItem
import com.valnolio.android.forum.compose.common.ErrorView
import com.valnolio.android.forum.compose.common.HeadlineCard
import com.valnolio.android.forum.compose.common.MegaCategorySection
import com.valnolio.android.forum.compose.common.SectionHeader
import com.valnolio.android.forum.compose.common.colorAttribute
import com.valnolio.android.forum.compose.common.market.formatPrice
import com.valnolio.android.forum.compose.common.rememberSize
import com.valnolio.android.forum.market.ContentActivity
import com.valnolio.android.forum.market.bid.BidActivity
import com.valnolio.android.forum.market.exchanges.ExchangesActivity
import com.valnolio.android.forum.market.home.viewmodel.HomeData
import com.valnolio.android.forum.market.home.viewmodel.HomeUiState
import com.valnolio.android.forum.market.home.viewmodel.HomeViewModel
import com.valnolio.android.forum.market.hot.HotActivity
import com.valnolio.android.forum.market.listings.ListingsActivity
import com.valnolio.android.forum.market.recent.RecentActivity
import com.valnolio.android.forum.market.store.StoreActivity

/**
 * The opt-in is needed for PullToRefreshBox, which Material 3 marks as experimental API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(
    viewModel: HomeViewModel,
    adTools: AdTools?,
    modifier: Modifier = Modifier,
) {
    // collectAsState recomposes this function on every new state, and each state selects exactly
    // one branch of the when below.
    val uiState by viewModel.uiState.collectAsState()
    // The background is applied to the refresh box itself, so the loading, error and empty states
    // get the same themed colour as the content.
    val backgroundColor = colorAttribute(R.attr.customBackground)

    // The pull indicator shows only during a refresh over existing content; a first load is shown
    // by the centred spinner instead, so both never appear together.
    val isRefreshing = viewModel.isRefreshingForUI && uiState !is HomeUiState.Loading
    // The pull action passes true to loadData, while the error view's retry passes nothing. That
    // is how the view model can tell a pull from a retry.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = { viewModel.loadData(true) },
        modifier = modifier
            .fillMaxSize()
            .background(backgroundColor),
    ) {
        // Binding the state to a local val lets the Error and Success branches smart-cast it and
        // read message and data.
        when (val state = uiState) {
            is HomeUiState.Loading -> {
                // The spinner fills the whole box and is centred, so a first load replaces the
                // content instead of sitting above it.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    // The spinner uses the same green as the carousel's current-page dot.
                    CircularProgressIndicator(color = colorResource(R.color.new_green_color))
                }
            }

            is HomeUiState.Error -> {
                // A null message falls back to a generic loading-error string; retry reloads
                // without the refresh flag.
                ErrorView(
                    message = state.message ?: stringResource(R.string.error_loading_data),
                    onRetry = { viewModel.loadData() },
                )
            }

            // Empty is matched by equality rather than by an is check. Because this view has no
            // retry button, a pull to refresh is the only way to leave this state.
            HomeUiState.Empty -> {
                ErrorView(
                    message = stringResource(R.string.string_empty_content),
                    showRetryButton = false,
                    onRetry = {},
                )
            }

            is HomeUiState.Success -> {
                // adTools may be null here and is passed on unchanged to each AdItem.
                HomeContent(
                    data = state.data,
                    tools = adTools,
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
    }
}

/**
 * HomeContent only lays out the data it is given and never reloads. Every section it adds is
 * skipped or empty when its list is empty.
 */
@Composable
private fun HomeContent(
    data: HomeData,
    tools: AdTools?,
    modifier: Modifier = Modifier,
) {
    // The context is captured once and used by every click lambda below to start activities.
    val context = LocalContext.current
    // Lets this list's scrolling cooperate with a scrolling View parent that hosts the Compose
    // content.
    val nestedScrollInterop = rememberNestedScrollInteropConnection()

    // 各區段標題
    val newCommoditiesTitle = stringResource(R.string.market_home_section_recent)
    // The titles are resolved here in composable scope because marketSection runs in the
    // LazyColumn's builder, which is not composable. The titles also become those sections' item
    // keys.
    val hotCommoditiesTitle = stringResource(R.string.market_home_section_popular)
    val bidCommoditiesTitle = stringResource(R.string.market_home_section_bids)
    val hotExchangesTitle = stringResource(R.string.market_home_section_hot_exchanges)
    val garminStoreTitle = stringResource(R.string.market_home_section_garmin_store)

    // The items are registered in display order. The 16dp bottom padding keeps the last section
    // clear of the screen edge.
    LazyColumn(
        modifier = modifier.nestedScroll(nestedScrollInterop),
        contentPadding = PaddingValues(bottom = 16.dp),
    ) {
        // 官方頭條輪播
        if (data.officialItems.isNotEmpty()) {
            // The carousel item exists only when there are official items, so an empty list leaves
            // no gap at the top.
            item {
                OfficialSection(
                    list = data.officialItems,
                    onItemClick = { commodity ->
                        val intent = Intent(context, ContentActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.putExtra("id", commodity.id)
                        context.startActivity(intent)
                    },
                )
            }
        }

        // 大分類入口
        if (data.categories.isNotEmpty()) {
            // stringResource is allowed here because item content is composable, unlike the
            // builder around it.
            item {
                MegaCategorySection(
                    title = stringResource(R.string.label_mega_category),
                    categories = data.categories,
                    onCategoryClick = { category ->
                        context.startActivity(categoryIntent(context, category))
                    },
                )
            }
        }

        // 廣告 1
        if (data.isShowAd) {
            item {
                // The spacer and ad share one item so they scroll and are recycled as a unit.
                Spacer(modifier = Modifier.height(4.dp))
                // The ad type selects which of the three ad slots this is. The same tools object
                // is shared by all three slots.
                AdItem(
                    type = AdTools.TYPE_AD_MARKET_LIST_1,
                    adTools = tools,
                )
            }
        }

        // 最新上架
        marketSection(
            title = newCommoditiesTitle,
            list = data.newItems,
            onShowAllClick = {
                val intent = Intent(context, RecentActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                context.startActivity(intent)
            },
        )

        // 當紅商品
        marketSection(
            title = hotCommoditiesTitle,
            list = data.hotItems,
            onShowAllClick = {
                val intent = Intent(context, HotActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                context.startActivity(intent)
            },
        )

        // 競標區
        marketSection(
            title = bidCommoditiesTitle,
            list = data.bidItems,
            onShowAllClick = {
                val intent = Intent(context, BidActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                context.startActivity(intent)
            },
        )

        // 交易區
        marketSection(
            title = hotExchangesTitle,
            list = data.exchangeItems,
            onShowAllClick = {
                val intent = Intent(context, ExchangesActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                context.startActivity(intent)
            },
        )

        // Garmin 區（seller_id 1684689）
        marketSection(
            title = garminStoreTitle,
            list = data.garminItems,
            onShowAllClick = {
                val intent = Intent(context, StoreActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("seller_id", 1684689L)
                context.startActivity(intent)
            },
        )

        // 廣告 2
        if (data.isShowAd) {
            // This is the second ad slot. It sits between the fixed commodity sections and the
            // category sections.
            item {
                Spacer(modifier = Modifier.height(4.dp))
                AdItem(
                    type = AdTools.TYPE_AD_MARKET_LIST_2,
                    adTools = tools,
                )
            }
        }

        // 各分類 section
        items(
            count = data.categorySections.size,
            key = { index ->
                val sectionItem = data.categorySections[index]
                "category_${index}_${sectionItem.category?.id}"
            },
        ) { index ->
            val section = data.categorySections[index]
            // If the section has no category, show-all does nothing. For example, index 2 with
            // category id 5 is keyed "category_2_5", and a null id gives "category_2_null", which
            // the index still keeps distinct.
            MarketCategorySection(
                commodities = section,
                onShowAllClick = {
                    section.category?.let { category ->
                        context.startActivity(categoryIntent(context, category))
                    }
                },
            )
        }

        // 廣告 3
        if (data.isShowAd && data.categorySections.isNotEmpty()) {
            // Unlike the first two slots, this ad also needs at least one category section, so it
            // never directly follows the second ad.
            item {
                Spacer(modifier = Modifier.height(4.dp))
                AdItem(
                    type = AdTools.TYPE_AD_MARKET_LIST_3,
                    adTools = tools,
                )
            }
        }
    }
}

/**
 * 通用 section：以 LazyListScope.item 註冊到外層 LazyColumn。
 * list 為空時不加入任何項目。
 */
private fun LazyListScope.marketSection(
    title: String,
    list: List<MarketCommodity>,
    onShowAllClick: () -> Unit,
) {
    // An empty list registers no item at all, so neither the header nor the row appears.
    if (list.isEmpty()) return
    // The title doubles as the item key, so two sections given the same title string would collide
    // in the outer LazyColumn.
    item(key = title) {
        // The context is read inside the item content, which is composable, because the builder
        // scope around it cannot read composition locals.
        val context = LocalContext.current
        // The header and its horizontal row are stacked in one item, so they scroll together in
        // the outer list.
        Column(modifier = Modifier.fillMaxWidth()) {
            SectionHeader(
                title = title,
                onShowAllClick = onShowAllClick,
            )
            // The 12dp content padding and the 12dp spacing give equal gaps at the edges and
            // between cards.
            LazyRow(
                contentPadding = PaddingValues(horizontal = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // The key combines the section title with the commodity id. For example, title
                // "Hot" and id 42 give "commodity_Hot_42", so the same commodity in two sections
                // gets two different keys.
                items(
                    count = list.size,
                    key = { index -> "commodity_${title}_${list[index].id}" },
                ) { index ->
                    val commodity = list[index]
                    // A click opens the detail activity with the commodity id as the "id" extra.
                    MarketCommodityCard(
                        commodity = commodity,
                        onClick = {
                            val intent = Intent(context, ContentActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intent.putExtra("id", commodity.id)
                            context.startActivity(intent)
                        },
                    )
                }
            }
        }
    }
}

/**
 * This composable is internal, so code outside this file can render a category row with the same
 * layout.
 */
@Composable
internal fun MarketCategorySection(
    commodities: MarketCategoryCommodities,
    onShowAllClick: () -> Unit,
) {
    // A section without a category or with no items renders nothing, but its slot in the outer
    // list still exists, since the count there is the full categorySections size.
    val category = commodities.category ?: return
    // Null items are treated as an empty list, which then stops rendering on the next line.
    val items = commodities.items as ArrayList<MarketCommodity>? ?: emptyList()
    if (items.isEmpty()) return

    Column(modifier = Modifier.fillMaxWidth()) {
        // A category with a null name still renders, with an empty header title.
        SectionHeader(
            title = category.name ?: "",
            onShowAllClick = onShowAllClick,
        )
        LazyRow(
            contentPadding = PaddingValues(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // These keys are scoped by the category id, so the same commodity shown under two
            // categories keeps distinct keys.
            items(
                count = items.size,
                key = { index -> "category_${category.id}_${items[index].id}" },
            ) { index ->
                val context = LocalContext.current
                val commodity = items[index]
                MarketCommodityCard(
                    commodity = commodity,
                    onClick = {
                        val intent = Intent(context, ContentActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.putExtra("id", commodity.id)
                        context.startActivity(intent)
                    },
                )
            }
        }
    }
}

/**
 * Shows the official items as a swipeable pager with page dots. Each item click is handed to
 * onItemClick instead of starting anything here.
 */
@Composable
private fun OfficialSection(
    list: List<MarketCommodity>,
    onItemClick: (MarketCommodity) -> Unit,
) {
    // Reading the configuration here makes a rotation recompute isLargeScreen and rebuild the
    // pages.
    val configuration = LocalConfiguration.current
    // Landscape or a smallest width of at least 600dp counts as large, so a phone turned sideways
    // also shows two per page.
    val isLargeScreen = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE ||
        configuration.smallestScreenWidthDp >= 600

    val pages: List<List<MarketCommodity>> = if (isLargeScreen) {
        // On a large screen each page holds two commodities; 5 items give pages of 2, 2 and 1.
        list.chunked(2)
    } else {
        // On a small screen each commodity becomes its own page, so 5 items give 5 pages.
        list.map { listOf(it) }
    }

    // The page count is read through a lambda, so it follows pages when the list or orientation
    // changes.
    val pagerState = rememberPagerState(pageCount = { pages.size })

    // The 4dp vertical padding separates the carousel from the sections above and below it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
    ) {
        // The page lambda indexes pages, which was built from the same isLargeScreen value as the
        // branch inside.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
        ) { page ->
            val pageItems = pages[page]
            // On a large screen a page holds one or two items, and on a small screen exactly one.
            if (isLargeScreen) {
                // 大螢幕或橫向：一頁 2 個 headline（若只剩 1 個，仍以半寬顯示，另一半留白）
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // Each card gets weight 1f, so two cards split the row evenly after the 4dp
                    // gap.
                    pageItems.forEach { commodity ->
                        HeadlineCard(
                            imageUrl = commodity.cover,
                            title = commodity.title,
                            modifier = Modifier.weight(1f),
                            horizontalPadding = 0.dp,
                            onClick = { onItemClick(commodity) },
                        )
                    }
                    // A lone item on the last page keeps half width because this empty box takes
                    // the other weighted half.
                    if (pageItems.size == 1) {
                        // This empty weighted box stands in for the missing second card.
                        Box(modifier = Modifier.weight(1f))
                    }
                }
            } else {
                // 手機直向：一頁 1 張 headline
                val commodity = pageItems.first()
                // Pages built by map always hold exactly one item, so first() always has an
                // element here.
                HeadlineCard(
                    imageUrl = commodity.cover,
                    title = commodity.title,
                    onClick = { onItemClick(commodity) },
                )
            }
        }

        // 頁面指示器（點數）
        if (pages.size > 1) {
            // The dots are shown only when there is more than one page, so a single headline has
            // no indicator.
            Spacer(modifier = Modifier.height(8.dp))
            // The dot row is centred under the pager regardless of the page count.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
            ) {
                // There is one dot per page. Reading pagerState.currentPage recomposes the dots as
                // the user swipes.
                pages.forEachIndexed { index, _ ->
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 4.dp)
                            .size(8.dp)
                            .clip(CircleShape)
                            .background(
                                if (pagerState.currentPage == index) {
                                    // The current page's dot uses the brand green.
                                    colorResource(R.color.new_green_color)
                                } else {
                                    // The other dots use the theme's line colour, so they follow
                                    // the day or night theme.
                                    colorAttribute(R.attr.line_color)
                                }
                            ),
                    )
                }
            }
        }
    }
}

/**
 * Draws one commodity as a fixed-width card with an image, title, price and an optional excerpt.
 * The whole card calls onClick.
 */
@Composable
internal fun MarketCommodityCard(
    commodity: MarketCommodity,
    onClick: () -> Unit,
) {
    val context = LocalContext.current
    // This value is used as the base font size in sp: the title uses it minus 2, the price uses it
    // as is, and the excerpt uses it minus 4. For example, 14 gives 12, 14 and 10.
    val cardWidth = rememberSize(context)
    val titleColor = colorAttribute(R.attr.titleTextColor)
    val contentColor = colorAttribute(R.attr.subtitleTextColor)
    val orangeColor = colorResource(R.color.market_orange_color)
    val cardBackground = colorAttribute(R.attr.customBackground)

    // The first photo is preferred; the cover is used when there are no photos or the list is
    // empty.
    val imageUrl = commodity.photos?.firstOrNull() ?: commodity.cover
    // For example, a bid item with initial 100 and a current bid of 250 shows 250, while one with
    // initial 100 and bid 0 shows 100.
    val price = when {
        commodity.mode == "bid" && commodity.price?.bid != null -> {
            // For a bid the shown price is the larger of the starting price and the current bid,
            // so an item with no bids yet still shows its starting price.
            maxOf(commodity.price.bid.initial, commodity.price.bid.price)
        }

        // A missing price shows as 0 rather than hiding the price line.
        commodity.price != null -> commodity.price.price
        else -> 0
    }

    // Every card is 180dp wide whatever the screen, so the LazyRow scrolls once the cards
    // overflow.
    Card(
        modifier = Modifier
            .width(180.dp)
            .clickable { onClick() },
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = cardBackground),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The same drawable is used as the placeholder and the error image, so a failed load
            // looks like a load still in progress.
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.35f),
                placeholder = painterResource(R.drawable.mobile01_image),
                error = painterResource(R.drawable.mobile01_image),
                contentScale = ContentScale.Crop,
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp),
            ) {
                // minLines and maxLines are both 2, so short and long titles take the same height
                // and cards in a row stay aligned.
                Text(
                    text = commodity.title ?: "",
                    color = titleColor,
                    fontSize = (cardWidth - 2).sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    minLines = 2,
                )
                Spacer(modifier = Modifier.height(6.dp))
                // The price is formatted by formatPrice. A missing price reaches it as 0.
                Text(
                    text = formatPrice(price),
                    color = orangeColor,
                    fontSize = cardWidth.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                )

                // Empty or null content adds no spacer and no text, so the card is shorter.
                commodity.content?.takeIf { it.isNotEmpty() }?.let { excerpt ->
                    Spacer(modifier = Modifier.height(6.dp))
                    // The excerpt is capped at two lines with an ellipsis and uses the smallest of
                    // the card's three font sizes.
                    Text(
                        text = excerpt,
                        color = contentColor,
                        fontSize = (cardWidth - 4).sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                }
            }
        }
    }
}

/**
 * Builds the listing intent used both by the category menu and by each category section's show-all
 * action.
 */
internal fun categoryIntent(context: Context, category: Category): Intent {
    val intent = Intent(context, ListingsActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    // For example, type "t" and id "7" add an extra named "t" with the value "7".
    val type = category.type
    val id = category.id
    // The category type string is used as the extra's key and the id as its value; if either is
    // null or empty no extra is added and the listing opens without a filter.
    if (!type.isNullOrEmpty() && !id.isNullOrEmpty()) {
        intent.putExtra(type, id)
    }
    return intent
}
