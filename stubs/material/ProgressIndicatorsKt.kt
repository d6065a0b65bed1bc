@file:JvmName("ProgressIndicatorsKt")

package material

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

/**
 * Part of the material.ProgressIndicators facade: material3 determinate CircularProgressIndicator(progress: Float,
 * modifier, color, strokeWidth, trackColor, strokeCap) (JVM `CircularProgressIndicator-DUhRLBM`), every value
 * given; Color/Dp/StrokeCap arrive from Java as long/float/int.
 */
@Suppress("DEPRECATION")
@Composable
@JvmName("circularProgress")
fun circularProgress(progress: Float, modifier: Modifier, color: Color, strokeWidth: Dp, trackColor: Color,
    strokeCap: StrokeCap) =
    CircularProgressIndicator(progress, modifier, color, strokeWidth, trackColor, strokeCap)
