@file:JvmName("GlideD2Units")

package com.bumptech.glide

import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/**
 * Part of the com.bumptech.glide.d_2 facade: the calls whose JVM names Kotlin mangles (value-class
 * parameters), named here so the Java facade can hand on to them.
 */

/** TextUnit(value, type); Java passes the TextUnitType as its long and gets the TextUnit back as its long. */
@JvmName("textUnit")
fun textUnit(value: Float, type: TextUnitType): TextUnit = TextUnit(value, type)

/** BitmapPainter(image, filterQuality = ..) with the default srcOffset and srcSize. */
@JvmName("bitmapPainter")
fun bitmapPainter(image: ImageBitmap, filterQuality: FilterQuality): BitmapPainter =
    BitmapPainter(image, filterQuality = filterQuality)

/**
 * TextUnit arithmetic's unit check (ui-unit's @PublishedApi internal checkArithmetic, which TextUnit.times inlines):
 * an Unspecified TextUnit throws IllegalArgumentException; the product itself is not used.
 */
@JvmName("checkArithmetic")
fun checkArithmetic(unit: TextUnit) {
    unit * 1f
}
