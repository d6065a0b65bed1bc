package com.valnolio.android.forum.compose.common

import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The headline card that the home, category-home and market screens list: it shows the title and the
 * whole card answers a click with the caller's action, inset by its horizontal padding.
 */
@RunWith(RobolectricTestRunner::class)
class HeadlineCardTest {

    private fun rootOf(view: View): RootForTest? {
        if (view is RootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) rootOf(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun all(node: SemanticsNode, out: MutableList<SemanticsNode> = mutableListOf()): List<SemanticsNode> {
        out.add(node)
        node.children.forEach { all(it, out) }
        return out
    }

    @Test
    fun showsTheTitleAndRunsTheClickAction() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        var clicks = 0
        view.setContent {
            HeadlineCard(imageUrl = null, title = "Typhoon season opens", horizontalPadding = 12.dp, onClick = { clicks++ })
        }
        ShadowLooper.idleMainLooper()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val root = rootOf(view) ?: throw AssertionError("no compose root under the ComposeView")
        val nodes = all(root.semanticsOwner.unmergedRootSemanticsNode)

        val title = nodes.first { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Typhoon season opens" } == true
        }
        assertNotNull(title)

        val clickable = nodes.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        // The card sits inside its 12 dp horizontal padding (density 1 under Robolectric).
        assertEquals(12f * activity.resources.displayMetrics.density, clickable.boundsInRoot.left, 0.5f)
        clickable.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        assertEquals(1, clicks)
    }
}
