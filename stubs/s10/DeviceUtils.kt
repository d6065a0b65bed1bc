@file:JvmName("DeviceUtils")

package s10

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.glance.GlanceModifier
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.compose.ui.unit.Dp

/*
 * Facade for the renamed static holder s10.DeviceUtils (R8 merged glance and geometry helpers into it).
 * Members hand on to: w = glance GlanceModifier.fillMaxWidth(), v = GlanceModifier.fillMaxSize(),
 * F = GlanceModifier.height(dp) (the spacers between widget rows), fromOffsetSize / intersect =
 * ui-geometry Rect(offset, size) (both build the bounds from a packed Offset and Size). @JvmName lets Java
 * pass Dp/Offset/Size as float/long. The app's own LeaderboardScreen R8 moved here is not here yet.
 */

@JvmName("w")
fun w(modifier: GlanceModifier): GlanceModifier = modifier.fillMaxWidth()

@JvmName("v")
fun v(modifier: GlanceModifier): GlanceModifier = modifier.fillMaxSize()

@JvmName("F")
fun F(modifier: GlanceModifier, height: Dp): GlanceModifier = modifier.height(height)

@JvmName("fromOffsetSize")
fun fromOffsetSize(offset: Offset, size: Size): Rect = Rect(offset, size)

@JvmName("intersect")
fun intersect(offset: Offset, size: Size): Rect = Rect(offset, size)
