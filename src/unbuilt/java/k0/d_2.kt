package k0

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.util2.AppUtils

/**
 * Gap of the project's own (R8-renamed restart lambda k0.d_2): the recompose-scope block of
 * AppUtils.renderFloatingContent, which reruns it with the captured arguments, changed | 1 and the
 * original defaults, as the compose compiler's restart lambdas do.
 */
class d_2(
    private val textState: PagerState,
    private val modifier: Modifier?,
    private val padding: PaddingValues?,
    private val transform: PageSize?,
    private val mode: Int,
    private val scale: Float,
    private val alignment: Alignment.Vertical?,
    private val state: TargetedFlingBehavior?,
    private val enabled: Boolean,
    private val handler: androidx.compose.ui.input.nestedscroll.NestedScrollConnection?,
    private val lineSpec: SnapPosition?,
    private val interaction: OverscrollEffect?,
    private val content: ComposableLambda?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * Setting bit 0 of changed makes the call run its body again instead of skipping on equal
     * arguments.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Arguments go in renderFloatingContent's own parameter order, which differs from the
        // field order. defaults is passed as given, so parameters that were defaulted stay
        // defaulted on replay.
        AppUtils.renderFloatingContent(
            scale, mode, j1.s_2.C(changed or 1), defaults, state, lineSpec, padding, composer,
            transform, textState, handler, content, interaction, alignment, modifier, enabled
        )
    }
}
