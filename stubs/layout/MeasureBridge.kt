@file:JvmName("MeasureBridge")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layout

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * Bridge, not project code: Measurable.measure takes the Constraints value class (mangled JVM name) and
 * Constraints.value is not reachable from Java; decompiled measure lambdas (app/compose/ComposeLambdaSwitch
 * kinds 24, 26, 27) hand both on through here: packed(c) = c.value, measure(m, packed) = m.measure(Constraints(packed)).
 */
/** Takes the boxed Constraints object Java holds (a value-class parameter would be the bare long in bytecode). */
fun packed(constraints: Any): Long = (constraints as Constraints).value

fun measure(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))
