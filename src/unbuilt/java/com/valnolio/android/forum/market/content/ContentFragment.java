/*
 * Shows one market listing page in a WebView and turns page callbacks into app navigation.
 * newInstance stores the listing id in the arguments, and onCreate reads it back. onCreateView
 * inflates the binding, keeps the activity and calls initWebView, which configures the WebView,
 * registers a MarketJS bridge that calls back into this fragment through MarketInterface, and then
 * loads the page. Each navigation callback does nothing until onCreateView has set activity; after
 * that, it starts one target screen with ids in the extras.
 */
package com.valnolio.android.forum.market.content;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.editor.MessageEditorActivity;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.databinding.MarketContentItemLayoutBinding;
import com.valnolio.android.forum.market.BidLogActivity;
import com.valnolio.android.forum.market.MarketActivity;
import com.valnolio.android.forum.market.ReviewsActivity;
import com.valnolio.android.forum.market.content.javascript.MarketInterface;
import com.valnolio.android.forum.market.content.javascript.MarketJS;
import com.valnolio.android.forum.market.listings.ListingsActivity;
import com.valnolio.android.forum.market.store.StoreActivity;
import com.valnolio.android.forum.market.tags.TagsActivity;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.authenticator.AccountTools;
import com.orhanobut.logger.Logger;

import java.util.HashMap;

public class ContentFragment extends ForumControlFragment
        implements MarketInterface {

    static public ContentFragment newInstance(long id) {
        Bundle mBundle = new Bundle();
        mBundle.putLong("id", id);

        ContentFragment fragment = new ContentFragment();
        fragment.setArguments(mBundle);
        return fragment;
    }

    private MarketContentItemLayoutBinding binding;
    private Activity activity;
    /**
     * Stays 0 when no id argument was given, which makes loadUrl fall back to the bundled empty
     * page.
     */
    private long id = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arg = getArguments();
        if (arg != null) {
            id = arg.getLong("id", 0);
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is inflated without a parent; the framework attaches the returned root.
        binding = MarketContentItemLayoutBinding.inflate(getLayoutInflater());

        // activity must be set before initWebView, because initWebView and loadUrl both return
        // early while it is null.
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
        // CLEAR_TOP goes back to a market home already in this task by closing whatever sits above
        // it, instead of stacking another copy.
        Intent intent = new Intent(activity, MarketActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    @Override
    public void category(long categoryId) {
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, ListingsActivity.class);
        // The category id is sent as a String extra, unlike the long id extras that most other
        // callbacks send.
        intent.putExtra("category", String.valueOf(categoryId));
        activity.startActivity(intent);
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
    public void userinfo(long id, String name) {
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, StoreActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("seller_id", id);
        activity.startActivity(intent);
    }

    @Override
    public void sellerEvaluation(long id) {
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, ReviewsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("user_id", id);
        activity.startActivity(intent);
    }

    @Override
    public void privateMessage(long uid, String unick, long mid) {
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, MessageEditorActivity.class);
        intent.putExtra("user_name", unick);
        intent.putExtra("user_id", uid);
        activity.startActivity(intent);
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
        // resumeTimers resumes JavaScript timers for every WebView in the app, not just this one.
        binding.webview.resumeTimers();
        // Page scripts see the bridge as mobile01js. MarketJS receives this fragment, which is how
        // page events reach the navigation callbacks above.
        binding.webview.addJavascriptInterface(new MarketJS(activity, this), "mobile01js");

        UtilTools.setBackground(activity, binding.webview, R.attr.customBackground);

        WebSettings webViewSetting = binding.webview.getSettings();
        // LOAD_NO_CACHE makes each load fetch from the network rather than from the WebView cache.
        webViewSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webViewSetting.setLoadsImagesAutomatically(true);
        webViewSetting.setJavaScriptEnabled(true);
        webViewSetting.setBlockNetworkImage(false);
        webViewSetting.setUseWideViewPort(true);
        webViewSetting.setLoadWithOverviewMode(true);
        webViewSetting.setDomStorageEnabled(true);
        webViewSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        binding.webview.setTransitionGroup(true);

        binding.webview.setScrollbarFadingEnabled(true);
        binding.webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        binding.webview.setWebChromeClient(new WebChromeClient());

        loadUrl();
    }

    /**
     * Builds the page URL and loads it. Because it is public, it can be called again to reload the
     * same listing.
     */
    public void loadUrl() {
        if (activity == null) {
            return;
        }

        if (binding == null) {
            return;
        }

        String url = KeepParamTools.getUrlMarketViewUrl(activity);

        // A missing base URL, or an id of 0 or less, switches to the bundled empty page. The
        // parameters below are still appended to it.
        if (TextUtils.isEmpty(url) || id <= 0) {
            url = "file:///android_asset/empty.html";
        }

        if (KeepParamTools.isNight(activity)) {
            // Parameters are joined with '&', so they extend a query string the base URL already
            // carries.
            url = url + "&dark=1";
        }

        // The value from KeepParamTools.font is shifted by 3, scaled by 5 and clamped to 55–160. A
        // value of 17 gives 20, then 100; 0 gives 15, raised to 55; 40 gives 215, cut to 160. A
        // shifted value of 0 or below sends 100.
        int font = KeepParamTools.font(activity) + 3;

        if (font > 0) {
            float _f = font * 5.0F;
            if (_f > 160) {
                _f = 160;
            }
            if (_f < 55) {
                _f = 55;
            }
            font = Float.valueOf(_f).intValue();
            url = url + "&size=" + font;
        } else {
            url = url + "&size=100";
        }
        url = url + "&id=" + id;
        Logger.e(url);

        // A non-empty token is sent as a token request header on this load; without one, the page
        // loads with no extra headers.
        String token = AccountTools.getUnencryptedToken(activity);

        if (!TextUtils.isEmpty(token)) {
            HashMap<String, String> headers = new HashMap<>();
            headers.put("token", token);
            binding.webview.loadUrl(url, headers);
        } else {
            binding.webview.loadUrl(url);
        }
    }
}
