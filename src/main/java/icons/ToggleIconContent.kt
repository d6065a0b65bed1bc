package icons

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valnolio.android.forum.R

/**
 * Gap: the body of icons.ToggleIcon kind 4, the password field's reveal toggle icon in
 * ui/account/LoginScreenKt.InputField, as the earlier first-commit SignInScreen.kt
 * (SignInTextField) draws it: the reveal or hide picture by the field's visibility, 40 dp, tinted
 * with the title colour.
 */
@Composable
@JvmName("passwordToggleIcon")
fun PasswordToggleIcon(tint: Color, visible: Boolean) {
    // With a null content description, the icon itself has no spoken label.
    Icon(
        painter = painterResource(
            if (visible) R.drawable.password_reveal_white
            else R.drawable.password_hide_white
        ),
        contentDescription = null,
        modifier = Modifier.size(40.dp),
        tint = tint
    )
}
