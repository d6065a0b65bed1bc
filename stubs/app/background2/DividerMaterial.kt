@file:JvmName("DividerMaterial")

package app.background2

import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Part of the app.background2.DividerComposables facade: SwitchDefaults.colors with the one colour R8 kept
 * (its callers pass the accent colour for the checked track), the others at their defaults.
 */
@Composable
@JvmName("switchColors")
fun switchColors(checkedTrackColor: Color): SwitchColors = SwitchDefaults.colors(checkedTrackColor = checkedTrackColor)
