/*
 * Runs the exchanges screen in a Robolectric activity against a local ForumServer whose seed has
 * been rewritten to hold one open exchange. Requests scheduled on RxJava's io scheduler wait in a
 * TestScheduler, and Compose runs on a recomposer driven by a hand-sent frame clock, so the test
 * decides when a request is answered and when the UI redraws. answer releases the queued requests
 * and then pumps the looper and frames; frames alone only redraws, which lets the test inspect the
 * screen while a pull-to-refresh request is still pending.
 */
package com.valnolio.android.forum.market.exchanges.compose

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.valnolio.android.forum.R
import com.valnolio.android.forum.market.exchanges.viewmodel.ExchangesUiState
import com.valnolio.android.forum.market.exchanges.viewmodel.ExchangesViewModel
import com.valnolio.android.forum.retrofitV6.RxToolsV6
import com.valnolio.android.forum.tools.KeepParamTools
import forumserver.ForumServer
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import java.nio.file.Files
import java.util.concurrent.TimeUnit

/** The hot-exchanges grid: a pull to refresh keeps the list and shows the pull indicator until the answer is in. */
@RunWith(RobolectricTestRunner::class)
class ExchangesScreenTest {

    private lateinit var server: ForumServer
    // Requests wait here until the test lets them run.
    private val io = TestScheduler()

    /**
     * The view's recomposer runs on this test's own frame clock, sent by hand (Robolectric resets the main
     * Choreographer between tests, while Compose keeps the first one it met); so the running spinner also
     * moves only on these frames.
     */
    private val clock = BroadcastFrameClock()
    /**
     * Nanosecond time of the last frame sent; it only grows, by 16,000,000 per frame, so one
     * frames() call moves it 960,000,000 further.
     */
    private var frameTime = 0L

    @Before
    fun setUp() {
        // The seed plus one exchange asked for its listing, so the listing is a hot exchange.
        val db = JsonParser.parseString(String(Files.readAllBytes(ForumServer.seedPath()))).asJsonObject
        // Wanted and offered both point at the first seed listing's id, and db.add replaces any
        // exchanges array the seed already held, so the server starts with exactly this one
        // exchange.
        val listing = db.getAsJsonArray("listings").get(0).asJsonObject.get("id").asLong
        val ex = JsonObject()
        ex.addProperty("id", 1)
        ex.addProperty("wanted", listing)
        ex.addProperty("offered", listing)
        ex.addProperty("status", "open")
        db.add("exchanges", JsonArray().apply { add(ex) })
        val seed = Files.createTempFile("seed", ".json")
        Files.writeString(seed, db.toString())
        server = ForumServer.start(0, seed)
        // From here on Schedulers.io() hands out the TestScheduler, so every io request made in
        // the test stays queued until triggerActions.
        RxJavaPlugins.setIoSchedulerHandler { io }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        RxToolsV6.resetService()
        server.stop()
    }

    private fun findRoot(view: View): RootForTest? {
        if (view is RootForTest) return view
        // Depth-first over the view tree, returning the first view that is a RootForTest, or null
        // when the subtree holds none.
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun spinners(root: RootForTest): Int {
        val nodes = ArrayList<SemanticsNode>()
        fun collect(n: SemanticsNode) { nodes.add(n); n.children.forEach { collect(it) } }
        collect(root.semanticsOwner.unmergedRootSemanticsNode)
        // Counts every node of the unmerged semantics tree whose progress info is indeterminate; a
        // determinate progress bar is not counted.
        return nodes.count { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) == ProgressBarRangeInfo.Indeterminate }
    }

    /** One second of frames, 16 ms apart. */
    private fun frames() {
        for (i in 0 until 60) {
            // State written outside composition, such as the view model's uiState, reaches the
            // recomposer only after apply notifications are sent, so each frame flushes them
            // first.
            Snapshot.sendApplyNotifications()
            frameTime += 16_000_000L
            clock.sendFrame(frameTime)
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        }
    }

    private fun answer() {
        io.triggerActions()
        // About half a second of real time, in 50 steps of 10 ms, for work on other threads to
        // finish, with each step running whatever has reached the main looper.
        for (i in 0 until 50) { Thread.sleep(10); ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS) }
        frames()
    }

    @Test
    fun pullToRefreshShowsTheIndicatorWhileTheListReloads() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setTheme(R.style.ThemeLight)
        KeepParamTools.getUrlApiServiceUrl(activity)
        ReflectionHelpers.setStaticField(KeepParamTools::class.java, "urlApiServiceUrl", server.url() + "v6/")
        RxToolsV6.resetService()
        val viewModel = ExchangesViewModel(activity.application)
        val view = ComposeView(activity)
        val context = Dispatchers.Unconfined + clock
        val recomposer = Recomposer(context)
        // UNDISPATCHED starts the recompose loop at once, before the view gets content, so the
        // first composition is picked up by this loop.
        CoroutineScope(context).launch(start = CoroutineStart.UNDISPATCHED) { recomposer.runRecomposeAndApplyChanges() }
        // Set before setContent so the view composes under this recomposer and its clock.
        view.setParentCompositionContext(recomposer)
        activity.setContentView(view)
        view.setContent { ExchangesScreen(viewModel, "Exchanges", onBackClick = {}, onCommodityClick = {}) }
        viewModel.loadData(reset = true)
        answer()
        val root = findRoot(view)!!
        val shown = viewModel.uiState.value as ExchangesUiState.Success
        assertEquals(1, shown.items.size)
        assertEquals(0, spinners(root))

        // What the pull calls; its answer is held back.
        viewModel.loadData(reset = true, isPullToRefresh = true)
        frames()
        // The reload is still queued, so exactly one indeterminate indicator, the pull one, is on
        // screen.
        assertEquals(1, spinners(root))

        answer()
        assertEquals(0, spinners(root))
        recomposer.cancel()
    }
}
