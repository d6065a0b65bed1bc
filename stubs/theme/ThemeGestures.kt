@file:JvmName("ThemeGestures")

package theme

import androidx.compose.ui.Modifier
import com.valnolio.android.forum.compose.common.nestedSwipeToBack

/**
 * Kotlin part of the facade for the renamed Compose holder theme.ThemeColors (see ThemeColors.java):
 * Java cannot name the mangled `nestedSwipeToBack-ziNgDLE`, so this hands on to the app's own
 * `Modifier.nestedSwipeToBack(onBack = onBack)` at its defaults (threshold 100.dp, enabled).
 */
fun nestedSwipeToBack(modifier: Modifier, onBack: () -> Unit): Modifier = modifier.nestedSwipeToBack(onBack = onBack)
