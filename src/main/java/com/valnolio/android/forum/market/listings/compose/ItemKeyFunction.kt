package com.valnolio.android.forum.market.listings.compose

import com.valnolio.android.forum.market.listings.viewmodel.ListingsPageItemUiState

/**
 * Item key lookup for the grid: passes the index and the item at that index
 * to [key].
 */
private class ItemKeyFunction(
    private val key: (Int, Any?) -> Any,
    private val items: List<ListingsPageItemUiState>,
) : (Int) -> Any {
    /**
     * The items list is captured at construction, so the index must be within that list; a larger
     * index throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
