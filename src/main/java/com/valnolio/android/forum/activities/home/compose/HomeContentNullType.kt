package com.valnolio.android.forum.activities.home.compose

// Default per-item lookup that yields no value.
object HomeContentNullType : (Any?) -> Nothing? {
    /**
     * Returns null for every item, so all items share the same absent content type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
