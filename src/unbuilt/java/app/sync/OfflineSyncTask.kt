/*
 * Feeds input from a PageSource to an OfflineWebViewClient in one of three ways, chosen by
 * variant. The direct path hands the client to processInput. The gesture paths call forEachGesture
 * with either a DecayState or a GestureBlock built from several wrappers around the same client.
 */
package app.sync

import app.background2.ComposeLambdaWrapper
import app.compose2.OfflineWebView
import app.dispatch.UnaryDispatcher
import app.forum.compose.ComposeLambda
import app.gesture.DecayState
import app.gesture.GestureBlock
import app.gesture.forEachGesture
import app.input.PageSource
import kotlinx.coroutines.CoroutineScope

class OfflineSyncTask(
    private val variant: Int,
    private val source: PageSource,
    private val target: OfflineWebViewClient,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // 0: direct handling, 1: per-gesture block, any other value: callback-driven gesture block
        if (variant != 1) {
            if (variant == 0) {
                source.processInput(target)
                return
            }
            // profile and client are built once and are captured only inside the ComposeLambda and
            // UnaryDispatcher. A separate EmptyWebViewClient built with argument 1 is passed
            // directly.
            val profile = ProfileContentUtils(target, 0)
            val client = EmptyWebViewClient(target, 0)
            source.forEachGesture(
                GestureBlock(
                    OfflineWebView(10),
                    ComposeLambda(3, profile),
                    ComposeLambdaWrapper(25, target),
                    EmptyWebViewClient(target, 1),
                    UnaryDispatcher(5, client),
                    null,
                )
            )
            return
        }
        source.forEachGesture(DecayState(target, null, 3))
    }
}
