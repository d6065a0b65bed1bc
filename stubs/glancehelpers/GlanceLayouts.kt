@file:JvmName("GlanceLayouts")

package glancehelpers

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.glance.unit.ColorProvider
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.appwidget.cornerRadius
import androidx.glance.layout.width
import androidx.compose.ui.unit.dp

// Helpers for the decompiled Glance calls of R8's merged holders (s10.b_2 F/T = height/width in dp,
// t1_2.j = Row, new d6.a_2(day, night) = the day/night ColorProvider): Java cannot call the value-class (Dp, Alignment) Glance functions, so the call lines hand
// on to these. Java passes Dp as float and Glance's Alignment.Horizontal/Vertical as their int.

/** GlanceModifier.padding(dp.dp) on all sides (the decompiled i8.u_2.H(modifier, dp) of actions/ContentLambda's topic card title). */
@JvmName("padding")
fun padding(modifier: GlanceModifier, dp: Float): GlanceModifier = modifier.padding(dp.dp)

/** GlanceModifier.cornerRadius(dp.dp) (com.bumptech.glide.f_2.o, R8's copy of it: then(CornerRadiusModifier(Dimension.Dp(radius)))). */
@JvmName("cornerRadius")
fun cornerRadius(modifier: GlanceModifier, dp: Float): GlanceModifier = modifier.cornerRadius(dp.dp)

/** GlanceModifier.height(dp.dp). */
@JvmName("height")
fun height(modifier: GlanceModifier, dp: Float): GlanceModifier = modifier.height(dp.dp)

/** GlanceModifier.width(dp.dp). */
@JvmName("width")
fun width(modifier: GlanceModifier, dp: Float): GlanceModifier = modifier.width(dp.dp)

/**
 * Glance Row(modifier, horizontalAlignment, verticalAlignment, content) with Row's own parameter list, so the
 * callers' $changed/$default ints keep their slots (R8's copy passed one alignment int; both default there).
 */
@JvmName("row")
@Composable
fun row(
    modifier: GlanceModifier = GlanceModifier,
    horizontalAlignment: Int = 0,
    verticalAlignment: Int = 0,
    content: @Composable RowScope.() -> Unit
) {
    Row(
        modifier = modifier,
        horizontalAlignment = horizontalOf(horizontalAlignment),
        verticalAlignment = verticalOf(verticalAlignment),
        content = content
    )
}

/**
 * An int other than 0, 1 or 2 gives Start here, where Glance's Alignment.Horizontal would keep
 * that int.
 */
private fun horizontalOf(value: Int): Alignment.Horizontal = when (value) {
    1 -> Alignment.Horizontal.CenterHorizontally
    2 -> Alignment.Horizontal.End
    else -> Alignment.Horizontal.Start
}

/**
 * Likewise an int other than 0, 1 or 2 gives Top.
 */
private fun verticalOf(value: Int): Alignment.Vertical = when (value) {
    1 -> Alignment.Vertical.CenterVertically
    2 -> Alignment.Vertical.Bottom
    else -> Alignment.Vertical.Top
}

/** The day/night ColorProvider (androidx.glance.color.ColorProvider(day, night)); Java passes Color packed. */
@JvmName("dayNight")
fun dayNight(day: Color, night: Color): ColorProvider = androidx.glance.color.ColorProvider(day = day, night = night)

/** The boxed TextUnit for its packed long (the decompiled new v3.o_2(packed)): sp or em by the type bits. */
@JvmName("textUnit")
fun textUnit(packed: Long): androidx.compose.ui.unit.TextUnit? = when (packed and 0xFF00000000L) {
    0x100000000L -> androidx.compose.ui.unit.TextUnit(Float.fromBits(packed.toInt()), androidx.compose.ui.unit.TextUnitType.Sp)
    0x200000000L -> androidx.compose.ui.unit.TextUnit(Float.fromBits(packed.toInt()), androidx.compose.ui.unit.TextUnitType.Em)
    else -> androidx.compose.ui.unit.TextUnit.Unspecified
}

/**
 * Glance TextStyle(color, fontSize, fontWeight) for R8's shortened $default constructor
 * new i6.f_2(color, fontSize, fontWeight, mask): mask bits 1 and 2 set = fontSize / fontWeight at their default.
 */
@JvmName("textStyle")
fun textStyle(color: ColorProvider, fontSize: Any?, fontWeight: Any?, mask: Int): androidx.glance.text.TextStyle =
    androidx.glance.text.TextStyle(
        color = color,
        fontSize = if (mask and 2 == 0) fontSize as androidx.compose.ui.unit.TextUnit? else null,
        fontWeight = if (mask and 4 == 0) fontWeight as androidx.glance.text.FontWeight? else null
    )

/** The boxed Glance FontWeight for its int weight (the decompiled new text.WeightValue(700)): 700 Bold, 500 Medium, else Normal. */
@JvmName("fontWeight")
fun fontWeight(weight: Int): androidx.glance.text.FontWeight? = when (weight) {
    // Weights other than 700 and 500 become Normal here; Glance's FontWeight keeps its int.
    700 -> androidx.glance.text.FontWeight.Bold
    500 -> androidx.glance.text.FontWeight.Medium
    else -> androidx.glance.text.FontWeight.Normal
}
