/*
 * Turns a per-item contentType function into a per-index one by passing items[index] to it.
 */
package com.valnolio.android.forum.activities.bonus.compose

internal class BonusPageItemsDefault4(val contentType: Function1<Any?, Any?>, val items: List<Any?>) : Function1<Int, Any?>
{
	override fun invoke(index: Int): Any?
	{
		return contentType.invoke(items[index])
	}
}
