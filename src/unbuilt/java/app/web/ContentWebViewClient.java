/*
 * Serves several embedded pages from one WebViewClient, chosen by the mode given at construction;
 * host, payload and webView are untyped, and each callback casts them to what its mode expects. In
 * mode 0, link clicks go through openUrl, which first lets handleOrderLink turn the site's
 * click_back.php link into an activity launch and otherwise loads the URL into the stored WebView;
 * load errors swap in a themed local error page. Modes 1 to 3 act when a page finishes: they
 * inject note, draft or editor content as HTML, then queue a delayed WebViewTask.
 */
package app.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.text.StringsKt;

import com.valnolio.android.forum.activities.note_editor.NoteEditorActivity;
import com.valnolio.android.forum.bean.OrderBean;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.market.MarketActivity;
import com.valnolio.android.forum.market.newebpay.NewebpayActivity;
import com.valnolio.android.forum.market.orders.OrderDetailActivity;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.HtmlUtils;
import com.valnolio.android.forum.tools.WebViewTask;

import app.dispatch.NullaryDispatcher;

import app.ui2.EditorWebSetup;

import app.log.Logger2;

import app.note.model.NoteEditorModel;

import app.utils.CollectionUtils;

import v6.Strings;

import whisper3.WhisperDraft;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ContentWebViewClient extends WebViewClient {
    /**
     * Activity in modes 0, 2 and 3, the EditorWebSetup in mode 1; read only through casts.
     */
    public final Object host;
    /**
     * OrderBean (possibly null) in mode 0, the NoteEditorActivity in mode 1, an EditorWebSetup in
     * modes 2 and 3.
     */
    public final Object payload;
    /**
     * Target for injected HTML and mode 0 navigation; some branches use the callback's view
     * instead.
     */
    public final WebView webView;
    // Picks how each callback reads host and payload; 0 serves the payment page, 1 the note editor.
    public final int mode;

    /**
     * Mode 0 setup; a null order sends click_back links to the market screen.
     */
    public ContentWebViewClient(NewebpayActivity activity, WebView webView, OrderBean order) {
        this.mode = 0;
        this.host = activity;
        this.webView = webView;
        this.payload = order;
    }

    public ContentWebViewClient(HtmlUtils helper, Activity activity, WebView webView, int mode) {
        // Unlike the other constructors, the mode here comes from the caller.
        this.mode = mode;
        this.payload = helper;
        this.host = activity;
        this.webView = webView;
    }

    public ContentWebViewClient(EditorWebSetup editor, WebView webView, NoteEditorActivity activity) {
        this.mode = 1;
        this.host = editor;
        this.webView = webView;
        this.payload = activity;
    }

    /**
     * Casts host to Activity, so only mode 0 calls this. Null or empty URIs and a null WebView are
     * ignored silently. If handleOrderLink throws, the error is printed and the URL loads as if
     * unhandled.
     */
    public final void openUrl(Uri uri) {
        Activity activity = (Activity) this.host;
        if (activity != null) {
            WebView webView = this.webView;
            if (webView != null && uri != null && !TextUtils.isEmpty(uri.toString())) {
                String uriString = uri.toString();
                try {
                    if (handleOrderLink(uriString)) {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Loads into the stored WebView, not the view that raised the callback.
                webView.loadUrl(uriString);
            }
        }
    }

    // Opens the order (or the market) when the page links back to the site's click_back.php.
    public final boolean handleOrderLink(String url) {
        Intent intent;
        // Returns true only after launching an activity, which tells openUrl not to load the page.
        OrderBean orderBean = (OrderBean) this.payload;
        Activity activity = (Activity) this.host;

        if (activity == null || TextUtils.isEmpty(url)) {
            return false;
        }

        String lowerUrl = url.toLowerCase(Locale.ROOT);
        Uri uri = Uri.parse(lowerUrl);

        // Only the site's own domain and its subdomains match.
        if (TextUtils.isEmpty(uri.getHost())
                || (!"forumsite.example".equals(uri.getHost()) && !uri.getHost().endsWith(".forumsite.example"))) {
            return false;
        }

        // Other schemes on a matching host are refused.
        String scheme = uri.getScheme();
        if (!"http".equals(scheme) && !"https".equals(scheme)) {
            return false;
        }

        // Only the final segment is compared, so click_back.php under any directory matches and
        // the query is ignored.
        String path = uri.getLastPathSegment();
        if (TextUtils.isEmpty(path)) {
            return false;
        }

        switch (path) {
            case "click_back.php":
                Logger2.error("click_back");
                if (orderBean != null) {
                    intent = new Intent(activity, OrderDetailActivity.class);
                    // The id is widened to long, so the extra is stored as a long.
                    intent.putExtra("id", (long) orderBean.getId());
                } else {
                    intent = new Intent(activity, MarketActivity.class);
                }
                break;

            default:
                intent = null;
                break;
        }

        if (intent == null) {
            return false;
        }

        // CLEAR_TOP closes activities above an existing instance of the target in the back stack
        // instead of stacking another copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        return true;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Mode 0 always reports the URL handled, because openUrl either starts an activity or
        // loads the URL itself; other modes leave the decision to the base class.
        switch (mode) {
            case 0:
                try {
                    this.openUrl(Uri.parse(url));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            default:
                return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        String result;

        switch (mode) {
            case 1:
                // Mode 1 reads the note model from the editor; null or empty content injects an
                // empty string.
                NoteEditorActivity activity = (NoteEditorActivity) this.payload;
                EditorWebSetup editor = (EditorWebSetup) this.host;
                NoteEditorModel model = (NoteEditorModel) editor.payload;

                super.onPageFinished(view, url);

                WebView webView = this.webView;
                if (view != null) {
                    if (model != null && !TextUtils.isEmpty(model.content)) {
                        result = model.content;
                    } else {
                        result = "";
                    }
                    HtmlUtils.setHtmlContent(webView, result);

                    // The follow-up task runs 100 ms later on the main thread, while the editor's
                    // dispatcher below is invoked at once, before that delay elapses.
                    new Handler(Looper.getMainLooper()).postDelayed(new WebViewTask(webView, 1), 100L);
                    ((NullaryDispatcher) editor.extra).invoke();
                    HtmlUtils.scheduleWebViewAction(activity, webView);
                }
                break;

            case 2:
                Activity activity2 = (Activity) this.host;
                EditorWebSetup editor2 = (EditorWebSetup) this.payload;

                super.onPageFinished(view, url);

                if (view != null) {
                    // Mode 2 edits the draft held by the EditorWebSetup; with no activity or
                    // draft, an empty string is injected.
                    WhisperDraft whisperUtils = (WhisperDraft) editor2.payload;
                    String result2 = "";

                    if (activity2 != null && whisperUtils != null) {
                        String subject = whisperUtils.subject;
                        // Turns <br> tags into line breaks and "[@id]" mentions into "[@name]".
                        if (!TextUtils.isEmpty(subject)) {
                            if (subject != null) {
                                // Matches <br>, <br >, <br/> and <br /> case-sensitively, so <BR>
                                // stays. Example: "Hi<br/>[@42] " becomes "Hi\n[@42]" after
                                // trimming.
                                Pattern pattern = Pattern.compile("(<br\\s*>)|(<br\\s*/>)");
                                Matcher matcher = pattern.matcher(subject);
                                String replaced = matcher.replaceAll("\n");
                                result2 = StringsKt.trim((CharSequence) replaced).toString();
                            } else {
                                result2 = null;
                            }

                            ArrayList<User> mentions = whisperUtils.images; // the typed list WhisperDraft parcels where the built EditorModel keeps tagUsers
                            if (!TextUtils.isEmpty(result2) && !CollectionUtils.isArrayListEmpty(mentions) && mentions != null) {
                                Iterator<User> iterator = mentions.iterator();

                                // Each user's "[@id]" is replaced case-sensitively by
                                // "[@username]": with user 42 named amy, "Hi\n[@42]" becomes
                                // "Hi\n[@amy]".
                                while (iterator.hasNext()) {
                                    User user = iterator.next();
                                    String mentionText = Strings.concat("[@", user.getUsername(), "]");
                                    String mentionId = "[@" + user.getId() + "]";
                                    if (result2 != null) {
                                        result2 = StringsKt.replace(result2, mentionId, mentionText, false);
                                    }
                                }
                            }
                            // Writing back into the draft means a later page load starts from the
                            // converted text instead of the raw subject.
                            whisperUtils.subject = result2;
                        }

                        // Reads the draft again so an empty subject passes through unconverted,
                        // with null becoming an empty string.
                        String finalSubject = whisperUtils.subject;
                        result2 = finalSubject != null ? finalSubject : "";
                    }

                    HtmlUtils.setHtmlContent(this.webView, result2);

                    // The delayed task needs both activity and view, but scheduleWebViewAction
                    // below runs even with a null activity.
                    if (activity2 != null && this.webView != null) {
                        new Handler(Looper.getMainLooper()).postDelayed(new WebViewTask(this.webView, 3), 100L);
                    }
                    HtmlUtils.scheduleWebViewAction(activity2, this.webView);
                }
                break;

            case 3:
                EditorWebSetup editor3 = (EditorWebSetup) this.payload;
                super.onPageFinished(view, url);

                Activity activity3 = (Activity) this.host;
                if (activity3 != null && view != null) {
                    // Mode 3 builds its HTML from the editor and activity; nothing is injected if
                    // either the activity or the callback view is null.
                    String draftContent = editor3.buildDraftContent(activity3);
                    HtmlUtils.setHtmlContent(this.webView, draftContent);

                    // new Handler() binds to the calling thread's looper rather than naming the
                    // main looper as modes 1 and 2 do.
                    new Handler().postDelayed(new WebViewTask(this.webView, 4), 100L);
                    HtmlUtils.scheduleWebViewAction(activity3, this.webView);
                }
                break;

            default:
                super.onPageFinished(view, url);
        }
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        switch (mode) {
            case 0:
                if (view != null) {
                    Activity activity = (Activity) this.host;
                    // Only mode 0 shows an error page, and not for ERROR_UNKNOWN; the bundled
                    // asset matching the current theme replaces the failed page in the same view.
                    if (activity != null && errorCode != WebViewClient.ERROR_UNKNOWN) {
                        if (AppConfig.isThemeBlack(activity)) {
                            view.loadUrl("file:///android_asset/black_error.html");
                        } else {
                            view.loadUrl("file:///android_asset/light_error.html");
                        }
                    }
                }
                break;
            default:
                super.onReceivedError(view, errorCode, description, failingUrl);
                break;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        WebView webView2 = webView;
        // Unlike the string overload, every mode here claims the request: mode 0 through openUrl,
        // the others by loading the URL into the callback's view themselves.
        switch (mode) {
            case 0:
                try {
                    this.openUrl(request.getUrl());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            case 1:
                webView2.loadUrl(request.getUrl().toString());
                return true;
            case 2:
                // Mode 2 reads the URL only if a request is present and loads it only into a
                // non-null view.
                String url = String.valueOf(request != null ? request.getUrl() : null);
                if (webView2 != null) {
                    webView2.loadUrl(url);
                }
                return true;
            default:
                webView2.loadUrl(request.getUrl().toString());
                return true;
        }
    }
}
