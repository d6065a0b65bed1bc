/*
 * Renders one lazy grid cell by index, casting the item to BonusGridItem and drawing either a
 * category header or a photo tile. Photo clicks report the tapped photo together with the full
 * photo list from state.
 */
package com.valnolio.android.forum.activities.bonus.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.valnolio.android.forum.activities.bonus.viewmodel.BonusGridItem
import com.valnolio.android.forum.activities.bonus.viewmodel.BonusUiState
import com.valnolio.android.forum.bean.NewPhoto
import java.util.ArrayList

internal class BonusPageItemsDefault5(val items: List<Any?>, val onTopicClick: Function1<Any?, Unit>, val onCategoryClick: Function1<Any?, Unit>, val onPhotoClick: Function2<NewPhoto, ArrayList<NewPhoto>, Unit>, val state: BonusUiState)
{
	@Composable
	operator fun invoke(scope: LazyGridItemScope, index: Int)
	{
		// Every entry in items must be a BonusGridItem, or this cast throws.
		val bonusItems = items[index] as BonusGridItem
		when (bonusItems)
		{
			is BonusGridItem.Category ->
			{
				CategoryHeaderItem(item = bonusItems.item, onTopicClick = onTopicClick, onCategoryClick = onCategoryClick)
			}
			
			is BonusGridItem.Photo ->
			{
				val photo = bonusItems.photo
				// The cast to Success runs only on click, so state must be Success whenever a
				// photo is tapped.
				PhotoItem(photo = photo, onPhotoClick = {
					onPhotoClick.invoke(bonusItems.photo, (state as BonusUiState.Success).allPhotos)
				})
			}
		}
	}
}
