@file:JvmName("HintContentBox")

package hints

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.valnolio.android.forum.R

/**
 * Gap of the project's own, for hints.HintContent kind 3: the decoration box of the two-factor code field
 * (ui/account/LoginScreenKt), as the first-commit SignInScreen.kt draws it: a full-width centred box with the
 * label_two_auth_hint placeholder (hint colour, the code field's 56.sp, centred) under the inner field while no digit
 * is entered. `@JvmName` keeps Java able to name it; Color arrives as a packed long.
 */
@Composable
@JvmName("codeHintBox")
fun codeHintBox(
    hintColor: Color,
    code: String,
    innerTextField: @Composable () -> Unit,
) {
    // Full width with centred content keeps the placeholder and the typed digits in the same
    // centred spot.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // The placeholder shows only while the code is empty, so the first digit hides it.
        if (code.isEmpty()) {
            Text(
                text = stringResource(R.string.label_two_auth_hint),
                color = hintColor,
                fontSize = 56.sp,
                textAlign = TextAlign.Center
            )
        }
        // Drawn after the placeholder, so the field lies on top of it in the Box.
        innerTextField()
    }
}
