/*
 * Exercises one cart row against a local forum server: after a seeded member signs in, a checkout
 * item parsed from JSON is bound to a CheckoutListingViewHolder through CartViewController, its
 * minus button is clicked, and both the shown quantity and the server's reply are checked. setUp
 * and tearDown start and stop the server and reset the V6 service; waitFor idles the paused main
 * looper until the reply arrives or 10 seconds pass.
 */
package com.valnolio.android.forum.market.checkout.viewcontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketCheckoutList;
import com.valnolio.android.forum.bean.MarketStoreSettingDelivery;
import com.valnolio.android.forum.bean.SigninAPI;
import com.valnolio.android.forum.market.checkout.viewholder.CheckoutListingViewHolder;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.RxToolsV6;
import com.valnolio.android.forum.retrofitV6.api.AccountPostAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.UtilDoUI;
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

/** A cart row's quantity buttons change the count and send it to the server. */
@RunWith(RobolectricTestRunner.class)
public class CartViewControllerTest {

    private ForumServer server;
    private FragmentActivity ac;

    @Before
    public void setUp() {
        // A new server per test, stopped in tearDown.
        server = ForumServer.start(0);
        ac = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ac.setTheme(R.style.AppTheme);
        KeepParamTools.getUrlApiServiceUrl(ac);
        // The static base URL is set by reflection to this server's "v6/" path, after the getter
        // has run once.
        ReflectionHelpers.setStaticField(KeepParamTools.class, "urlApiServiceUrl", server.url() + "v6/");
        RxToolsV6.resetService();
    }

    @After
    public void tearDown() {
        RxToolsV6.resetService();
        server.stop();
    }

    /**
     * Polls every 10 ms for up to 10 seconds, idling the main looper each time. A timeout leaves
     * the reference null without failing here, so the assertions after each wait report it.
     */
    private static void waitFor(AtomicReference<Object> result) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void minusOnAnItemWithNoSpecificationSendsTheNewCount() throws Exception {
        AtomicReference<Object> signin = new AtomicReference<>();
        // onError stores the Throwable as well, ending the wait and then failing at the SigninAPI
        // cast.
        new AccountPostAPIV6(ac).postEmailAuth("alice@example.org", "alice-pass", null, null, null, new Observer<Object>() {
            @Override public void onSubscribe(Disposable d) { }
            @Override public void onNext(Object o) { signin.set(o); }
            @Override public void onError(Throwable e) { signin.set(e); }
            @Override public void onComplete() { }
        });
        waitFor(signin);
        // Sign-in must succeed before the cart row is built, since the quantity change is sent as
        // the signed-in member.
        assertTrue(AccountTools.loginAuth(ac, ((SigninAPI) signin.get()).getResponse()));

        // Bob's lens (one in stock) in alice's cart, picked twice, with no specification.
        Gson gson = new Gson();
        // "pick" is the quantity in the cart (2), "total" the stock (1); no specification field is
        // given at all.
        MarketCheckoutList item = gson.fromJson("{\"id\":1,\"commodity_id\":3001,\"title\":\"Used 50mm lens\","
                + "\"commodity_status\":\"selling\",\"quantity\":{\"total\":1,\"limit\":0,\"pick\":2},"
                + "\"deliveries\":[{\"name\":\"post\"}]}", MarketCheckoutList.class);
        // A delivery with the same name as the one in the item's deliveries list.
        MarketStoreSettingDelivery post = gson.fromJson("{\"name\":\"post\"}", MarketStoreSettingDelivery.class);
        CheckoutListingViewHolder holder = CheckoutListingViewHolder.newInstance(ac, new FrameLayout(ac));
        AtomicReference<Object> reply = new AtomicReference<>();
        // Only onNext is overridden; the DefaultMetaBean it receives is the server's reply to the
        // quantity change.
        new CartViewController(ac, holder, post).fillData(item, new UtilDoUI() {
            @Override public void onNext(DefaultMetaBean bean) { reply.set(bean); }
        });

        // Minus on pick 2 should leave 1.
        holder.minusQuantity.performClick();
        waitFor(reply);

        // The field shows the new count, 2 − 1 = 1, which is also within the stock total of 1.
        assertEquals("1", holder.quantity.getText().toString());
        // The reply's check code must be 200, which shows the server took the new count.
        assertEquals(200, RetrofitToolsV6.getCheckCode((DefaultMetaBean) reply.get()));
    }
}
