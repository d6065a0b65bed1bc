// Facade for the renamed type app.flow.ActionHandler = kotlinx.coroutines.flow.FlowCollector (emit), for its
// Kotlin caller app/background2/FlowCollectorAdapter.kt, which names it without a type argument: the alias
// carries FlowCollector<Any?>.
package app.flow

typealias ActionHandler = kotlinx.coroutines.flow.FlowCollector<Any?>
