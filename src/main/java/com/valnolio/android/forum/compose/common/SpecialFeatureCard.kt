/*
 * Renders one SpecialFeature as a tappable rounded card. Its cover image fills a wide 5:1 strip,
 * and a gradient strip of the same size sits over it to hold the centered name. A green outlined
 * label is added in the bottom-end corner only when the feature reports itself as ongoing. The
 * container color and the title size come from helpers called at the top.
 */
package com.valnolio.android.forum.compose.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.valnolio.android.forum.R
import com.valnolio.android.forum.bean.SpecialFeature

@Composable
fun SpecialFeatureCard(
    feature: SpecialFeature,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    // The result is used as a bare number and turned into sp for the title, so it must be a plain
    // numeric size.
    val textSize = rememberSize(context)
    // The card's container takes the theme's colorOnBackground attribute rather than the Material
    // default container color.
    val surfaceColor = colorAttribute(R.attr.colorOnBackground)

    // Padding comes before clickable, so the 4dp/2dp margin around the card does not respond to
    // taps.
    Card(
        modifier = modifier
            .padding(horizontal = 4.dp, vertical = 2.dp)
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = surfaceColor,
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
    ) {
        // Children are stacked in order, so the overlay draws above the image and the badge draws
        // above both.
        Box(modifier = Modifier) {
            // The gray background shows behind the image while it loads, or if the cover gives
            // nothing to draw.
            AsyncImage(
                model = feature.cover,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(5f)
                    .background(colorResource(R.color.new_light_gray_color)),
                contentScale = ContentScale.Crop,
            )

            // This uses the same width and 5:1 ratio as the image so it covers it exactly; at
            // 360dp wide both are 72dp tall.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(5f)
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Color.Transparent,
                                Color.Black.copy(alpha = .5f)
                            )
                        )
                    ),
                contentAlignment = Alignment.Center
            ) {
                // A null name becomes an empty string, and a long name is cut to one ellipsized
                // line.
                Text(
                    text = feature.name ?: "",
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = Color.White,
                    fontSize = textSize.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }

            if (feature.isOngoing()) {
                // The transparent Surface leaves only the green border and label visible over the
                // image.
                Surface(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 8.dp, bottom = 8.dp),
                    shape = RoundedCornerShape(6.dp),
                    color = Color.Transparent,
                    border = BorderStroke(1.dp, colorResource(R.color.new_green_color)),
                ) {
                    Text(
                        text = stringResource(R.string.special_feature_ongoing),
                        modifier = Modifier.padding(horizontal = 4.dp, vertical = 1.dp),
                        color = colorResource(R.color.new_green_color),
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
        }
    }
}
