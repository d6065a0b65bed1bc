/*
 * Holds one composable lambda, created once as an object field and shared, that draws the
 * section_live string as a small label.
 */
package com.valnolio.android.forum.compose.common

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valnolio.android.forum.R

@Suppress("unused")
internal object ComposableSingletonsSpecialFeatureCardKt {
    /**
     * Padding of 6dp by 2dp and 12sp text in new_green_color keep the label compact; it takes no
     * parameters, so every use looks the same.
     */
    val lambda951678671: @Composable (() -> Unit) =
        {
            Text(
                stringResource(R.string.section_live),
                modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                color = colorResource(R.color.new_green_color),
                fontSize = 12.sp
            )
        }
}
