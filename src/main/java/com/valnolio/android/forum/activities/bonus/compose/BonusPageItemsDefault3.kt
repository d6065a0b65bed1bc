/*
 * Adapts a per-item span function to the index-based form a lazy grid asks for, passing the same
 * scope through along with items[index].
 */
package com.valnolio.android.forum.activities.bonus.compose

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class BonusPageItemsDefault3(val span: Function2<LazyGridItemSpanScope, Any?, GridItemSpan>, val items: List<Any?>) : Function2<LazyGridItemSpanScope, Int, GridItemSpan>
{
	override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan
	{
		// An index outside items makes the list lookup throw.
		return span.invoke(scope, items[index])
	}
}
