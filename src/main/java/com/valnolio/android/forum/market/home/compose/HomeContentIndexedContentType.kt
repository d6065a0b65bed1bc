package com.valnolio.android.forum.market.home.compose

// Items have no content type; the item is still looked up, so a bad index fails here.
class HomeContentIndexedContentType(private val items: List<Any>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return null
    }
}
