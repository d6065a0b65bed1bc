package com.valnolio.android.forum.activities.home.compose

import com.valnolio.android.forum.bean.SpecialFeature

/**
 * Maps an item index to the key of the [SpecialFeature] at that position.
 */
class SpecialFeatureKeyLookup(
    private val key: (SpecialFeature) -> Any?,
    private val items: List<SpecialFeature>,
) : (Int) -> Any? {
    /**
     * Throws for an index outside items; the key comes from the given key function.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
