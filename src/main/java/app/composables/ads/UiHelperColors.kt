@file:JvmName("UiHelperColors")

package app.composables.ads

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.valnolio.android.forum.compose.common.colorAttribute

/**
 * The theme colour of an attribute for UiHelpers' colour members (Java cannot name
 * colorAttribute's mangled JVM name); the Color comes back to Java as its packed long.
 */
@Composable
@JvmName("themeAttrColor")
fun themeAttrColor(attrId: Int): Color = colorAttribute(attrId)
