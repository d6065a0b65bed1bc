/*
 * Shows a themed Material 3 alert dialog that lets the user pick one of two search options, each
 * drawn as a full-width tappable text row with a divider between them. All colors come from theme
 * attributes through colorAttribute. Cancel, a back press and a tap outside the dialog all call
 * onDismiss. The two option callbacks are kept separate from onDismiss, so the caller decides
 * whether to close the dialog after an option is chosen.
 */
package com.valnolio.android.forum.activities.search.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valnolio.android.forum.R
import com.valnolio.android.forum.compose.common.colorAttribute

@Composable
fun MoreDialogContent(
    onDismiss: () -> Unit,
    onGeneralSearch: () -> Unit,
    onAdvancedSearch: () -> Unit
) {
    // Both colors are resolved once per composition and shared by the title, the Cancel label and
    // both rows.
    val background = colorAttribute(com.valnolio.android.forum.R.attr.customBackground)
    val textColor = colorAttribute(com.valnolio.android.forum.R.attr.titleTextColor)

    // The confirmButton slot is an empty lambda, so no confirm button is drawn and Cancel is the
    // only button.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        dismissButton = {
            TextButton(onClick = onDismiss) {
                // Uses the platform's own cancel string, not an app resource.
                Text(stringResource(android.R.string.cancel), color = textColor)
            }
        },
        title = { Text(stringResource(R.string.search_title), color = textColor) },
        text = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // clickable comes before padding, so the 16dp vertical padding is inside the touch
                // area and the whole padded row responds to taps.
                Text(
                    text = stringResource(R.string.switch_search_google),
                    color = textColor,
                    fontSize = 16.sp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onGeneralSearch() }
                        .padding(vertical = 16.dp)
                )
                // The divider takes its color from the line_color attribute, not from textColor.
                HorizontalDivider(color = colorAttribute(com.valnolio.android.forum.R.attr.line_color))
                // Same layout as the first row; only the label and the callback differ.
                Text(
                    text = stringResource(R.string.switch_search_advanced),
                    color = textColor,
                    fontSize = 16.sp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onAdvancedSearch() }
                        .padding(vertical = 16.dp)
                )
            }
        },
        containerColor = background
    )
}
