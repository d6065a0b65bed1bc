@file:JvmName("ResourceOutlineSizes")

package resources

import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Modifier.height(dp) for the Java resource outline facades (JVM `height-3ABfNKs`); Dp arrives as float. */
@JvmName("height")
fun height(modifier: Modifier, height: Dp): Modifier = modifier.height(height)
