@file:JvmName("KeyboardOptionsBox")

package keyboard

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

// Facade for the KeyboardOptions that decompiled Java built with R8's shortened $default constructor,
// new KeyboardOptions(keyboardType, imeAction, mask): mask bit 2 clear = keyboardType given, bit 3 clear =
// imeAction given; every other parameter keeps its default. Java cannot call the synthetic constructor
// (KeyboardType and ImeAction are value classes).

/** KeyboardOptions(keyboardType = keyboardType[, imeAction = imeAction]) as the $default mask selects. */
fun box(keyboardType: Int, imeAction: Int, mask: Int): KeyboardOptions {
    var options = KeyboardOptions.Default
    // Numbers with no named KeyboardType or ImeAction become Unspecified here; the value classes
    // would keep them.
    if (mask and 4 == 0) options = options.copy(keyboardType = keyboardTypeOf(keyboardType))
    if (mask and 8 == 0) options = options.copy(imeAction = imeActionOf(imeAction))
    return options
}

// KeyboardType's and ImeAction's constructors are private: their values by number.
private fun keyboardTypeOf(value: Int): KeyboardType = when (value) {
    1 -> KeyboardType.Text
    2 -> KeyboardType.Ascii
    3 -> KeyboardType.Number
    4 -> KeyboardType.Phone
    5 -> KeyboardType.Uri
    6 -> KeyboardType.Email
    7 -> KeyboardType.Password
    8 -> KeyboardType.NumberPassword
    9 -> KeyboardType.Decimal
    else -> KeyboardType.Unspecified
}

private fun imeActionOf(value: Int): ImeAction = when (value) {
    0 -> ImeAction.None
    1 -> ImeAction.Default
    2 -> ImeAction.Go
    3 -> ImeAction.Search
    4 -> ImeAction.Send
    5 -> ImeAction.Previous
    6 -> ImeAction.Next
    7 -> ImeAction.Done
    else -> ImeAction.Unspecified
}
