/*
 * Turns a key of index and item into a key by index alone.
 */
package com.valnolio.android.forum.market.setting.compose

internal class DeliveriesKeyLambda(private val key: (Int, Any?) -> Any, private val items: List<Any>) :
    (Int) -> Any {
    override fun invoke(it: Int) = key(it, items[it])
}
