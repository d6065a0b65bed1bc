/*
 * Hosts a WebView that renders one wish item page by id and turns actions on that page into app
 * screens. onCreateView inflates the binding and calls initWebView, which configures the view,
 * registers a MarketJS bridge built with this fragment, and then calls loadUrl. loadUrl builds the
 * address from a stored base URL plus dark-mode, font-size and id parameters, and sends the login
 * token as a request header when one exists. Each MarketInterface method starts an activity with
 * the ids it receives, and does nothing while activity is still null.
 */
package com.valnolio.android.forum.market.wishcontent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.editor.MessageEditorActivity;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.databinding.MarketContentItemLayoutBinding;
import com.valnolio.android.forum.market.BidLogActivity;
import com.valnolio.android.forum.market.MarketActivity;
import com.valnolio.android.forum.market.ReviewsActivity;
import com.valnolio.android.forum.market.listings.ListingsActivity;
import com.valnolio.android.forum.market.store.StoreActivity;
import com.valnolio.android.forum.market.tags.TagsActivity;
import com.valnolio.android.forum.market.wishcontent.javascript.MarketInterface;
import com.valnolio.android.forum.market.wishcontent.javascript.MarketJS;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.authenticator.AccountTools;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

public class WishContentFragment extends ForumControlFragment implements
        MarketInterface {
    private MarketContentItemLayoutBinding binding;

    private Activity activity;
    /**
     * Read from the arguments; a value of 0 or less makes loadUrl fall back to the bundled empty
     * page.
     */
    private long id = 0;

    public WishContentFragment() {
    }

    public static WishContentFragment newInstance(long id) {
        Bundle args = new Bundle();
        args.putLong("id", id);

        WishContentFragment fragment = new WishContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            id = args.getLong("id", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = MarketContentItemLayoutBinding.inflate(getLayoutInflater());
        // Must be set before initWebView, which returns early without it.
        activity = getActivity();
        initWebView();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        UtilGA.SendScreenName(activity);
    }

    @Override
    public void index() {
        if (activity == null) {
            return;
        }

        Intent go = new Intent(
                activity,
                MarketActivity.class);
        // CLEAR_TOP goes back to an existing MarketActivity in the task and finishes the screens
        // above it, rather than stacking a new copy.
        go.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(go);
    }

    @Override
    public void category(long categoryId) {
        if (activity == null) {
            return;
        }

        Intent go = new Intent(
                activity,
                ListingsActivity.class);
        // The category and forum ids are sent as strings, while the store, reviews and bid screens
        // receive longs, so each target must read its extra in that type.
        go.putExtra("category", String.valueOf(categoryId));
        activity.startActivity(go);
    }

    @Override
    public void forum(long forumId) {
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, ListingsActivity.class);
        intent.putExtra("forum", String.valueOf(forumId));
        activity.startActivity(intent);
    }

    @Override
    public void userinfo(long userId, String url) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, StoreActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("seller_id", userId);
        activity.startActivity(intent);
    }

    @Override
    public void sellerEvaluation(long sellerId) {
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, ReviewsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("user_id", sellerId);
        activity.startActivity(intent);
    }

    @Override
    public void privateMessage(long sellerId, String sellerName, long storeId) {
        if (activity == null) {
            return;
        }

        Intent go = new Intent(activity,
                MessageEditorActivity.class);
        go.putExtra("user_name", sellerName);
        go.putExtra("user_id", sellerId);
        activity.startActivity(go);
    }

    @Override
    public void bidList(long id) {
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, BidLogActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    public void tag(String tag) {
        if (activity == null) {
            return;
        }

        // A null or empty tag opens nothing.
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        Intent intent = new Intent(activity, TagsActivity.class);
        intent.putExtra("tag", tag);
        activity.startActivity(intent);
    }

    private void initWebView() {
        if (activity == null) {
            return;
        }

        if (binding == null) {
            return;
        }

        binding.webview.setHorizontalScrollBarEnabled(false);
        binding.webview.setVerticalScrollBarEnabled(true);
        // WebView timers are shared across the whole process, so this undoes any pauseTimers call
        // made by another WebView.
        binding.webview.resumeTimers();
        // Registered before any page loads, because a bridge added with addJavascriptInterface
        // only becomes visible to scripts from the next page load onward.
        binding.webview.addJavascriptInterface(new MarketJS(activity, this),
                "mobile01js");

        UtilTools.setBackground(activity, binding.webview,
                R.attr.customBackground);
        WebSettings webSettings = binding.webview.getSettings();
        // LOAD_NO_CACHE makes each load fetch fresh content instead of reading from the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);

        // A wide viewport together with overview mode zooms the page out to fit the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);

        // Compatibility mode lets a secure page load some insecure content, such as images, while
        // other insecure content stays blocked.
        webSettings.setMixedContentMode(
                WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        binding.webview.setTransitionGroup(true);
        binding.webview.setScrollbarFadingEnabled(true);
        binding.webview.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        binding.webview.setWebChromeClient(new WebChromeClient());
        loadUrl();
    }

    public void loadUrl() {
        if (activity == null) {
            return;
        }

        if (binding == null) {
            return;
        }

        String url = KeepParamTools.getUrlWelveVanViewUrl(activity);

        // Without a base URL or a positive id, the bundled empty page is loaded instead.
        if (TextUtils.isEmpty(url) || id <= 0) {
            url = "file:///android_asset/empty.html";
        }

        if (KeepParamTools.isNight(activity)) {
            url += "&dark=1";
        }

        // Example: a stored font of 17 gives 20, and 20 times 5 is 100, so size=100 is sent. A
        // stored font of 30 gives 165, which is clamped to 160. When the sum is 0 or less,
        // size=100 is sent.
        int font = KeepParamTools.font(activity) + 3;
        if (font > 0) {
            float fontStr = 5 * (float) (font);
            if (fontStr > 160) {
                fontStr = 160;
            }

            if (fontStr < 55) {
                fontStr = 55;
            }
            url += "&size=" + Float.valueOf(fontStr).intValue();
        } else {
            url += "&size=100";
        }

        url += "&id=" + id;
        Logger.e(url);
        // The token is sent only as a "token" header, and only when it is not empty; otherwise the
        // page loads without extra headers.
        String token = AccountTools.getUnencryptedToken(activity);

        if (!TextUtils.isEmpty(token)) {
            Map<String, String> extraHeaders = new HashMap<String, String>();
            extraHeaders.put("token", token);
            binding.webview.loadUrl(url, extraHeaders);
            return;
        }
        binding.webview.loadUrl(url);
    }
}
