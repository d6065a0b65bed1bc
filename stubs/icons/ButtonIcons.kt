@file:JvmName("ButtonIcons")

package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.ContentScale

/*
 * Facade for the renamed static holder icons.ButtonIcons (the first commit's icons.PriceFormatter; R8 moved icon getters and Glance's Image here).
 * Members hand on to: addIcon() = Icons.Filled.Add, refreshIcon() = Icons.Filled.Refresh (the note-add and
 * offline-refresh buttons of ComposeSlotLambda), IconButton(provider, description, modifier, contentScale,
 * colorFilter) = androidx.glance.Image (the widget headers' refresh icon in WidgetLambda). The composable keeps
 * Image's parameter order, so the callers' $changed/$default ints keep their slots; @JvmName lets Java pass
 * the ContentScale value class as an int.
 */

fun addIcon(): ImageVector = Icons.Filled.Add

fun refreshIcon(): ImageVector = Icons.Filled.Refresh

@Composable
@JvmName("IconButton")
fun IconButton(
    provider: ImageProvider,
    contentDescription: String?,
    modifier: GlanceModifier = GlanceModifier,
    contentScale: ContentScale = ContentScale.Fit,
    colorFilter: ColorFilter? = null,
) {
    Image(provider, contentDescription, modifier, contentScale, colorFilter)
}
