/*
 * Draws one photo grid cell. The photo's display URL is loaded into a square image with rounded
 * corners, cropped to fill the cell. A tap passes the cell's index, not the photo, back to the
 * caller.
 */
package com.valnolio.android.forum.activities.photo.compose

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.valnolio.android.forum.activities.photo.viewmodel.PhotoDisplayItem

@Composable
internal fun PhotoGridItemContent(
    index: Int,
    photo: PhotoDisplayItem,
    onPhotoClick: (Int) -> Unit,
    context: Context,
) {
    // The loading and error slots are composed as their own content. The spinner shows until the
    // request settles, and a failed load shows the error state instead of the image. Every request
    // sends the same fixed User-Agent header.
    SubcomposeAsyncImage(
        model = ImageRequest.Builder(context)
            .data(photo.displayUrl)
            .crossfade(true)
            .addHeader("User-Agent", "Mozilla/5.0 (Linux; Android 10; Mobile) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.132 Mobile Safari/537.36")
            .build(),
        contentDescription = null,
        modifier = Modifier
            .aspectRatio(1f)
            .clip(RoundedCornerShape(4.dp))
            .clickable { onPhotoClick(index) },
        contentScale = ContentScale.Crop,
        loading = {
            // 使用統一的LoadingComponent組件
            LoadingComponent()
        },
        error = {
            // 使用統一的ErrorStateComponent組件
            ErrorStateComponent(
                message = "載入失敗"
            )
        }
    )
}
