/*
 * Fragment that shows a market commodity page in a WebView. onCreate reads the commodity id from
 * the arguments. onCreateView builds the binding, configures the WebView, composes the page URL
 * from AppConfig, theme, screen dpi and that id, then loads it, adding a token header when one
 * exists. onDestroyView drops the binding, and each resume reports the screen to ScreenTracker
 * with the stored activity.
 */
package evnonix;

import android.os.BaseBundle;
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

import b4.PathJoiner;

import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.market.content.javascript.MarketJS;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.EventBusFragment;

import app.holder.ResourceHolder;

import app.categorycache.ScreenTracker;

import app.utils.CollectionUtils;

import java.util.Collections;
import java.util.Map;

import app.log.Logger2;

import app.settings.ui.SettingsCallbacks;

public final class EvnoNixFragment extends EventBusFragment {
    public ResourceHolder binding;
    public FragmentActivity hostActivity;
    /**
     * Zero when arguments are missing or lack "id". Any value of zero or below makes onCreateView
     * load the empty asset page.
     */
    public long commodityId;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle args = getArguments();
        commodityId = args != null ? args.getLong("id", 0L) : 0L;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        inflater.getClass();
        // The binding is made before the activity check. With no activity, the method still
        // returns the root frame, only with an unconfigured, unloaded WebView.
        this.binding = ResourceHolder.createMarketContent(getLayoutInflater());
        FragmentActivity activity = getActivity();
        // Kept for onResume, which passes it on even when it is null.
        hostActivity = activity;
        if (activity != null) {
            ResourceHolder webHolder = this.binding;
            if (webHolder != null) {
                WebView webView = (WebView) webHolder.secondary;
                webView.setHorizontalScrollBarEnabled(false);
                webView.setVerticalScrollBarEnabled(true);
                webView.resumeTimers();
                // Exposes MarketJS to page scripts under the name mobile01js, giving loaded pages
                // a way to call back into this activity and fragment.
                webView.addJavascriptInterface(new MarketJS(activity, this), "mobile01js");
                CollectionUtils.setBackgroundFromAttr(activity, webView, com.valnolio.android.forum.R.attr.customBackground);
                webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                webView.getSettings().setLoadsImagesAutomatically(true);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setBlockNetworkImage(false);
                webView.getSettings().setUseWideViewPort(true);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setDomStorageEnabled(true);
                // Compatibility mode, as in app.market.webview.EvnoNixFragment: http images still
                // load inside https pages, http scripts do not.
                webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                webView.setTransitionGroup(true);
                webView.setScrollbarFadingEnabled(true);
                webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
                webView.setWebChromeClient(new WebChromeClient());
                FragmentActivity activity2 = hostActivity;
                if (activity2 != null) {
                    ResourceHolder binding = this.binding;
                    if (binding != null) {
                        String url;
                        // Initialized here only if needed, because marketViewUrl is read on the
                        // next line.
                        if (!AppConfig.initialized) {
                            AppConfig.init(activity2);
                        }
                        url = AppConfig.marketViewUrl;
                        // With no configured URL or no positive id, the empty asset page is used;
                        // its "?" makes the parameters below a query, not part of the file name.
                        if (TextUtils.isEmpty(url) || commodityId <= 0) {
                            url = "file:///android_asset/empty.html?";
                        }
                        if (AppConfig.isThemeBlack(activity2)) {
                            url = PathJoiner.b(url, "&dark=1");
                        }
                        // Example: a getScreenDpi of 17 gives dpi 20 and size 5 × 20 = 100. A
                        // value of 40 gives 215, clamped to 160. A value of 5 gives 40, raised to
                        // 55. Only a getScreenDpi of -3 or less takes the fixed size 100 branch.
                        int dpi = AppConfig.getScreenDpi(activity2) + 3;
                        String sizeUrl;
                        if (dpi > 0) {
                            float size = 5.0F * dpi;
                            if (size > 160.0F) size = 160.0F;
                            if (size < 55.0F) size = 55.0F;
                            sizeUrl = g1_2.concat("&size=", (int) size);
                        } else {
                            sizeUrl = "&size=100";
                        }
                        // The id is added last, so every URL carries it, including the empty asset
                        // page when the id is 0.
                        url = PathJoiner.b(url, sizeUrl) + "&id=" + commodityId;
                        Logger2.error(url);
                        String token = r0_2.s(activity2);
                        // With a token, the two-argument loadUrl sends it as an extra HTTP request
                        // header named token. Otherwise the URL loads with no extra headers.
                        if (!TextUtils.isEmpty(token)) {
                            Map params = Collections.singletonMap("token", token);
                            params.getClass();
                            ((WebView) binding.secondary).loadUrl(url, params);
                        } else {
                            ((WebView) binding.secondary).loadUrl(url);
                        }
                    }
                }
            }
        }
        ResourceHolder binding = this.binding;
        if (binding != null) {
            FrameLayout frame = (FrameLayout) binding.primary;
            frame.getClass();
            return frame;
        }
        // Reached only if binding is still null. Instead of returning a view, it calls
        // throwIllegalArgumentMessage with this message.
        SettingsCallbacks.throwIllegalArgumentMessage("Required value was null.");
        return null;
    }

    @Override
    public final void onDestroyView() {
        // Cleared before the superclass call, so the fragment keeps no view references between
        // onDestroyView and a later onCreateView.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ScreenTracker.trackScreen(hostActivity, 4, null, null);
    }
}
