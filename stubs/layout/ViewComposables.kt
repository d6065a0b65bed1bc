package layout

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Facade for the renamed Compose holder layout.ViewComposables = PaddingKt/SpacerKt, members named per call
 * site by the cleaner (Dp arrives from Java as float): padded(modifier, all) = padding(all);
 * paddedXY(modifier, horizontal, vertical) = padding(horizontal, vertical); spacer(composer, modifier) = Spacer(modifier).
 */
@Suppress("unused")
object ViewComposables {

    @JvmStatic @JvmName("padded")
    fun padded(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

    @JvmStatic @JvmName("paddedXY")
    fun paddedXY(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)

    @JvmStatic @JvmName("spacer")
    fun spacer(composer: Composer, modifier: Modifier) = LayoutInternals.spacer(modifier, composer)
}
