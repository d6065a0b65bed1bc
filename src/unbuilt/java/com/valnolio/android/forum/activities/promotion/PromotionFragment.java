/*
 * Shows one promotion page in a WebView and handles links the page sends back through a JavaScript
 * bridge. `newInstance` stores the promotion id in the arguments, and `onCreate` reads it back.
 * `onCreateView` inflates the view, keeps the activity and configures the WebView, which then
 * loads the page. The page URL carries the night-mode flag, a text size derived from the font
 * setting and the id, and the request adds a `token` header when the account has one. The bridge
 * calls back into the `PromotionInterface` methods here, which open other screens or a share
 * chooser.
 */
package com.valnolio.android.forum.activities.promotion;

import android.annotation.SuppressLint;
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
import android.webkit.WebViewClient;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.HomeActivity;
import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.activities.promotion.javascript.PromotionInterface;
import com.valnolio.android.forum.activities.promotion.javascript.PromotionJS;
import com.valnolio.android.forum.activities.tag.TagActivity;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.databinding.MarketContentItemLayoutBinding;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.authenticator.AccountTools;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

public class PromotionFragment extends ForumControlFragment implements PromotionInterface {

    private MarketContentItemLayoutBinding binding;

    /**
     * Set in `onCreateView`; until then every navigation and loading method does nothing.
     */
    private Activity ac = null;


    /**
     * Stays 0 when no arguments were given, which makes `loadUrl` show the bundled empty page.
     */
    private long promotionId = 0;


    public static PromotionFragment newInstance(long id) {
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        PromotionFragment fragment = new PromotionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            promotionId = bundle.getLong("id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {

        // `initWebView` returns early while `binding` is null, so the binding must be inflated
        // before that call.
        binding = MarketContentItemLayoutBinding.inflate(getLayoutInflater());

        ac = getActivity();

        initWebView();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        UtilGA.SendScreenName(ac);

    }

    @Override
    public void linkIndex(String url) {
        // Each link handler swallows failures, so a bad link leaves the page as it is rather than
        // crashing.
        if (ac != null) {
            try {

                Intent intent = new Intent(ac, HomeActivity.class);
                // `FLAG_ACTIVITY_CLEAR_TOP` returns to an existing instance of the target screen,
                // if one is in the task, instead of stacking another.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ac.startActivity(intent);

            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void linkTourIndex(String url) {
        if (ac != null) {
            try {

                Intent intent = new Intent(ac, PromotionsActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ac.startActivity(intent);

            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void userinfo(long uid) {
        // User ids of 0 or below are ignored.
        if (ac != null && uid > 0) {
            try {

                Intent intent = new Intent(ac, MemberActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("uid", uid);
                ac.startActivity(intent);

            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void shareLink(long id) {
        if (ac != null && id > 0) {
            try {

                String title = ac.getString(R.string.share_description);
                // The shared text is a web address built from the promotion id, so it opens the
                // same promotion outside the app.
                String webUrl = "https://www.valnolio.com/promotion.php?id=" + id;

                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, ac.getString(R.string.label_share));
                sendIntent.putExtra(Intent.EXTRA_TEXT, webUrl);
                // A chooser is always shown, letting the user pick the app to share with.
                startActivity(Intent.createChooser(sendIntent, title));

            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void tag(String keyword) {

        // An empty or null keyword is ignored; unlike the other handlers this one has no
        // try/catch.
        if (ac != null && !TextUtils.isEmpty(keyword)) {

            Intent intent = new Intent(ac, TagActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("tag", keyword);
            ac.startActivity(intent);

        }
    }

    @SuppressWarnings("deprecation")
    @SuppressLint({"SetJavaScriptEnabled"})
    private void initWebView() {

        if (ac == null || binding == null) {
            return;
        }


        binding.webview.setHorizontalScrollBarEnabled(false);
        binding.webview.setVerticalScrollBarEnabled(true);
        // `resumeTimers` is process-wide in WebView, so JavaScript timers paused elsewhere are
        // restarted here too.
        binding.webview.resumeTimers();

        // Registered before the first load, so the page's scripts can reach the bridge under this
        // name.
        binding.webview.addJavascriptInterface(new PromotionJS(ac, this), "mobile01js");

        UtilTools.setBackground(ac, binding.webview, R.attr.customBackground);
        UtilTools.setBackground(ac, binding.webview, R.attr.customBackground);

        WebSettings webSettings = binding.webview.getSettings();
        // `LOAD_NO_CACHE` makes every load fetch the page from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        // Compatibility mode lets some insecure resources load inside a secure page.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        binding.webview.setTransitionGroup(true);
        binding.webview.setScrollbarFadingEnabled(true);
        binding.webview.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        binding.webview.setWebChromeClient(new WebChromeClient());
        // With a `WebViewClient` set, link navigations stay inside this WebView instead of opening
        // an external browser.
        binding.webview.setWebViewClient(new WebViewClient());

        loadUrl();
    }

    /**
     * Rebuilds the URL from the current settings on every call, so calling it again picks up
     * changed night or font settings.
     */
    public void loadUrl() {

        if (ac == null || binding == null) {
            return;
        }



        String url = KeepParamTools.getUrlPromotionUrl(ac);

        if (TextUtils.isEmpty(url) || promotionId <= 0) {
            url = "file:///android_asset/empty.html";
        }

        if (KeepParamTools.isNight(ac)) {
            url = url + "&dark=true";
        }

        // Example: a font setting of 17 gives 20, then 100, so "&size=100". A setting of 40 gives
        // 215, capped at 160; a setting of 5 gives 40, raised to 55.
        int font = KeepParamTools.font(ac) + 3;

        // page text size scales with the font setting, clamped to 55..160
        if (font > 0) {
            float pre = font * 5;
            float size = pre > 160 ? 160 : pre;
            size = size < 55 ? 55 : size;
            int fInt = (int) size;
            url = url + "&size=" + fInt;
        } else {
            // Reached when the setting is -3 or lower; 100 is used as the default size.
            url = url + "&size=100";
        }

        url = url + "&id=" + promotionId;

        Logger.e(url);

        // Sent as a request header only when non-empty; otherwise the page loads without it.
        String token = AccountTools.getUnencryptedToken(ac);

        if (!TextUtils.isEmpty(token)) {

            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put("token", token);
            binding.webview.loadUrl(url, extraHeaders);

        } else {

            binding.webview.loadUrl(url);

        }

    }

}
