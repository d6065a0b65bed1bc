/*
 * Builds the Compose search page: a collapsing toolbar with a search field, a category bar, a
 * pull-to-refresh result area, and a keyword suggestion overlay drawn on top of the results.
 * SearchScreen reads its state from the flows of SearchViewModel and sends user actions back to
 * the caller's callbacks or to the view model's load methods. The typed text is held in
 * SearchScreen and passed down to SearchToolbar, which keeps its own TextFieldValue for the cursor
 * and reports edits and focus changes back up. SearchTopicItem draws one result row. The toolbar's
 * height follows the nested scroll offset that the Scaffold shares through scrollBehavior.
 */
package com.valnolio.android.forum.activities.search.compose

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Sort
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.search.viewmodel.SearchItemUiState
import com.valnolio.android.forum.activities.search.viewmodel.SearchUiState
import com.valnolio.android.forum.activities.search.viewmodel.SearchViewModel
import com.valnolio.android.forum.activities.topiclist.tools.AdTools
import com.valnolio.android.forum.bean.SearchTopicsItem
import com.valnolio.android.forum.compose.common.colorAttribute
import com.valnolio.android.forum.compose.common.rememberSize
import com.valnolio.android.forum.compose.common.swipeToBack
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 搜索界面 - Compose版本
 *
 * 功能特性：
 * 1. 顶部工具栏，包含返回、搜索框、排序和更多按钮
 * 2. 分类选择区域，支持全站搜索和分类筛选
 * 3. 下拉刷新功能，支持刷新搜索结果
 * 4. 加载、错误和空内容状态处理
 * 5. 搜索结果列表，使用LazyColumn渲染
 * 6. 列表底部自动加载更多
 * 7. 滑动返回手势
 * 8. 热门关键字建议列表
 *
 * @param viewModel 搜索视图模型，管理搜索状态和业务逻辑
 * @param defaultTitle 默认搜索提示文本
 * @param onBackClick 返回按钮点击事件处理器
 * @param onTopicClick 话题项点击事件处理器
 * @param onCategoryClick 分类项点击事件处理器
 * @param onSearch 搜索动作处理器
 * @param onSortClick 排序按钮点击事件处理器
 * @param onMoreClick 更多按钮点击事件处理器
 * @param onCategorySelectClick 分类选择按钮点击事件处理器
 * @param adTools 广告工具
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchScreen(
    viewModel: SearchViewModel,
    defaultTitle: String,
    onBackClick: () -> Unit,
    onTopicClick: (SearchTopicsItem) -> Unit,
    onCategoryClick: (SearchTopicsItem) -> Unit,
    onSearch: (String) -> Unit,
    onSortClick: () -> Unit,
    onMoreClick: () -> Unit,
    onCategorySelectClick: () -> Unit,
    adTools: AdTools,
) {
    // 获取当前状态，包括UI状态、搜索参数、选中分类和热词
    val uiState by viewModel.uiState.collectAsState()
    // searchParam.keyword seeds the editable text and later overwrites it whenever the keyword
    // changes.
    val searchParam by viewModel.searchParam.collectAsState()
    // A null or empty name means no category is selected, so the search covers the whole site.
    val selectedCategory by viewModel.selectedCategoryName.collectAsState()
    // The suggestion overlay only opens while this list is non-empty. The checks below read it
    // again at the moment of each event.
    val popularKeywords by viewModel.popularKeywords.collectAsState()
    // The list state is remembered here rather than inside the Success branch, so the scroll
    // position is kept while uiState passes through Loading or Error and the list is composed
    // again.
    val listState = rememberLazyListState()

    // 获取主题颜色值
    val backgroundColor = colorAttribute(R.attr.customBackground)
    // Used both for the toolbar's content and for the Error and Empty messages.
    val textColor = colorAttribute(R.attr.titleTextColor)

    // 定义工具栏滚动行为，实现动画效果
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()

    // 软键盘控制器，处理键盘显示/隐藏
    val keyboardController = LocalSoftwareKeyboardController.current

    // 管理搜索文本状态，路由时搜索参数更新时同步
    var searchText by remember { mutableStateOf(searchParam.keyword ?: "") }
    // Set to true by typing that empties the field or by focusing an empty field. Set to false by
    // typing non-empty text, by submitting, or by picking a keyword.
    var showSuggestions by remember { mutableStateOf(false) }

    // 当搜索参数改变时更新搜索文本
    LaunchedEffect(searchParam.keyword) {
        // This overwrites whatever the user has typed whenever the keyword changes. A null keyword
        // maps to an empty field.
        searchText = searchParam.keyword ?: ""
    }

    // The Unit key runs this once each time SearchScreen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadPopularKeywords()
    }

    // nestedScroll passes the list's scroll deltas to scrollBehavior, which SearchToolbar uses to
    // collapse itself. swipeToBack wraps the whole page.
    Scaffold(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .swipeToBack { onBackClick() }, // 滑动返回手势
        topBar = {
            // 自定义顶部工具栏
            SearchToolbar(
                searchText = searchText,
                placeholder = defaultTitle,
                onTextChange = { newText ->
                    searchText = newText
                    showSuggestions = newText.isEmpty() && popularKeywords.isNotEmpty()
                },
                onFocusChange = { isFocused ->
                    if (isFocused && searchText.isEmpty() && popularKeywords.isNotEmpty()) {
                        // Focus can only open the overlay, never close it. Losing focus leaves the
                        // suggestions visible until the user types or submits.
                        showSuggestions = true
                    }
                },
                onSearchSubmit = {
                    showSuggestions = false
                    keyboardController?.hide()
                    if (searchText.isNotBlank()) {
                        // A blank query still closes the overlay and the keyboard, but no search
                        // is sent.
                        onSearch(searchText)
                    }
                },
                onBackClick = onBackClick,
                onSortClick = onSortClick,
                onMoreClick = onMoreClick,
                scrollBehavior = scrollBehavior,
                backgroundColor = colorAttribute(R.attr.colorPrimary),
                contentColor = textColor,
            )
        },
        containerColor = backgroundColor, // 动态应用背景颜色
        content = { paddingValues ->
            // 主要内容区域，使用填充尺寸
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize(),
            ) {
                // 分类选择区域：顶部固定的分类选择栏
                val isRefreshing = viewModel.isRefreshingForUI

                // The category bar sits outside PullToRefreshBox, so it stays fixed while the
                // results are pulled or scrolled.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(backgroundColor)
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // 是否为全部分类（卡片内容显示判断）
                    val isAllCategory = selectedCategory.isNullOrEmpty()

                    // isAllCategory is true for both null and "". Tapping this label while no
                    // category is set does nothing.
                    Text(
                        // 全站搜索文字
                        text = stringResource(R.string.search_all_site),
                        modifier = Modifier
                            .clickable {
                                // 点击文字清除分类
                                if (!isAllCategory) {
                                    // Only the view model is told. The new name comes back through
                                    // selectedCategoryName.
                                    viewModel.clearCategory()
                                }
                            }
                            .padding(horizontal = 12.dp, vertical = 8.dp),
                        color = colorResource(R.color.new_green_color),
                        fontSize = 14.sp,
                    )

                    // 卡片分隔线
                    Text(
                        text = "/",
                        color = colorAttribute(R.attr.subtitleTextColor), // 动态获取文字颜色
                        fontSize = 14.sp,
                    )

                    // The elvis operator only covers null, so the default label shows only when no
                    // name exists. Tapping goes to the caller's picker, not to the view model.
                    Text(
                        // 选中的分类名称，未选择时显示默认文字
                        text = selectedCategory ?: stringResource(R.string.search_category),
                        modifier = Modifier
                            .clickable { onCategorySelectClick() } // 打开分类选择
                            .padding(horizontal = 12.dp, vertical = 8.dp),
                        color = colorResource(R.color.new_green_color),
                        fontSize = 14.sp,
                    )
                }

                // 分隔线分隔分类选择区域和内容
                HorizontalDivider(
                    thickness = 0.5.dp,
                    color = colorAttribute(R.attr.line_color),
                )

                // 内容区域：下拉刷新列表与搜索建议浮层
                Box(modifier = Modifier.weight(1f)) {
                    // isRefreshingForUI is read during composition. A pull calls loadData with
                    // reset and isPullToRefresh set, so the view model can tell this apart from a
                    // first load or a page append.
                    PullToRefreshBox(
                        isRefreshing = isRefreshing,
                        onRefresh = {
                            // 强制刷新搜索结果
                            viewModel.loadData(reset = true, isPullToRefresh = true)
                        },
                        modifier = Modifier.fillMaxSize(),
                    ) {
                        // The value is copied into state so that each branch can read the
                        // smart-cast message, items or hasMore.
                        when (val state = uiState) {
                            is SearchUiState.Loading -> {
                                // During a pull-to-refresh the PullToRefreshBox already shows its
                                // own indicator. The centered spinner only appears for a load that
                                // did not start with a pull.
                                if (!viewModel.isRefreshingForUI) {
                                    // 首次加载显示加载指示器
                                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                                }
                                // 下拉刷新时不显示额外的加载指示器，避免双重加载效果
                            }

                            is SearchUiState.Error -> {
                                // A scrollable box, so pulling down on the error still refreshes.
                                Box(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                                    // A null message falls back to the generic error string
                                    // resource.
                                    Text(
                                        text = state.message
                                            ?: stringResource(R.string.error_loading_data),
                                        modifier = Modifier.align(Alignment.Center),
                                        color = textColor,
                                    )
                                }
                            }

                            is SearchUiState.Empty -> {
                                // A scrollable box, so pulling down on it still refreshes.
                                Box(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                                    // A null message falls back to the empty-content string
                                    // resource.
                                    Text(
                                        text = state.message
                                            ?: stringResource(R.string.string_empty_content),
                                        modifier = Modifier.align(Alignment.Center),
                                        color = textColor,
                                        style = MaterialTheme.typography.bodyLarge,
                                    )
                                }
                            }

                            is SearchUiState.Success -> {
                                // listState is shared with the hoisted state above, so new pages
                                // keep the user's current position.
                                LazyColumn(
                                    modifier = Modifier.fillMaxSize(),
                                    state = listState,
                                    contentPadding = PaddingValues(vertical = 8.dp),
                                ) {
                                    // Only Topic entries are drawn. Any other SearchItemUiState
                                    // subtype in state.items is skipped by this filter.
                                    items(state.items.filterIsInstance<SearchItemUiState.Topic>()) { item ->
                                        SearchTopicItem(
                                            topic = item.data,
                                            onTopicClick = onTopicClick,
                                            onCategoryClick = onCategoryClick,
                                        )
                                    }

                                    // 更多数据加载：加载更多指示器（自动检测型）
                                    if (state.hasMore) {
                                        // The footer row exists only while the view model reports
                                        // more pages. Its presence is what triggers the next load.
                                        item {
                                            // The spinner row gives the footer a height, so
                                            // LazyColumn composes it only once the user scrolls
                                            // near the end.
                                            Box(
                                                modifier = Modifier
                                                    .fillMaxWidth()
                                                    .padding(16.dp),
                                            ) {
                                                CircularProgressIndicator(
                                                    modifier = Modifier.align(
                                                        Alignment.Center,
                                                    ),
                                                )
                                            }

                                            // 滚动到列表底部时自动加载更多
                                            LaunchedEffect(Unit) {
                                                // This effect is tied to the footer item's
                                                // composition, so loadData() with default arguments
                                                // runs once each time the footer enters composition.
                                                // Examples are scrolling it into view, or
                                                // recomposing it after appended items move it to a
                                                // new position.
                                                viewModel.loadData()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // 搜索建议列表（Overlay 样式，不挤压页面内容）
                    if (showSuggestions && popularKeywords.isNotEmpty()) {
                        // The overlay fills the same Box as the results, has an opaque background
                        // and a raised zIndex, so it covers the results instead of pushing them
                        // down.
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(backgroundColor)
                                .zIndex(1f),
                        ) {
                            // Top spacing inside the scrolling list, so it scrolls away together
                            // with the keywords.
                            item {
                                Spacer(modifier = Modifier.height(8.dp))
                            }

                            // The list is passed straight to items, so each keyword in
                            // popularKeywords gets its own row.
                            items(popularKeywords) { keyword ->
                                // 点击热门关键字直接搜索
                                Text(
                                    text = keyword,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clickable {
                                            // Setting searchText also reaches SearchToolbar's
                                            // LaunchedEffect(searchText), which replaces the field
                                            // text and moves the cursor to the end.
                                            searchText = keyword
                                            // The overlay closes before the search starts, so the
                                            // results stay visible while the new query loads.
                                            showSuggestions = false
                                            // The keyboard is hidden in the same way as on a
                                            // normal submit.
                                            keyboardController?.hide()
                                            // Unlike onSearchSubmit, this calls onSearch directly
                                            // with no blank check, using the keyword as it is.
                                            onSearch(keyword)
                                        }
                                        .padding(horizontal = 16.dp, vertical = 12.dp),
                                )
                            }

                            // Bottom spacing so the last keyword does not touch the edge of the
                            // overlay.
                            item {
                                Spacer(modifier = Modifier.height(8.dp))
                            }
                        }
                    }
                }  // 结束 Box
            }  // 结束 Column
        },  // 结束 content lambda
    )  // 结束 Scaffold
}

/**
 * 搜索结果列表中的单个话题项
 * 显示标题、摘要、分类、更新时间和回复数
 */
@Composable
fun SearchTopicItem(
    topic: SearchTopicsItem,
    onTopicClick: (SearchTopicsItem) -> Unit,
    onCategoryClick: (SearchTopicsItem) -> Unit,
) {
    // 根据设置取得文字大小
    val context = LocalContext.current
    // The returned value is used as a base font size. The title uses base minus 2 and all other
    // text uses base minus 4, so a value of 18 gives a 16sp title and 14sp for the summary and
    // footer.
    val textSizeDelta = rememberSize(context)

    // 记住日期格式化器
    val dateFormat = remember {
        // Remembered per item, so the formatter is not rebuilt on each recomposition. It uses the
        // default locale and time zone. Below, updatedAt is multiplied by 1000, so the value is
        // treated as seconds and turned into the milliseconds that Date expects.
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
    }

    // 标题与副标题颜色
    val textColor = colorAttribute(R.attr.titleTextColor)
    // The subtitle color is shared by the summary, the date and the reply count. The category
    // keeps its fixed green.
    val subtitleColor = colorAttribute(R.attr.subtitleTextColor)

    // 可点击的整行布局：标题 + 摘要 + 分类 + 日期
    val rowModifier = Modifier
        .fillMaxWidth()
        .clickable { onTopicClick(topic) }
        .padding(horizontal = 16.dp, vertical = 12.dp)

    // 绘制标题（处理多行显示）
    Column(modifier = rowModifier) {
        // A null title shows as empty text, cut to two lines with an ellipsis.
        Text(
            text = topic.title ?: "",
            color = textColor,
            fontSize = (textSizeDelta - 2).sp,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )

        // The gap after the title appears even when there is no summary.
        Spacer(modifier = Modifier.height(4.dp))

        // 绘制摘要描述（如果存在）
        if (!TextUtils.isEmpty(topic.summary)) {
            // TextUtils.isEmpty is true for both null and "". In that case the summary and its 8dp
            // spacer are both left out, so the footer row sits 4dp under the title.
            Text(
                text = topic.summary ?: "",
                color = subtitleColor,
                fontSize = (textSizeDelta - 4).sp,
                maxLines = 3,
                overflow = TextOverflow.Ellipsis,
            )

            // This spacer only separates the summary from the footer row.
            Spacer(modifier = Modifier.height(8.dp))
        }

        // 绘制底部行：分类和日期
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
        ) {
            // 绘制分类信息（处理类别可用性）
            topic.category?.let { category ->
                Text(
                    text = category.name ?: "",
                    modifier = Modifier
                        .clickable { onCategoryClick(topic) }
                        .alignByBaseline(),
                    color = colorResource(R.color.new_green_color),
                    fontSize = (textSizeDelta - 4).sp,
                    maxLines = 1,
                )
            }

            // 绘制更新日期，占据剩余宽度
            Text(
                text = dateFormat.format(Date(topic.updatedAt.times(1000L))),
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .weight(1f)
                    .alignByBaseline(),
                color = subtitleColor,
                fontSize = (textSizeDelta - 4).sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )

            // 回复数，超过千/百万时缩写
            val replyCount = topic.replyCount
            // Integer division truncates, so 999 shows as 999, 1,500 as 1k, 999,999 as 999k and
            // 2,345,678 as 2m. The reply label follows after a space in every case.
            Text(
                text = if (replyCount >= 1_000_000) "${replyCount / 1_000_000}m ${
                    stringResource(
                        R.string.label_reply,
                    )
                }"
                else if (replyCount >= 1_000) "${replyCount / 1_000}k ${
                    stringResource(
                        R.string.label_reply,
                    )
                }"
                else "$replyCount ${stringResource(R.string.label_reply)}",
                modifier = Modifier.alignByBaseline(),
                color = subtitleColor,
                fontSize = (textSizeDelta - 4).sp,
                maxLines = 1,
            )
        }
    }
}

/**
 * 自定义搜索工具栏，随列表滚动收起
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchToolbar(
    searchText: String,
    placeholder: String,
    onTextChange: (String) -> Unit,
    onFocusChange: (Boolean) -> Unit,
    onSearchSubmit: () -> Unit,
    onBackClick: () -> Unit,
    onSortClick: () -> Unit,
    onMoreClick: () -> Unit,
    scrollBehavior: TopAppBarScrollBehavior,
    backgroundColor: androidx.compose.ui.graphics.Color,
    contentColor: androidx.compose.ui.graphics.Color,
) {
    // Density converts the dp height into the pixel limit that the scroll state works in.
    val density = LocalDensity.current
    // This fixed height is also how far the toolbar can collapse.
    val toolbarHeight = 50.dp

    // Sync scroll behavior
    SideEffect {
        // The limit is the negative toolbar height, so heightOffset can range from this value up
        // to 0. At density 2.0 the limit is -100f.
        val limit = with(density) { -toolbarHeight.toPx() }
        // SideEffect runs after every successful composition. This comparison avoids writing the
        // same value into the scroll state again.
        if (scrollBehavior.state.heightOffsetLimit != limit) {
            // Without this limit the collapse range is not set to the toolbar's height, and the
            // custom measure below depends on that range.
            scrollBehavior.state.heightOffsetLimit = limit
        }
    }

    // A custom Layout is used instead of a TopAppBar, so the measure policy can shrink the
    // reported height as the list scrolls.
    Layout(
        content = {
            // Toolbar Content
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(toolbarHeight),
                color = backgroundColor,
                shadowElevation = 4.dp,
            ) {
                // Fixed order from start to end: back button, search field (which takes the
                // remaining width), sort button, more button.
                Row(
                    modifier = Modifier.fillMaxSize(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // 返回按钮
                    IconButton(onClick = onBackClick) {
                        // Uses a drawable resource, not a vector icon, tinted with contentColor
                        // like the other icons.
                        Icon(
                            painter = painterResource(id = R.drawable.icon_return),
                            contentDescription = stringResource(R.string.label_back),
                            modifier = Modifier.size(20.dp),
                            tint = contentColor,
                        )
                    }

                    // Search input
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(36.dp)
                            .background(contentColor.copy(alpha = 0.1f), RoundedCornerShape(8.dp))
                            .padding(horizontal = 12.dp),
                        contentAlignment = Alignment.CenterStart,
                    ) {
                        // The text field and the optional search button share this row. The field
                        // takes all width the button does not use.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // A local TextFieldValue holds both the text and the selection, which
                            // the plain String from the parent cannot hold. It starts with the
                            // cursor after the last character.
                            var textFieldValue by remember {
                                mutableStateOf(
                                    TextFieldValue(
                                        searchText,
                                        TextRange(searchText.length),
                                    ),
                                )
                            }

                            // Changes from outside, such as a picked keyword or a new searchParam,
                            // replace the text and put the cursor at the end. When the new value
                            // equals the current text, which happens when the user's own typing
                            // comes back from the parent, the cursor is left where it is.
                            LaunchedEffect(searchText) {
                                if (searchText != textFieldValue.text) {
                                    textFieldValue = textFieldValue.copy(
                                        text = searchText,
                                        selection = TextRange(searchText.length),
                                    )
                                }
                            }

                            // Created here and passed into BasicTextField, so the two effects
                            // below observe the same focus events the field produces.
                            val interactionSource = remember { MutableInteractionSource() }
                            // Turns the focus interactions into a Boolean state that
                            // LaunchedEffect(isFocused) can use as its key.
                            val isFocused by interactionSource.collectIsFocusedAsState()

                            // 获得焦点时将光标移到文字末尾
                            LaunchedEffect(interactionSource) {
                                // This collection lasts as long as the composable and moves the
                                // cursor to the end on every Focus interaction.
                                interactionSource.interactions.collect { interaction ->
                                    if (interaction is androidx.compose.foundation.interaction.FocusInteraction.Focus) {
                                        textFieldValue = textFieldValue.copy(
                                            selection = TextRange(textFieldValue.text.length),
                                        )
                                    }
                                }
                            }

                            // This runs on first composition with false and then on every focus
                            // change, so the parent is told about both gaining and losing focus.
                            // Gaining focus also moves the cursor to the end.
                            LaunchedEffect(isFocused) {
                                onFocusChange(isFocused)
                                if (isFocused) {
                                    textFieldValue = textFieldValue.copy(
                                        selection = TextRange(textFieldValue.text.length),
                                    )
                                }
                            }

                            // Each edit stores the full value, including the selection, locally.
                            // Only a change in text is forwarded, so moving the cursor alone never
                            // calls onTextChange.
                            BasicTextField(
                                value = textFieldValue,
                                onValueChange = { newValue ->
                                    textFieldValue = newValue
                                    if (newValue.text != searchText) {
                                        onTextChange(newValue.text)
                                    }
                                },
                                modifier = Modifier.weight(1f),
                                textStyle = TextStyle(
                                    color = contentColor,
                                    fontSize = 14.sp,
                                ),
                                keyboardOptions = KeyboardOptions(
                                    imeAction = ImeAction.Search,
                                ),
                                keyboardActions = KeyboardActions(
                                    onSearch = { onSearchSubmit() },
                                ),
                                singleLine = true,
                                onTextLayout = {},
                                interactionSource = interactionSource,  // 使用创建的interactionSource保持一致性
                                cursorBrush = androidx.compose.ui.graphics.SolidColor(contentColor),
                                decorationBox = { innerTextField ->
                                    if (textFieldValue.text.isEmpty()) {
                                        // The placeholder depends on the local text, not on
                                        // searchText. It is drawn under innerTextField in the same
                                        // box and disappears at the first character.
                                        Text(
                                            text = placeholder,
                                            color = contentColor.copy(alpha = 0.6f),
                                            fontSize = 14.sp,
                                            maxLines = 1,
                                            overflow = TextOverflow.Ellipsis,
                                        )
                                    }
                                    innerTextField()
                                },
                            )

                            // Search button (only show when there's text)
                            if (searchText.isNotBlank()) {
                                // The button is shown only for non-blank text. It calls the same
                                // onSearchSubmit as the keyboard's Search action.
                                IconButton(
                                    onClick = onSearchSubmit,
                                    modifier = Modifier.size(28.dp),
                                ) {
                                    // A smaller icon than the toolbar buttons, sized to fit inside
                                    // the 36dp field.
                                    Icon(
                                        imageVector = Icons.Default.Search,
                                        contentDescription = stringResource(R.string.search_title),
                                        modifier = Modifier.size(18.dp),
                                        tint = contentColor,
                                    )
                                }
                            }
                        }
                    }

                    // 排序按钮
                    IconButton(onClick = onSortClick) {
                        // The auto-mirrored Sort icon flips in right-to-left layouts. Taps go
                        // straight to the caller.
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.Sort,
                            contentDescription = stringResource(R.string.search_filter_order),
                            modifier = Modifier.size(20.dp),
                            tint = contentColor,
                        )
                    }

                    // 更多按钮
                    IconButton(onClick = onMoreClick) {
                        // Taps go straight to the caller's onMoreClick.
                        Icon(
                            imageVector = Icons.Default.MoreVert,
                            contentDescription = stringResource(R.string.search_title),
                            modifier = Modifier.size(20.dp),
                            tint = contentColor,
                        )
                    }
                }
            }
        },
        measurePolicy = object : androidx.compose.ui.layout.MeasurePolicy {
            // Measures the toolbar at its full height, then reports a smaller height and shifts
            // the content up by the current scroll offset.
            override fun androidx.compose.ui.layout.MeasureScope.measure(
                measurables: List<androidx.compose.ui.layout.Measurable>,
                constraints: androidx.compose.ui.unit.Constraints,
            ): androidx.compose.ui.layout.MeasureResult {
                // The Surface is the only child, so only the first measurable is measured, using
                // the incoming constraints.
                val placeable = measurables.first().measure(constraints)

                // Calculate height based on scroll offset
                val height = placeable.height + scrollBehavior.state.heightOffset

                // heightOffset is 0 or negative, and the height is clamped so it never drops below
                // 0. A 100px toolbar with an offset of -40 reports 60px.
                return layout(placeable.width, height.coerceAtLeast(0f).toInt()) {
                    // The content is placed at the same negative offset. In the example it starts
                    // at y -40, so its bottom edge lines up with the reported 60px height.
                    placeable.place(0, scrollBehavior.state.heightOffset.toInt())
                }
            }
        },
    )
}
