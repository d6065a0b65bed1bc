package com.valnolio.android.forum.market.listings.compose

import com.valnolio.android.forum.market.listings.viewmodel.ListingsPageItemUiState

/** Content-type lookup that gives every item a null content type. */
private class NullContentTypeFunction(
    private val items: List<ListingsPageItemUiState>,
) : (Int) -> Any? {
    /**
     * Returning null for every item puts all rows in one content type, so the grid may reuse any
     * row's composition for any other.
     */
    override fun invoke(index: Int): Any? {
        // The item is still read, so an out-of-range index fails here.
        items[index]
        return null
    }
}
