package com.valnolio.android.forum.activities.home.compose

// Reads the item at the index, then yields no value for it.
class LeaderboardIndexedNullItem(
    private val items: List<Any?>,
) : (Int) -> Nothing? {
    override fun invoke(index: Int): Nothing? {
        // Reading the element makes an out-of-range index throw even though the result is always
        // null.
        items[index]
        return null
    }
}
