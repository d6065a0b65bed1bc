package com.valnolio.android.forum.activities.search.compose

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.platform.app.InstrumentationRegistry
import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.search.viewmodel.SearchViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The search dialog: opened by touch, its keyword field takes the focus (the dialog window holds its own
 * composition, so the field is looked up under the dialog's decor view).
 */
@RunWith(RobolectricTestRunner::class)
class SearchDialogContentTest {

    private fun findRoot(view: View): RootForTest? {
        if (view is RootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun collect(node: SemanticsNode, out: MutableList<SemanticsNode>) {
        out.add(node)
        node.children.forEach { collect(it, out) }
    }

    @Test
    fun openingTheDialogFocusesTheKeywordField() {
        // A tap opens it, so the window starts in touch mode (no focus is handed to the first field).
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setTheme(R.style.ThemeLight)
        val view = ComposeView(activity)
        activity.setContentView(view)
        val viewModel = SearchViewModel(activity.application)
        view.setContent { SearchDialogContent(viewModel, onDismiss = {}, onSearch = {}) }
        ShadowLooper.idleMainLooper()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)

        val root = findRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!
        val nodes = ArrayList<SemanticsNode>()
        collect(root.semanticsOwner.unmergedRootSemanticsNode, nodes)
        val focused = nodes.filter { it.config.getOrNull(SemanticsProperties.Focused) == true }
        assertEquals(1, focused.size)
        assertEquals(true, focused[0].config.getOrNull(SemanticsProperties.IsEditable))
    }
}
