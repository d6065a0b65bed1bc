package com.valnolio.android.forum.activities.bonus_topics.compose

// Maps a grid index to the key of the item at that index
class BonusTopicsKey(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    /**
     * Throws if index is outside the items list.
     */
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
