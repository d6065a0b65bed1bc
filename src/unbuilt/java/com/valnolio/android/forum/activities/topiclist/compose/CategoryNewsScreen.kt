/*
 * Renders a category news list with a category and year filter bar, pull-to-refresh, and a tap on
 * an item that opens the topic detail screen. CategoryNewsScreen collects the view model's state
 * flows and passes them down. FilterBar reads and writes the view model itself, so choosing a
 * category or year goes straight to selectCategory or setYear. CategoryNewsContent gets only a UI
 * state and callbacks, and picks a spinner, a message or a list from the state variant. Each topic
 * in the list is drawn by CategoryNewsItem as a card with an optional cover, a title, a category
 * and a date.
 */
package com.valnolio.android.forum.activities.topiclist.compose

import android.content.Intent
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import coil.compose.AsyncImage
import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.content.TopicDetailActivity
import com.valnolio.android.forum.activities.topiclist.viewmodel.CategoryNewsUiState
import com.valnolio.android.forum.activities.topiclist.viewmodel.CategoryNewsViewModel
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem
import com.valnolio.android.forum.compose.common.M01Toolbar
import com.valnolio.android.forum.compose.common.colorAttribute
import com.valnolio.android.forum.compose.common.rememberSize
import com.valnolio.android.forum.compose.common.swipeToBack
import com.valnolio.android.forum.compose.common.nestedSwipeToBack
import com.valnolio.android.forum.tools.KeepParamTools
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Screen root that reads the view model's flows and wires the toolbar, the filter bar and the
 * content together. onBackClick serves the toolbar and both swipe-to-back modifiers.
 */
@Composable
fun CategoryNewsScreen(
    viewModel: CategoryNewsViewModel,
    onBackClick: () -> Unit
) {
    // The composition's context is captured here so the item-click lambda can build and start the
    // detail Intent.
    val context = LocalContext.current
    val backgroundColor = colorAttribute(R.attr.customBackground)
    val primaryColor = colorAttribute(R.attr.colorPrimary)
    val greenColor = colorResource(R.color.new_green_color)

    // Each collected flow triggers recomposition when it emits, so a new UI state, refresh flag or
    // title redraws only the parts of the screen that read it.
    val uiState by viewModel.uiState.collectAsState()
    val isRefreshing by viewModel.isRefreshing.collectAsState()
    val title by viewModel.title.collectAsState()

    // enterAlwaysScrollBehavior hides the toolbar when the content scrolls down and shows it again
    // on any upward scroll; its connection is attached to the Scaffold so nested list scrolling
    // drives it.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()

    // Scaffold passes innerPadding to the body, and the body column applies it so content starts
    // below the toolbar however far the scroll behaviour has collapsed it.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .nestedSwipeToBack(onBack = onBackClick),
        topBar = {
            M01Toolbar(
                title,
                onBackClick,
                scrollBehavior,
                false
            )
        },
        containerColor = backgroundColor
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The filter bar's surface is lifted with zIndex and a shadow so it draws above the
            // list below it, which would otherwise paint over the shadow edge.
            Surface(
                modifier = Modifier.zIndex(1f),
                color = primaryColor,
                shadowElevation = 4.dp
            ) {
                // FilterBar takes the whole view model rather than values, because it both
                // observes the filter state and sends the user's choices back to it.
                FilterBar(
                    viewModel = viewModel
                )
            }

            // A pull always asks for a full reload with reset and isPullToRefresh both true, and
            // the spinner follows the view model's isRefreshing flow rather than local state.
            CategoryNewsContent(
                state = uiState,
                isRefreshing = isRefreshing,
                onRefresh = { viewModel.loadData(reset = true, isPullToRefresh = true) },
                onItemClick = { item ->
                    val intent = Intent(context, TopicDetailActivity::class.java).apply {
                        // A missing or non-numeric id is sent as tid 0 rather than skipping the
                        // launch, so the detail screen receives 0 for items with no usable id.
                        putExtra("tid", item.id?.toLongOrNull() ?: 0L)
                    }
                    context.startActivity(intent)
                },
                onBackClick = onBackClick
            )
        }
    }
}

/**
 * Two dropdown selectors, category at the start and year at the end, pushed to opposite edges by
 * SpaceBetween.
 */
@Composable
fun FilterBar(
    viewModel: CategoryNewsViewModel
) {
    val titleColor = colorAttribute(R.attr.titleTextColor)
    val greenColor = colorResource(R.color.new_green_color)
    
    // Categories, the current index and the selected year come from view model flows, so a change
    // made elsewhere also updates the labels and the highlighted entries.
    val categories by viewModel.categories.collectAsState()
    val currentIdx by viewModel.currentCategoryIndex.collectAsState()
    val selectedYear by viewModel.selectedYear.collectAsState()

    // Menu open state lives only in this composable, so it resets to closed if FilterBar leaves
    // composition.
    var categoryExpanded by remember { mutableStateOf(false) }
    var yearExpanded by remember { mutableStateOf(false) }
    
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Wrapping the label row and its DropdownMenu in one Box anchors the menu to the label, so
        // it opens where the user tapped.
        Box {
            Row(
                modifier = Modifier.clickable { categoryExpanded = true },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label is read from getCurrentCategoryName on each recomposition and not from
                // a collected value, so it refreshes whenever currentIdx or categories change and
                // recompose this bar.
                Text(
                    text = viewModel.getCurrentCategoryName(),
                    color = greenColor,
                    fontSize = 14.sp
                )
                Icon(
                    Icons.Default.KeyboardArrowDown,
                    contentDescription = null,
                    tint = greenColor
                )
            }
            
            DropdownMenu(
                expanded = categoryExpanded,
                onDismissRequest = { categoryExpanded = false }
            ) {
                // The entry whose index matches currentIdx is tinted green to mark the active
                // category; choosing any entry, including the current one, calls selectCategory
                // and closes the menu.
                categories.forEachIndexed { index, category ->
                    DropdownMenuItem(
                        text = { 
                            Text(
                                category.name ?: "",
                                color = if (index == currentIdx) greenColor else titleColor
                            ) 
                        },
                        onClick = {
                            viewModel.selectCategory(index)
                            categoryExpanded = false
                        }
                    )
                }
            }
        }

        // The year selector mirrors the category one but highlights by value: the menu entry equal
        // to selectedYear is tinted green.
        Box {
            Row(
                modifier = Modifier.clickable { yearExpanded = true },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label shows the selected year followed by the 年 suffix, for example 2024年
                // when selectedYear is 2024.
                Text(
                    text = "${selectedYear}年",
                    color = titleColor,
                    fontSize = 14.sp
                )
                Icon(
                    Icons.Default.KeyboardArrowDown,
                    contentDescription = null,
                    tint = titleColor
                )
            }
            
            DropdownMenu(
                expanded = yearExpanded,
                onDismissRequest = { yearExpanded = false }
            ) {
                // Each year is converted to Int once and reused both to compare with selectedYear
                // for the highlight and as the value passed to setYear. If selectedYear is 2023,
                // only the 2023 entry is drawn green.
                viewModel.availableYears.forEach { year ->
                    val yearInt = year.toInt()
                    DropdownMenuItem(
                        text = { 
                            Text(
                                "${year}年",
                                color = if (yearInt == selectedYear) greenColor else titleColor
                            ) 
                        },
                        onClick = {
                            viewModel.setYear(yearInt)
                            yearExpanded = false
                        }
                    )
                }
            }
        }
    }
}

/**
 * Stateless body for the screen. It draws whatever state it receives and reports refreshes, item
 * taps and back swipes through its callbacks, which makes it usable without a view model.
 */
@Composable
fun CategoryNewsContent(
    state: CategoryNewsUiState,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    onItemClick: (PopularTopicsTopicsItem) -> Unit,
    onBackClick: () -> Unit
) {
    val backgroundColor = colorAttribute(R.attr.customBackground)
    val titleColor = colorAttribute(R.attr.titleTextColor)
    val greenColor = colorResource(R.color.new_green_color)

    // The box shows its indicator while isRefreshing is true and calls onRefresh when the user
    // pulls down, whichever UI state is showing underneath.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor)
    ) {
        // Only the success state shows a list; loading, error and empty each fill the refresh box
        // with a centred message or spinner, so a pull gesture still works when nothing is loaded.
        when (state) {
            is CategoryNewsUiState.Loading -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = greenColor)
                }
            }
            is CategoryNewsUiState.Error -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    // A null error message falls back to the generic load-failed string.
                    Text(state.message ?: stringResource(R.string.message_load_failed), color = titleColor)
                }
            }
            is CategoryNewsUiState.Empty -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(stringResource(R.string.string_empty_content), color = titleColor)
                }
            }
            is CategoryNewsUiState.Success -> {
                // Only this branch uses the items list. The 8 dp top and bottom content padding
                // scrolls with the list rather than staying fixed.
                val items = state.items
                // swipeToBack sits on the list itself, so a back swipe works on a screen full of
                // items as well as through the outer nestedSwipeToBack.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .swipeToBack(onBack = onBackClick),
                    contentPadding = PaddingValues(bottom = 8.dp, top = 8.dp)
                ) {
                    // One card per topic. Each click lambda captures its own item, so a tap
                    // reports exactly the topic drawn in that card.
                    items(items) { item ->
                        CategoryNewsItem(
                            item = item,
                            onClick = { onItemClick(item) }
                        )
                    }
                }
            }
        }
    }
}

/**
 * One topic card: an optional cover image on the left, then the title, category and update date
 * stacked in the remaining width.
 */
@Composable
fun CategoryNewsItem(
    item: PopularTopicsTopicsItem,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    val size = rememberSize(context)
    // Tablets get 32 dp side margins instead of 16 dp around each card.
    val horizontalPadding = if (KeepParamTools.isTablet(context)) 32f else 16f

    val titleColor = colorAttribute(R.attr.titleTextColor)
    val subtitleColor = colorAttribute(R.attr.subtitleTextColor)
    val cardColor = colorAttribute(R.attr.colorOnBackground)
    val categoryColor = colorResource(R.color.new_green_color)
    // The formatter is remembered so it is built once per item composition instead of on every
    // recomposition; it uses the device locale, but the numeric pattern keeps output like
    // 2024/01/05 across locales.
    val dateFormat = remember { SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()) }

    // Padding comes before clickable in the modifier chain, so the outer margins are not clickable
    // and only the card area reacts to taps.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding.dp, vertical = 6.dp)
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = cardColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A null or empty cover skips both the image and its spacer, so the text column takes
            // the full card width.
            if (!item.cover.isNullOrEmpty()) {
                // The cover is fixed at 120 dp wide, and the 4:3 ratio makes it 90 dp tall. Crop
                // fills that box and trims any overflow, and the clip rounds the corners of the
                // cropped image.
                AsyncImage(
                    model = item.cover,
                    contentDescription = null,
                    modifier = Modifier
                        .width(120.dp)
                        .aspectRatio(4f / 3f)
                        .clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Crop
                )
                Spacer(modifier = Modifier.width(12.dp))
            }

            // weight(1f) gives the text column all width left after the cover and spacer. With a
            // cover, that is the card's inner width minus 132 dp; without one, it is the full
            // inner width.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                // Title size follows rememberSize, and line height is kept 6 sp larger; with a
                // size of 16 the title uses 16 sp text on 22 sp lines, cut to two lines with an
                // ellipsis.
                Text(
                    text = item.title ?: "",
                    color = titleColor,
                    fontSize = size.sp,
                    lineHeight = (size + 6).sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )

                Spacer(modifier = Modifier.height(8.dp))

                // SpaceBetween keeps the category at the start and the date at the end of the
                // line, whatever length each string has.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // Category and date text use a size 4 sp smaller than the title, so a size of
                    // 16 gives 12 sp.
                    Text(
                        text = item.category?.name ?: "",
                        color = categoryColor,
                        fontSize = (size - 4).sp,
                        maxLines = 1
                    )

                    // updatedAt is multiplied by 1000 to turn seconds into the milliseconds the
                    // formatter expects, so 1700000000 becomes 1700000000000 ms before formatting.
                    // Any exception while formatting leaves the date blank instead of failing the
                    // card.
                    Text(
                        text = try { dateFormat.format(item.updatedAt * 1000) } catch(e: Exception) { "" },
                        color = subtitleColor,
                        fontSize = (size - 4).sp,
                        maxLines = 1
                    )
                }
            }
        }
    }
}
