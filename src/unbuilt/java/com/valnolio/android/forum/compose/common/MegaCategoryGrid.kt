/*
 * Shows a list of categories as horizontally scrolling chips. Up to five items sit in one row, and
 * more are split into two stacked rows. Both rows are inside one scrolling Row, so they share a
 * single scroll state and move together. A tap goes to onCategoryClick when the caller supplies
 * one, and otherwise to navigateToCategoryList with the current context.
 */
package com.valnolio.android.forum.compose.common

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.valnolio.android.forum.bean.Category

/**
 * Mega-style category grid displaying categories in a 2-row horizontal layout
 */
@Composable
fun MegaCategoryGrid(
    categories: List<Category>,
    modifier: Modifier = Modifier,
    onCategoryClick: ((Category) -> Unit)? = null
) {
    val context = LocalContext.current
    // Remembered so the scroll offset survives recomposition.
    val scrollState = rememberScrollState()

    // An empty list emits nothing at all, not even the vertical padding of the outer Column.
    if (categories.isEmpty()) return

    // Split categories into two rows for 2-row layout if more than 5 items
    // Otherwise, show all in a single row
    val firstRow: List<Category>
    val secondRow: List<Category>

    // Exactly five items still stay in one row, so the split starts at six.
    if (categories.size > 5) {
        // Rounding up gives the first row the extra item on odd counts: seven items give mid 4, so
        // the rows hold 4 and 3, while six give 3 and 3.
        val mid = (categories.size + 1) / 2
        firstRow = categories.take(mid)
        secondRow = categories.drop(mid)
    } else {
        firstRow = categories
        secondRow = emptyList()
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
    ) {
        // Horizontal scrolling row(s) of category chips
        Row(
            modifier = Modifier
                .horizontalScroll(scrollState)
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // First row
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    firstRow.forEach { category ->
                        CategoryChip(
                            category = category,
                            onClick = { cat ->
                                if (onCategoryClick != null && cat != null) {
                                    // A null category passed back by the chip matches neither
                                    // branch, so the tap is ignored.
                                    onCategoryClick(cat)
                                } else if (cat != null) {
                                    navigateToCategoryList(context, cat)
                                }
                            }
                        )
                    }
                }

                // Second row (if applicable)
                if (secondRow.isNotEmpty()) {
                    // Only emitted when the list was split, so a single-row layout has no empty
                    // second Row.
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        secondRow.forEach { category ->
                            CategoryChip(
                                category = category,
                                onClick = { cat ->
                                    if (onCategoryClick != null && cat != null) {
                                        // Same routing as the first row: the caller's handler
                                        // wins, with built-in navigation as the fallback.
                                        onCategoryClick(cat)
                                    } else if (cat != null) {
                                        navigateToCategoryList(context, cat)
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
