package k0

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

/**
 * Facade for the renamed class k0.a_2: foundation's DefaultPagerNestedScrollConnection(state,
 * Orientation.Horizontal), what PagerDefaults.pageNestedScrollConnection gives a horizontal pager (R8
 * dropped the constant orientation argument). The real class is package-private in foundation, so it is
 * made through reflection and every NestedScrollConnection member hands on to it.
 */
class a_2(state: PagerState) : NestedScrollConnection by defaultPagerConnection(state)

private fun defaultPagerConnection(state: PagerState): NestedScrollConnection {
    val constructor = Class.forName("androidx.compose.foundation.pager.DefaultPagerNestedScrollConnection")
        .getDeclaredConstructor(PagerState::class.java, Orientation::class.java)
    constructor.isAccessible = true
    return constructor.newInstance(state, Orientation.Horizontal) as NestedScrollConnection
}
