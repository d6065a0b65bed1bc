/*
 * Wraps a list-appending callback in IntegerCallbackAction for two pagers and checks, in call
 * order, the values each action hands on.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pager tab action hands the pager's current page (not its page count) to its callback, read at call time. */
@RunWith(RobolectricTestRunner.class)
public class IntegerCallbackActionTest {

    @Test
    public void handsCurrentPageToCallback() {
        List<Object> received = new ArrayList<>();
        // The arguments are the current page, the offset fraction and the page count. Pages 2 and
        // 0 differ from counts 5 and 7, so handing on the count would be caught.
        PagerState onThird = PagerStateKt.PagerState(2, 0f, () -> 5);
        PagerState onFirst = PagerStateKt.PagerState(0, 0f, () -> 7);

        new IntegerCallbackAction(value -> { received.add(value); return Unit.INSTANCE; }, onThird, 0).invoke();
        new IntegerCallbackAction(value -> { received.add(value); return Unit.INSTANCE; }, onFirst, 1).invoke();
        // The third argument (0, 1, 7) does not change the value: this call on onThird again gives
        // 2.
        new IntegerCallbackAction(value -> { received.add(value); return Unit.INSTANCE; }, onThird, 7).invoke();

        assertEquals(List.of(2, 0, 2), received);
    }
}
