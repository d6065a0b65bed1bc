/*
 * Draws a fixed-width, elevated, clickable card that shows an image cropped to a given aspect
 * ratio above a title cut off after a set number of lines, with colours and text size read from
 * the current theme and context.
 */
package com.valnolio.android.forum.compose.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.valnolio.android.forum.R

/**
 * The card's width is fixed by cardWidth and the image height follows from it, so 200.dp at 16f /
 * 9f gives an image 112.5dp tall.
 */
@Composable
fun HorizontalCardItem(
    imageUrl: String?,
    title: String?,
    modifier: Modifier = Modifier,
    cardWidth: Dp = 200.dp,
    aspectRatio: Float = 16f / 9f,
    maxLines: Int = 2,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    val textSize = rememberSize(context)
    // The title is drawn in titleTextColor and the card container is filled with
    // colorOnBackground.
    val titleTextColor = colorAttribute(R.attr.titleTextColor)
    val colorOnBackground = colorAttribute(R.attr.colorOnBackground)

    // The caller's modifier comes first, so the width and click handling are added after whatever
    // it sets.
    Card(
        modifier = modifier
            .width(cardWidth)
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = colorOnBackground
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 4.dp
        )
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only the top corners are clipped, to the card's 8.dp radius, so the cropped image
            // stays inside the rounded top while its bottom edge meets the title squarely.
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(aspectRatio)
                    .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)),
                contentScale = ContentScale.Crop
            )

            // A null title shows as empty text, and the size sits 2 below textSize, so 16 becomes
            // 14.sp.
            Text(
                modifier = Modifier.padding(8.dp),
                text = title ?: "",
                color = titleTextColor,
                fontSize = (textSize - 2).sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLines,
            )
        }
    }
}
