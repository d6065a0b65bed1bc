@file:JvmName("ProgressCommon")

package app.background2

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

/**
 * Facade for the renamed compose holder app.background2.ProgressCommon: draw is material3's indeterminate
 * CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize) (JVM
 * `CircularProgressIndicator-4lLiAd8`), with the real parameters, order and defaults so the callers'
 * $changed/$default ints mean the same (WishComposeKt's submit spinner passes default mask 56: trackColor,
 * strokeCap and gapSize at their defaults). Colours arrive from Java as long, Dp as float, StrokeCap as int.
 */
@Composable
@JvmName("draw")
fun draw(
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = ProgressIndicatorDefaults.circularIndeterminateTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
    gapSize: Dp = ProgressIndicatorDefaults.CircularIndicatorTrackGapSize,
) = CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize)
