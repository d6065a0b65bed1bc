package com.valnolio.android.forum.activities.bonus_topics.compose

// Maps a grid index to the content type of the item at that index
class BonusTopicsContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * A null content type from the lambda is passed through as is.
     */
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
