package com.valnolio.android.forum.activities.home.compose

import com.valnolio.android.forum.bean.SpecialFeature

/** Maps an item index to the content type of the [SpecialFeature] at that position. */
class SpecialFeatureContentTypeLookup(
    private val contentType: (SpecialFeature) -> Any?,
    private val items: List<SpecialFeature>,
) : (Int) -> Any? {
    /**
     * Throws for an index outside items; the type comes from the given contentType function.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
