@file:JvmName("FieldLabelContent")

package labels

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * Gap of the project's own, for labels.FieldLabel kind 1: the decoration box of the sign-in input field
 * (ui/account/LoginScreenKt.InputField), as the first-commit SignInScreen.kt's SignInTextField draws it: the hint
 * under the inner field while the value is empty, in a top-start box padded 4 across and 12 down.
 * `@JvmName` keeps Java able to name it; Color and TextUnit arrive as packed longs.
 */
@Composable
@JvmName("fieldLabelBox")
fun fieldLabelBox(
    hintColor: Color,
    fontSize: TextUnit,
    value: String,
    label: String,
    innerTextField: @Composable () -> Unit,
) {
    // The Box adds 4 dp on each side and 12 dp above and below, so the hint and the typed text
    // start at the same inset.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier.padding(horizontal = 4.dp, vertical = 12.dp)
    ) {
        // The hint shows only while value is empty. One typed character hides it.
        if (value.isEmpty()) {
            Text(
                text = label,
                color = hintColor,
                fontSize = fontSize
            )
        }
        // This is drawn after the hint, so the field lies above it in the Box. Without this call
        // the field has no editable area.
        innerTextField()
    }
}

/**
 * Gap of the project's own, for labels.FieldLabel kind 0: the decoration box of the account-verify underlined
 * field (app/account/verify/AccountVerifyScreensKt.UnderlinedTextField, same titleTextColor/hintTextColor/font-size
 * reads as SignInTextField): the hint in hintColor at the field's font size under the inner field while the value is
 * empty. The lambda keeps only those four captures; no padding of its own is shown by any file, so none is added.
 */
@Composable
@JvmName("fieldHintBox")
fun fieldHintBox(
    hintColor: Color,
    fontSize: TextUnit,
    value: String,
    hint: String,
    innerTextField: @Composable () -> Unit,
) {
    // Unlike fieldLabelBox, this box adds no padding of its own.
    Box(contentAlignment = Alignment.TopStart) {
        if (value.isEmpty()) {
            Text(
                text = hint,
                color = hintColor,
                fontSize = fontSize
            )
        }
        // This is drawn last, so the field lies above the hint.
        innerTextField()
    }
}
