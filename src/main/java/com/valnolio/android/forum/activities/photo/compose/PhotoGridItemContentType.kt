/*
 * Returns null for every photo, so all grid cells share one content type.
 */
package com.valnolio.android.forum.activities.photo.compose

import com.valnolio.android.forum.activities.photo.viewmodel.PhotoDisplayItem

internal fun PhotoGridItemContentType(
    index: Int,
    photo: PhotoDisplayItem,
): Any? {
    return null
}
