package com.valnolio.android.forum.market.setting.compose

// All payment rows share the default content type.
internal class PaymentsContentTypeLambda(private val items: List<Any>) : (Int) -> Any? {
    /**
     * Returns null for every non-null item, so all rows share one content type.
     */
    override fun invoke(it: Int) = items[it]?.let { null }
}
