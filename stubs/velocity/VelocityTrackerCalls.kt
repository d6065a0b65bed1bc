// Facade (not first-commit code) for the Compose VelocityTracker call that Java can't name: calculateVelocity
// takes and returns the value class Velocity (JVM name calculateVelocity-AH228Gc). MultiHandler kind 15 holds
// the tracker (R8's copy of it was the renamed ImpulseTracker); Java passes and gets the Velocity packed in a long
// (x in the high 32 bits, y in the low 32 bits, as v3.Velocity reads it).
@file:JvmName("VelocityTrackerCalls")

package velocity

import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

fun calculateVelocity(tracker: VelocityTracker, maximumVelocity: Long): Long {
    val velocity = tracker.calculateVelocity(Velocity(unpackFloat1(maximumVelocity), unpackFloat2(maximumVelocity)))
    return packFloats(velocity.x, velocity.y)
}
