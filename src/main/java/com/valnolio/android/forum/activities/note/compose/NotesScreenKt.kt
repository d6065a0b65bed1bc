/*
 * Shows a paged, pull-to-refresh list of notes from NotesViewModel and passes user actions back to
 * the caller through callbacks. NotesScreen observes the view model's uiState and shows a spinner,
 * an error message, an empty message or the list. Pulling down calls loadData(true, true). While
 * the list reports more pages, a footer calls loadData(false, false) when it appears. NoteItem
 * draws each row and formats the note's seconds-based time, and its menu button reports the note
 * together with its position in the current list.
 */
package com.valnolio.android.forum.activities.note.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.note.viewmodel.NotesUiState
import com.valnolio.android.forum.activities.note.viewmodel.NotesViewModel
import com.valnolio.android.forum.bean.Note
import com.valnolio.android.forum.compose.common.colorAttribute
import com.valnolio.android.forum.compose.common.M01Toolbar
import com.valnolio.android.forum.compose.common.rememberSize
import com.valnolio.android.forum.compose.common.swipeToBack
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotesScreen(
    viewModel: NotesViewModel,
    title: String,
    onNoteClick: (Note) -> Unit,
    onNoteMoreClick: (Note, Int) -> Unit,
    onAddClick: () -> Unit,
    onBackClick: () -> Unit
) {
    // Collecting the StateFlow as State makes every new NotesUiState recompose the when block
    // below. Pull-to-refresh and paging both go through loadData, and their results arrive here.
    val uiState by viewModel.uiState.collectAsState()
    // The list state is kept outside the Success branch, so the scroll position is not reset when
    // a new Success state replaces the old one.
    val listState = rememberLazyListState()
    val backgroundColor = colorAttribute(R.attr.customBackground)
    
    // With enter-always behavior, the toolbar collapses as the list scrolls up and returns as soon
    // as it scrolls down. The nestedScroll modifier on the Scaffold feeds it the content's scroll
    // events.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
    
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
        floatingActionButton = {
            FloatingActionButton(
                onClick = onAddClick,
                containerColor = colorResource(R.color.new_green_color),
                contentColor = Color.White
            ) {
                Icon(Icons.Default.Add, "Add")
            }
        },
        containerColor = backgroundColor
    ) { padding ->
        Box(modifier = Modifier.padding(padding).fillMaxSize()) {
            // This value is read straight from the view model on each recomposition. It drives the
            // pull indicator and also hides the centered spinner during a refresh.
            val isRefreshing = viewModel.isRefreshingForUI
            
            PullToRefreshBox(
                isRefreshing = isRefreshing,
                onRefresh = { viewModel.loadData(true, true) },
                modifier = Modifier.fillMaxSize()
            ) {
                when (val state = uiState) {
                    is NotesUiState.Loading -> {
                        // During a pull-to-refresh only the pull indicator shows. The centered
                        // spinner appears only for a load that was not started by pulling.
                        if (!viewModel.isRefreshingForUI) {
                            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                        }
                    }
                    is NotesUiState.Error -> {
                        // A scrollable box, so pulling down on the error still refreshes.
                        Box(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                            Text(
                                text = state.message ?: stringResource(R.string.error_loading_data),
                                modifier = Modifier.align(Alignment.Center),
                                color = colorAttribute(R.attr.titleTextColor)
                            )
                        }
                    }
                    is NotesUiState.Empty -> {
                        // A scrollable box, so pulling down on it still refreshes.
                        Box(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                            Text(
                                text = stringResource(R.string.string_empty_content),
                                modifier = Modifier.align(Alignment.Center),
                                color = colorAttribute(R.attr.titleTextColor)
                            )
                        }
                    }
                    is NotesUiState.Success -> {
                        LazyColumn(
                            state = listState,
                            modifier = Modifier.fillMaxSize()
                        ) {
                            // Keys are note ids, so ids must be unique within state.items, because
                            // LazyColumn rejects duplicate keys. Keys let rows keep their state
                            // when pages are appended.
                            items(state.items, key = { it.id }) { note ->
                                val index = state.items.indexOf(note)
                                // The index is found by searching state.items for the note. The
                                // more-options callback therefore gets the note's position in the
                                // current list, which can change after a reload.
                                NoteItem(
                                    note = note,
                                    onClick = { onNoteClick(note) },
                                    onMoreClick = { onNoteMoreClick(note, index) }
                                )
                                HorizontalDivider(
                                    thickness = 0.5.dp,
                                    color = colorAttribute(R.attr.line_color)
                                )
                            }
                            
                            // The footer exists only while hasMore is true. It is removed once the
                            // view model reports the last page, which stops further page loads.
                            if (state.hasMore) {
                                item {
                                    Box(modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(16.dp)) {
                                        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                                    }
                                    // Reaching the footer loads the next page
                                    LaunchedEffect(Unit) {
                                        viewModel.loadData(false, false)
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

@Composable
fun NoteItem(
    note: Note,
    onClick: () -> Unit,
    onMoreClick: () -> Unit
) {
    // Both text sizes come from this base size. For example, a base of 16 gives a 14 sp title and
    // a 12 sp date.
    val textSize = rememberSize(LocalContext.current)
    // The formatter is remembered so it is not rebuilt on every recomposition. It uses the default
    // locale and formats in the device's time zone, for example "2020-01-31 09:05".
    val dateFormat = remember { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()) }
    
    val titleColor = colorAttribute(R.attr.titleTextColor)
    val subtitleColor = colorAttribute(R.attr.subtitleTextColor)
    
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(start = 16.dp, top = 12.dp, end = 4.dp, bottom = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text column takes weight 1f, so it gets all the width left after the fixed 48 dp
        // menu button. Long titles wrap to two lines and then end with an ellipsis.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = note.title ?: "",
                color = titleColor,
                fontSize = (textSize - 2).sp,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            Spacer(modifier = Modifier.height(4.dp))
            
            // created_at is in seconds
            val dateStr = try {
                // A time of zero or below shows an empty date line rather than the epoch. A
                // positive time is in seconds and is multiplied by 1000 for Date, so 90 becomes
                // 90000 ms, 1:30 past the epoch in UTC. Any exception during formatting also
                // results in an empty string.
                if (note.time > 0) {
                    dateFormat.format(Date(note.time * 1000))
                } else {
                    ""
                }
            } catch (_: Exception) {
                ""
            }
            
            Text(
                text = dateStr,
                color = subtitleColor,
                fontSize = (textSize - 4).sp,
                maxLines = 1
            )
        }
        
        // The row's end padding is only 4 dp because this 48 dp button supplies the space on the
        // right. Its click is handled separately from the row's clickable, so tapping it calls
        // onMoreClick without calling onClick.
        IconButton(
            onClick = onMoreClick,
            modifier = Modifier.size(48.dp)
        ) {
            Icon(
                imageVector = Icons.Default.MoreVert,
                contentDescription = stringResource(R.string.label_more),
                tint = subtitleColor
            )
        }
    }
}
