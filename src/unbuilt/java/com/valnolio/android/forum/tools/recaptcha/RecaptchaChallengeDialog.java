/*
 * Shows a reCAPTCHA Enterprise challenge in a full-screen, non-cancelable dialog. loadChallenge
 * fills a bundled HTML asset with the site key, an allowed action and a fresh nonce, loads it into
 * the WebView and starts a two-minute timeout; the page reports back through the JavaScript
 * bridge, whose callbacks post work to the main-thread handler. Expiry, rejection and timeouts end
 * in showFailure, which hides the page and leaves retry and alternative enabled, while the buttons
 * end the dialog through finishWithStatus and its status bundle. onDestroyView tears the WebView
 * down and drops the binding, after which the methods that need it return early.
 */
package com.valnolio.android.forum.tools.recaptcha;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.graphics.Color;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;

import com.google.android.gms.internal.ads.ho1;
import com.google.android.gms.internal.ads.ou0;
import com.valnolio.android.forum.R;

import app.core.AppController;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import app.tasks3.DelayedRunnable;

public final class RecaptchaChallengeDialog extends DialogFragment {
    /**
     * Bridge methods run off the main thread, so their work is posted here; onDestroyView clears
     * every pending task.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single instance lets removeCallbacks cancel the pending timeout; each caller removes it
     * before posting, so at most one is pending.
     */
    public final ChallengeRunnable timeoutTask = new ChallengeRunnable(this, 1);
    /**
     * Null until onCreateView finds all views and again after onDestroyView. Usage ties first to
     * the alternative button, second to cancel, third to the message text, fourth to the progress
     * bar, fifth to retry, sixth to the status text and seventh to the WebView.
     */
    public AppController binding;

    /**
     * Set from a random UUID at construction and again on each load; it is written into the page,
     * and onError and onExpired drop callbacks carrying any other value.
     */
    public String nonce;
    /**
     * Raised by each retry click; from 3 on, retries show the alternative hint.
     */
    public int retryCount;
    /**
     * Cleared on every load and failure; while false, the timeout task shows the timeout failure.
     */
    public boolean challengeReady;

    public RecaptchaChallengeDialog() {
        String value = UUID.randomUUID().toString();
        value.getClass();
        nonce = value;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        View rootView = inflater.inflate(R.layout.recaptcha_challenge_dialog, container, false);
        int i = R.id.challengeAlternative;
        // i tracks the id being checked, so when a view comes back null the message names that id.
        Button button = (Button) e10.d_2.l(rootView, R.id.challengeAlternative);
        if (button != null) {
            i = R.id.challengeCancel;
            Button button2 = (Button) e10.d_2.l(rootView, R.id.challengeCancel);
            if (button2 != null) {
                i = R.id.challengeMessage;
                TextView messageText = (TextView) e10.d_2.l(rootView, R.id.challengeMessage);
                if (messageText != null) {
                    i = R.id.challengeProgress;
                    ProgressBar loading = (ProgressBar) e10.d_2.l(rootView, R.id.challengeProgress);
                    if (loading != null) {
                        i = R.id.challengeRetry;
                        Button button3 = (Button) e10.d_2.l(rootView, R.id.challengeRetry);
                        if (button3 != null) {
                            i = R.id.challengeStatus;
                            TextView status = (TextView) e10.d_2.l(rootView, R.id.challengeStatus);
                            if (status != null) {
                                i = R.id.challengeWebView;
                                WebView webView = (WebView) e10.d_2.l(rootView, R.id.challengeWebView);
                                if (webView != null) {
                                    LinearLayout root = (LinearLayout) rootView;
                                    binding = new AppController(root, button, button2, messageText, loading, button3, status, webView);
                                    root.getClass();
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // No binding is made in this case, so onViewCreated returns at once.
        String missingView = rootView.getResources().getResourceName(i);
        ho1.B("Missing required view with ID: ".concat(missingView));
        return null;
    }

    @Override
    public final void onDestroyView() {
        // Passing null removes every pending task, including the timeout and bridge posts, so none
        // runs against the destroyed WebView.
        handler.removeCallbacksAndMessages(null);
        AppController currentBinding = binding;
        if (currentBinding != null) {
            WebView webView = (WebView) currentBinding.seventh;
            // The WebView loses its bridge, clients and page, then is taken out of its parent
            // before destroy(), since a WebView should be detached from the view hierarchy before
            // it is destroyed.
            webView.removeJavascriptInterface("Mobile01Recaptcha");
            webView.stopLoading();
            webView.setWebChromeClient(null);
            WebViewClient removedWebViewClient = new WebViewClient();
            webView.setWebViewClient(removedWebViewClient);
            webView.loadUrl("about:blank");
            webView.clearHistory();
            ViewParent parent = webView.getParent();
            if (parent instanceof ViewGroup) {
                ViewGroup parentGroup = (ViewGroup) parent;
                parentGroup.removeView(webView);
            }
            webView.destroy();
        }
        // After this, showFailure, loadChallenge and setButtonsEnabled do nothing.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        AppController currentBinding = binding;
        if (currentBinding == null) {
            return;
        }
        TextView status = (TextView) currentBinding.sixth;
        Button button = (Button) currentBinding.first;

        Bundle arguments = getArguments();
        int labelRes;
        if (arguments != null) {
            // The label comes from the alternative_label argument, a string resource id, falling
            // back to the default label when the argument or the bundle is missing.
            labelRes = arguments.getInt("alternative_label", R.string.recaptcha_challenge_alternative);
        } else {
            labelRes = R.string.recaptcha_challenge_alternative;
        }
        button.setText(labelRes);

        Bundle visibilityArguments = getArguments();
        boolean showAlternative = true;
        if (visibilityArguments != null) {
            // show_alternative_button defaults to true, so the button hides only when it is passed
            // as false.
            showAlternative = visibilityArguments.getBoolean("show_alternative_button", true);
        }
        button.setVisibility(showAlternative ? View.VISIBLE : View.GONE);

        Bundle progressArguments = getArguments();
        if (progressArguments != null) {
            String initialMessage = progressArguments.getString("initial_message");
            if (initialMessage != null) {
                // A blank initial_message is dropped, so the layout's own status text stays; that
                // text becomes the message of the first loadChallenge below.
                if (kotlin.text.StringsKt.isBlank(initialMessage)) {
                    initialMessage = null;
                }
                if (initialMessage != null) {
                    status.setText(initialMessage);
                }
            }
        }

        ((Button) currentBinding.second).setOnClickListener(new ChallengeClickListener(this, 0));
        ((Button) currentBinding.fifth).setOnClickListener(new ChallengeClickListener(this, 1));
        // Cancel maps to action 0, retry to 1 and this alternative button to 2 of
        // ChallengeClickListener.
        button.setOnClickListener(new ChallengeClickListener(this, 2));

        WebView webView = (WebView) currentBinding.seventh;
        webView.setBackgroundColor(Color.TRANSPARENT);
        WebSettings settings = webView.getSettings();
        // The page gets script and DOM storage, while mixed content, file and content access,
        // script-opened windows and multiple windows are turned off, and the cache is bypassed so
        // each load fetches afresh.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setBlockNetworkImage(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setSupportMultipleWindows(false);
        settings.setSafeBrowsingEnabled(true);

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(webView, true);

        RecaptchaJavascriptBridge bridge = new RecaptchaJavascriptBridge();
        // The page calls onToken, onError and onExpired under this name, the same one
        // onDestroyView removes.
        webView.addJavascriptInterface(bridge, "Mobile01Recaptcha");
        ChallengeChromeClient chromeClient = new ChallengeChromeClient(0);
        webView.setWebChromeClient(chromeClient);
        ou0 webViewClient = new ou0(1, this);
        webView.setWebViewClient(webViewClient);

        CharSequence initialText = status.getText();
        String statusText = initialText.toString();
        loadChallenge(statusText);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside touches do not close the dialog; only its buttons or code do.
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(false);
        Dialog fieldDialog = getDialog();
        if (fieldDialog != null) {
            fieldDialog.setCancelable(false);
        }
        return dialog;
    }

    public final void finishWithStatus(String result) {
        // The timeout is cancelled first so it cannot fire on a finished dialog; the status values
        // sent from this package are "cancelled" and "alternative".
        handler.removeCallbacks(timeoutTask);
        FragmentManager fragmentManager = getParentFragmentManager();
        Bundle resultBundle = new Bundle();
        resultBundle.putString("status", result);
        fragmentManager.f0(resultBundle);
        dismiss();
    }

    public final void showErrorMessage(String message) {
        DelayedRunnable disableTask = new DelayedRunnable(8, this, message);
        // Posted so the work runs on the main thread even when onError calls this from the
        // bridge's thread.
        handler.post(disableTask);
    }

    public final void dismissSafely() {
        // Nothing is posted when isAdded() is false. The posted task checks isAdded() again before dismiss(), since
        // state may change before it runs.
        if (!isAdded()) {
            return;
        }
        ChallengeRunnable dismissTask = new ChallengeRunnable(this, 3);
        handler.post(dismissTask);
    }

    public final void showFailure(String message) {
        final AppController currentBinding = binding;
        if (currentBinding == null) {
            return;
        }

        WebView webView = (WebView) currentBinding.seventh;
        TextView error = (TextView) currentBinding.third;
        // Stopping the timeout and clearing challengeReady keeps a later timeout from replacing
        // this message.
        handler.removeCallbacks(timeoutTask);
        challengeReady = false;

        TextView status = (TextView) currentBinding.sixth;
        // Worked case: on timeout, the status reads the failed text, the progress bar and the
        // blanked WebView are hidden, and the message text shows the timeout string.
        status.setText(R.string.recaptcha_challenge_failed);

        ProgressBar loading = (ProgressBar) currentBinding.fourth;
        loading.setVisibility(View.GONE);

        webView.stopLoading();
        webView.loadUrl("about:blank");
        webView.setVisibility(View.GONE);

        error.setText(message);
        error.setVisibility(View.VISIBLE);
        // Retry and alternative are re-enabled so the user can reload or leave.
        setButtonsEnabled(true);
    }

    public final void showServerRejected() {
        // The rejection is handled later on the main thread, where the task checks isAdded and the
        // binding first.
        ChallengeRunnable rejectedTask = new ChallengeRunnable(this, 2);
        handler.post(rejectedTask);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The window is stretched to fill the screen; getDialog and getWindow may both
                // return null, so each is checked.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    /**
     * Cancel is enabled whatever the flag is, so it stays usable; only retry and alternative
     * follow enabled.
     */
    public final void setButtonsEnabled(boolean enabled) {
        AppController currentBinding = binding;
        if (currentBinding != null) {
            ((Button) currentBinding.second).setEnabled(true);
        }
        if (currentBinding != null) {
            ((Button) currentBinding.fifth).setEnabled(enabled);
        }
        if (currentBinding != null) {
            ((Button) currentBinding.first).setEnabled(enabled);
        }
    }

    public final void loadChallenge(String message) {
        AppController currentBinding = binding;
        if (currentBinding == null) {
            return;
        }

        WebView webView = (WebView) currentBinding.seventh;
        // Cancelling the old timeout and replacing nonce first means a callback from the previous
        // page, which still carries the old nonce, is dropped by onError and onExpired.
        handler.removeCallbacks(timeoutTask);
        challengeReady = false;

        String value = UUID.randomUUID().toString();
        value.getClass();
        nonce = value;

        TextView status = (TextView) currentBinding.sixth;
        status.setText(message);

        TextView error = (TextView) currentBinding.third;
        error.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);

        ProgressBar loading = (ProgressBar) currentBinding.fourth;
        loading.setVisibility(View.VISIBLE);
        // Buttons stay enabled while loading, so the user can cancel or retry at any time.
        setButtonsEnabled(true);

        Charset charset;
        String originalHtml;
        try {
            // The asset is read whole as UTF-8, and the same charset name is passed to
            // loadDataWithBaseURL.
            InputStream challengeData = requireContext().getAssets().open("recaptcha_challenge.html");
            challengeData.getClass();
            charset = StandardCharsets.UTF_8;
            charset.getClass();
            InputStreamReader challengeStream = new InputStreamReader(challengeData, charset);
            try (BufferedReader challengeReader = new BufferedReader(challengeStream, 8192)) {
                originalHtml = kotlin.io.TextStreamsKt.readText(challengeReader);
            }
        } catch (Exception exception) {
            app.log.Logger2.errorWithCause(exception, "讀取 reCAPTCHA challenge HTML 失敗");
            String networkError = getString(R.string.recaptcha_challenge_network_error);
            networkError.getClass();
            showErrorMessage(networkError);
            handler.removeCallbacks(timeoutTask);
            handler.postDelayed(timeoutTask, 120_000);
            return;
        }

        int siteKeyRes = R.string.google_recaptcha_enterprise_challenge_key;
        String siteKey = getString(siteKeyRes);
        siteKey.getClass();
        // Each replace swaps every occurrence of its placeholder, matching case, so the page may
        // use __SITE_KEY__, __ACTION__ and __NONCE__ any number of times.
        String html = kotlin.text.StringsKt.replace(originalHtml, "__SITE_KEY__", siteKey, false);

        // Only the known actions are passed to the page; anything else falls back to login.
        Bundle arguments = getArguments();
        String requestedAction = arguments != null ? arguments.getString("action") : null;
        String action = "login";
        if (requestedAction != null) {
            // Matching is case-sensitive: "PM" passes through, while "Signup" or "pm" becomes
            // "login".
            switch (requestedAction) {
                case "PM":
                case "signup":
                case "login":
                    action = requestedAction;
                    break;
                default:
                    action = "login";
                    break;
            }
        }
        html = kotlin.text.StringsKt.replace(html, "__ACTION__", action, false);
        html = kotlin.text.StringsKt.replace(html, "__NONCE__", nonce, false);

        // The page loads under an https base URL rather than as a bare data URL, which gives it a
        // web origin, and no history URL is set.
        webView.loadDataWithBaseURL(
                "https://www.forum.example/recaptcha/android-challenge/",
                html,
                "text/html",
                charset.name(),
                null
        );
        // The challenge times out after two minutes.
        handler.removeCallbacks(timeoutTask);
        handler.postDelayed(timeoutTask, 120_000);
    }

    /**
     * The WebView calls these methods on its own thread, not the main one, so each posts its UI
     * work to handler.
     */
    public final class RecaptchaJavascriptBridge {
        @JavascriptInterface
        public final void onToken(String tokenNonce, String token) {
            // A null argument from the page stops here with a NullPointerException.
            tokenNonce.getClass();
            token.getClass();
            // The nonce and token go to the posted task together with this dialog; no nonce check
            // is made here.
            androidx.fragment.app.e_2 tokenRunnable = new androidx.fragment.app.e_2(tokenNonce, RecaptchaChallengeDialog.this, token, 1);
            handler.post(tokenRunnable);
        }

        @JavascriptInterface
        public final void onError(String errorNonce, String errorType, String details) {
            errorNonce.getClass();
            errorType.getClass();
            details.getClass();
            // Example: after a retry, an error still coming from the old page carries the old
            // UUID, fails this check and is ignored.
            if (!errorNonce.equals(nonce)) {
                return;
            }
            app.log.Logger2.error("reCAPTCHA Enterprise challenge 錯誤：type=%s detail=%s", errorType, details);
            String message;
            // Script load failures show the network error, render and execute failures the
            // configuration error, and any other type the unknown error.
            switch (errorType) {
                case "script_load_error":
                    message = getString(R.string.recaptcha_challenge_network_error);
                    break;
                case "render_error":
                case "execute_error":
                    message = getString(R.string.recaptcha_challenge_configuration_error);
                    break;
                default:
                    message = getString(R.string.recaptcha_challenge_unknown_error);
                    break;
            }
            message.getClass();
            showErrorMessage(message);
        }

        @JavascriptInterface
        public final void onExpired(String tokenNonce) {
            tokenNonce.getClass();
            // A stale nonce is dropped; a matching one posts task 0, which shows the expired
            // message and re-enables the buttons.
            if (!tokenNonce.equals(nonce)) {
                return;
            }
            ChallengeRunnable expiredTask = new ChallengeRunnable(RecaptchaChallengeDialog.this, 0);
            handler.post(expiredTask);
        }
    }
}
