@file:JvmName("GlanceModifiers")

package modifiers

import androidx.compose.ui.unit.Dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.height
import androidx.glance.layout.width

/*
 * Facade for the renamed static holder modifiers.GlanceModifiers (the first commit's modifiers.DeviceUtils; glance size modifiers R8 moved here).
 * Members hand on to: dpModifier(dp) = GlanceModifier.width(dp) (the gaps in the widget header row),
 * sizeModifier(modifier, dp) = modifier.height(dp) (with dpModifier it makes the square refresh icon),
 * contentModifier() = the empty GlanceModifier, fillMaxHeight(modifier) = GlanceModifier.fillMaxHeight().
 * @JvmName lets Java pass the Dp as a float.
 */

@JvmName("dpModifier")
fun dpModifier(width: Dp): GlanceModifier = GlanceModifier.width(width)

@JvmName("sizeModifier")
fun sizeModifier(modifier: GlanceModifier, height: Dp): GlanceModifier = modifier.height(height)

@JvmName("contentModifier")
fun contentModifier(): GlanceModifier = GlanceModifier

@JvmName("fillMaxHeight")
fun fillMaxHeight(modifier: GlanceModifier): GlanceModifier = modifier.fillMaxHeight()
