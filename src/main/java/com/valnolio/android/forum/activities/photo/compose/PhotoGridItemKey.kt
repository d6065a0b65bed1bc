/*
 * Keys each cell by its index plus its display URL hash, so a photo that moves gets a new key.
 */
package com.valnolio.android.forum.activities.photo.compose

import com.valnolio.android.forum.activities.photo.viewmodel.PhotoDisplayItem

internal fun PhotoGridItemKey(
    index: Int,
    photo: PhotoDisplayItem,
): Any {
    return "item_${index}_${photo.displayUrl.hashCode()}"
}
