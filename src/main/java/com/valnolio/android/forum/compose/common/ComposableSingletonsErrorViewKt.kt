/*
 * Holds one composable RowScope lambda, created once as an object field and reused, that shows the
 * try_again string in the color_white color resource.
 */
package com.valnolio.android.forum.compose.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

import com.valnolio.android.forum.R

@Suppress("unused")
internal object ComposableSingletonsErrorViewKt {
    /**
     * The RowScope receiver lets it fill row-based content slots.
     */
    val lambda1394825858: @Composable (RowScope.() -> Unit) =
        {
            Text(
                stringResource(R.string.try_again),
                color = colorResource(R.color.color_white)
            )
        }
}
