/*
 * Draws a full-width header row with a bold title at the start and, when a click handler is
 * passed, a smaller "show all" link at the end. Both text sizes come from one base value returned
 * by rememberSize for the current context.
 */
package com.valnolio.android.forum.compose.common

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun SectionHeader(
    title: String,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = 12.dp,
    onShowAllClick: (() -> Unit)? = null
) {
    val context: Context = LocalContext.current
    // The title uses this value directly and the link uses it minus two, so a base of 16 gives
    // 16sp and 14sp.
    val rememberSize = rememberSize(context)
    
    // The title colour comes from the theme's titleTextColor attribute, while the link uses a
    // fixed colour resource.
    val colorAttribute = colorAttribute(com.valnolio.android.forum.R.attr.titleTextColor)
    val colorResource = colorResource(com.valnolio.android.forum.R.color.new_green_color)
    
    // SpaceBetween puts the link at the end edge; with no link, the title sits alone at the start.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = colorAttribute,
            fontSize = rememberSize.sp,
            fontWeight = FontWeight.Bold
        )
        // The "show all" link is only shown when a click handler is given
        onShowAllClick?.let {
            // Only the link text reacts to taps, not the whole row.
            Text(
                text = stringResource(com.valnolio.android.forum.R.string.show_all),
                modifier = Modifier.clickable(onClick = it),
                color = colorResource,
                fontSize = (rememberSize - 2).sp
            )
        }
    }
}
