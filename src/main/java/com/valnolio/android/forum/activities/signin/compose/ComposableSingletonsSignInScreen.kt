/*
 * Holds one composable lambda that draws the back icon. It is tinted white at 24dp and takes its
 * content description from string resources, so callers can reuse one shared lambda instead of
 * building a new one.
 */
package com.valnolio.android.forum.activities.signin.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.valnolio.android.forum.R

/**
 * Being an object, its lambda is created once and shared by every caller that reads it.
 */
object ComposableSingletonsSignInScreen {
    // White 24dp back icon
    internal val lambda1745127126: @Composable () -> Unit = {
        val color = Color.White
        Icon(
            painter = painterResource(id = R.drawable.back_while),
            contentDescription = stringResource(id = R.string.label_back),
            modifier = Modifier.size(24.dp),
            tint = color
        )
    }
}
