package app.composables.ads;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The ads list's swipe-to-open connection: a horizontal drag whose leftover (what the scrollable under it could
 * not use) passes the threshold runs the callback; a drag short of it, or the other way, does not.
 */
@RunWith(RobolectricTestRunner.class)
public class ThresholdScrollConnectionTest {

    /**
     * JUnit makes a new instance for each test, so this count starts at 0 in each one.
     */
    private int fired;

    /** Renders a full-size horizontally scrollable box under nestedScroll(connection) (the same chain that
     * ClickableModifierFactory builds through s2.f_2.a) and drags across it from x = 100 by dx in 10 steps. */
    private void drag(ThresholdScrollConnection connection, float dx) {
        // A fresh activity and composition for each drag, so a second drag starts with the
        // scroller back at 0.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            ScrollState state = ScrollKt.rememberScrollState(0, composer, 0, 1);
            // nestedScroll sits outside horizontalScroll, so the connection's post-scroll sees
            // only what the scroller could not consume.
            Modifier modifier = s2.f_2.a(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), connection, null);
            BoxKt.Box(z.FoundationCalls.horizontalScroll(modifier, state, true), composer, 0);
            return Unit.INSTANCE;
        };
        view.setContent(content);
        // Lets the first composition and layout finish; until then there is no node for the
        // touches to hit.
        ShadowLooper.idleMainLooper();

        long down = SystemClock.uptimeMillis();
        float x = 100F, y = 100F;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of dx / 10 each. For dx = 160 that is 16 px per step, so the touch slop is
        // passed after the first step or two.
        for (int i = 1; i <= 10; i++) {
            // Advances the clock by about one frame, so each move is handled before the next one
            // arrives.
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            x += dx / 10;
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0));
        }
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        // A full second lets anything started on release settle before the count is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void dragPastThresholdRunsCallbackOnce() {
        // 160 px to the right: the scroller is at its start, so all of it is leftover; after the touch slop the
        // sum passes 100 once (and restarts), so the callback runs once.
        ThresholdScrollConnection connection = new ThresholdScrollConnection(100F, () -> { fired++; return Unit.INSTANCE; });
        drag(connection, 160F);
        assertEquals(1, fired);
    }

    @Test
    public void shortOrBackwardDragDoesNotRunIt() {
        ThresholdScrollConnection connection = new ThresholdScrollConnection(100F, () -> { fired++; return Unit.INSTANCE; });
        // 80 px stays under the 100 threshold even before slop is taken off. -300 px goes the
        // other way and must not count toward it.
        drag(connection, 80F);
        drag(connection, -300F);
        assertEquals(0, fired);
    }
}
