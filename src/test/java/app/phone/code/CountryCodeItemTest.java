/*
 * Renders the country row content inside a real LazyColumn and checks row order, text style and
 * tap handling. countries builds beans from JSON holding only a name. render wraps the row content
 * in a composable lambda for LazyColumn's items and records each index the select callback
 * receives into a caller-owned list. One test walks the rows top to bottom; the other taps the
 * middle row and expects index 1.
 */
package app.phone.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.TextStyle;

import com.google.gson.Gson;
import com.valnolio.android.forum.bean.PhoneCountryCode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testsupport.ComposeProbe;

/**
 * Lazy lists family: the phone code page's row content CountryCodeItem, given to a real LazyColumn through
 * LazyListScope.items as the first commit's LazyListContent does, shows one row per country in list order,
 * in the size and colour it is given, and a tap on a row hands that row's index to onSelect.
 */
@RunWith(RobolectricTestRunner.class)
public class CountryCodeItemTest {

    private static List<PhoneCountryCode> countries(String... names) {
        List<PhoneCountryCode> out = new ArrayList<>();
        for (String name : names) out.add(new Gson().fromJson("{\"name\":\"" + name + "\"}", PhoneCountryCode.class));
        return out;
    }

    private static ComposeProbe render(List<PhoneCountryCode> list, List<Object> selected) {
        // The same list fills both list parameters. Size 15 and blue are what every row's text
        // must show.
        CountryCodeItem item = new CountryCodeItem(list, 15f, index -> {
            selected.add(index);
            return Unit.INSTANCE;
        }, ColorKt.Color(0xFF0000FFL), list);
        return ComposeProbe.render((composer, changed) -> {
            // The nine leading arguments are all null or false, and the low nine bits of the 0x1FF
            // mask mark each of them as defaulted, so only the content lambda is really supplied.
            LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, null, scope -> {
                // One item per country, with a null key and a content type of null for every
                // index. Compose calls the wrapped row content with the item scope, the index and
                // a composer.
                scope.items(list.size(), null, index -> null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(2039820996, true, item));
                return Unit.INSTANCE;
            }, composer, 0, 0x1FF);
            return Unit.INSTANCE;
        });
    }

    @Test
    public void rowsShowEachCountryInOrderWithSizeAndColour() {
        List<Object> selected = new ArrayList<>();
        ComposeProbe probe = render(countries("Japan", "France", "Chile"), selected);
        assertEquals(Arrays.asList("Japan", "France", "Chile"), probe.texts());
        // Each row must sit strictly lower than the one before, which proves the order on screen
        // and not only in the semantics tree.
        float lastTop = -1f;
        for (String name : Arrays.asList("Japan", "France", "Chile")) {
            SemanticsNode node = probe.textNode(name);
            Rect bounds = node.getBoundsInRoot();
            assertTrue(name + " at " + bounds + " not below the row before", bounds.getTop() > lastTop);
            lastTop = bounds.getTop();
            TextStyle style = ComposeProbe.style(node);
            String s = style.toString();
            assertTrue(s, s.contains("fontSize=15.0.sp"));
            assertTrue(s, s.contains("color=Color(0.0, 0.0, 1.0, 1.0"));
        }
    }

    @Test
    public void tapOnARowSelectsItsIndex() {
        List<Object> selected = new ArrayList<>();
        ComposeProbe probe = render(countries("Japan", "France", "Chile"), selected);
        Rect bounds = probe.textNode("France").getBoundsInRoot();
        float x = (bounds.getLeft() + bounds.getRight()) / 2f;
        float y = (bounds.getTop() + bounds.getBottom()) / 2f;
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        // The up comes 40 ms after the down, and the looper is advanced by the same 40 ms between
        // them, so the pair is handled as a short tap.
        MotionEvent up = MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x, y, 0);
        probe.view.dispatchTouchEvent(down);
        ShadowLooper.idleMainLooper(40, java.util.concurrent.TimeUnit.MILLISECONDS);
        probe.view.dispatchTouchEvent(up);
        ShadowLooper.idleMainLooper();
        // MotionEvents come from a pool, so both are returned once dispatched.
        down.recycle();
        up.recycle();
        assertEquals(Arrays.asList((Object) 1), selected);
    }
}
