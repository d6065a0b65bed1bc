/*
 * Turns a per-item key function into a per-index one by passing items[index] to key.
 */
package com.valnolio.android.forum.activities.bonus.compose

internal class BonusPageItemsDefault2(val key: Function1<Any?, Any?>, val items: List<Any?>) : Function1<Int, Any?>
{
	override fun invoke(index: Int): Any?
	{
		return key.invoke(items[index])
	}
}
