@file:JvmName("Dps")

package v3

import androidx.compose.ui.unit.Dp

// Facade for the Dp box that R8's v3.f_2 (= androidx.compose.ui.unit.Dp) constructor built from a float
// (new v3.f_2(x) = Dp(x) boxed). Java cannot call Dp's synthetic box-impl; a nullable value-class
// return comes back boxed.

/** The boxed Dp for a value in dp. */
fun box(value: Float): Dp? = Dp(value)
