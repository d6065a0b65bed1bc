/*
 * Holds two Compose lambdas that are created once and then reused. One draws the recommend-reason
 * hint text, and the other draws white confirm text inside a row.
 */
package com.valnolio.android.forum.activities.report.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.valnolio.android.forum.R
import com.valnolio.android.forum.compose.common.colorAttribute

/**
 * [RecommendTopicScreen] 共用的 Composable lambda 單一實例。
 */
@Suppress("ktlint:standard:property-naming")
internal object `ComposableSingletons$RecommendTopicScreenKt` {

    /**
     * Takes the color from a theme attribute, so the hint follows the current theme.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val `lambda$1128262164`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.recommend_reason_hint),
            color = colorAttribute(R.attr.hintTextColor),
        )
    }

    /**
     * The RowScope receiver lets this fill a row-scoped content slot. Its white color is fixed
     * instead of coming from the theme.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val `lambda$766469078`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.message_confirm), color = Color.White)
    }
}
