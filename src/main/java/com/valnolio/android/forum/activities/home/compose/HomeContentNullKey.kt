package com.valnolio.android.forum.activities.home.compose

// Default per-item lookup that yields no value.
object HomeContentNullKey : (Any?) -> Nothing? {
    /**
     * Ignores the item and returns null, so any item, including a null one, gets no key.
     */
    override fun invoke(item: Any?): Nothing? = null
}
