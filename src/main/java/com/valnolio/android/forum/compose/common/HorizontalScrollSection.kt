/*
 * Shows a titled section whose items scroll sideways: a column stacks the shared section header
 * above a lazy row, and the row passes each list element to the caller's content lambda. The
 * optional show-all callback goes straight to the header.
 */
package com.valnolio.android.forum.compose.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * 橫向捲動 Section
 * 
 * 標題列下方顯示一個橫向捲動的列表
 * 
 * @param T 項目類型
 * @param title Section 標題
 * @param items 項目列表
 * @param modifier Modifier
 * @param onShowAllClick 點擊「顯示全部」的回調
 * @param horizontalPadding 橫向 padding
 * @param itemSpacing 項目間距
 * @param itemContent 單個項目的內容 composable
 */
@Composable
fun <T> HorizontalScrollSection(
    title: String,
    items: List<T>,
    modifier: Modifier = Modifier,
    onShowAllClick: (() -> Unit)? = null,
    horizontalPadding: Dp = 12.dp,
    itemSpacing: Dp = 12.dp,
    itemContent: @Composable (T) -> Unit
) {
    // Vertical padding only, so the row's content padding alone sets the side inset while scrolled
    // items can still pass under it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionHeader(
            title = title,
            onShowAllClick = onShowAllClick
        )
        
        LazyRow(
            contentPadding = PaddingValues(horizontal = horizontalPadding, vertical = 0.dp),
            horizontalArrangement = Arrangement.spacedBy(itemSpacing)
        ) {
            // Here items(...) resolves to the lazy-scope function and the inner items is the list;
            // slots carry no keys, so item state follows position.
            items(items.size) { index ->
                itemContent(items[index])
            }
        }
    }
}
