// Facade for the renamed Compose static holder v3.Velocity (the value class androidx.compose.ui.unit.Velocity's
// members, which Java can't name: getX-impl, getY-impl, toString-impl). Only the members called, each on the
// packed long that Java passes: unpackX = Velocity.x, unpackY = Velocity.y, format = Velocity.toString().
@file:JvmName("Velocity")

package v3

import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

fun unpackX(packed: Long): Float = androidx.compose.ui.unit.Velocity(unpackFloat1(packed), unpackFloat2(packed)).x

fun unpackY(packed: Long): Float = androidx.compose.ui.unit.Velocity(unpackFloat1(packed), unpackFloat2(packed)).y

fun format(packed: Long): String = androidx.compose.ui.unit.Velocity(unpackFloat1(packed), unpackFloat2(packed)).toString()
