@file:JvmName("N8TextField")

package app.background2

import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * Facade part for the renamed holder app.background2.n8_2 (see n8_2.java): material3 `TextField(value: String,
 * ...)` with the slots its caller places; a null shape/colors takes TextFieldDefaults.shape / colors(), the real
 * defaults.
 */
@Composable
@JvmName("textField")
fun textField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    placeholder: (@Composable () -> Unit)?,
    singleLine: Boolean,
    maxLines: Int,
    shape: Shape?,
    colors: TextFieldColors?,
) {
    // Null shape or colors take TextField's defaults; unlisted slots keep theirs.
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        placeholder = placeholder,
        singleLine = singleLine,
        maxLines = maxLines,
        shape = shape ?: TextFieldDefaults.shape,
        colors = colors ?: TextFieldDefaults.colors(),
    )
}
