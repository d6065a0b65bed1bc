/*
 * Runs the favourite-forums fragment against a local ForumServer. The test signs a member in
 * through the app's API classes, adds the first forum of the server's seed file as a favourite,
 * shows the fragment and checks its single row. It then deletes that row through its button and
 * the confirm dialog, and checks that the list and a fresh server read are both empty. setUp
 * points the API base URL at the local server and resets the Retrofit service. tearDown resets the
 * service again before stopping the server.
 */
package com.valnolio.android.forum.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.category.FavoritesControlFragment;
import com.valnolio.android.forum.bean.FavoriteCategoriesList;
import com.valnolio.android.forum.bean.SigninAPI;
import com.valnolio.android.forum.retrofitV6.RxToolsV6;
import com.valnolio.android.forum.retrofitV6.api.AccountPostAPIV6;
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6;
import com.valnolio.android.forum.retrofitV6.api.ForumPostAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import forumserver.ForumServer;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/** The favourite-forums manager: it lists the signed-in member's favourites and deletes one on the server. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesControlTest {

    private ForumServer server;
    private FragmentActivity ac;

    @Before
    public void setUp() {
        // Port 0 lets the server take a free port, which url() then reports.
        server = ForumServer.start(0);
        ac = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The getter runs before the reflective write, so the write comes last and the field ends
        // up holding the local server's v6 URL.
        KeepParamTools.getUrlApiServiceUrl(ac);
        ReflectionHelpers.setStaticField(KeepParamTools.class, "urlApiServiceUrl", server.url() + "v6/");
        RxToolsV6.resetService();
    }

    @After
    public void tearDown() {
        RxToolsV6.resetService();
        server.stop();
    }

    /**
     * Hands the start action an Observer that stores each onNext value or the error in one
     * reference, then idles the main looper in 10 ms steps until something is stored or 10 seconds
     * pass. A timeout returns null, and an error is returned rather than thrown, so a failed call
     * surfaces as a ClassCastException at the caller's cast.
     */
    private Object await(Consumer<Observer<Object>> start) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        start.accept(new Observer<Object>() {
            @Override public void onSubscribe(Disposable d) { }
            @Override public void onNext(Object o) { result.set(o); }
            @Override public void onError(Throwable e) { result.set(e); }
            @Override public void onComplete() { }
        });
        long end = System.currentTimeMillis() + 10_000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            // Idling runs callbacks posted to the main looper; a result delivered there would
            // never arrive while the loop only sleeps.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result.get();
    }

    /**
     * Waits up to 300 rounds of 10 ms, about 3 seconds, for the adapter to hold count items, then
     * measures and lays out at 1080 by 2000 so the rows exist as children. It carries on even if
     * the count never matches, and the caller's assertion reports the mismatch.
     */
    private static void settle(RecyclerView recycler, int count) throws InterruptedException {
        for (int i = 0; i < 300 && recycler.getAdapter().getItemCount() != count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 2000);
    }

    @Test
    public void listsTheMembersFavouritesAndDeletesOne() throws Exception {
        // The three trailing arguments are null; the result must be a SigninAPI, whose response
        // loginAuth then stores as the signed-in account.
        Object signin = await(obs -> new AccountPostAPIV6(ac).postEmailAuth("alice@example.org", "alice-pass", null, null, null, obs));
        assertTrue(AccountTools.loginAuth(ac, ((SigninAPI) signin).getResponse()));
        // A forum of the seed, made alice's favourite on the server.
        JsonObject forum = JsonParser.parseString(new String(Files.readAllBytes(ForumServer.seedPath()), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonArray("categories").get(0).getAsJsonObject()
                .getAsJsonArray("categories").get(0).getAsJsonObject()
                .getAsJsonArray("categories").get(0).getAsJsonObject();
        // The result is not checked here; the fragment's row count below shows whether the add
        // reached the server.
        await(obs -> new ForumPostAPIV6(ac).postFavorcatAdd(forum.get("id").getAsString(), obs));

        FavoritesControlFragment fragment = FavoritesControlFragment.newInstance();
        // commitNow attaches the fragment at once, so getView on the next line is not null.
        ac.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView recycler = fragment.getView().findViewById(R.id.recycler);
        settle(recycler, 1);
        assertEquals(1, recycler.getAdapter().getItemCount());
        View row = recycler.getChildAt(0);
        assertEquals(forum.get("name").getAsString(), ((TextView) row.findViewById(R.id.title)).getText().toString());

        // Delete asks first; on OK the server drops it and the list is read again.
        row.findViewById(R.id.delete).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button of the most recently shown dialog is the OK that confirms the
        // delete.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(recycler, 0);
        assertEquals(0, recycler.getAdapter().getItemCount());
        // A separate read from the server confirms the favourite is gone there, not only from the
        // fragment's list.
        Object left = await(obs -> new ForumGetAPIV6(ac).getFavoriteList(obs));
        assertEquals(0, ((FavoriteCategoriesList) left).getResponse().getFavoriteCategories().getItems().size());
    }
}
