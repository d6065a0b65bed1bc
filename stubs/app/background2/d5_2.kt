@file:JvmName("d5_2")

package app.background2

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

/**
 * Facade for the renamed compose holder app.background2.d5_2: {@code a} = material3 indeterminate
 * CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize) (JVM
 * `CircularProgressIndicator-4lLiAd8`), the same six parameters, order and defaults, so the callers'
 * $changed/$default ints mean the same here; Color/Dp/StrokeCap arrive from Java as long/float/int.
 */
@Composable
@JvmName("a")
fun a(
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = ProgressIndicatorDefaults.circularIndeterminateTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
    gapSize: Dp = ProgressIndicatorDefaults.CircularIndicatorTrackGapSize,
) = CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize)
