/*
 * Renders the tour event list from the view model's UI state and sends user actions back to it.
 * The collected state picks one of four branches: a loading spinner, an error or empty message, or
 * a grid of cards. Pull-to-refresh and the paging footer both call viewModel.loadData, with
 * different arguments. Each card hosts a classic ImageView through AndroidView and fills it with
 * Mobile01UiTools.setImage. The next page is requested only when the footer cell is composed as
 * the grid scrolls toward its end.
 */
package com.valnolio.android.forum.activities.tour.event.compose

import android.widget.ImageView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.tour.event.viewmodel.TourEventItemUiState
import com.valnolio.android.forum.activities.tour.event.viewmodel.TourEventUiState
import com.valnolio.android.forum.activities.tour.event.viewmodel.TourEventViewModel
import com.valnolio.android.forum.compose.common.M01Toolbar
import com.valnolio.android.forum.compose.common.colorAttribute
import com.valnolio.android.forum.compose.common.rememberSize
import com.valnolio.android.forum.compose.common.swipeToBack
import com.valnolio.android.forum.tools.KeepParamTools
import com.valnolio.android.forum.tools.Mobile01UiTools

/**
 * Compose screen for the tour event list.
 * Shows event cards in a grid (4 columns on tablets, 2 otherwise) with pull-to-refresh, paging, and swipe-to-back.
 */
@Composable
fun TourEventScreen(
    viewModel: TourEventViewModel,
    title: String,
    onItemClick: (tourTopicId: Long, topicId: Long) -> Unit,
    onBackClick: () -> Unit
) {
    // collectAsState() with no initial value needs uiState to be a StateFlow. Each new emission
    // recomposes the screen, and the when below picks the branch to draw.
    val uiState by viewModel.uiState.collectAsState()
    val backgroundColor = colorAttribute(R.attr.customBackground)
    // The toolbar hides as content scrolls up and comes back on any downward scroll. This only
    // works because the Scaffold passes the behavior's nestedScrollConnection, so the grid's
    // scroll events reach the toolbar.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()

    // The swipe gesture and the toolbar's back button both call the same onBackClick, so both
    // leave the screen the same way.
    Scaffold(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .swipeToBack(onBack = onBackClick),
        topBar = {
            M01Toolbar(
                title = title,
                onBackClick = onBackClick,
                scrollBehavior = scrollBehavior,
                true
            )
        },
        containerColor = backgroundColor
    ) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues).fillMaxSize()) {
            // The refresh indicator is driven by viewModel.isRefreshingForUI, not by uiState. A
            // pull calls loadData(true, true), while the paging footer calls loadData(false).
            PullToRefreshBox(
                isRefreshing = viewModel.isRefreshingForUI,
                onRefresh = { viewModel.loadData(true, true) },
                modifier = Modifier.fillMaxSize()
            ) {
                // Binding uiState to a local val is what allows smart casts. Kotlin cannot
                // smart-cast a delegated property such as uiState, so without this state.message
                // and state.items would not compile.
                when (val state = uiState) {
                    is TourEventUiState.Loading -> {
                        // During a pull refresh the PullToRefreshBox already shows its own
                        // indicator, so the centered spinner is skipped to avoid drawing two.
                        if (!viewModel.isRefreshingForUI) {
                            CircularProgressIndicator(
                                modifier = Modifier.align(Alignment.Center)
                            )
                        }
                    }
                    is TourEventUiState.Error -> {
                        // A null message falls back to the generic loading error string.
                        // A scrollable box, so pulling down on the error still refreshes.
                        Box(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                            Text(
                                text = state.message ?: stringResource(R.string.error_loading_data),
                                modifier = Modifier.align(Alignment.Center),
                                color = colorAttribute(R.attr.titleTextColor)
                            )
                        }
                    }
                    is TourEventUiState.Empty -> {
                        // A scrollable box, so pulling down on it still refreshes.
                        Box(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                            Text(
                                text = stringResource(R.string.tour_home_empty),
                                modifier = Modifier.align(Alignment.Center),
                                color = colorAttribute(R.attr.titleTextColor)
                            )
                        }
                    }
                    is TourEventUiState.Success -> {
                        // The context is only read here to decide between tablet and phone layout.
                        val context = LocalContext.current
                        // gridColumns is also used as the footer's span below, so the footer
                        // always fills one whole row. For example, with 2 columns the footer spans
                        // 2 cells.
                        val gridColumns = if (KeepParamTools.isTablet(context)) 4 else 2
                        LazyVerticalGrid(
                            columns = GridCells.Fixed(gridColumns),
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(8.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // Each card passes item.id as tourTopicId and item.topicId as topicId
                            // to onItemClick, in that order.
                            items(state.items) { item ->
                                TourEventItem(
                                    item = item,
                                    onClick = {
                                        onItemClick(item.id, item.topicId)
                                    }
                                )
                            }
                            // When hasMore is false no footer is added, so no further page is ever
                            // requested from this screen.
                            if (state.hasMore) {
                                // This footer cell has no key, so it is identified by its index.
                                // Once new items arrive, the footer moves to a new index and
                                // becomes a new cell.
                                item(span = { GridItemSpan(gridColumns) }) {
                                    Box(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(16.dp)
                                    ) {
                                        CircularProgressIndicator(
                                            modifier = Modifier.align(Alignment.Center)
                                        )
                                    }
                                    // The effect is keyed on Unit, so it runs once when the footer
                                    // cell enters composition and not again while it stays
                                    // composed. In practice, scrolling the footer into the lazy
                                    // grid's composed range is what starts the next page load.
                                    LaunchedEffect(Unit) {
                                        viewModel.loadData(false)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Event card with image, title and category/area.
 */
@Composable
private fun TourEventItem(
    item: TourEventItemUiState,
    onClick: () -> Unit
) {
    // The same context drives the font size and is cast to Activity for setImage. With as?, a
    // context that is not an Activity passes null instead of throwing.
    val context = LocalContext.current
    // baseSize sets every text size on the card. For example, with baseSize 16 the title is 14sp
    // with 18sp line height, and the category line is 12sp.
    val baseSize = rememberSize(context)
    val titleColor = colorAttribute(R.attr.titleTextColor)
    val subtitleColor = colorAttribute(R.attr.subtitleTextColor)
    val cardBackgroundColor = colorAttribute(R.attr.colorOnBackground)

    // Passing onClick to Card makes the whole card, image included, one click target.
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = cardBackgroundColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column {
            // Event image - fixed height
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp)
                    .clipToBounds()
            ) {
                // The factory builds a single ImageView for each card. The update block then loads
                // item.imageUrl into it, passing R.drawable.mobile01_image as the drawable
                // resource.
                AndroidView(
                    factory = { ctx ->
                        ImageView(ctx).apply {
                            scaleType = ImageView.ScaleType.CENTER_CROP
                            // MATCH_PARENT makes the view fill the 120dp box. Together with
                            // clipToBounds, the center-cropped overflow stays inside the box.
                            layoutParams = android.view.ViewGroup.LayoutParams(
                                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                                android.view.ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        }
                    },
                    modifier = Modifier.fillMaxSize(),
                    update = { imageView ->
                        Mobile01UiTools.setImage(
                            context as? android.app.Activity,
                            imageView,
                            item.imageUrl,
                            R.drawable.mobile01_image
                        )
                        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    }
                )
            }

            // Event info
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp)
            ) {
                // Titles are capped at two lines and end in an ellipsis, which limits how tall a
                // card can grow.
                Text(
                    text = item.title,
                    color = titleColor,
                    fontSize = (baseSize - 2f).sp,
                    lineHeight = (baseSize + 2f).sp,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )

                // An empty categoryArea drops the row entirely, so cards in the same grid row can
                // differ in height.
                if (item.categoryArea.isNotEmpty()) {
                    Text(
                        text = item.categoryArea,
                        modifier = Modifier.padding(top = 4.dp),
                        color = subtitleColor,
                        fontSize = (baseSize - 4f).sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }
    }
}
