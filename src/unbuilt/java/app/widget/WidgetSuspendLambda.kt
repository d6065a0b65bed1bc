/*
 * Runs one of several suspend bodies, chosen by an integer kind and applied to a single untyped
 * target. Kinds 0 through 5 each expect a specific target type, and any other kind treats the
 * target as a TouchState. Most branches return Unit. Kind 5 loops with no exit and ends only when
 * an exception is thrown.
 */
package app.widget

import android.appwidget.AppWidgetProviderInfo
import android.content.Context
import android.util.Log
import android.widget.Magnifier
import androidx.room.j1_2
import com.bumptech.glide.f_2
import f00.o_2
import app.forum.mapping.Offset
import app.forum.mapping.Point2
import j1.ComposeStates
import k5.EnabledCheck
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import x.Factory
import y5.SessionParams
import y5.SessionStarter
import y5.WidgetProviderSource
import z.MagnifierState
import z.WidgetState
import z.ListState
import z0.TouchState

// Suspend bodies selected by [kind], each working on [target].
class WidgetSuspendLambda(
    val kind: Int,
    val target: Any
) {
    /**
     * Each branch casts target without checking, so a kind paired with the wrong target type
     * throws ClassCastException.
     */
    suspend fun invokeSuspend(): Any? {
        when (kind) {
            0 -> return (target as OfflineWebView).appUtils.refresh()
            1 -> {
                val sessionStarter = target as SessionStarter
                try {
                    sessionStarter.start(SessionParams(sessionStarter.key))
                } catch (e: o_2) {
                    // Only o_2 is caught: its Log.e result (an Int) is returned instead of Unit,
                    // while other exceptions propagate.
                    return Log.e("GlanceRemoteViewService", "Error when trying to start session for list items", e)
                }
                return Unit
            }
            2 -> {
                val context = target as Context
                val widgetProviderSource = WidgetProviderSource(context)
                val packageName = context.packageName
                // Keeps only providers whose component package equals this app's package name.
                val appWidgetProviderInfoList = widgetProviderSource.appWidgetManager.installedProviders
                val providers = ArrayList<AppWidgetProviderInfo>()
                for (providerInfo in appWidgetProviderInfoList) {
                    if (providerInfo.provider.packageName == packageName) {
                        providers.add(providerInfo)
                    }
                }
                // Reduces providers to distinct class names, so two providers sharing a class name
                // count once.
                val providerSet = providers.map { it.provider.className }.toSet()
                // The set is checked even when empty, which happens when none of the installed
                // providers belong to this app.
                widgetProviderSource.sink.value.check(EnabledCheck(providerSet, null, 1))
                return Unit
            }
            3 -> {
                val widgetState = target as WidgetState
                // Three empty holders are passed, together with widgetState, into the j1_2 value
                // given to the flow.
                val ref1 = Ref.ObjectRef<Any?>()
                val ref2 = Ref.ObjectRef<Any?>()
                val ref3 = Ref.ObjectRef<Any?>()
                widgetState.state.flow.k(j1_2(ref1, ref2, ref3, widgetState, 4))
                return Unit
            }
            4 -> {
                val list = (target as ListState)
                f_2.g(list, null)
                return Unit
            }
            5 -> {
                val magnifierState = target as MagnifierState
                // Waits for each signal, then refreshes the magnifier on the next frame.
                while (true) {
                    val positionFlow = magnifierState.positionFlow
                    if (positionFlow != null) {
                        positionFlow.e()
                    }
                    if (magnifierState.multiHandler != null) {
                        val compositionContext = coroutineContext
                        ComposeStates.from(compositionContext).withRunnable(j1.Runnable(Factory(25), 0))
                        // The handler is read and null-checked again after withRunnable rather
                        // than reused from the earlier check.
                        val multiHandler = magnifierState.multiHandler
                        if (multiHandler != null) {
                            (multiHandler.payload as Magnifier).update()
                        }
                    }
                }
            }
            else -> {
                val touchState = target as TouchState
                // Does nothing when pointAndOffset returns null or no pointerHandler is set.
                // Otherwise it passes the point and the offset's unwrapped value to the handler.
                val nodeContext = touchState.pointAndOffset()
                if (nodeContext != null) {
                    val point2 = nodeContext.first as Point2
                    val offset = (nodeContext.second as Offset).value
                    val pointerHandler = touchState.pointerHandler
                    if (pointerHandler != null) {
                        pointerHandler.handle(point2, offset)
                    }
                }
                return Unit
            }
        }
    }
}
