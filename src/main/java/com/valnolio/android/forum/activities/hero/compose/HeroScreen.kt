/*
 * Shows a month-filtered grid of topics with a year/month picker above it. HeroRoute collects the
 * view model's UI state and passes it to HeroScreen, which always draws the header and then picks
 * a body from the state: a spinner, a message or the grid. HeroHeader reads the years, available
 * months and the selected year and month from the view model, and reports choices back through
 * selectYear, selectMonth and resetToCurrentMonth. Whether the picker is open is kept only in
 * local composition state. HeroContent places topics in a pull-to-refresh grid of HeroItem cards,
 * and a pull calls loadData(true) while the spinner follows isRefreshing.
 */
package com.valnolio.android.forum.activities.hero.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import com.valnolio.android.forum.activities.hero.viewmodel.HeroUiState
import com.valnolio.android.forum.activities.hero.viewmodel.HeroViewModel
import com.valnolio.android.forum.bean.Topic
import com.valnolio.android.forum.common.BasicTools
import com.valnolio.android.forum.compose.common.colorAttribute
import com.valnolio.android.forum.compose.common.rememberSize

/**
 * Collecting uiState as Compose state makes every new emission recompose the screen, and each
 * pull-to-refresh passes true to loadData.
 */
@Composable
fun HeroRoute(viewModel: HeroViewModel, onTopicClick: (Topic) -> Unit) {
    val uiState by viewModel.uiState.collectAsState()
    HeroScreen(uiState, viewModel, { viewModel.loadData(true) }, onTopicClick)
}

/**
 * isRefreshing is collected apart from uiState, so the refresh spinner can appear and vanish while
 * the state stays Success and the grid stays on screen.
 */
@Composable
fun HeroScreen(
    uiState: HeroUiState,
    viewModel: HeroViewModel,
    onRefresh: () -> Unit,
    onTopicClick: (Topic) -> Unit
) {
    val isRefreshing by viewModel.isRefreshing.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorAttribute(R.attr.customBackground))
    ) {
        // The header sits outside the when, so it stays visible in the Loading, Error and Empty
        // states and a month can still be changed after a failed or empty load.
        HeroHeader(viewModel)
        Box(modifier = Modifier.fillMaxSize()) {
            when (uiState) {
                is HeroUiState.Loading -> {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
                is HeroUiState.Error -> {
                    // A null error message falls back to the same no-data text that the Empty
                    // state shows.
                    Text(
                        text = uiState.message ?: stringResource(R.string.message_load_nodata),
                        modifier = Modifier.align(Alignment.Center),
                        color = colorAttribute(R.attr.titleTextColor)
                    )
                }
                is HeroUiState.Empty -> {
                    Text(
                        text = stringResource(R.string.message_load_nodata),
                        modifier = Modifier.align(Alignment.Center),
                        color = colorAttribute(R.attr.titleTextColor)
                    )
                }
                is HeroUiState.Success -> {
                    HeroContent(
                        uiState.topics,
                        isRefreshing,
                        onRefresh,
                        onTopicClick
                    )
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HeroContent(
    topics: List<Topic>,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    onTopicClick: (Topic) -> Unit
) {
    // The column count follows the current configuration, so rotating the device recomputes it: a
    // 411dp-wide phone gets 2 columns and an 800dp-wide screen gets 3.
    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp
    val columns = if (screenWidthDp >= 600) 3 else 2

    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        modifier = Modifier.fillMaxSize()
    ) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(columns),
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(rememberNestedScrollInteropConnection()),
            contentPadding = PaddingValues(8.dp, 8.dp, 8.dp, 80.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Keying by id keeps each card's state when the list changes; two topics with the same
            // id make the lazy grid throw.
            items(
                topics,
                key = { it.id }
            ) { topic ->
                HeroItem(topic) { onTopicClick(topic) }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HeroHeader(viewModel: HeroViewModel) {
    val years = viewModel.years
    val availableMonths by viewModel.availableMonths.collectAsState()
    val year by viewModel.year.collectAsState()
    val month by viewModel.month.collectAsState()
    // remember, unlike rememberSaveable, does not survive a configuration change, so the picker
    // closes again after rotation.
    var expanded by remember { mutableStateOf(false) }

    val primary = colorAttribute(R.attr.colorPrimary)
    val textColor = colorAttribute(R.attr.titleTextColor)
    val activeColor = colorResource(R.color.new_green_color)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(primary)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Jumping back to the current month leaves the picker open or closed as it was.
            Text(
                text = stringResource(R.string.hero_back_to_month),
                modifier = Modifier
                    .clickable { viewModel.resetToCurrentMonth() }
                    .padding(horizontal = 4.dp, vertical = 2.dp),
                color = activeColor,
                fontSize = 14.sp
            )

            // The whole date label toggles the picker, and its text colour and arrow icon show
            // whether it is open.
            Row(
                modifier = Modifier.clickable { expanded = !expanded },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "$year / ${String.format("%02d", month)}",
                    color = if (expanded) activeColor else textColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.width(4.dp))
                Icon(
                    imageVector = if (expanded) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                    contentDescription = null,
                    tint = if (expanded) activeColor else textColor
                )
            }
        }

        AnimatedVisibility(
            visible = expanded,
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            Column {
                // indexOf returns -1 when the selected year is not in the list, and
                // coerceAtLeast(0) turns that into a valid tab index. The indicator then sits
                // under the first tab, while no tab gets the active colour, because isSelected
                // compares values and not indexes.
                val yearSelectedIndex = years.indexOf(year).coerceAtLeast(0)
                PrimaryScrollableTabRow(
                    selectedTabIndex = yearSelectedIndex,
                    containerColor = primary,
                    contentColor = textColor,
                    edgePadding = 0.dp,
                    indicator = {
                        TabRowDefaults.PrimaryIndicator(
                            modifier = Modifier.tabIndicatorOffset(yearSelectedIndex, matchContentSize = true),
                            color = activeColor
                        )
                    },
                    divider = {}
                ) {
                    years.forEach { y ->
                        val isSelected = year == y
                        Tab(
                            selected = isSelected,
                            onClick = { viewModel.selectYear(y) },
                            text = { Text(text = y.toString(), color = if (isSelected) activeColor else textColor, fontSize = 14.sp) }
                        )
                    }
                }

                // The same fallback applies here: if availableMonths is [1, 2, 3, 4, 5] and month
                // is 7, the indicator sits under "1月" but none of the labels is highlighted.
                val monthSelectedIndex = availableMonths.indexOf(month).coerceAtLeast(0)
                PrimaryScrollableTabRow(
                    selectedTabIndex = monthSelectedIndex,
                    containerColor = primary,
                    contentColor = textColor,
                    edgePadding = 0.dp,
                    indicator = {
                        TabRowDefaults.PrimaryIndicator(
                            modifier = Modifier.tabIndicatorOffset(monthSelectedIndex, matchContentSize = true),
                            color = activeColor
                        )
                    },
                    divider = {}
                ) {
                    availableMonths.forEach { m ->
                        val isSelected = month == m
                        Tab(
                            selected = isSelected,
                            onClick = {
                                viewModel.selectMonth(m)
                                expanded = false
                            },
                            text = { Text(text = "${m}月", color = if (isSelected) activeColor else textColor, fontSize = 14.sp) }
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun HeroItem(topic: Topic, onClick: () -> Unit) {
    val textColor = colorAttribute(R.attr.titleTextColor)
    val subTextColor = colorAttribute(R.attr.subtitleTextColor)

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = colorAttribute(R.attr.colorOnBackground)),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        Column {
            // Null photos, null items or an empty list all give a null URL and the bundled image.
            // The cast to a nullable NewPhoto lets null through, but an item of another non-null
            // type would throw.
            val imageUrl = (topic.photos?.items?.firstOrNull() as com.valnolio.android.forum.bean.NewPhoto?)?.original
            
            // The 4:3 box sets the image height from the card width, so each card in a row has the
            // same image height whether or not the remote image has loaded.
            Box(modifier = Modifier.aspectRatio(4f / 3f)) {
                if (imageUrl != null) {
                    AsyncImage(
                        model = imageUrl,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                } else {
                    Image(
                        painter = painterResource(id = R.drawable.mobile01_image),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                }
            }
            
            val context = LocalContext.current
            // Text sizes are derived from one base size. With a base of 16, the title is 16sp with
            // a 22sp line height and the date and username are 14sp.
            val baseSize = rememberSize(context)
            val titleSize = baseSize.sp
            val subTitleSize = (baseSize - 2).sp

            Column(modifier = Modifier.padding(8.dp)) {
                // Setting both minLines and maxLines to 2 makes every title exactly two lines
                // tall, so cards in the same row keep the same height.
                Text(
                    text = topic.title ?: "",
                    color = textColor,
                    fontSize = titleSize,
                    lineHeight = (baseSize + 6).sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    minLines = 2
                )
                
                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = BasicTools.getSimpleDateFormat(false).format(topic.updatedAt * 1000),
                        color = subTextColor,
                        fontSize = subTitleSize,
                        maxLines = 1
                    )
                    Text(
                        text = topic.user?.username ?: "",
                        modifier = Modifier.weight(1f, fill = false),
                        color = subTextColor,
                        fontSize = subTitleSize,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    }
}
