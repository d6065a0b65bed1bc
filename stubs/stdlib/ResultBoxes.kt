// Facade for R8's boxed kotlin.Result, which androidx/lifecycle/q_2 kind 2 built as `new stdlib.ResultWrapper(value)`
// (the value class's box, which Java cannot name). box(value) = the boxed Result holding value as it is: a success
// for a plain value, a failure when value is the kotlin.ResultKt.createFailure(exception) holder, as Result's own
// constructor treats it.
package stdlib

object ResultBoxes {
    @JvmStatic
    fun box(value: Any?): Any = Result.success(value)
}
