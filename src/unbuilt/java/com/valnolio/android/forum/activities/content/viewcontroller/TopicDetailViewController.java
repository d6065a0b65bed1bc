/*
 * Drives a WebView that shows a topic's detail page inside a RecyclerView row. fillData configures
 * the WebView (settings, wheel-scroll forwarding, JavaScript bridge, chrome and page clients) and
 * loads the model's URL, adding a token header when one exists. Once the page commits or finishes,
 * a delayed script starts the page's features and can scroll to an anchored post. The interface
 * methods take string ids, check login and open dialogs or activities, or call the forum API. The
 * API callbacks then run JavaScript to update the page. Lifecycle callbacks pause, resume and
 * destroy the WebView, and nulling it afterwards makes later work skip it.
 */
package com.valnolio.android.forum.activities.content.viewcontroller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content.adapter.TopicDetailAdapter;
import com.valnolio.android.forum.activities.content.dialog.CommentDialogFragment;
import com.valnolio.android.forum.activities.content.dialog.CommentMoreDialogFragment;
import com.valnolio.android.forum.activities.content.javascript.TopicDetailJS;
import com.valnolio.android.forum.activities.content.model.TopicDetailModel;
import com.valnolio.android.forum.activities.content.response.ControllerResponse;
import com.valnolio.android.forum.activities.content.response.TopicDetailResponse;
import com.valnolio.android.forum.activities.content.tools.TopicDetailWebViewClient;
import com.valnolio.android.forum.activities.content.viewholder.TopicDetailViewHolder;
import com.valnolio.android.forum.activities.content_editor.ContentEditorActivity;
import com.valnolio.android.forum.activities.dialog.ForceVideoDialog;
import com.valnolio.android.forum.activities.forum.ScoreDialogFragment;
import com.valnolio.android.forum.activities.forum.ScoreDialogInterface;
import com.valnolio.android.forum.activities.settings.AppSettings;
import com.valnolio.android.forum.activities.tour.entities.TopicScoreBean;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.TopicDetailBean;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.retrofitV6.api.ForumPostAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UITools;
import com.valnolio.android.forum.tools.UtilDoUI;
import com.valnolio.android.forum.tools.authenticator.AccountTools;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;

public class TopicDetailViewController implements ControllerResponse, ScoreDialogInterface, ForceVideoDialog.ForceVideoInterface, DefaultLifecycleObserver {
    private final Activity ac;
    private final RecyclerView recycler;
    private final TopicDetailModel model;
    private final TopicDetailResponse control;
    private final TopicDetailViewHolder holder;
    private final TopicDetailAdapter adapter;

    /**
     * Keeps initDocThread to one scheduled script per initWebView call, since both
     * onPageCommitVisible and onPageFinished call it; initWebView resets it to false.
     */
    private boolean isInitDocThread = false;
    /**
     * Set after MobileAds.registerWebView so repeated initWebView calls register only once;
     * onDestroy clears it together with the WebView.
     */
    private boolean isWebViewAdsRegistered = false;

    /**
     * Pid and floor strings from the latest comment() call, kept because the force-video path
     * reaches openCommentDialog later through forceVideoSkip, which receives only its own id.
     */
    private String commentPostPid = null;
    private String commentFloor = null;

    public TopicDetailViewController(Activity ac, RecyclerView recycler, TopicDetailModel model, TopicDetailViewHolder holder, TopicDetailResponse control, TopicDetailAdapter adapter) {
        this.ac = ac;
        this.recycler = recycler;
        this.model = model;
        this.control = control;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);

        if (holder != null && Mobile01UiTools.isWebViewValid(holder.webView)) {
            holder.webView.onPause();
        }
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);

        if (holder != null && Mobile01UiTools.isWebViewValid(holder.webView)) {
            holder.webView.onResume();
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);

        if (holder != null && Mobile01UiTools.isWebViewValid(holder.webView)) {
            isWebViewAdsRegistered = false;
            holder.webView.destroy();
            // With the field null, isWebViewValid checks elsewhere fail, so later scripts, API
            // callbacks and fillData leave the destroyed view alone.
            holder.webView = null;
        }
    }

    @Override
    public void popplus(String spid, String sscore, String js) {
        // A missing or unparseable id becomes 0, which skips the dialog below; the score falls
        // back to 0. The js argument is not used.
        long pid = UtilTools.getLong(spid, 0);
        int score = UtilTools.getInt(sscore, 0);

        if (!AccountTools.isLogin(ac)) {
            Toast.makeText(ac, R.string.toast_popplus_need_login, Toast.LENGTH_LONG).show();
            return;
        }

        if (holder != null && Mobile01UiTools.isWebViewValid(holder.webView) && pid > 0) {
            // The dialog reports the picked score back through changeScore because this controller
            // is its interface. Any exception while showing it is swallowed.
            try {
                ScoreDialogFragment fragment = ScoreDialogFragment.newInstance(pid, score);
                fragment.setScoreDialogInterface(this);
                UITools.showDialogFragment(ac, fragment, "ScoreDialogFragment");
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void comment(String spid, String sfloor) {
        commentPostPid = spid;
        commentFloor = sfloor;

        if (ac == null || model == null || model.getDetail() == null) {
            return;
        }

        if (!AccountTools.isLogin(ac)) {
            Toast.makeText(ac, R.string.need_login_to_post_title, Toast.LENGTH_LONG).show();
            return;
        }

        // When the account requires a video first, ForceVideoDialog gets this controller and
        // answers through forceVideoSkip or forceVideoCancel. Otherwise the dialog opens at once
        // with a null id.
        if (AccountTools.isForceVideo(ac)) {
            ForceVideoDialog.showDialog(ac, this);
        } else {
            openCommentDialog(null);
        }
    }

    @Override
    public void forceVideoSkip(String spid) {
        // An empty id returns without opening the dialog. Cancel does nothing.
        if (ac == null || model == null || model.getDetail() == null || TextUtils.isEmpty(spid)) {
            return;
        }

        openCommentDialog(spid);
    }

    @Override
    public void forceVideoCancel() {

    }

    /**
     * Callers must ensure model and its detail are non-null. Pid and floor come from the stored
     * fields: "12345" gives 12345, and null or non-numeric gives 0. PostComment later refreshes
     * that pid's comment in the page.
     */
    public void openCommentDialog(String spid) {
        TopicDetailBean detail = model.getDetail();
        long tid = detail.getTid();
        int page = model.getPage();
        long pid = UtilTools.getLong(commentPostPid, 0);
        long floor = UtilTools.getLong(commentFloor, 0);

        CommentDialogFragment fragment = CommentDialogFragment.newInstance(tid, pid, floor, page, null, spid);
        fragment.setDoUI(new PostComment(pid));
        Mobile01UiTools.showDialogFragment(ac, fragment, "CommentDialogFragment");
    }

    @Override
    public void report_comment(String spid, String sfloor) {
        if (ac == null || model == null || model.getDetail() == null) {
            return;
        }

        TopicDetailBean detail = model.getDetail();
        long tid = detail.getTid();
        int page = model.getPage();
        long pid = UtilTools.getLong(spid, 0);
        long floor = UtilTools.getLong(sfloor, 0);

        CommentMoreDialogFragment fragment = CommentMoreDialogFragment.newInstance(tid, floor, pid, page);
        // The two callbacks share the pid and differ only in the toast message each shows after a
        // successful call.
        fragment.setDoUI(new CommentDoUI(pid, "回報完成"), new CommentDoUI(pid, "編輯完成"));
        Mobile01UiTools.showDialogFragment(ac, fragment, "CommentMoreDialogFragment");
    }

    @Override
    public void changeScore(long pid, int score) {
        // PostScore writes the score into the page through showScore only when the response
        // carries a post.
        new ForumPostAPIV6(ac).postPostScore(pid, score, new PostScore(pid, score));
    }

    @Override
    public void action_vendor(String svid) {
        if (ac == null || model == null || model.getDetail() == null) {
            return;
        }

        if (!AccountTools.isLogin(ac)) {
            Toast.makeText(ac, R.string.need_login_to_post_title, Toast.LENGTH_LONG).show();
            return;
        }

        // The "vip" id opens settings with the billing_vip extra, and only for accounts that are
        // not VIP; VIP accounts get no action. Any other id opens the reply editor for this topic.
        if ("vip".equals(svid)) {
            if (!AccountTools.isVip(ac)) {
                Intent intent = new Intent(ac, AppSettings.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("billing_vip", true);
                ac.startActivity(intent);
            }
        } else {
            TopicDetailBean detail = model.getDetail();
            Intent intent = new Intent(ac, ContentEditorActivity.class);
            intent.putExtra("mode", "reply");
            intent.putExtra("fid", detail.getFid());
            intent.putExtra("tid", String.valueOf(detail.getTid()));
            // The editor's result returns to the activity's onActivityResult under request code
            // 2025.
            ac.startActivityForResult(intent, 2025);
        }
    }

    @Override
    public void vote(String id, List<String> options) {
        // With a null activity, both checks are false and nothing happens.
        if (ac != null && !AccountTools.isLogin(ac)) {
            Toast.makeText(ac, R.string.need_login_to_vote_title, Toast.LENGTH_LONG).show();
            return;
        }
        // A vote needs a non-empty id and at least one option. PostVote then asks the page to
        // refresh that vote.
        if (ac != null && !TextUtils.isEmpty(id) && !UtilTools.isEmpty(options)) {
            new ForumPostAPIV6(ac).postVote(id, options, new PostVote(id));
        }
    }

    // ===========================================================================================
    public void fillData(int position) {
        // The position argument is not used; each call reconfigures the WebView and reloads the
        // model's URL.
        if (ac == null || holder == null || model == null) {
            return;
        }

        // Runs before loadUrl so the clients and bridge are installed before any page event fires.
        initWebView();

        String url = model.getUrl();
        Logger.e(url);

        if (Mobile01UiTools.isWebViewValid(holder.webView) && !TextUtils.isEmpty(url)) {
            String token = AccountTools.getUnencryptedToken(ac);
            // With no token the URL loads plainly; otherwise the token is sent in a "token"
            // request header for this load only.
            if (TextUtils.isEmpty(token)) {
                holder.webView.loadUrl(url);
            } else {
                HashMap<String, String> extraHeaders = new HashMap<>();
                extraHeaders.put("token", token);
                holder.webView.loadUrl(url, extraHeaders);
            }
        }
    }

    private void initWebView() {
        if (ac == null || holder == null || !Mobile01UiTools.isWebViewValid(holder.webView)) {
            return;
        }

        // Reset initDocThread tag
        isInitDocThread = false;
        holder.webView.setHorizontalScrollBarEnabled(false);
        holder.webView.setVerticalScrollBarEnabled(true);
        // Restarts JavaScript timers; WebView timers are shared by all WebViews in the process.
        holder.webView.resumeTimers();

        // Forward mouse wheel / touchpad scrolling to the recycler.
        holder.webView.setOnGenericMotionListener((v, event) -> {
            if (recycler != null && v != null && event != null && event.getAction() == MotionEvent.ACTION_SCROLL) {
                if (event.isFromSource(InputDevice.SOURCE_CLASS_POINTER) || event.isFromSource(InputDevice.SOURCE_TOUCHPAD)) {
                    try {
                        float axisValue = event.getAxisValue(MotionEvent.AXIS_VSCROLL);

                        if (axisValue != 0) {
                            float scrollSpeed = 50;
                            float density = v.getResources().getDisplayMetrics().density;
                            // Example: a wheel step with axis 1.0 at density 2.0 gives -1 × 50 × 2
                            // = -100, so the recycler scrolls up 100 px. Returning true consumes
                            // the event, so the WebView does not scroll itself. An axis of 0 falls
                            // through to false.
                            int yPosition = (int) (-axisValue * scrollSpeed * density);
                            recycler.scrollBy(0, yPosition);
                            return true;
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
            return false;
        });

        // In night mode the WebView background is set to a dark color resource.
        if (KeepParamTools.isNight(ac)) {
            holder.webView.setBackgroundColor(ContextCompat.getColor(ac, R.color.mockup_black_background4));
        }

        WebSettings webSettings = holder.webView.getSettings();

        // No cache: each load goes to the network. Compatibility mixed-content mode lets some
        // insecure subresources load on secure pages.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);

        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // Accepts third-party cookies for this WebView; media may autoplay without a user gesture.
        CookieManager.getInstance().setAcceptThirdPartyCookies(holder.webView, true);

        webSettings.setMediaPlaybackRequiresUserGesture(false);

        // Register the WebView with Google Mobile Ads once.
        if (!isWebViewAdsRegistered) {
            MobileAds.registerWebView(holder.webView);
            isWebViewAdsRegistered = true;
        }

        holder.webView.setTransitionGroup(true);

        holder.webView.setScrollbarFadingEnabled(true);
        holder.webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        // JavaScript support
        holder.webView.addJavascriptInterface(new TopicDetailJS(ac, recycler, control, this), "mobile01js");

        holder.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webview, int n) {
                super.onProgressChanged(webview, n);
            }

            @Override
            public boolean onJsAlert(WebView webview, String url, String message, JsResult result) {
                // Shows page alerts as a native dialog that is not cancelable and has one confirm
                // button.
                AlertDialog.Builder dialog = new AlertDialog.Builder(webview.getContext());
                dialog.setTitle(R.string.title_message);
                dialog.setMessage(message);
                dialog.setPositiveButton(R.string.message_confirm, null);
                dialog.setCancelable(false);
                dialog.create().show();
                // The JavaScript result is confirmed at once, so page script continues without
                // waiting for the user. Returning true marks the alert as handled.
                result.confirm();
                return true;
            }
        });

        holder.webView.setWebViewClient(new TopicDetailWebViewClient(ac, holder.webView, model) {
            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);

                if (ac == null || !Mobile01UiTools.isWebViewValid(holder.webView) || control == null) {
                    return;
                }

                // Starts the page script at the first visible commit, before finishing. The flag
                // stops the later call in onPageFinished from scheduling it a second time.
                initDocThread();
                // The code passed here differs from the one onPageFinished sends.
                control.swipe(1002);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                if (ac == null || !Mobile01UiTools.isWebViewValid(holder.webView) || control == null) {
                    return;
                }

                // Asks for a new layout so the row can resize to the loaded content.
                view.requestLayout();

                control.swipe(1001);

                if (adapter != null) {
                    // The bottom ad is shown only after the page has finished loading.
                    adapter.showBottomAd();
                }

                initDocThread();
            }
        });
    }

    private void initDocThread() {
        if (holder != null && Mobile01UiTools.isWebViewValid(holder.webView) && !isInitDocThread) {
            isInitDocThread = true;
            // The script runs 1000 ms later on the calling thread's looper, which gives the page's
            // own functions time to be defined first.
            new Handler().postDelayed(() -> {
                // Calls page(), getFavorite() and getDocThread(), which must exist in the loaded
                // page. With anchor "42" it also reads the offsetTop of element "post-42" and
                // passes it to the bridge's scrollPosition.
                StringBuffer jss = new StringBuffer("(function(){ page(); getFavorite(); getDocThread();");

                // Support auto scroll to anchor position.
                String anchor = getAnchor();
                if (!TextUtils.isEmpty(anchor)) {
                    jss.append(" var postDiv = document.getElementById('post-").append(anchor).append("').offsetTop;");
                    jss.append(" mobile01js.scrollPosition(postDiv);");
                }

                jss.append("})();");

                Mobile01UiTools.runJavaScript(holder.webView, jss.toString());
            }, 1_000);
        }
    }

    /**
     * Returns null when the model or its detail is missing, which leaves the anchor scroll out.
     */
    private String getAnchor() {
        String anchor = null;
        if (model != null && model.getDetail() != null) {
            anchor = model.getDetail().getAnchor();
        }
        return anchor;
    }

    private void showScore(long pid, int score) {
        if (holder != null && Mobile01UiTools.isWebViewValid(holder.webView)) {
            // Example: pid 987 and score 3 give "(function(){ score(3, '987');})();", with the pid
            // passed as a string literal.
            String jss = "(function(){ score(" + score + ", '" + pid + "');})();";
            Mobile01UiTools.runJavaScript(holder.webView, jss);
        }
    }

    /**
     * Callback for report and edit from the comment menu. When toastError returns true, the
     * comment is refreshed in the page and the message is shown. An empty message, or a gone
     * WebView, skips everything, the error toast included.
     */
    private class CommentDoUI extends UtilDoUI {
        private final long pid;
        private final String message;

        public CommentDoUI(long pid, String message) {
            this.pid = pid;
            this.message = message;
        }

        @Override
        public void onNext(DefaultMetaBean response) {
            if (holder == null || !Mobile01UiTools.isWebViewValid(holder.webView) || TextUtils.isEmpty(message)) {
                return;
            }

            boolean b = Mobile01UiTools.toastError(ac, response);
            if (b) {
                String jss = "(function(){ updateCommentItem('" + pid + "');})();";
                Mobile01UiTools.runJavaScript(holder.webView, jss);
                Toast.makeText(ac, message, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Same refresh as CommentDoUI for a newly posted comment, with no success toast.
     */
    private class PostComment extends UtilDoUI {
        private final long pid;

        public PostComment(long pid) {
            this.pid = pid;
        }

        @Override
        public void onNext(DefaultMetaBean response) {
            if (holder == null || !Mobile01UiTools.isWebViewValid(holder.webView)) {
                return;
            }

            boolean b = Mobile01UiTools.toastError(ac, response);
            if (b) {
                String jss = "(function(){ updateCommentItem('" + pid + "');})();";
                Mobile01UiTools.runJavaScript(holder.webView, jss);
            }
        }
    }

    /**
     * Updates the page score only if the response is a TopicScoreBean whose response holds a post.
     */
    private class PostScore extends UtilDoUI {
        private final long pid;
        private final int score;

        public PostScore(long pid, int score) {
            this.pid = pid;
            this.score = score;
        }

        @Override
        public void onNext(DefaultMetaBean bean) {
            boolean b = Mobile01UiTools.toastError(ac, bean);
            if (b) {
                TopicScoreBean.ResponseBean response = null;
                if (bean instanceof TopicScoreBean) {
                    response = ((TopicScoreBean) bean).getResponse();
                }
                if (response != null && response.getPost() != null) {
                    showScore(pid, score);
                }
            }
        }
    }

    /**
     * After a successful vote, asks the page to refresh the vote with this id.
     */
    private class PostVote extends UtilDoUI {
        private final String id;

        public PostVote(String id) {
            this.id = id;
        }

        @Override
        public void onNext(DefaultMetaBean response) {
            boolean b = Mobile01UiTools.toastError(ac, response);
            if (b) {
                String jss = "(function(){ voteRefresh('" + id + "');})();";
                Mobile01UiTools.runJavaScript(holder.webView, jss);
            }
        }
    }
}
