/*
 * Builds the market search screen: a top bar with a keyword field, a pull-to-refresh result area
 * that switches on the view model's UI state, and a modal filter dialog. SearchScreen collects the
 * view model's flows and keeps two pieces of local state, the text being typed and whether the
 * dialog is open. It passes plain callbacks down to the stateless SearchTopBar, SearchResultGrid
 * and SearchFilterDialog. Each user action that leaves the text field first hides the keyboard and
 * clears focus, then calls into the view model. The grid state lives in SearchScreen so it can
 * jump back to the top whenever the load generation changes.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.valnolio.android.forum.market.search.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Tune
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valnolio.android.forum.R
import com.valnolio.android.forum.bean.MarketCommodity
import com.valnolio.android.forum.compose.common.colorAttribute
import com.valnolio.android.forum.compose.common.ErrorView
import com.valnolio.android.forum.compose.common.swipeToBack
import com.valnolio.android.forum.compose.common.market.MarketGridLoadMoreEffect
import com.valnolio.android.forum.compose.common.market.MarketCommodityCard
import com.valnolio.android.forum.market.search.viewmodel.SearchFilterState
import com.valnolio.android.forum.market.search.viewmodel.SearchUiState
import com.valnolio.android.forum.market.search.viewmodel.SearchViewModel

/**
 * Screen entry point; every change to results, keyword, filters or refresh status comes from the
 * view model's flows, and this function only turns user input into view model calls.
 */
@Composable
fun SearchScreen(
    viewModel: SearchViewModel,
    onBackClick: () -> Unit,
    onCommodityClick: (MarketCommodity) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Collecting with the lifecycle stops these flows while the screen is below STARTED, so no
    // recomposition happens in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val keyword by viewModel.keyword.collectAsStateWithLifecycle()
    val filterState by viewModel.filterState.collectAsStateWithLifecycle()
    val isRefreshing by viewModel.isRefreshing.collectAsStateWithLifecycle()
    // loadGeneration is only compared for change, to decide when to scroll the grid to the top.
    val loadGeneration by viewModel.loadGeneration.collectAsStateWithLifecycle()

    // Hoisted here rather than inside SearchResultGrid so the scroll-to-top effect below can reach
    // it and scroll position survives switching between states.
    val gridState = rememberLazyGridState()
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    // Keyed on the view model keyword, so any new value emitted by the view model replaces the
    // local text. Typing sets both this and the view model, keeping the two in step.
    var keywordText by rememberSaveable(keyword) { mutableStateOf(keyword) }
    var showFilterDialog by rememberSaveable { mutableStateOf(false) }
    val backgroundColor = colorAttribute(R.attr.customBackground)

    // Runs once when the screen first enters composition: focuses the field and opens the keyboard
    // so the user can type at once.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
        keyboardController?.show()
    }

    // Jump back to the top on each new load, except while pull-to-refresh is running
    var scrolledGeneration by rememberSaveable { mutableStateOf(loadGeneration) }
    // scrolledGeneration starts at the current generation, so the first composition and a restore
    // after rotation do not scroll. Example: it opens at 3 and nothing happens; when the
    // generation becomes 4, it records 4 and scrolls to item 0 unless a refresh is in progress.
    LaunchedEffect(loadGeneration) {
        if (loadGeneration == scrolledGeneration) return@LaunchedEffect
        scrolledGeneration = loadGeneration
        if (!isRefreshing) {
            gridState.scrollToItem(0)
        }
    }

    // The swipe-back callback repeats the back button's steps: hide the keyboard, drop focus, then
    // leave.
    Scaffold(
        modifier = modifier.swipeToBack {
            // Hiding the keyboard before navigating keeps it from staying open over the previous
            // screen.
            keyboardController?.hide()
            focusManager.clearFocus(force = true)
            onBackClick()
        },
        topBar = {
            SearchTopBar(
                keyword = keywordText,
                focusRequester = focusRequester,
                onKeywordChange = {
                    keywordText = it
                    viewModel.updateKeyword(it)
                },
                onBackClick = {
                    keyboardController?.hide()
                    focusManager.clearFocus(force = true)
                    onBackClick()
                },
                onSearchClick = {
                    keyboardController?.hide()
                    focusManager.clearFocus(force = true)
                    viewModel.search(reset = true)
                },
                onClearClick = {
                    keywordText = ""
                    keyboardController?.hide()
                    focusManager.clearFocus(force = true)
                    viewModel.clearSearch()
                },
                onFilterClick = {
                    keyboardController?.hide()
                    focusManager.clearFocus(force = true)
                    showFilterDialog = true
                },
            )
        },
        containerColor = backgroundColor,
        contentWindowInsets = WindowInsets(0.dp),
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize(),
        ) {
            // PullToRefreshBox draws its own indicator from isRefreshing, which is why the Loading
            // branch below hides the central spinner during a refresh.
            PullToRefreshBox(
                isRefreshing = isRefreshing,
                onRefresh = {
                    keyboardController?.hide()
                    focusManager.clearFocus(force = true)
                    viewModel.refresh()
                },
                modifier = Modifier.fillMaxSize(),
            ) {
                // Binding uiState to a local val lets the when branches smart-cast to Error and
                // Success, which a delegated property does not allow.
                when (val state = uiState) {
                    SearchUiState.Idle -> SearchPlaceholder(Modifier.align(Alignment.Center))
                    SearchUiState.Loading -> {
                        // Only one spinner is shown: the pull indicator during a refresh, the
                        // centered one for any other load.
                        if (!isRefreshing) {
                            CircularProgressIndicator(Modifier.align(Alignment.Center))
                        }
                    }

                    is SearchUiState.Error -> ErrorView(
                        message = state.message ?: stringResource(R.string.error_loading_data),
                        onRetry = { viewModel.search(reset = true) },
                    )

                    // An empty result reuses ErrorView without a retry button, so its onRetry is a
                    // no-op that is never reached.
                    SearchUiState.Empty -> ErrorView(
                        message = stringResource(R.string.string_empty_content),
                        showRetryButton = false,
                        onRetry = {},
                    )

                    is SearchUiState.Success -> SearchResultGrid(
                        success = state,
                        state = gridState,
                        onCommodityClick = onCommodityClick,
                        onLoadMore = viewModel::loadMore,
                    )
                }
            }
        }
    }

    // Drawn outside the Scaffold as a window-level dialog. showFilterDialog is saveable, so the
    // dialog reopens after rotation, but its draft choices are rebuilt from filterState.
    if (showFilterDialog) {
        SearchFilterDialog(
            state = filterState,
            onDismiss = { showFilterDialog = false },
            onConfirm = { mode, sort, order ->
                showFilterDialog = false
                keyboardController?.hide()
                focusManager.clearFocus(force = true)
                viewModel.applyFilter(mode = mode, sort = sort, order = order)
            },
        )
    }
}

/**
 * Shown in the Idle state, before any search has run; it takes the caller's modifier so
 * SearchScreen can center it.
 */
@Composable
fun SearchPlaceholder(
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied before the 24 dp padding, so centering acts on the padded
    // column.
    Column(
        modifier = modifier.padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.search_keyword_hint),
            style = MaterialTheme.typography.titleMedium,
            color = colorAttribute(R.attr.titleTextColor),
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.label_search),
            style = MaterialTheme.typography.bodyMedium,
            color = colorAttribute(R.attr.subtitleTextColor),
        )
    }
}

/**
 * Shows Success results in a fixed-column grid and appends a full-width loading footer while more
 * pages are available.
 */
@Composable
fun SearchResultGrid(
    success: SearchUiState.Success,
    state: LazyGridState,
    onCommodityClick: (MarketCommodity) -> Unit,
    onLoadMore: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val configuration = LocalConfiguration.current
    // The column count depends only on screen width: a 411 dp wide phone gets 2 columns, an 800 dp
    // wide tablet gets 3.
    val columnCount = if (configuration.screenWidthDp >= 600) 3 else 2

    // The load-more effect watches the same grid state that is drawn below, and is enabled only
    // while success.hasMore is true.
    MarketGridLoadMoreEffect(
        gridState = state,
        enabled = success.hasMore,
        onLoadMore = onLoadMore,
    )

    LazyVerticalGrid(
        columns = GridCells.Fixed(columnCount),
        modifier = modifier.fillMaxSize(),
        state = state,
        contentPadding = PaddingValues(start = 8.dp, end = 8.dp, top = 8.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Keys join index and id, so two entries with the same id still get distinct keys, for
        // example "commodity_0_5" and "commodity_1_5". Lazy grids throw on duplicate keys.
        items(
            count = success.items.size,
            key = { idx -> "commodity_${idx}_${success.items[idx].id}" },
        ) { index ->
            MarketCommodityCard(
                commodity = success.items[index],
                onClick = { onCommodityClick(success.items[index]) },
            )
        }
        // The footer exists only when more pages can follow, so the list ends cleanly after the
        // last page.
        if (success.hasMore) {
            // Spanning columnCount cells puts the footer on its own full row instead of in the
            // next free cell.
            item(span = { GridItemSpan(columnCount) }) {
                MarketLoadingFooter()
            }
        }
    }
}

/**
 * Edits mode, sort and order as a local draft; nothing reaches the caller until Confirm, and
 * Cancel or an outside tap drops the draft.
 */
@Composable
fun SearchFilterDialog(
    state: SearchFilterState,
    onDismiss: () -> Unit,
    onConfirm: (mode: String, sort: String, order: String) -> Unit,
) {
    // remember(state) rebuilds all three drafts from the incoming filter whenever a different
    // state object is passed, discarding unsaved choices.
    var mode by remember(state) { mutableStateOf(state.mode) }
    var sort by remember(state) { mutableStateOf(state.sort) }
    var order by remember(state) { mutableStateOf(state.order) }
    val backgroundColor = colorAttribute(R.attr.customBackground)
    val titleColor = colorAttribute(R.attr.titleTextColor)
    val lineColor = colorAttribute(R.attr.line_color)
    // Caps the dialog at 90% of the screen height; on an 800 dp tall screen the limit is 720 dp.
    val maxContentHeight = (LocalConfiguration.current.screenHeightDp * 0.9f).dp

    BasicAlertDialog(
        onDismissRequest = onDismiss,
    ) {
        // The same height cap is applied to the Surface and the Column so neither can grow past
        // it.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = maxContentHeight),
            shape = RoundedCornerShape(20.dp),
            color = backgroundColor,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = maxContentHeight)
                    .padding(top = 18.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.label_search_filter),
                    modifier = Modifier.padding(horizontal = 20.dp),
                    style = MaterialTheme.typography.titleMedium,
                    color = titleColor,
                )
                Spacer(modifier = Modifier.height(12.dp))
                // weight(1f, fill = false) lets the option list take only the height it needs,
                // then shrink and scroll once the cap is reached, so the title and buttons stay
                // visible.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f, fill = false)
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 20.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // Each pair is (value, label). The first string is what onConfirm passes on;
                    // the second is only displayed.
                    FilterSection(
                        title = stringResource(R.string.search_filter_mode_title),
                        options = listOf(
                            "all" to stringResource(R.string.search_filter_mode_all),
                            "buy" to stringResource(R.string.search_filter_mode_buy),
                            "bid" to stringResource(R.string.search_filter_mode_bid),
                            "preorder" to stringResource(R.string.search_filter_mode_preorder),
                        ),
                        selected = mode,
                        onSelect = { mode = it },
                    )
                    // Sort keys for the sort field of the filter; the draft keeps whichever value
                    // is chosen here.
                    FilterSection(
                        title = stringResource(R.string.search_filter_price_title),
                        options = listOf(
                            "time" to stringResource(R.string.search_filter_price_time),
                            "start" to stringResource(R.string.search_filter_price_start),
                            "price" to stringResource(R.string.search_filter_price_price),
                        ),
                        selected = sort,
                        onSelect = { sort = it },
                    )
                    // Direction values for the order field; exactly one can be selected at a time.
                    FilterSection(
                        title = stringResource(R.string.search_filter_order_title),
                        options = listOf(
                            "desc" to stringResource(R.string.search_filter_order_desc),
                            "asc" to stringResource(R.string.search_filter_order_asc),
                        ),
                        selected = order,
                        onSelect = { order = it },
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                HorizontalDivider(color = lineColor)
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Cancel goes through the same onDismiss path as tapping outside, so the draft
                    // is discarded the same way.
                    TextButton(
                        onClick = onDismiss,
                        modifier = Modifier.heightIn(min = 32.dp),
                        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 2.dp),
                    ) {
                        Text(stringResource(R.string.label_cancel))
                    }
                    Spacer(modifier = Modifier.width(4.dp))
                    // Passes the current draft values, not the original state, so this is the only
                    // way changes leave the dialog.
                    TextButton(
                        onClick = { onConfirm(mode, sort, order) },
                        modifier = Modifier.heightIn(min = 32.dp),
                        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 2.dp),
                    ) {
                        Text(stringResource(R.string.label_confirm))
                    }
                }
            }
        }
    }
}

/**
 * Radio list for one filter field. A choice is matched by string equality with selected, so if
 * selected matches no option, no button shows as checked.
 */
@Composable
private fun FilterSection(
    title: String,
    options: List<Pair<String, String>>,
    selected: String,
    onSelect: (String) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.Start) {
        Text(
            text = title,
            style = MaterialTheme.typography.titleSmall,
            color = colorAttribute(R.attr.titleTextColor),
        )
        // Destructuring the pair gives the value to report and the label to show.
        options.forEach { (value, label) ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onSelect(value) }
                    .padding(vertical = 2.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(
                    selected = selected == value,
                    onClick = { onSelect(value) },
                )
                Text(
                    text = label,
                    color = colorAttribute(R.attr.subtitleTextColor),
                )
            }
        }
    }
}

/**
 * Stateless top bar: the text shown is always the keyword parameter, and every change is reported
 * through onKeywordChange for the caller to store.
 */
@Composable
fun SearchTopBar(
    keyword: String,
    focusRequester: FocusRequester,
    onKeywordChange: (String) -> Unit,
    onBackClick: () -> Unit,
    onSearchClick: () -> Unit,
    onClearClick: () -> Unit,
    onFilterClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val primaryColor = colorAttribute(R.attr.colorPrimary)
    val titleColorInt = colorAttribute(R.attr.titleTextColor)
    val subtitleColorInt = colorAttribute(R.attr.subtitleTextColor)
    val fieldBackgroundColor = colorAttribute(R.attr.colorOnBackground)
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = primaryColor,
        shadowElevation = 4.dp,
    ) {
        // Its colors match the enclosing Surface, which adds a 4 dp shadow under the bar.
        TopAppBar(
            title = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .clip(RoundedCornerShape(20.dp))
                        .background(fieldBackgroundColor)
                        .padding(horizontal = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The field is single-line and takes the remaining width through weight(1f);
                    // the focus requester lets SearchScreen focus it on entry.
                    BasicTextField(
                        value = keyword,
                        onValueChange = onKeywordChange,
                        modifier = Modifier
                            .weight(1f)
                            .focusRequester(focusRequester),
                        textStyle = TextStyle(
                            color = titleColorInt,
                            fontSize = 16.sp,
                        ),
                        keyboardOptions = KeyboardOptions(
                            imeAction = ImeAction.Search,
                        ),
                        keyboardActions = KeyboardActions(
                            onSearch = {
                                onSearchClick()
                            },
                        ),
                        singleLine = true,
                        cursorBrush = SolidColor(titleColorInt),
                        decorationBox = { innerTextField ->
                            if (keyword.isEmpty()) {
                                // The hint is drawn only while the keyword is empty and is cut off
                                // with an ellipsis on narrow bars.
                                Text(
                                    text = stringResource(R.string.search_keyword_hint),
                                    color = subtitleColorInt,
                                    fontSize = 16.sp,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                )
                            }
                            innerTextField()
                        },
                    )
                    // The clear button appears only when there is text to clear.
                    if (keyword.isNotEmpty()) {
                        IconButton(
                            onClick = onClearClick,
                            modifier = Modifier.size(24.dp),
                        ) {
                            Icon(Icons.Default.Close, contentDescription = null, tint = subtitleColorInt)
                        }
                    }
                }
            },
            windowInsets = WindowInsets(0.dp),
            navigationIcon = {
                IconButton(onClick = onBackClick) {
                    // The back arrow is auto-mirrored, so it points the right way in right-to-left
                    // layouts.
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = titleColorInt)
                }
            },
            actions = {
                IconButton(onClick = onSearchClick) {
                    Icon(Icons.Default.Search, contentDescription = null, tint = titleColorInt)
                }
                IconButton(onClick = onFilterClick) {
                    // The tune icon opens the filter dialog through onFilterClick; SearchScreen
                    // hides the keyboard before showing it.
                    Icon(Icons.Default.Tune, contentDescription = null, tint = titleColorInt)
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = primaryColor,
            ),
        )
    }
}
