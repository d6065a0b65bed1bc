package com.valnolio.android.forum.compose.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valnolio.android.forum.R

/**
 * onRetry must be passed even when the retry button will be hidden.
 */
@Composable
fun ErrorView(
    message: String,
    modifier: Modifier = Modifier,
    showRetryButton: Boolean = true,
    onRetry: () -> Unit,
    // A logged-out caller passes false: retrying cannot help, so the retry button is hidden.
    isLogin: Boolean = true,
    // false keeps the view to its content height (inside lists and pull-refresh boxes).
    isFullScreen: Boolean = true
) {
    // Only the exact text "No content" counts as an empty result; any other message, even a blank
    // one, is shown as an error.
    val isEmptyContent = message == "No content"
    val displayText = if (isEmptyContent) {
        // The sentinel text is never displayed; it is replaced by the localized empty-content
        // string.
        stringResource(R.string.string_empty_content)
    } else {
        message
    }

    // Get theme colors
    val textColor = colorAttribute(R.attr.titleTextColor)
    val buttonColor = colorResource(R.color.new_green_color)

    // Fills the given space so the column is centred both ways.
    Box(
        modifier = if (isFullScreen) modifier.fillMaxSize() else modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.padding(32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With a null description, accessibility services skip the icon and rely on the
            // message text.
            Image(
                painter = painterResource(R.drawable.empty_error_icon),
                contentDescription = null,
                modifier = Modifier.padding(bottom = 16.dp)
            )

            // Error message with theme-aware color
            Text(
                text = displayText,
                color = textColor,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(bottom = 24.dp)
            )

            // Retry button (hidden for empty content, only shown for actual errors)
            if (!isEmptyContent && showRetryButton && isLogin) {
                Button(
                    onClick = onRetry,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = buttonColor
                    )
                ) {
                    Text(text = stringResource(R.string.string_try_again))
                }
            }
        }
    }
}

/**
 * The four-parameter shape the built Java callers (UiHelpers, gs.e_2, messages.StatusMessage) call
 * with R8's $changed/$default slots; Kotlin calls that pass neither isLogin nor isFullScreen resolve
 * here too. Same display as ErrorView(..., isLogin = true, isFullScreen = true).
 */
@Composable
fun ErrorView(
    message: String,
    modifier: Modifier = Modifier,
    showRetryButton: Boolean = true,
    onRetry: () -> Unit
) = ErrorView(message, modifier, showRetryButton, onRetry, isLogin = true, isFullScreen = true)
