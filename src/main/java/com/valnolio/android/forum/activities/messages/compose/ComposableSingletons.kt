/*
 * Holds Compose content lambdas as fields of a nested object, so each one is created once and the
 * same instance is reused: icons for composing a message and for a more menu, a centered loading
 * row for lazy lists, and a description text for deleting messages. Each lambda takes its tint
 * from a theme attribute through colorAttribute and its strings from resources, so the values are
 * resolved against the current theme and locale when the lambda composes. None of them takes
 * parameters or captures outside state.
 */
package com.valnolio.android.forum.activities.messages.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.valnolio.android.forum.R
import com.valnolio.android.forum.compose.common.colorAttribute

/**
 * Shared, non-capturing `@Composable` content lambdas used by [MessagesListScreen].
 */
object ComposableSingletons {
    object MessagesListScreenKt {

        // Compose icon
        internal val lambda776622784: @Composable () -> Unit = {
            Icon(
                painter = painterResource(id = R.drawable.icon_message),
                contentDescription = "Compose",
                modifier = Modifier.size(20.dp),
                tint = colorAttribute(attrId = R.attr.titleTextColor)
            )
        }

        /**
         * Emits nothing, for use where a slot needs a composable but nothing should appear.
         */
        internal val lambda1529737765: @Composable () -> Unit = {}

        // Centered loading indicator item
        internal val lambda1674940690: @Composable LazyItemScope.() -> Unit = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                contentAlignment = Alignment.Center
            ) {
                // The 24 dp spinner with a 2 dp stroke sits in a full-width box padded by 16 dp on
                // every side, giving a row about 56 dp tall with the spinner centered in it.
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    strokeWidth = 2.dp
                )
            }
        }

        // "More" icon
        internal val lambda1390963267: @Composable () -> Unit = {
            Icon(
                imageVector = Icons.Default.MoreVert,
                contentDescription = "More",
                tint = colorAttribute(attrId = R.attr.subtitleTextColor)
            )
        }

        // Delete-messages description text
        internal val lambda850461716: @Composable () -> Unit = {
            Text(text = stringResource(id = R.string.delete_messages_description))
        }
    }
}
