/*
 * Checks that the special-event group screen recovers from a failed first load. The API base is
 * pointed at a free local port with no server listening, so the view model's first load fails. A
 * ForumServer is then started on that same port and the screen is rendered with ComposeProbe. A
 * pull-down gesture on the first shown text triggers a reload, and the test waits for the first
 * special event name from the seed file to appear. tearDown rebuilds the service and stops the
 * server if one was started.
 */
package com.valnolio.android.forum.activities.special_event;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.compose.ui.geometry.Rect;

import com.valnolio.android.forum.activities.special_event.compose.SpecialEventGroupScreenKt;
import com.valnolio.android.forum.activities.special_event.viewmodel.SpecialEventGroupUiState;
import com.valnolio.android.forum.activities.special_event.viewmodel.SpecialEventGroupViewModel;
import com.valnolio.android.forum.retrofitV6.RxToolsV6;
import com.valnolio.android.forum.tools.KeepParamTools;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import forumserver.ForumServer;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import testsupport.ComposeProbe;

/** The special-event group screen: after a failed load, pulling down loads the events. */
@RunWith(RobolectricTestRunner.class)
public class SpecialEventGroupScreenTest {

    private ForumServer server;

    @After
    public void tearDown() {
        // The service was built with this test's URL, so it is reset for later tests.
        RxToolsV6.resetService();
        // The server is null when the test failed before starting it.
        if (server != null) server.stop();
    }

    @Test
    public void pullingDownAfterAFailedLoadLoadsTheEvents() throws Throwable {
        // The API points at a free port with no server yet, so the first load fails.
        int port = freePort();
        // The getter runs before the reflective write, so the port URL is the value left in place.
        KeepParamTools.getUrlApiServiceUrl(RuntimeEnvironment.getApplication());
        ReflectionHelpers.setStaticField(KeepParamTools.class, "urlApiServiceUrl", "http://127.0.0.1:" + port + "/v6/");
        RxToolsV6.resetService();
        // The expected name is the first entry under special_events in the seed file that the
        // server serves.
        String firstEvent = JsonParser.parseString(new String(Files.readAllBytes(ForumServer.seedPath()), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonArray("special_events").get(0).getAsJsonObject().get("name").getAsString();
        SpecialEventGroupViewModel vm = new SpecialEventGroupViewModel(RuntimeEnvironment.getApplication());
        vm.loadData(false, false);
        // Polls at most 300 times at 10 ms each, about 3 seconds, until the state leaves Loading.
        // The looper is idled each round so that results posted to the main thread arrive.
        for (int i = 0; i < 300 && vm.getUiState().getValue() instanceof SpecialEventGroupUiState.Loading; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }

        // Rendered only now: a spinning progress indicator would keep the main looper busy.
        server = ForumServer.start(port);
        ComposeProbe probe = ComposeProbe.render((composer, changed) -> {
            SpecialEventGroupScreenKt.SpecialEventGroupScreen(vm, "Special", () -> Unit.INSTANCE, item -> Unit.INSTANCE, composer, 0);
            return Unit.INSTANCE;
        });
        // The finger goes down on the first text node shown on the screen.
        pullDown(probe, probe.textNode(probe.texts().get(0)).getBoundsInRoot());

        for (int i = 0; i < 300 && !probe.texts().contains(firstEvent); i++) {
            Thread.sleep(10);
            // Each round advances the clock by 16 ms. Layout is run by hand so that new items
            // enter the semantics tree before texts() reads it.
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            probe.root.measureAndLayoutForTest();
        }
        assertTrue("no \"" + firstEvent + "\" after the pull among " + probe.texts(), probe.texts().contains(firstEvent));
    }

    /** A finger on the shown text pulls down 300 dp (past the 80 dp threshold at half rate) and lets go. */
    private static void pullDown(ComposeProbe probe, Rect on) {
        // Each step is 20 dp in pixels, so 15 steps move the finger 300 dp, which at half rate
        // gives 150 dp of pull.
        float x = (on.getLeft() + on.getRight()) / 2, y = (on.getTop() + on.getBottom()) / 2, step = 20 * probe.density();
        long down = SystemClock.uptimeMillis();
        probe.view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 15; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            // Each move follows a 16 ms idle and carries the current uptime, so the events are
            // spaced in time like a real drag.
            probe.view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + i * step, 0));
        }
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        // The finger is released at the last move's position, after all 15 steps.
        probe.view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + 15 * step, 0));
    }

    private static int freePort() throws IOException {
        // Binding to port 0 returns a port that is free at that moment. The socket is closed on
        // return, so the server can bind the port later.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }
}
