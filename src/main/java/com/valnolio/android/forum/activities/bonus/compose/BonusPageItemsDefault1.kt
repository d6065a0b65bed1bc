/*
 * Function object that ignores its argument and always returns null.
 */
package com.valnolio.android.forum.activities.bonus.compose

internal object BonusPageItemsDefault1 : Function1<Any?, Void?>
{
	override fun invoke(it: Any?): Nothing?
	{
		return null
	}
}
