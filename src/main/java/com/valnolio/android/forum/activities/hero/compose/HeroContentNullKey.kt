package com.valnolio.android.forum.activities.hero.compose

// Item lambdas for the topic grid in HeroContent; this one yields null for every item.
internal object HeroContentNullKey : (Any?) -> Nothing? {
    /**
     * Returning null leaves the grid to use its own default for every item, whatever the item is.
     */
    override fun invoke(p1: Any?): Nothing? = null
}
