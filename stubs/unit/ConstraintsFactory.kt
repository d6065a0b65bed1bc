@file:JvmName("ConstraintsFactory")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unit

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset

/**
 * Facade for the renamed static holder unit.ConstraintsFactory (app/compose/ComposeLambdaSwitch's inset layouts):
 * offset(horizontal, vertical, constraints) = Compose's Constraints.offset(horizontal, vertical) on the packed
 * Constraints value Java passes as a long (the value class's JVM name is mangled, so Java can't call it).
 */
fun offset(horizontal: Int, vertical: Int, constraints: Long): Long =
    Constraints(constraints).offset(horizontal, vertical).value
