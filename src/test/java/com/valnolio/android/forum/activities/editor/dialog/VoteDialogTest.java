/*
 * Runs the editor's vote dialog against a local forum server: the member signs in by email through
 * the V6 API, a new vote with a title, two options and the multiple-choice toggle is confirmed,
 * and the item that reaches the editor callback must be marked multiple. setUp and tearDown start
 * and stop the server and reset the V6 service around it. waitFor bridges the asynchronous replies
 * by idling the paused main looper until a reference is filled or 10 seconds pass.
 */
package com.valnolio.android.forum.activities.editor.dialog;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.editor.interfaces.EditorMenuInterface;
import com.valnolio.android.forum.bean.SigninAPI;
import com.valnolio.android.forum.bean.VoteItem;
import com.valnolio.android.forum.retrofitV6.RxToolsV6;
import com.valnolio.android.forum.retrofitV6.api.AccountPostAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import java.util.concurrent.atomic.AtomicReference;

import forumserver.ForumServer;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** A new vote made in the editor's vote dialog posts the choice the member picked. */
@RunWith(RobolectricTestRunner.class)
public class VoteDialogTest {

    private ForumServer server;
    private FragmentActivity ac;

    @Before
    public void setUp() {
        // Each test gets its own server instance.
        server = ForumServer.start(0);
        ac = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ac.setTheme(R.style.AppTheme);
        KeepParamTools.getUrlApiServiceUrl(ac);
        // After the getter has run once, the static base URL is set by reflection to the server's
        // URL plus "v6/", so the API calls in this test go there.
        ReflectionHelpers.setStaticField(KeepParamTools.class, "urlApiServiceUrl", server.url() + "v6/");
        // Reset after the URL change and again in tearDown.
        RxToolsV6.resetService();
    }

    @After
    public void tearDown() {
        RxToolsV6.resetService();
        server.stop();
    }

    /**
     * Each round idles the main looper and sleeps 10 ms; within 10 seconds that gives roughly 1000
     * chances for a callback to fill the reference. A timeout is not reported here: the reference
     * stays null and the following cast or assertion fails.
     */
    private static void waitFor(AtomicReference<Object> result) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void aNewVoteSetToMultipleChoiceIsPostedAsMultiple() throws Exception {
        AtomicReference<Object> signin = new AtomicReference<>();
        // Success and failure both end the wait: a Throwable from onError is stored too and then
        // fails at the SigninAPI cast.
        new AccountPostAPIV6(ac).postEmailAuth("alice@example.org", "alice-pass", null, null, null, new Observer<Object>() {
            @Override public void onSubscribe(Disposable d) { }
            @Override public void onNext(Object o) { signin.set(o); }
            @Override public void onError(Throwable e) { signin.set(e); }
            @Override public void onComplete() { }
        });
        waitFor(signin);
        // loginAuth must return true, so the dialog below is used while signed in.
        assertTrue(AccountTools.loginAuth(ac, ((SigninAPI) signin.get()).getResponse()));

        AtomicReference<Object> posted = new AtomicReference<>();
        // Null gives the dialog for a new vote.
        VoteDialog dialog = VoteDialog.newInstance(null);
        dialog.setInterface(new EditorMenuInterface() {
            // The dialog reports through the Object form of menuEvent; the text-and-URL form is
            // not expected here.
            @Override public void menuEvent(int te, Object message) { posted.set(message); }
            @Override public void menuEvent(int te, String text, String url) { }
        });
        // showNow rather than show, so the dialog exists right away for the view lookups below.
        dialog.showNow(ac.getSupportFragmentManager(), "vote");
        Dialog shown = dialog.getDialog();
        ((EditText) shown.findViewById(R.id.title)).setText("Lunch?");
        ((EditText) shown.findViewById(R.id.option1)).setText("Noodles");
        ((EditText) shown.findViewById(R.id.option2)).setText("Rice");
        // Toggled before confirm so the posted item is expected to be multiple.
        shown.findViewById(R.id.multiple).performClick();
        shown.findViewById(R.id.confirm).performClick();
        waitFor(posted);

        // Fails plainly on a timeout before the cast to VoteItem.
        assertNotNull(posted.get());
        assertTrue(((VoteItem) posted.get()).isMultiple());
    }
}
