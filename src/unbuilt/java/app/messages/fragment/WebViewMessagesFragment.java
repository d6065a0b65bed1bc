/*
 * Shows one message in a WebView with a reply bar, a Compose overlay and a reCAPTCHA challenge
 * dialog. onCreate reads location, uid, mid and read_only from the arguments. onCreateView binds
 * the views, creates the session objects, the ComposeView and the web controller, and then calls
 * initWebView. initWebView configures the WebView, starts a background load, wires the buttons,
 * hides the bar for read-only use and asks a PmSession to view the message. onDestroyView disposes
 * the send observer, clears the sending flag, releases the reCAPTCHA holder and drops binding.
 * Helper methods check binding for null because it is only set while the view exists.
 */
package app.messages.fragment;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.ads.MessageWebState;
import com.google.android.gms.internal.ads.ho1;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.messages.viewcontroller.WebViewViewController$Mobile01JS;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.EventBusFragment;
import com.valnolio.android.forum.tools.recaptcha.RecaptchaChallengeDialog;
import com.valnolio.android.forum.tools.recaptcha.ActivityHolder;
import com.valnolio.android.forum.tools.recaptcha.RecaptchaMode;

import app.account.request.PmSession;
import androidx.compose.runtime.internal.ComposableLambda;
import com.valnolio.android.forum.databinding.MessagesWebviewFragmentBinding;
import com.valnolio.android.forum.common.UtilGA;
import kotlin.jvm.functions.Function1;
import app.forum.compose.ComposeLambda;
import app.log.Logger2;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import subscribers.BaseSubscriber;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableSubscribeOn;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import app.dispatch7.ResultHandler;
import runtime.ComposeStates;
import androidx.compose.runtime.MutableState;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.compose6.ContentLambda;
import app.util.TypedWrapper;
import app.forum.helper.ViewFinder;
import webactions.ForumWebViewClient;

public final class WebViewMessagesFragment extends EventBusFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView; a null value means the view is gone.
     */
    public MessagesWebviewFragmentBinding binding;
    public FragmentActivity hostActivity;
    public ActivityHolder recaptchaManager;
    public PmSession pmSession;
    public SendMessageObserver sendObserver;

    /**
     * Kept in step with the send button by setSending.
     */
    public boolean sending;
    public MessageWebState webController;

    /**
     * Stays "inbox" when there are no arguments or the key is absent.
     */
    public String location = "inbox";
    public long uid;
    public long mid;
    public boolean readOnly;

    public final MutableState contentState = ComposeStates.stateOf(null);
    public Function1 callback;

    public final MutableState flagState = ComposeStates.stateOf(Boolean.FALSE);
    public long storedValue;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BaseBundle bundle = getArguments();
        if (bundle != null) {
            String location = bundle.getString("location", "inbox");
            location.getClass();
            this.location = location;
            // uid and mid fall back to 0 when the arguments lack them.
            this.uid = bundle.getLong("uid", 0L);
            this.mid = bundle.getLong("mid", 0L);
            this.readOnly = bundle.getBoolean("read_only", false);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();

        View view = getLayoutInflater().inflate(R.layout.messages_webview_fragment, null, false);
        // i always holds the ID being looked up, so the error at the end names the first missing
        // view; for example, if content is absent, i is R.id.content.
        int i = R.id.compose;
        ImageView compose = (ImageView) ViewFinder.findDescendantById(view, R.id.compose);
        if (compose != null) {
            i = R.id.content;
            WebView content = (WebView) ViewFinder.findDescendantById(view, R.id.content);
            if (content != null) {
                i = R.id.message;
                EditText message = (EditText) ViewFinder.findDescendantById(view, R.id.message);
                if (message != null) {
                    i = R.id.send;
                    TextView send = (TextView) ViewFinder.findDescendantById(view, R.id.send);
                    if (send != null) {
                        i = R.id.toolbar;
                        LinearLayout toolbar = (LinearLayout) ViewFinder.findDescendantById(view, R.id.toolbar);
                        if (toolbar != null) {
                            LinearLayout rootView = (LinearLayout) view;
                            // The binding is built only after all five lookups succeed.
                            this.binding = new MessagesWebviewFragmentBinding(rootView, compose, content, message, send, toolbar);

                            this.hostActivity = getActivity();
                            // Released and set to null in onDestroyView.
                            this.recaptchaManager = new ActivityHolder(requireActivity());
                            this.pmSession = new PmSession(requireActivity(), 1);

                            Context composeContext = requireContext();
                            ComposeView composeViewComposeView = new ComposeView(composeContext);
                            // The composition is disposed when the view tree's lifecycle is
                            // destroyed, not when the view is detached.
                            composeViewComposeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);

                            ContentLambda lambda = new ContentLambda(7, this);
                            composeViewComposeView.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1542208745, true, lambda));

                            FragmentActivity activity = requireActivity();
                            MessagesWebviewFragmentBinding webViewBinding = this.binding;

                            WebView webView = webViewBinding.content;
                            String location = this.location;
                            long midValue = this.mid;

                            ComposeLambda lambda2 = new ComposeLambda(14, this);
                            // Must exist before initWebView, which takes the WebView and context
                            // from this controller.
                            this.webController = new MessageWebState(activity, webView, location, midValue, lambda2);

                            initWebView();

                            MessagesWebviewFragmentBinding rootViewBinding = this.binding;
                            ViewGroup root2 = rootViewBinding.getRoot();
                            if (root2 != null) {
                                // Appended as the last child of the root LinearLayout, after the
                                // toolbar.
                                root2.addView(composeViewComposeView);
                            }

                            MessagesWebviewFragmentBinding binding2 = this.binding;
                            return binding2.getRoot();
                        }
                    }
                }
            }
        }

        // Reached when any lookup returned null; the method then returns null.
        ho1.B("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Disposing here stops a pending send from calling back into a destroyed view.
        BaseSubscriber baseSubscriber = this.sendObserver;
        if (baseSubscriber != null) {
            baseSubscriber.dispose();
        }
        this.sendObserver = null;

        // Runs while binding is still set, so the send button is updated as well as the flag.
        setSending(false);

        ActivityHolder recaptchaManager = this.recaptchaManager;
        if (recaptchaManager != null) {
            recaptchaManager.release();
        }
        this.recaptchaManager = null;

        // Cleared last because the steps above still read it.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The screen name is reported on every resume, not only on first display.
        UtilGA.SendScreenName(this.hostActivity);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();

        o().g0(y(), new ResultHandler(6, this));
    }

    public final void handleRecaptchaState(RecaptchaMode mode) {
        // Only CHALLENGE mode does anything: it dismisses a dialog found under the shared tag;
        // every other mode is ignored.
        if (mode != RecaptchaMode.CHALLENGE) {
            return;
        }

        Fragment f = getChildFragmentManager().findFragmentByTag("RecaptchaChallengeDialog");
        RecaptchaChallengeDialog dialog = null;
        if (f instanceof RecaptchaChallengeDialog) {
            dialog = (RecaptchaChallengeDialog) f;
        }

        if (dialog != null) {
            dialog.dismissSafely();
        }
    }

    public final void initWebView() {
        // Without a view there are no buttons to wire, so nothing is done at all.
        if (this.binding == null) {
            return;
        }

        MessageWebState bridge = this.webController;
        // With no controller the WebView setup is skipped, but the loading, button wiring and
        // message request below still run.
        if (bridge != null) {
            android.webkit.WebView webView = (android.webkit.WebView) bridge.webView;

            android.webkit.WebSettings settings = webView.getSettings();
            settings.getClass();

            // images and JavaScript
            settings.setLoadsImagesAutomatically(true);
            // JavaScript must be on for page scripts to reach the mobile01js object added below.
            settings.setJavaScriptEnabled(true);
            settings.setBlockNetworkImage(false);

            // wide viewport
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);

            // allow passive mixed content such as images
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

            // background 4 for the current theme
            FragmentActivity context = (FragmentActivity) bridge.context;

            // Dark theme gets the black background4 colour and light theme the light one, so the
            // page background matches.
            int bg = context.getColor(
                    AppConfig.isThemeBlack(context)
                            ? R.color.mockup_black_background4
                            : R.color.mockup_light_background4
            );
            webView.setBackgroundColor(bg);

            webView.setScrollbarFadingEnabled(true);
            webView.setScrollBarStyle(android.webkit.WebView.SCROLLBARS_INSIDE_OVERLAY);

            // Exposes the bridge to page scripts under the name mobile01js.
            webView.addJavascriptInterface(new WebViewViewController$Mobile01JS(bridge), "mobile01js");
            webView.setWebChromeClient(new WebChromeClient());

            FragmentActivity owner = (FragmentActivity) bridge.context;
            webView.setWebViewClient(new ForumWebViewClient(bridge, owner, webView));
        }

        // map on the worker scheduler, observe on the main thread
        Observable source = Observable.just(0).subscribeOn(Schedulers.io());
        TypedWrapper mapper = new TypedWrapper(12, this);
        new ObservableMap(source, mapper)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UrlLoadObserver(this));

        if (this.binding != null) {
            TextView btnSend = this.binding.send;
            // The same listener class serves both buttons: variant 0 for send and variant 1 for
            // compose.
            btnSend.setOnClickListener(new ReplyClickListener(this, 0));
        }

        if (this.binding != null) {
            ImageView btnCompose = this.binding.compose;
            btnCompose.setOnClickListener(new ReplyClickListener(this, 1));
        }

        if (this.binding != null) {
            LinearLayout replyBar = this.binding.toolbar;
            // In read-only mode the whole reply bar is removed from layout rather than disabled.
            replyBar.setVisibility(this.readOnly ? View.GONE : View.VISIBLE);
        }

        // hostActivity comes from getActivity() in onCreateView, so the request is skipped if that
        // returned null.
        FragmentActivity activity = this.hostActivity;
        if (activity != null) {
            // A separate session created with 0, distinct from the pmSession field, which was
            // created with 1.
            PmSession pmSession = new PmSession(activity, 0);
            pmSession.viewMessage(
                    this.mid,
                    new ReportResultObserver(0, this),
                    this.location,
                    "1"
            );
        }
    }

    /**
     * If the dialog is already open it is told the server rejected the answer; otherwise a new
     * dialog opens with the fallback text. Returns whether a dialog is showing.
     */
    public final boolean resubmitWithRecaptcha() {
        Fragment f = getChildFragmentManager().findFragmentByTag("RecaptchaChallengeDialog");
        RecaptchaChallengeDialog dialog = null;
        if (f instanceof RecaptchaChallengeDialog) {
            dialog = (RecaptchaChallengeDialog) f;
        }
        if (dialog != null) {
            dialog.showServerRejected();
            return true;
        }
        return this.showRecaptchaDialog(null);
    }

    /**
     * For example, setSending(true) disables the send button, which prevents double submits while
     * a send is in flight.
     */
    public final void setSending(boolean sending) {
        this.sending = sending;

        if (this.binding != null) {
            TextView btnSend = this.binding.send;
            btnSend.setEnabled(!sending);
        }
    }

    public final boolean showRecaptchaDialog(String initialMessage) {
        // Needs an attached fragment with a live view; otherwise returns false.
        if (isAdded() && this.binding != null) {
            Fragment existing = getChildFragmentManager().findFragmentByTag("RecaptchaChallengeDialog");
            // An existing dialog counts as success, so a second copy is never stacked.
            if (existing != null) {
                return true;
            }

            // Once state is saved a fragment transaction would throw, so this returns false
            // instead.
            if (getChildFragmentManager().isStateSaved()) {
                return false;
            }

            try {
                // A null argument selects the fallback string resource.
                if (initialMessage == null) {
                    String fallback = getString(R.string.recaptcha_enterprise_fallback);
                    fallback.getClass();
                    initialMessage = fallback;
                }

                RecaptchaChallengeDialog dialog = new RecaptchaChallengeDialog();
                Bundle args = new Bundle();
                args.putInt("alternative_label", R.string.cancel);
                args.putString("initial_message", initialMessage);
                args.putString("action", "PM");
                // The dialog gets only a cancel label and hides its alternative button; "PM" is
                // passed as the action.
                args.putBoolean("show_alternative_button", false);

                dialog.setArguments(args);
                dialog.show(getChildFragmentManager(), "RecaptchaChallengeDialog");
                return true;
            } catch (IllegalStateException e) {
                Logger2.errorWithCause(e, "顯示 PM reCAPTCHA challenge 失敗");
            }
        }
        return false;
    }
}
