package com.valnolio.android.forum.activities.offline.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The page counter's runtime calls (shouldExecute / skipToGroupEnd): a recomposition whose caller reports
 * the arguments unchanged ($changed 2) keeps the counter drawn before, and one that reports them changed
 * draws the new page.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflinePageTitleRecomposeTest {

    /**
     * Depth-first search for the first compose root under the view; null if there is none.
     */
    private static RootForTest findRoot(View view) {
        if (view instanceof RootForTest) return (RootForTest) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RootForTest found = findRoot(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Gathers the text of every node in the unmerged tree, parent before children.
     */
    private static void collectTexts(SemanticsNode node, List<String> out) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString s : config.get(SemanticsProperties.INSTANCE.getText())) out.add(s.getText());
        }
        for (SemanticsNode child : node.getChildren()) collectTexts(child, out);
    }

    /**
     * The view's recomposer runs on this test's own frame clock: a frame is sent by hand, so recomposition
     * does not wait on the main thread's Choreographer (Robolectric resets it between tests, while Compose
     * keeps the first one it met).
     */
    private static final BroadcastFrameClock clock = new BroadcastFrameClock(null);

    private static List<String> texts(ComposeView view) {
        // State writes made outside composition must be announced first, or the frame below finds
        // nothing invalidated.
        Snapshot.Companion.sendApplyNotifications();
        // The frame on the test clock wakes the recomposer, which waits on that clock and not on
        // the Choreographer.
        clock.sendFrame(System.nanoTime());
        ShadowLooper.idleMainLooper();
        RootForTest root = findRoot(view);
        assertTrue("no compose root under the ComposeView", root != null);
        // Layout is forced so the semantics tree reflects the latest composition.
        root.measureAndLayoutForTest();
        List<String> out = new ArrayList<>();
        collectTexts(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out;
    }

    /** A caller like the decompiled ones: a restart group that hands the counter a $changed value. */
    private static final class Host implements Function2<Composer, Integer, Unit> {
        /**
         * Page starts at 3 and changed at 0, so the first pass draws "3/10".
         */
        final MutableState<Integer> page = SnapshotStateKt.mutableStateOf(3, SnapshotStateKt.structuralEqualityPolicy());
        final MutableState<Integer> changed = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());

        @Override
        public Unit invoke(Composer composer, Integer ignored) {
            // The group keys are the same on every pass, so the composer matches each group with
            // the one stored before.
            composer.startRestartGroup(0x51ab);
            // Both states are read inside the outer group, so writing either one invalidates this
            // caller, not the counter.
            int page = this.page.getValue();
            int changed = this.changed.getValue();
            composer.startRestartGroup(0x7e11);
            new OfflinePageTitle(page, 10).invoke(composer, changed);
            // The counter reads no state, so its own group is only ever recomposed through this caller.
            composer.endRestartGroup();
            ScopeUpdateScope scope = composer.endRestartGroup();
            // The restart lambda reruns this whole body; its Integer argument is ignored, so the 1
            // has no effect here.
            if (scope != null) scope.updateScope((c, i) -> invoke(c, 1));
            return Unit.INSTANCE;
        }
    }

    @Test
    public void unchangedArgumentsKeepTheCounterAndChangedOnesRedrawIt() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        // The clock in the context is what the recomposer awaits frames from; Unconfined runs its
        // work on the calling thread.
        CoroutineContext context = Dispatchers.getUnconfined().plus(clock);
        Recomposer recomposer = new Recomposer(context);
        // UNDISPATCHED starts the recompose loop at once, so it is already running when content is
        // set.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.UNDISPATCHED, (scope, cont) -> recomposer.runRecomposeAndApplyChanges((Continuation<? super Unit>) cont));
        // Set before setContent, so the view composes through this recomposer and not one of its
        // window.
        view.setParentCompositionContext(recomposer);
        activity.setContentView(view);
        Host host = new Host();
        view.setContent(host);
        assertTrue(texts(view).toString(), texts(view).contains("3/10"));

        // The caller reports its arguments unchanged (2 in the low bits): the counter group is skipped and
        // the old text stays, although the page passed is now 99.
        host.changed.setValue(2);
        host.page.setValue(99);
        List<String> skipped = texts(view);
        assertTrue(skipped.toString(), skipped.contains("3/10"));
        assertEquals(skipped.toString(), false, skipped.contains("99/10"));

        // Reported changed (0): the counter is drawn again with the page it gets.
        host.changed.setValue(0);
        host.page.setValue(4);
        List<String> redrawn = texts(view);
        assertTrue(redrawn.toString(), redrawn.contains("4/10"));
        assertEquals(redrawn.toString(), false, redrawn.contains("3/10"));
        // Cancelling ends the recompose loop, which would otherwise stay bound to the shared
        // static clock.
        recomposer.cancel();
    }
}
