// Part of the facade for the renamed Compose holder pullrefresh.PullRefreshIndicators (see PullRefreshIndicators.java):
// a @Composable copy of material PullRefreshIndicator's real signature, so Java passes the Color slots as longs and
// the caller's $changed/$default ints keep their slots.
@file:JvmName("PullRefreshIndicatorCopy")

package pullrefresh

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@OptIn(ExperimentalMaterialApi::class)
@Composable
@JvmName("indicator")
fun PullRefreshIndicatorCopy(
    refreshing: Boolean,
    state: PullRefreshState,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(backgroundColor),
    scale: Boolean = false,
) {
    PullRefreshIndicator(refreshing, state, modifier, backgroundColor, contentColor, scale)
}
