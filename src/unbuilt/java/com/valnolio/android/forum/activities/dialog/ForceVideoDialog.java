/*
 * Shows a dialog that cannot be cancelled, hosts a WebView loading the configured force-video
 * page, and is centred and sized to the screen. onCreateView binds the close button and the
 * WebView, configures the WebView, and attaches the Mobile01JS bridge under the name mobile01js.
 * It then loads AppConfig.popForceVideoUrl, adding a token header when one is available. Page
 * script calls back through the bridge, which hands its work to the UI thread through the host
 * activity. hostActivity and viewBinding are set in onCreateView and cleared in onDestroyView, and
 * the bridge methods and dismissSafely do nothing once hostActivity is null.
 */
package com.valnolio.android.forum.activities.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.graphics.Color;
import android.view.Gravity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.room.r0_2;

import app.holder.ResourceHolder;

import app.click.ClickDispatcher;

import com.google.android.gms.internal.ads.ho1;
import com.google.android.gms.internal.ads.vz;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.offline.compose.OfflineWebViewClient;
import com.valnolio.android.forum.tools.AppConfig;

import app.dialog4.DialogWidth;
import app.dialog4.ResultCallback;

import java.util.Map;

import app.log.Logger2;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import whisper.DraftDeleteAction;

import app.categorycache.ScreenTracker;

import app.forum.helper.ViewFinder;

public final class ForceVideoDialog extends DialogFragment {
    /**
     * Set from getActivity() in onCreateView and cleared in onDestroyView; while it is null, the
     * bridge methods and dismissSafely return without acting.
     */
    public FragmentActivity hostActivity;

    /**
     * Holds the root layout, the close ImageView as primary and the WebView as secondary; code
     * that reads it casts secondary back to WebView.
     */
    public ResourceHolder viewBinding;

    /**
     * Cleared in onDestroyView along with the other fields tied to the view's lifetime.
     */
    public ResultCallback helper;


    /**
     * Bridge exposed to the page's JavaScript as mobile01js; its methods are called on a WebView
     * background thread, so each one posts its work to the activity's UI thread instead of
     * touching views directly.
     */
    public final class Mobile01JS {
        @JavascriptInterface
        public final void cancel_video() {
            // Read once into a local so the null check and the post use the same activity, even if
            // onDestroyView clears the field in between.
            Activity activity = ForceVideoDialog.this.hostActivity;
            if (activity == null) {
                return;
            }

            activity.runOnUiThread(new DraftDeleteAction(19, ForceVideoDialog.this, activity));
        }

        @JavascriptInterface
        public final void forceVideo(String videoId) {
            Activity activity = ForceVideoDialog.this.hostActivity;
            if (activity == null) {
                return;
            }

            // An empty id is treated like a missing one: forceVideo("") becomes null and returns,
            // forceVideo(null) skips the block, and only a non-empty id is posted.
            if (videoId != null) {
                if (videoId.length() <= 0) {
                    videoId = null;
                }
                if (videoId == null) {
                    return;
                }

                activity.runOnUiThread(new androidx.fragment.app.e_2(ForceVideoDialog.this, activity, videoId, 18));
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title bar is dropped here as well as in onCreateDialog; getDialog() is null when the
        // fragment is not shown as a dialog, hence the check.
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        View view = inflater.inflate(R.layout.force_video_dialog_fragment, container, false);

        // Holds the id of the first required view that is missing, for the error message at the
        // end: it stays close if the close button is missing and becomes webview if only the
        // WebView is missing.
        int successClose = R.id.close;
        ImageView closeButton = (ImageView) ViewFinder.findDescendantById(view, R.id.close);
        if (closeButton != null) {
            WebView webView = (WebView) ViewFinder.findDescendantById(view, R.id.webview);
            if (webView != null) {
                // The inflated root is cast to LinearLayout, so the layout's root element must be
                // one.
                LinearLayout successView = (LinearLayout) view;
                this.viewBinding = new ResourceHolder(successView, closeButton, webView);
                FragmentActivity activity = getActivity();
                // Assigned before the WebView is configured and loaded so that bridge calls from
                // the page can reach the activity.
                this.hostActivity = activity;

                if (activity != null) {
                    ResourceHolder binding = this.viewBinding;
                    if (binding != null) {
                        WebView webElement = (WebView) binding.secondary;
                        webElement.setHorizontalScrollBarEnabled(false);
                        webElement.setVerticalScrollBarEnabled(true);
                        // resumeTimers applies to every WebView in the process and undoes any
                        // earlier pauseTimers, so the page's JavaScript timers run.
                        webElement.resumeTimers();
                        webElement.setBackgroundColor(activity.getColor(AppConfig.isThemeBlack(activity) ? R.color.mockup_black_background4 : R.color.mockup_light_background4));

                        WebSettings settings = webElement.getSettings();
                        // Caching is off, so each opening fetches the current page. JavaScript and
                        // DOM storage are enabled for the page script and the bridge, and text
                        // zoom is fixed at 100 percent so system font scaling does not change the
                        // page layout.
                        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                        settings.setLoadsImagesAutomatically(true);
                        settings.setJavaScriptEnabled(true);
                        settings.setBlockNetworkImage(false);
                        settings.setUseWideViewPort(true);
                        settings.setLoadWithOverviewMode(true);
                        settings.setDomStorageEnabled(true);
                        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                        settings.setTextZoom(100);

                        webElement.setTransitionGroup(true);
                        webElement.setScrollbarFadingEnabled(true);
                        webElement.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
                        // Added before loadUrl below so that the interface already exists when the
                        // page's scripts run.
                        webElement.addJavascriptInterface(new ForceVideoDialog.Mobile01JS(), "mobile01js");

                        webElement.setWebChromeClient(new vz(5, this));
                        webElement.setWebViewClient(new OfflineWebViewClient(4));
                    }
                }

                activity = this.hostActivity;
                if (activity != null) {
                    ResourceHolder bindingForLoad = this.viewBinding;
                    if (bindingForLoad != null) {
                        WebView popWebView = (WebView) bindingForLoad.secondary;
                        // AppConfig is initialised on demand so that popForceVideoUrl is filled in
                        // before it is read.
                        if (!AppConfig.initialized) {
                            AppConfig.init(activity);
                        }

                        String popForceVideoUrl = AppConfig.popForceVideoUrl;

                        // With no URL configured nothing is loaded and the WebView stays blank,
                        // although the dialog still shows.
                        if (!TextUtils.isEmpty(popForceVideoUrl)) {
                            String userToken = r0_2.s(activity);

                            // The map passed to loadUrl is sent as extra HTTP request headers, so
                            // a non-empty value goes out as a token header; a null or empty value
                            // loads the URL with no extra header.
                            if (userToken != null && userToken.length() != 0) {
                                String userId = userToken;
                                Map<String, String> params = MapsKt.mapOf(
                                        new Pair("token", userId)
                                );

                                popWebView.loadUrl(popForceVideoUrl, params);
                            } else {
                                popWebView.loadUrl(popForceVideoUrl);
                            }
                        }
                    }
                }

                ResourceHolder binding = this.viewBinding;
                if (binding != null) {
                    ((ImageView) binding.primary).setOnClickListener(new ClickDispatcher(28, this));
                }
                // Returned only when both required views were found.
                return successView;
            }

            successClose = R.id.webview;
        }

        // Reached when a required view is missing; the message names that view's resource, and
        // null is returned in place of a view.
        ho1.B("Missing required view with ID: ".concat(view.getResources().getResourceName(successClose)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        // Tears down the WebView before the view hierarchy goes away. Loading stops and the bridge
        // and chrome client are detached so that no later callback reaches this fragment; destroy
        // then releases the WebView.
        ResourceHolder binding = this.viewBinding;
        if (binding != null) {
            WebView webView = (WebView) binding.secondary;
            webView.stopLoading();
            webView.onPause();
            webView.removeJavascriptInterface("mobile01js");
            webView.setWebChromeClient(null);
            webView.destroy();
        }

        // With hostActivity cleared, any later bridge call from the page returns early.
        this.viewBinding = null;
        this.hostActivity = null;
        this.helper = null;

        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ScreenTracker.trackScreen(this.hostActivity, 2, "/dialog/force_video", null);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Neither the back key nor a touch outside closes the dialog; onStart repeats these
        // settings on the live dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public final void dismissSafely() {
        // Returns without dismissing once the view has been torn down. An exception from dismiss,
        // for example when fragment state is already saved, is logged rather than thrown.
        if (this.hostActivity == null) {
            return;
        }
        try {
            this.dismiss();
        } catch (Exception e) {
            Logger2.errorWithCause(e, "ForceVideoDialog dismiss 失敗");
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        FragmentActivity activity = this.hostActivity;
        Dialog dialog = this.getDialog();
        DialogWidth dialogWidth = null;
        Window dialogWindow = null;

        if (dialog != null) {
            dialogWindow = dialog.getWindow();
        }

        Activity current = activity;
        if (current != null) {
            // Converts 360 dp and 380 dp to pixels by multiplying by density: at density 2.0 they
            // become 720 and 760 pixels.
            DisplayMetrics metrics = current.getResources().getDisplayMetrics();
            float density = metrics.density;
            float dp360 = 360 * density;
            float dp380 = 380 * density;

            int widthPixels = 0;
            // The screen width in pixels comes from the current window metrics on Android 11 and
            // later, and from the default display's metrics before that; if the window manager or
            // display is null, the width stays 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                widthPixels = current.getWindowManager().getCurrentWindowMetrics().getBounds().width();
            } else {
                DisplayMetrics legacyMetrics = new DisplayMetrics();
                WindowManager windowManager = current.getWindowManager();
                if (windowManager != null) {
                    Display display = windowManager.getDefaultDisplay();
                    if (display != null) {
                        display.getMetrics(legacyMetrics);
                    }
                }
                widthPixels = legacyMetrics.widthPixels;
            }

            // The middle argument is the screen width in dp; for example, 1080 pixels at density
            // 2.75 is about 392.7 dp.
            dialogWidth = new DialogWidth((int) dp360, widthPixels / density, (int) dp380);
        }

        if (dialog != null && dialogWindow != null && dialogWidth != null) {
            float dp380 = 380.0f;
            // A screen of at most 380 dp gets the narrow width and a wider one gets the wide
            // width, so the 392.7 dp example uses the wide width; the height of -2 wraps the
            // content.
            int targetWidth = dialogWidth.dpWidth <= dp380 ? dialogWidth.narrowDialogWidthPx : dialogWidth.wideDialogWidthPx;
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(targetWidth, -2);
            // The transparent background removes the default window frame, so only the layout's
            // own background shows.
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
    }
}
