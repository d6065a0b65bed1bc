@file:JvmName("UiHelperRows")

package app.composables.ads

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/**
 * Gap composable for UiHelpers.InfoRow (no first-commit file holds its body; its restart lambda
 * ListItemContent and its callers give its shape): a clickable cell of a cover image over its title,
 * as the market commodity groups and the home topic lists draw their items. The image fills the
 * width (16:9, cropped, rounded 8 dp); the title, at most two lines, sits under it; the cell is
 * padded by paddingStart/paddingTop/paddingEnd (dp).
 */
@Composable
@JvmName("infoRow")
fun infoRow(
    cover: String?,
    title: String?,
    modifier: Modifier,
    paddingStart: Float,
    paddingTop: Float,
    paddingEnd: Float,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so taps on the padded margin also count. Swapped, only the
    // inner image and title would respond.
    Column(
        modifier
            .clickable(onClick = onClick)
            .padding(start = paddingStart.dp, top = paddingTop.dp, end = paddingEnd.dp)
    ) {
        // The title doubles as the content description for screen readers. The height follows the
        // width at 16:9, so a cell 320 dp wide gets a 180 dp image. Crop fills that box and clip
        // rounds its corners.
        AsyncImage(
            model = cover,
            contentDescription = title,
            modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f).clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop,
        )
        // A null title shows as empty text, so the 4 dp gap under the image stays. Text past two
        // lines ends in an ellipsis.
        Text(
            text = title ?: "",
            modifier = Modifier.padding(top = 4.dp),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * Gap composable for UiHelpers.LabelRow (no first-commit file holds its body; its restart lambda
 * OfflineComposeAction kind 1 gives its shape: a number, a click and a modifier, beside the offline
 * page's PageSelectionSheet): a clickable label showing the number.
 */
@Composable
@JvmName("labelRow")
fun labelRow(
    index: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The number is shown exactly as passed, with no offset: an index of 0 shows "0".
    Text(
        text = index.toString(),
        modifier = modifier.clickable(onClick = onClick),
    )
}

/**
 * Gap composable for UiHelpers.menuButton (no first-commit file holds its body; its callers, the
 * slide menu and market menu lists of ItemContent, give its shape: a title string resource, a click
 * and a modifier): a full-width clickable row showing the title.
 */
@Composable
@JvmName("menuButton")
fun menuButton(
    titleResId: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Padding comes after clickable, so the whole full-width row, including its 16 by 12 dp
    // margin, is the tap target.
    Text(
        text = stringResource(titleResId),
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
    )
}

/**
 * Gap composable for UiHelpers.menuSeparator (no first-commit file holds its body; its caller, the
 * market menu list of ItemContent, draws it for a MenuSeparator entry): a horizontal divider line.
 */
@Composable
@JvmName("menuSeparator")
fun menuSeparator(modifier: Modifier = Modifier) {
    HorizontalDivider(modifier)
}
