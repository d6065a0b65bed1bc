package com.valnolio.android.forum.activities.search.compose

// Default key for lazy items: no explicit key.
object SearchKeywordsNullKey : (Any?) -> Nothing? {
    /**
     * Returning null gives the lazy list no explicit key, so keywords are keyed by position.
     */
    override fun invoke(index: Any?): Nothing? = null
}
