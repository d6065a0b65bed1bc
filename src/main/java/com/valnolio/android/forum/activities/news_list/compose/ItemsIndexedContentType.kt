package com.valnolio.android.forum.activities.news_list.compose

internal class ItemsIndexedContentType(
    private val items: List<Any?>
) : (Int) -> Any? {

    // Items carry no content type; the lookup only checks the index
    override fun invoke(index: Int): Any? {
        // Reading the item keeps an out-of-range index failing here rather than silently returning
        // null.
        items[index]
        return null
    }
}
