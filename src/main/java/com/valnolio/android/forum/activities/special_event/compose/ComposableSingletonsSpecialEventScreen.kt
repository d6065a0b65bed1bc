/*
 * Declares a composable that draws the share drawable as a Material 3 icon, with the share string
 * as its accessibility label.
 */
package com.valnolio.android.forum.activities.special_event.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.valnolio.android.forum.R
import com.valnolio.android.forum.compose.common.colorAttribute

// 20dp share icon tinted with the theme's title text color
@Composable
fun ShareIcon() {
    // The tint is read from a theme attribute through colorAttribute, so the icon follows the
    // active theme instead of using a fixed color.
    Icon(
        painter = painterResource(id = R.drawable.icon_share),
        contentDescription = stringResource(id = R.string.label_share),
        modifier = Modifier.size(20.dp),
        tint = colorAttribute(R.attr.titleTextColor)
    )
}
