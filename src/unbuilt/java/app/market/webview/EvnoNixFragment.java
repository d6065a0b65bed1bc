/*
 * Loads a web page for one commodity into a WebView. onCreate reads the commodity id from the "id"
 * argument. onCreateView builds the view holder, configures its secondary view as the WebView with
 * a JavaScript bridge, and loads a URL carrying theme, font size and id as query values. The
 * holder's primary view is returned as the fragment's root, and every resume reports the screen to
 * ScreenTracker.
 */
package app.market.webview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.room.r0_2;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.market.wishcontent.javascript.MarketJS;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.EventBusFragment;

import app.holder.ResourceHolder;

import app.log.Logger2;

import app.categorycache.ScreenTracker;

import app.utils.CollectionUtils;

import java.util.HashMap;

public class EvnoNixFragment extends EventBusFragment {
    public FragmentActivity activity;
    public ResourceHolder binding;
    /**
     * 0 means no commodity, and loadUrl then falls back to the bundled empty page.
     */
    public long commodityId = 0l;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            commodityId = getArguments().getLong("id", 0l);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ResourceHolder.createMarketContent(getLayoutInflater());
        this.activity = getActivity();
        // Without an attached activity, the WebView is left unconfigured and nothing is loaded.
        if(this.activity != null && binding != null) {
            ((WebView)binding.secondary).setHorizontalScrollBarEnabled(false);
            ((WebView)binding.secondary).setVerticalScrollBarEnabled(true);
            ((WebView)binding.secondary).resumeTimers();

            // Pages in this WebView can call the MarketJS object under the given JavaScript name;
            // this needs JavaScript, which is enabled below.
            final MarketJS mJS = new MarketJS(this.activity, this);
            ((WebView)binding.secondary).addJavascriptInterface(mJS, "mobile01js");

            CollectionUtils.setBackgroundFromAttr(this.activity, ((WebView)binding.secondary), R.attr.customBackground);

            WebSettings mWebSettings = ((WebView)binding.secondary).getSettings();
            // LOAD_NO_CACHE makes each load fetch the content again instead of using the cache.
            mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            mWebSettings.setLoadsImagesAutomatically(true);
            mWebSettings.setJavaScriptEnabled(true);
            mWebSettings.setBlockNetworkImage(false);
            mWebSettings.setUseWideViewPort(true);
            mWebSettings.setLoadWithOverviewMode(true);

            mWebSettings.setDomStorageEnabled(true);
            mWebSettings.setMixedContentMode(
                    WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

            ((WebView)binding.secondary).setTransitionGroup(true);
            ((WebView)binding.secondary).setScrollbarFadingEnabled(true);
            ((WebView)binding.secondary).setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

            ((WebView)binding.secondary).setWebChromeClient(new WebChromeClient());

            loadUrl(this.activity);
        }

        return ((FrameLayout)binding.primary);
    }

    private void loadUrl(FragmentActivity activity) {
        if(activity != null && binding != null) {
            // AppConfig must be set up before welveVanViewUrl is read.
            if(!AppConfig.initialized) AppConfig.init(activity);
            // Bundled placeholder, used unless a view URL is configured and commodityId is
            // positive; the query values below are appended to whichever URL is chosen.
            String url = "file:///android_asset/empty.html?";
            if(!TextUtils.isEmpty(AppConfig.welveVanViewUrl) && this.commodityId > 0) {
                url = AppConfig.welveVanViewUrl;
            }

            if (AppConfig.isThemeBlack(activity)) {
                url = url + "&dark=1";
            }

            // Example: a dpi index of 17 becomes 20 and gives size 100. An index of 30 becomes 33,
            // gives 165 and is clamped to 160. An index of 5 becomes 8, gives 40 and is raised to
            // 55, and -3 or below gives the fixed size 100.
            int dpiIndex = AppConfig.getScreenDpi(activity);
            dpiIndex += 3;
            // Font size is kept between 55 and 160
            if (dpiIndex > 0) {
                float fontSize = (dpiIndex * 5f);
                if (fontSize > 160f) {
                    fontSize = 160f;
                } else if (fontSize < 55f) {
                    fontSize = 55f;
                }
                url = url + "&size=" + Float.valueOf(fontSize).intValue();
            } else {
                url = url + "&size=100";
            }

            url = url + "&id=" + this.commodityId;

            Logger2.error(url);
            // A non-empty result is sent as a "token" HTTP header with the page request; otherwise
            // the URL loads with no extra headers.
            String userToken = r0_2.s(activity);
            if (!TextUtils.isEmpty(userToken)) {
                HashMap<String, String> tokenMap = new HashMap<>();
                tokenMap.put("token", userToken);
                ((WebView) binding.secondary).loadUrl(url, tokenMap);
            } else {
                ((WebView) binding.secondary).loadUrl(url);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Uses the activity saved in onCreateView.
        ScreenTracker.trackScreen(this.activity, 4, null, null);
    }
}
