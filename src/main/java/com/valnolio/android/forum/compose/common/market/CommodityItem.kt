/*
 * Draws a market commodity in two layouts: a compact horizontal row (CommodityItem) and a taller
 * card with a 4:3 image on top (MarketCommodityCard). Both take the first photo, or the cover when
 * there are no photos, as the image. Both show a two-line title, optional content, a price and a
 * chip for the sale mode. The displayed price follows one rule, kept in
 * marketCommodityDisplayPrice and repeated inline in the row. Text sizes are offsets from the base
 * size returned by rememberSize; with a base of 16, titles are 14 sp and secondary text is 12 sp.
 */
package com.valnolio.android.forum.compose.common.market

import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.valnolio.android.forum.R
import com.valnolio.android.forum.bean.MarketCommodity
import com.valnolio.android.forum.compose.common.colorAttribute
import com.valnolio.android.forum.compose.common.rememberSize
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.max

/**
 * Renders one commodity as a card holding a row: an 80 dp square image on the left and a weighted
 * text column on the right. The text column shows the title, optional content, a price with mode
 * and exchange chips, and an end date when endTime is positive. onClick fires from a tap anywhere
 * inside the card's outer margin.
 */
@Composable
fun CommodityItem(
    commodity: MarketCommodity,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    val textSize = rememberSize(context)
    // Kept with remember so the formatter is built once per composition rather than on every
    // recomposition; the default locale is captured when it is first created.
    val dateFormat = remember { SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()) }

    val titleColor = colorAttribute(R.attr.titleTextColor)
    val subtitleColor = colorAttribute(R.attr.subtitleTextColor)
    val orangeColor = colorResource(id = R.color.market_orange_color)

    // padding comes before clickable, so the 12/6 dp margin around the card is not part of the tap
    // target.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 6.dp)
            .clickable { onClick() },
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = colorAttribute(R.attr.customBackground)
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Image
            val imageUrl = if (!commodity.photos.isNullOrEmpty()) {
                // The isNullOrEmpty check above guarantees that index 0 exists here.
                commodity.photos[0]
            } else {
                // May be null or blank; AsyncImage then shows the error drawable, unlike the card
                // below, which checks for blank first.
                commodity.cover
            }

            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(80.dp)
                    .aspectRatio(1f),
                placeholder = painterResource(id = R.drawable.mobile01_image),
                error = painterResource(id = R.drawable.mobile01_image),
                contentScale = ContentScale.Crop
            )

            Spacer(modifier = Modifier.width(12.dp))

            // Info
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Title
                Text(
                    text = commodity.title ?: "",
                    color = titleColor,
                    fontSize = (textSize - 2).sp,
                    maxLines = 2,
                    minLines = 2,
                    overflow = TextOverflow.Ellipsis
                )

                Spacer(modifier = Modifier.height(4.dp))

                // Content
                if (!TextUtils.isEmpty(commodity.content)) {
                    Text(
                        text = commodity.content ?: "",
                        color = subtitleColor,
                        fontSize = (textSize - 4).sp,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                }

                // Price & Tags
                val price = if (commodity.mode == "bid" && commodity.price?.bid != null) {
                    max(commodity.price.bid.initial, commodity.price.bid.price)
                } else {
                    commodity.price?.price ?: 0
                }

                // Only "buy" and "bid" map to localized labels here. Any other mode, including
                // "preorder", is shown as its raw string, and a null mode gives "" and no chip.
                val modeText = when (commodity.mode) {
                    "buy" -> stringResource(id = R.string.market_tag_buy_now)
                    "bid" -> stringResource(id = R.string.market_tag_bid)
                    else -> commodity.mode ?: ""
                }

                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = formatPrice(price),
                        color = orangeColor,
                        fontSize = (textSize - 2).sp,
                        maxLines = 1
                    )

                    // Unlike the card layout, this gap is added even when no mode chip follows.
                    Spacer(modifier = Modifier.width(8.dp))

                    if (modeText.isNotEmpty()) {
                        TagChip(
                            text = modeText,
                            fontSize = (textSize - 4).sp
                        )
                    }

                    if (commodity.isExchange) {
                        Spacer(modifier = Modifier.width(8.dp))
                        TagChip(
                            text = stringResource(id = R.string.market_tag_exchange),
                            fontSize = (textSize - 4).sp
                        )
                    }
                }

                // End Date
                if (commodity.endTime > 0) {
                    // endTime is treated as seconds and multiplied by 1000 to get the milliseconds
                    // Date expects.
                    val endDateStr = dateFormat.format(Date(commodity.endTime * 1000))
                    if (endDateStr.isNotEmpty()) {
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(
                            text = endDateStr,
                            color = subtitleColor,
                            fontSize = (textSize - 4).sp,
                            maxLines = 1
                        )
                    }
                }
            }
        }
    }
}

/**
 * Renders one commodity as a vertical card: a 4:3 image box with an optional exchange badge, then
 * the title, optional content and a price with a mode chip. The caller's modifier is applied
 * first, so outside padding or a grid cell size wrap the whole card.
 */
@Composable
fun MarketCommodityCard(
    commodity: MarketCommodity,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val textSize = rememberSize(context)
    val titleColor = colorAttribute(R.attr.titleTextColor)
    val subtitleColor = colorAttribute(R.attr.subtitleTextColor)
    val orangeColor = colorResource(id = R.color.market_orange_color)
    val greenColor = colorResource(id = R.color.new_green_color)

    // Takes the first photo if the list is non-null and non-empty; otherwise falls back to cover,
    // which may still be null.
    val imageUrl = commodity.photos?.firstOrNull() as String? ?: commodity.cover

    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick() },
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = colorAttribute(R.attr.colorOnBackground)
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        Column {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(4f / 3f)
            ) {
                // A null or blank URL draws the local placeholder directly instead of handing
                // AsyncImage an empty model.
                if (!imageUrl.isNullOrBlank()) {
                    AsyncImage(
                        model = imageUrl,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        placeholder = painterResource(R.drawable.mobile01_image),
                        error = painterResource(R.drawable.mobile01_image),
                        contentScale = ContentScale.Crop,
                    )
                } else {
                    Image(
                        painter = painterResource(R.drawable.mobile01_image),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                }

                // Overlaid in the image box's bottom-end corner. The outer padding sets it 8 dp in
                // from the edge. Background and border then paint the rounded badge, and the inner
                // padding spaces the text from that border. Reordering these modifiers changes
                // what gets painted.
                if (commodity.isExchange) {
                    Text(
                        text = stringResource(R.string.market_tag_exchange_available),
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(8.dp)
                            .background(
                                color = colorAttribute(R.attr.colorOnBackground).copy(alpha = 0.85f),
                                shape = RoundedCornerShape(6.dp),
                            )
                            .border(
                                width = 1.dp,
                                color = greenColor,
                                shape = RoundedCornerShape(6.dp),
                            )
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                        color = greenColor,
                        fontSize = (textSize - 4).sp,
                    )
                }
            }

            Column(modifier = Modifier.padding(8.dp)) {
                Text(
                    text = commodity.title ?: "",
                    fontSize = (textSize - 2).sp,
                    lineHeight = (textSize + 6).sp,
                    color = titleColor,
                    maxLines = 2,
                    minLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )

                // Unlike the row, blank content (spaces only) is dropped here along with null and
                // empty content.
                commodity.content?.takeIf { it.isNotBlank() }?.let {
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = it,
                        color = subtitleColor,
                        fontSize = (textSize - 3).sp,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )
                }

                // Adds "preorder" to the mode labels used by the row; unknown modes still show
                // their raw value.
                val modeText = when (commodity.mode) {
                    "buy" -> stringResource(R.string.market_tag_buy_now)
                    "bid" -> stringResource(R.string.market_tag_bid)
                    "preorder" -> stringResource(R.string.market_tag_preorder)
                    else -> commodity.mode ?: ""
                }

                Spacer(modifier = Modifier.height(4.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = formatPrice(marketCommodityDisplayPrice(commodity)),
                        color = orangeColor,
                        fontSize = (textSize - 1).sp,
                        maxLines = 1,
                    )

                    if (modeText.isNotEmpty()) {
                        // The spacer sits inside the check, so no gap is left after the price when
                        // there is no chip.
                        Spacer(modifier = Modifier.width(8.dp))

                        TagChip(
                            text = modeText,
                            fontSize = (textSize - 4).sp,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Returns the price to display. In "bid" mode with bid data present, it returns the larger of
 * bid.initial and bid.price; for example, initial 500 and current 0 gives 500, and initial 500 and
 * current 800 gives 800. Otherwise it returns price.price, or 0 when price or its value is null.
 * Any mode other than "bid" uses price.price, even when bid data exists.
 */
fun marketCommodityDisplayPrice(commodity: MarketCommodity): Int {
    return if (commodity.mode == "bid" && commodity.price?.bid != null) {
        max(commodity.price.bid.initial, commodity.price.bid.price)
    } else {
        commodity.price?.price ?: 0
    }
}

/**
 * Both layouts format prices through this function, which passes the value unchanged to
 * PriceFormatter.format.
 */
fun formatPrice(price: Int): String {
    return PriceFormatter.format(price)
}
