package com.valnolio.android.forum.activities.home.compose

/**
 * Default per-item lookup that yields no value for any item.
 */
val NullItemKey: (Any?) -> Nothing? = { _ -> null }
