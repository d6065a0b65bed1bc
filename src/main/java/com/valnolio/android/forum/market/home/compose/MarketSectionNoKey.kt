package com.valnolio.android.forum.market.home.compose

// Default content type: none.
object MarketSectionNoKey : (Any?) -> Any? {
    /**
     * Returns null for every item.
     */
    override fun invoke(item: Any?): Any? = null
}
