/*
 * Holds the market search mode, sort field and sort direction as plain strings, defaulting to all
 * modes sorted by time, newest first.
 */
package com.valnolio.android.forum.market.search.viewmodel

/**
 * 搜尋篩選狀態 (Filter State)
 */
data class SearchFilterState(
    val mode: String = MODE_ALL,
    val sort: String = SORT_TIME,
    val order: String = ORDER_DESC
) {
    /**
     * SearchViewModel sends these strings unchanged as the mode, sort and order of the listings
     * search.
     */
    companion object {
        // === 模式 (mode) ===
        const val MODE_ALL = "all"
        const val MODE_BUY = "buy"
        const val MODE_BID = "bid"
        const val MODE_PREORDER = "preorder"

        // === 排序欄位 (sort) ===
        const val SORT_TIME = "time"
        const val SORT_PRICE = "price"
        const val SORT_START = "start"

        // === 排序方向 (order) ===
        const val ORDER_DESC = "desc"
        const val ORDER_ASC = "asc"
    }
}
