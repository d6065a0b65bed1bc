package app.topiclist.ads

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * Gap class (no first-commit file holds it): R8's merged span lambda of the market grids' footer
 * rows (error and load-more), given to LazyGridScope.item by ComposeActions as
 * ItemKey(columns, kind). Every kind it is built with (1, 2, 6, 8, 9, 14, 15, 17) spans the whole
 * row: GridItemSpan(columns), as TopicColorMapper gives its wide entries. actions.MultiCaseLambda's
 * feed, search and wish-list grids build kinds 7, 12 and 13 for their loading footers (the R8 name
 * spans.SpanLambda there), spanning the whole row the same way.
 */
class ItemKey(private val columns: Int, private val kind: Int) : (LazyGridItemSpanScope) -> GridItemSpan {
    /**
     * kind is not read, so every kind spans columns cells. Pass the grid's column count to cover
     * the whole row.
     */
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(columns)
}
