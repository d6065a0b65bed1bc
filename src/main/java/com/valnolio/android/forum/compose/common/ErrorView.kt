package com.valnolio.android.forum.compose.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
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
    onRetry: () -> Unit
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
        modifier = modifier.fillMaxSize(),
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
            if (!isEmptyContent && showRetryButton) {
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
