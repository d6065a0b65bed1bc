@file:JvmName("ColorUtils")

package graphics

import androidx.compose.ui.graphics.Color

/**
 * Facade for the renamed Compose static holder graphics.ColorUtils: both members are
 * androidx.compose.ui.graphics.Color.copy(alpha = ..) (JVM `copy-wmQWz5c`, a mangled name Java cannot call),
 * alpha first as the callers pass it. Java passes and gets the Color as its packed long.
 * Callers: app/compose4/StateContentRenderer (copyAlpha, placeholder text at 60%), app/market/compose3/CommodityCard
 * (withAlpha, tag background at 85%).
 */
@JvmName("copyAlpha")
fun copyAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

@JvmName("withAlpha")
fun withAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
