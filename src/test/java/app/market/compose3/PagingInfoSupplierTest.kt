package app.market.compose3

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import kotlin.Pair
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The market list's paging check reads a laid-out LazyColumn through its LazyListState: total item count,
 * last visible index, whether the list is scrolled, and whether it is within four items of the end.
 */
@RunWith(RobolectricTestRunner::class)
class PagingInfoSupplierTest {

    /**
     * Lays out count rows of 20 dp in a 100 dp LazyColumn positioned by the given state.
     */
    private fun render(state: LazyListState, count: Int) {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent {
            // 100 dp tall viewport of 20 dp rows: five rows show at a time (density 1 under Robolectric).
            Box {
                LazyColumn(Modifier.height(100.dp), state = state) {
                    items(count) { Box(Modifier.fillMaxWidth().height(20.dp)) }
                }
            }
        }
        ShadowLooper.idleMainLooper()
        // The first idle composes. The extra 100 ms lets the lazy list measure, so the state's
        // layout info holds the visible rows.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    @Test
    fun readsTopOfListAsNotScrolled() {
        // A new state starts at item 0 with offset 0, which counts as not scrolled.
        val state = LazyListState()
        render(state, 30)
        // Rows 0..4 are visible.
        assertEquals(Quadruple(30, 4, false, false), PagingInfoSupplier(state, 0).invoke())
        // Mode 1 gives only the last visible index and the total count, in that order.
        assertEquals(Pair(4, 30), PagingInfoSupplier(state, 1).invoke())
    }

    @Test
    fun readsScrolledListNearItsEnd() {
        // Item 25 of 30 leaves exactly five rows, filling the viewport, so this is as far as the
        // list can scroll.
        val state = LazyListState(25, 0)
        render(state, 30)
        // Rows 25..29 are visible: scrolled, and the last visible row is within four of the 30 items.
        assertEquals(Quadruple(30, 29, true, true), PagingInfoSupplier(state, 0).invoke())
        assertEquals(Pair(29, 30), PagingInfoSupplier(state, 1).invoke())
    }

    @Test
    fun readsMiddleOfListAsScrolledButNotNearEnd() {
        val state = LazyListState(10, 0)
        render(state, 30)
        // Rows 10..14 show. 14 is 15 short of the last index 29, more than four, so the list is
        // not near its end.
        assertEquals(Quadruple(30, 14, true, false), PagingInfoSupplier(state, 0).invoke())
    }
}
