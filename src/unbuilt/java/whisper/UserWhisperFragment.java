/*
 * Hosts a user's whisper list in a NestedScrollWebView and keeps that view in step with the
 * fragment lifecycle, swipe refreshes and bus events. onCreate reads the feed flag and user id
 * from the arguments. onCreateView then builds the binding, captures the activity as host and
 * wraps the flag and id in a FragmentEntry. loadPage is reached from loadData, onRefresh and a
 * 6601 event; it configures the web view on its first run and then loads a URL built from that
 * FragmentEntry, adding a token header when one is available. Every method works on the shared
 * host, binding and pageRequest fields. onDestroyView clears binding and pageLoaded, so the
 * methods that check binding do nothing until onCreateView runs again.
 */
package whisper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.room.r0_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnolio.android.forum.common.UtilGA;
import app.fragment3.FragmentEntry;
import app.log.Logger2;
import app.model.TimestampedCount;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import com.google.android.gms.internal.ads.ou0;
import com.google.android.gms.internal.ads.vz;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.user_whisper.javascript.UserWhisperListJS;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.EventBusFragment;
import com.valnolio.android.forum.tools.NestedScrollWebView;

import com.valnolio.android.forum.databinding.UserWhisperFragmentBinding;

import org.greenrobot.eventbus.Subscribe;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import tasks.FlagRunnable;

import java.util.HashMap;

/**
 * Shows a user's whispers in a web view and reacts to TimestampedCount events with codes 6600
 * (remove one whisper) and 6601 (reload the page).
 */
public final class UserWhisperFragment extends EventBusFragment implements OnRefreshListener {
    /**
     * Read from the "is_feed" argument and passed into FragmentEntry. loadPage reads the feed flag
     * back from the request, not from this field.
     */
    public boolean isFeed;
    /**
     * Doubles as the Context for strings, toasts and dialogs here and in WhisperCallback, which
     * reads it directly.
     */
    public FragmentActivity host;
    /**
     * True once loadPage has configured the current web view. onDestroyView resets it so that a
     * view created later is configured again.
     */
    public boolean pageLoaded;
    /**
     * Read from the "user_id" argument and handed to FragmentEntry. loadPage uses the request's
     * containerId, and only a positive value there loads the remote list.
     */
    public long userId;
    /**
     * Nulled in onDestroyView, which is why each step below reads it again and checks it before
     * use.
     */
    public UserWhisperFragmentBinding binding;
    /**
     * Built only in onCreateView when an activity exists. While it is null, loadPage returns
     * without loading.
     */
    public FragmentEntry pageRequest;
    public long lastLoadTime;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            // Missing arguments leave isFeed false and userId 0.
            boolean feed = bundle2.getBoolean("is_feed", false);
            this.isFeed = feed;
            long id = bundle2.getLong("user_id", 0L);
            this.userId = id;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates through the fragment's own getLayoutInflater without attaching to the
        // container, so the passed inflater and parent are not used.
        UserWhisperFragmentBinding inflated = UserWhisperFragmentBinding.inflate(getLayoutInflater());
        this.binding = inflated;
        FragmentActivity activity = getActivity();
        // host is captured only here. Without an activity, no pageRequest or refresh listener is
        // set, so loadPage later does nothing.
        this.host = activity;
        if (activity == null) {
            UserWhisperFragmentBinding binding = this.binding;
            if (binding != null) {
                return binding.getRoot();
            }
        } else {
            boolean feed = this.isFeed;
            // Requires onCreate to have set isFeed and userId first. Both are primitives copied at
            // this point, so changing the fields later does not reach the request.
            FragmentEntry request = new FragmentEntry(activity, feed, this.userId);
            this.pageRequest = request;
            UserWhisperFragmentBinding refreshContainer = this.binding;
            if (refreshContainer != null) {
                SwipeRefreshLayout refreshView = refreshContainer.swipe;
                // Registering this fragment routes swipe gestures to onRefresh, which reloads
                // through loadPage.
                refreshView.setOnRefreshListener(this);
            }

            UserWhisperFragmentBinding binding2 = this.binding;
            if (binding2 != null) {
                return binding2.getRoot();
            }
        }
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Reset before the web view is destroyed, so the next loadPage call runs the full setup on
        // the newly inflated view.
        this.pageLoaded = false;
        FragmentActivity host = this.host;
        if (host != null) {
            UserWhisperFragmentBinding binding = this.binding;
            if (binding != null) {
                NestedScrollWebView webView = binding.container;
                // The web view is destroyed only when isWebViewValid reports true, but the binding
                // is cleared either way. Both steps are skipped when host is null.
                boolean alive = Mobile01UiTools.isWebViewValid(webView);
                if (alive) {
                    UserWhisperFragmentBinding binding2 = this.binding;
                    if (binding2 != null) {
                        NestedScrollWebView webView2 = binding2.container;
                        webView2.destroy();
                    }
                }
                // From here on, onPause, onResume, onRefresh, loadPage and setRefreshing return
                // early until onCreateView inflates a new binding.
                this.binding = null;
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        FragmentActivity host = this.host;
        if (host != null) {
            UserWhisperFragmentBinding binding = this.binding;
            if (binding != null) {
                NestedScrollWebView webView = binding.container;

                // Checks the same validity test as onResume, so pausing and resuming always affect
                // the same kind of view.
                boolean alive = Mobile01UiTools.isWebViewValid(webView);
                if (alive) {

                    UserWhisperFragmentBinding binding2 = this.binding;
                    if (binding2 != null) {
                        NestedScrollWebView webView2 = binding2.container;
                        webView2.onPause();
                    }
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentActivity host = this.host;
        // Runs before the null check, so it also receives a null host.
        UtilGA.SendScreenName(host);
        if (host != null) {
            UserWhisperFragmentBinding binding = this.binding;
            if (binding != null) {
                NestedScrollWebView webView = binding.container;

                boolean alive = Mobile01UiTools.isWebViewValid(webView);
                if (alive) {

                    UserWhisperFragmentBinding binding2 = this.binding;
                    if (binding2 != null) {
                        NestedScrollWebView webView2 = binding2.container;

                        webView2.onResume();
                    }
                }
            }
        }
    }

    @Override
    public final void onRefresh() {
        FragmentActivity host = this.host;
        if (host != null) {

            UserWhisperFragmentBinding binding = this.binding;
            if (binding != null) {

                SwipeRefreshLayout refreshContainer = binding.swipe;
                // updateSwipe receives false before the reload starts, and the reload itself
                // happens in loadPage.
                Mobile01UiTools.updateSwipe(refreshContainer, false);
                loadPage();
            }
        }
    }

    @Override
    public final void loadData() {
        // Hook from EventBusFragment. It goes through the same checks as every other caller of
        // loadPage.
        loadPage();
    }

    /**
     * Sets the web view up on the first call, then builds and loads the page URL on every call.
     * Nothing happens without host, binding and pageRequest.
     */
    public final void loadPage() {
        // Used only to log an empty string when no URL was built.
        String NULL_STR = "";

        FragmentActivity host = this.host;
        if (host == null) {
        } else {
            UserWhisperFragmentBinding binding = this.binding;
            if (binding != null) {
                FragmentEntry currentRequest = this.pageRequest;
                if (currentRequest != null) {
                    boolean loaded = this.pageLoaded;
                    // pageLoaded is set after this block even when getSettings returned null, so
                    // setup is never retried.
                    if (!loaded) {
                        // Each setup step reads binding again and checks it, because the field can
                        // be cleared between calls.
                        binding = this.binding;
                        if (binding != null) {
                            NestedScrollWebView webView = binding.container;
                            webView.setHorizontalScrollBarEnabled(false);
                        }

                        binding = this.binding;
                        if (binding != null) {
                            NestedScrollWebView wV = binding.container;
                            wV.setVerticalScrollBarEnabled(true);
                        }

                        binding = this.binding;
                        if (binding != null) {
                            NestedScrollWebView webView2 = binding.container;
                            // Resumes the WebView timers, which are global to the process,
                            // whenever this view is first set up.
                            webView2.resumeTimers();
                        }

                        binding = this.binding;
                        if (binding != null) {
                            NestedScrollWebView nestedScrollWebView = binding.container;
                            WebSettings settings = nestedScrollWebView.getSettings();
                            if (settings != null) {
                                // -1 is WebSettings.LOAD_DEFAULT; mixed content mode 0 is
                                // MIXED_CONTENT_ALWAYS_ALLOW.
                                settings.setCacheMode(WebSettings.LOAD_DEFAULT);
                                settings.setLoadsImagesAutomatically(true);
                                settings.setJavaScriptEnabled(true);
                                settings.setBlockNetworkImage(false);
                                settings.setUseWideViewPort(true);
                                settings.setLoadWithOverviewMode(true);
                                settings.setDomStorageEnabled(true);
                                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                                // Text zoom stays at 100 percent, and font size goes through the
                                // size query parameter built below.
                                settings.setTextZoom(100);
                                binding = this.binding;
                                if (binding != null) {
                                    NestedScrollWebView nestedScrollWebView2 = binding.container;
                                    nestedScrollWebView2.setTransitionGroup(true);
                                }

                                binding = this.binding;
                                if (binding != null) {
                                    NestedScrollWebView nestedScrollWebView3 = binding.container;
                                    nestedScrollWebView3.setScrollbarFadingEnabled(true);
                                }

                                binding = this.binding;
                                if (binding != null) {
                                    NestedScrollWebView nestedScrollWebView4 = binding.container;
                                    nestedScrollWebView4.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
                                }

                                binding = this.binding;
                                if (binding != null) {
                                    NestedScrollWebView nestedScrollWebView5 = binding.container;
                                    // The bridge object receives both the activity and this
                                    // fragment, so page scripts can call back into the fragment.
                                    UserWhisperListJS jsInterface = new UserWhisperListJS(host, this);
                                    String interfaceName = "mobile01js";
                                    // Page scripts reach UserWhisperListJS through the name
                                    // mobile01js, so renaming it breaks those calls.
                                    nestedScrollWebView5.addJavascriptInterface(jsInterface, interfaceName);
                                }

                                binding = this.binding;
                                if (binding != null) {
                                    NestedScrollWebView webView7 = binding.container;
                                    // The chrome client and the web view client set below are both
                                    // constructed with this fragment.
                                    vz chromeClient = new vz(4, this);
                                    webView7.setWebChromeClient(chromeClient);
                                }

                                binding = this.binding;
                                if (binding != null) {
                                    NestedScrollWebView webView8 = binding.container;
                                    ou0 webViewClient = new ou0(6, this);
                                    webView8.setWebViewClient(webViewClient);
                                }
                            }
                        }

                        // Marks setup done even when the binding became null partway through, so
                        // an incomplete setup is not retried.
                        this.pageLoaded = true;
                    }

                    // Stays null when pageRequest is null, and the validity check below then skips
                    // loading.
                    String url = null;
                    FragmentEntry request = this.pageRequest;
                    if (request != null) {
                        // The activity stored in the request supplies the context for AppConfig,
                        // night mode and font size.
                        FragmentActivity activity = request.fragment;
                        long id = request.containerId;
                        // A containerId of zero or less loads the bundled empty page instead of
                        // the remote list.
                        if (id > 0L) {
                            StringBuilder builder = new StringBuilder();
                            // AppConfig is initialized before userWhisperUrl is read from it.
                            if (!AppConfig.initialized) {
                                AppConfig.init(activity);
                            }
                            // The base must already carry a query string, since the parameters
                            // appended below start with '&'.
                            String urlBase = AppConfig.userWhisperViewUrl;

                            builder = builder.append(urlBase);
                            // Every parameter is joined with '&' and none adds '?'. The current
                            // time in milliseconds makes each request URL distinct.
                            url = builder.append("&id=").append(id).append("&timestamp=").append(System.currentTimeMillis()).toString();

                            // The request's addToBackStack value serves as the feed flag.
                            boolean feed = request.addToBackStack;
                            if (feed) {
                                url = url + "&feed=1";
                            }

                            // Night mode appends two parameters together, dark=true and mode=1.
                            boolean dark = com.valnolio.android.forum.tools.KeepParamTools.isNight(activity);
                            if (dark) {
                                url = url + "&dark=true&mode=1";
                            }

                            // size = (getFontSize + 3) * 5, clamped to 55..160. For example, 17
                            // gives 100, 2 gives 25 which rises to 55, and 40 gives 215 which
                            // drops to 160. A sum of zero or less sends 100.
                            int fontSize = com.valnolio.android.forum.common.BasicTools.getFontSize(activity) + 3;
                            if (fontSize > 0) {
                                // Computed as a float and cast back to int when appended, so the
                                // parameter has no decimal part.
                                float size = fontSize * 5.0F;
                                float maxSize = 160.0F;
                                if (size > maxSize) {
                                    size = maxSize;
                                }

                                float minSize = 55.0F;
                                if (size < minSize) {
                                    size = minSize;
                                }

                                String sizeParam = "&size=";
                                // Every unclamped value is a multiple of 5, so the int cast drops
                                // nothing.
                                url = url + sizeParam + (int)size;
                            } else {
                                url = url + "&size=100";
                            }
                        } else {
                            url = "file:///android_asset/empty.html";
                        }
                    }

                    // Logs every URL, or an empty string when it is null, at error level before
                    // the load decision.
                    Logger2.error(url == null ? NULL_STR : url);
                    binding = this.binding;
                    // A null binding yields a null view, which isWebViewValid must handle; it then
                    // decides whether anything loads.
                    NestedScrollWebView webView9 = binding != null ? binding.container : null;
                    boolean alive = Mobile01UiTools.isWebViewValid(webView9);
                    // Nothing loads if the web view is dead or the URL is empty.
                    if (alive && !TextUtils.isEmpty(url)) {
                        String userToken = r0_2.s(host);
                        // A non-empty result from r0_2.s is sent as the "token" request header;
                        // otherwise the URL loads without extra headers.
                        if (!TextUtils.isEmpty(userToken)) {
                            String token = "token";

                            // The header map holds one entry keyed "token", so no other headers
                            // are added to the request.
                            HashMap<String, String> headers = new HashMap<>();
                            headers.put(token, userToken);

                            binding = this.binding;
                            if (binding != null) {
                                NestedScrollWebView webView10 = binding.container;
                                webView10.loadUrl(url, headers);
                            }
                        } else {
                            binding = this.binding;
                            if (binding != null) {
                                NestedScrollWebView webView3 = binding.container;
                                webView3.loadUrl(url);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shares the whisper's detail URL through an ACTION_SEND chooser. Any exception is printed and
     * swallowed, and a null host does nothing.
     */
    public final void shareWhisper(long id) {
        FragmentActivity activity;
        activity = this.host;
        if (activity == null) {

        } else {
            try {

                // host is non-null here because of the check above, so the share text can be read
                // without a null guard.
                Context host = this.host;
                String sharedTitle;
                sharedTitle = host.getString(R.string.share_description);
                String url;
                String urlBase;
                // The detail URL is the base followed by the decimal id, so id 42 ends in
                // "?id=42".
                urlBase = "https://www.forum.example/userwhisperdetail.php?id=";

                StringBuilder builder = new StringBuilder();
                builder = builder.append(urlBase);
                url = builder.append(id).toString();
                Intent intent = new Intent("android.intent.action.SEND");
                String mimeType = "text/plain";
                intent.setType(mimeType);

                Context host2 = this.host;
                String title;
                // Unlike sharedTitle, this label has a null guard and falls back to null, which
                // leaves the subject extra null.
                title = host2 != null ? host2.getString(R.string.label_share) : null;


                String subjectKey = "android.intent.extra.SUBJECT";
                intent.putExtra(subjectKey, title);
                String textKey = "android.intent.extra.TEXT";
                intent.putExtra(textKey, url);
                Activity host3 = this.host;
                if (host3 != null) {
                    // The chooser is titled with share_description, while the intent's subject
                    // uses label_share.
                    Intent chooser = Intent.createChooser(intent, sharedTitle);
                    host3.startActivity(chooser);
                }
                return;
            } catch (Exception exception) {
                exception.printStackTrace();
                return;
            }
        }
    }

    /**
     * Posts the change through runOnUiThread, so callers on other threads may use it. Nothing
     * happens without host and binding.
     */
    public final void setRefreshing(boolean refreshing) {
        Activity host = this.host;
        if (host != null) {
            UserWhisperFragmentBinding binding = this.binding;
            if (binding != null) {

                // The refreshing flag is captured in the task, so the value at call time is the
                // one applied on the UI thread.
                FlagRunnable task = new FlagRunnable(this, refreshing, 4);
                host.runOnUiThread((Runnable)task);
            }
        }
    }

    @Subscribe
    public final void onEvent(TimestampedCount event) {
        // Events arriving while the fragment has never created a view are dropped because host is
        // still null.
        FragmentActivity host = this.host;
        if (host == null) {

        } else if (event == null) {

        } else {

            // The count field carries the event code. WhisperCallback posts 6600 after a
            // successful delete, putting the PostWhisper id in the timestamp field.
            int count = event.count;
            // A 6600 event removes the whisper whose id arrives in timestamp. It is ignored for
            // ids of zero or less, without a binding, or when r0_2.y is false.
            if (count == 6600 && event.timestamp > 0) {
                UserWhisperFragmentBinding binding = this.binding;
                if (binding != null) {
                    boolean loggedIn = r0_2.y(host);
                    if (loggedIn) {
                        binding = this.binding;
                        if (binding != null) {

                            long whisperId = event.timestamp;

                            // A new main-looper Handler is made for each event, so the delayed
                            // task runs on the UI thread even when the bus delivers on another
                            // thread.
                            Handler handler = new Handler(Looper.getMainLooper());

                            // The delete script runs on the main looper after 100 ms and re-reads
                            // the binding then, which may by that time be null.
                            long delay = 100L;
                            // The task captures the whisper id and this fragment. The zero selects
                            // the task's kind.
                            WhisperTask task = new WhisperTask(0, whisperId, this);
                            handler.postDelayed((Runnable)task, delay);
                        }
                    }

                }
            }
            // Checked separately from 6600, so a 6601 event reloads the page regardless of login
            // state.
            int code = event.count;
            // Both codes are tested on the same event, so one event cannot trigger both branches
            // because a count holds only one value.
            if (code == 6601) {

                loadPage();

            }

        }
    }
}
