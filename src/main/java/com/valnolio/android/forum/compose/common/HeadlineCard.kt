/*
 * Renders a material Card whose modifier chain pads first, then fills the width, then takes
 * clicks, so the outer padding is not clickable while the card face is. Inside, a Column stacks a
 * Coil AsyncImage and the title. The text size comes from rememberSize and the two colors from
 * colorAttribute.
 */
package com.valnolio.android.forum.compose.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
 * Gap composable of the app's own code, written from its callers (the home, category-home and market
 * home screens): a headline card filling the row width inside horizontalPadding, a 16:9 cover image
 * over the title (two lines at most); the whole card is the click target.
 */
@Composable
fun HeadlineCard(
    imageUrl: String?,
    title: String?,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = 16.dp,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    val textSize = rememberSize(context)
    val titleTextColor = colorAttribute(R.attr.titleTextColor)
    val colorOnBackground = colorAttribute(R.attr.colorOnBackground)

    // The caller's modifier comes first in the chain, so its settings apply outside the padding;
    // the container color is the colorOnBackground attribute value.
    Card(
        modifier = modifier
            .padding(horizontal = horizontalPadding, vertical = 8.dp)
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = colorOnBackground),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        Column {
            // The image takes the full card width and a 16:9 height; for example, 328dp wide gives
            // 184.5dp tall. Crop fills that box and cuts the overflow, and only the top corners
            // are rounded to meet the card's 8dp shape.
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(16f / 9f)
                    .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)),
                contentScale = ContentScale.Crop
            )
            // A null title shows as empty text; the image box keeps its height either way.
            Text(
                modifier = Modifier.padding(8.dp),
                text = title ?: "",
                color = titleTextColor,
                fontSize = textSize.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
    }
}
