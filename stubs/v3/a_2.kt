// Facade (not a first-commit file) for the renamed value class v3.a_2 = androidx.compose.ui.unit.Constraints, used by
// R8 code both as a static holder of its -impl members and as the box whose field `a` is the packed value. Java can't
// spell Constraints.getMaxHeight-impl / getHasBoundedHeight-impl / unbox-impl, so the calls keep their shape:
// h = maxHeight, d = hasBoundedHeight (app.background2.ComposeLambdaWrapper's bottom-sheet anchors, the offline page's
// BoxWithConstraints scroll thumb), and `((v3.a_2) boxed).a` is mended on its line to `v3.a_2.value(boxed)`, the
// packed value of a boxed Constraints (app.version.Delegate's lazy-grid prefetch pairs, ComposeLambdaWrapper).
package v3

import androidx.compose.ui.unit.Constraints

object a_2 {
    @JvmStatic
    fun h(value: Long): Int = Constraints(value).maxHeight

    @JvmStatic
    fun d(value: Long): Boolean = Constraints(value).hasBoundedHeight

    @JvmStatic
    @JvmName("value")
    fun value(boxed: Any): Constraints = boxed as Constraints
}
