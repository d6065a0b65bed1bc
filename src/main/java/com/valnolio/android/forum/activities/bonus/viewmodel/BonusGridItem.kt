package com.valnolio.android.forum.activities.bonus.viewmodel

import com.valnolio.android.forum.bean.BonusGalleryItem
import com.valnolio.android.forum.bean.NewPhoto

// Sealed interface for representing items in the Grid
sealed interface BonusGridItem
{
	// Header entry for one gallery item.
	data class Category(val item: BonusGalleryItem) : BonusGridItem
	// Keeps the owning gallery item alongside the photo.
	data class Photo(val photo: NewPhoto, val item: BonusGalleryItem) : BonusGridItem
}
