package com.valnolio.android.forum.market.search.compose

/**
 * Lets every item share one null content type, so grid items are not split by type.
 */
class ItemsIndexedContentType(
    private val items: List<Any?>
) : (Int) -> Any? {
    // Items have no content type; the item is still read like the default lambda does
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
