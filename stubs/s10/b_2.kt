package s10

import android.os.Trace
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.width
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Facade for the R8-merged static holder s10.b_2 (members of several libraries). Written:
 * - g(...) = foundation's internal Pager composable (LazyLayoutPagerKt.Pager) as HorizontalPager calls it:
 *   R8 dropped the constant arguments reverseLayout = false, orientation = Horizontal, key = null and
 *   horizontalAlignment = CenterHorizontally; $changed/$changed1 keep their slots, $default is 0. Internal
 *   with a mangled name, so it is handed on to through reflection.
 * - field g / field d / S / E = androidx.tracing.Trace's private statics sAsyncTraceEndMethod, sTraceTagApp,
 *   truncatedTraceSectionLabel and handleException (the pre-API-29 endAsyncSection path the caller inlines).
 * - h = Rect(Offset, Size) from the packed longs; v/w = Glance fillMaxSize/fillMaxWidth; F = Glance
 *   height(dp) on a modifier; T = GlanceModifier.width(dp) (from every call site: gaps in columns/rows).
 * Not written: A() (an ImageVector for an Icon in TopicListComposableKt) and f(CategoryViewModel, Boolean,
 * Modifier, Composer, Int) (a project composable no first-commit file holds): no evidence of what they are.
 */
object b_2 {
    @JvmField
    var g: Method? = null

    @JvmField
    val d: Long = traceTagApp()

    private fun traceTagApp(): Long =
        try {
            Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
        } catch (e: Exception) {
            0L
        }

    private fun tracing(name: String, vararg types: Class<*>): Method =
        Class.forName("androidx.tracing.Trace").getDeclaredMethod(name, *types).also { it.isAccessible = true }

    private fun <T> handOn(block: () -> T): T =
        try {
            block()
        } catch (e: InvocationTargetException) {
            throw e.cause ?: e
        }

    @JvmStatic
    fun S(labelName: String): String =
        handOn { tracing("truncatedTraceSectionLabel", String::class.java).invoke(null, labelName) as String }

    @JvmStatic
    fun E(methodName: String, exception: Exception) {
        handOn { tracing("handleException", String::class.java, Exception::class.java).invoke(null, methodName, exception) }
    }

    @JvmStatic
    fun h(offset: Long, size: Long): Rect = Rect(Offset(offset), Size(size))

    @JvmStatic
    fun v(modifier: GlanceModifier): GlanceModifier = modifier.fillMaxSize()

    @JvmStatic
    fun w(modifier: GlanceModifier): GlanceModifier = modifier.fillMaxWidth()

    @JvmStatic
    fun F(modifier: GlanceModifier, height: Float): GlanceModifier = modifier.height(height.dp)

    @JvmStatic
    fun T(width: Float): GlanceModifier = GlanceModifier.width(width.dp)

    /**
     * Looked up on first use by its name prefix and parameter count. If no such method exists,
     * that first call throws NoSuchElementException rather than failing at build time.
     */
    private val pager: Method by lazy {
        Class.forName("androidx.compose.foundation.pager.LazyLayoutPagerKt").declaredMethods
            .first { it.name.startsWith("Pager-") && it.parameterTypes.size == 21 }
            .also { it.isAccessible = true }
    }

    @JvmStatic
    fun g(
        pageSpacing: Float,
        beyondViewportPageCount: Int,
        changed: Int,
        changed1: Int,
        flingBehavior: TargetedFlingBehavior?,
        snapPosition: SnapPosition?,
        contentPadding: PaddingValues?,
        composer: Composer,
        pageSize: PageSize?,
        state: PagerState,
        pageNestedScrollConnection: NestedScrollConnection?,
        pageContent: Any?,
        overscrollEffect: OverscrollEffect?,
        verticalAlignment: Alignment.Vertical?,
        modifier: Modifier?,
        userScrollEnabled: Boolean,
    ) {
        handOn {
            pager.invoke(
                null, modifier, state, contentPadding, false, Orientation.Horizontal, flingBehavior,
                userScrollEnabled, overscrollEffect, beyondViewportPageCount, pageSpacing, pageSize,
                pageNestedScrollConnection, null, Alignment.CenterHorizontally, verticalAlignment, snapPosition,
                pageContent, composer, changed, changed1, 0
            )
        }
    }
}
