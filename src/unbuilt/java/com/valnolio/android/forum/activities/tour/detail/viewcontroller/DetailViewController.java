/*
 * Drives a WebView that shows a tour topic page and handles the page's requests for scoring,
 * replying, VIP upsell and poll voting. fillData sets up the WebView through initWebView and then
 * loads the model's URL; the page calls back through the TourDetailJS bridge into the
 * ControllerResponse methods here. Network results arrive in PostScore and PostVote, which push
 * updates back into the page by running JavaScript. The isInitDocThread flag, reset on each setup,
 * makes the page's startup script run once per load even though two page callbacks request it.
 */
package com.valnolio.android.forum.activities.tour.detail.viewcontroller;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.MobileAds;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content_editor.ContentEditorActivity;
import com.valnolio.android.forum.activities.forum.ScoreDialogFragment;
import com.valnolio.android.forum.activities.forum.ScoreDialogInterface;
import com.valnolio.android.forum.activities.settings.AppSettings;
import com.valnolio.android.forum.activities.tour.detail.event.TourEvent;
import com.valnolio.android.forum.activities.tour.detail.javascript.TourDetailJS;
import com.valnolio.android.forum.activities.tour.detail.model.DetailModel;
import com.valnolio.android.forum.activities.tour.detail.response.ControllerResponse;
import com.valnolio.android.forum.activities.tour.detail.response.TopicDetailResponse;
import com.valnolio.android.forum.activities.tour.detail.tools.DetailWebViewClient;
import com.valnolio.android.forum.activities.tour.detail.viewholder.DetailViewHolder;
import com.valnolio.android.forum.activities.tour.entities.TopicScoreBean;
import com.valnolio.android.forum.bean.DefaultMetaBean;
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
import java.util.Locale;
import java.util.Map;

public class DetailViewController implements ControllerResponse, ScoreDialogInterface {
    private final DetailModel model;
    private final Activity ac;
    private final DetailViewHolder holder;
    private final TopicDetailResponse control;
    /**
     * True once the delayed startup script has been scheduled; initWebView clears it and
     * initDocThread sets it.
     */
    private boolean isInitDocThread = false;

    public DetailViewController(Activity ac, DetailModel model, DetailViewHolder holder, TopicDetailResponse control) {
        this.ac = ac;
        this.model = model;
        this.control = control;
        this.holder = holder;
    }

    /**
     * Parses the post id and score from strings, falling back to 0, and opens a score dialog only
     * for a logged-in user with a positive id; for example, pid "abc" becomes 0 and no dialog
     * appears. Errors while showing the dialog are caught and printed.
     */
    @Override
    public void popplus(String pid, String score, String action) {
        long postId = UtilTools.getLong(pid, 0);
        int postScore = UtilTools.getInt(score, 0);
        if (!AccountTools.isLogin(ac)) {
            Toast.makeText(ac, R.string.toast_popplus_need_login, Toast.LENGTH_LONG).show();
            return;
        }
        if (holder == null || holder.webView == null) {
            return;
        }
        if (postId > 0) {
            try {
                ScoreDialogFragment scoreDialog = ScoreDialogFragment.newInstance(postId, postScore);
                scoreDialog.setScoreDialogInterface(this);
                UITools.showDialogFragment(ac, scoreDialog, "ScoreDialogFragment");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called back by the score dialog; posts the score and gives PostScore the same id and score
     * so the page can be updated on success.
     */
    @Override
    public void changeScore(long pid, int score) {
        ForumPostAPIV6 api = new ForumPostAPIV6(ac);
        api.postPostScore(pid, score, new PostScore(pid, score));
    }

    /**
     * A "vip" tag sends non-VIP users to settings with the billing_vip extra and does nothing for
     * VIP users. Any other tag opens the editor in reply mode for the tour's forum and topic,
     * using request code 2025 for the result.
     */
    @Override
    public void action_vendor(String tag) {
        if (ac == null || model == null || model.getTour() == null) {
            return;
        }
        if (!AccountTools.isLogin(ac)) {
            Toast.makeText(ac, R.string.need_login_to_post_title, Toast.LENGTH_LONG).show();
            return;
        }
        if("vip".equals(tag)){
            if(!AccountTools.isVip(ac)){
                Intent intent = new Intent(ac, AppSettings.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("billing_vip",true);
                ac.startActivity(intent);
                return;
            }
        } else {
            TourEvent tour = model.getTour();
            Intent intent = new Intent(ac, ContentEditorActivity.class);
            intent.putExtra("mode", "reply");
            intent.putExtra("fid", tour.getFid());
            intent.putExtra("tid", String.valueOf(tour.getTid()));
            ac.startActivityForResult(intent, 2025);
        }
    }

    /**
     * Logged-out users only get a toast. The vote is sent only when the option id and the poll id
     * list are both non-empty, and PostVote refreshes that option afterwards.
     */
    @Override
    public void vote(String optionId, List<String> pollId) {
        if (ac != null && !AccountTools.isLogin(ac)) {
            Toast.makeText(ac, R.string.need_login_to_vote_title, Toast.LENGTH_LONG).show();
            return;
        }
        if (ac != null && TextUtils.isEmpty(optionId) == false && UtilTools.isEmpty(pollId) == false) {
            ForumPostAPIV6 api = new ForumPostAPIV6(ac);
            api.postVote(optionId, pollId, new PostVote(optionId));
        }
    }

    /**
     * Sets up the WebView again on every call, then loads the URL, adding a token request header
     * when the account has one; headType is not read here.
     */
    public void fillData(int headType) {
        if (ac == null || holder == null || model == null) {
            return;
        }
        initWebView();
        String url = model.getUrl();
        Logger.e(url);
        if (holder.webView != null && TextUtils.isEmpty(url) == false) {
            String token = AccountTools.getUnencryptedToken(ac);
            if (TextUtils.isEmpty(token) == false) {
                Map<String, String> header = new HashMap<>();
                header.put("token", token);
                holder.webView.loadUrl(url, header);
            } else {
                holder.webView.loadUrl(url);
            }
        }
    }


    /**
     * Applies settings, the JavaScript bridge and both clients, and runs before loadUrl so the
     * bridge and page callbacks are in place for the page being loaded.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        if (ac == null || model == null || holder == null || holder.webView == null) {
            return;
        }
        // The tour id stays 0 when the model has no tour, and is passed to the bridge as is.
        long tourId = 0;
        if (model.getTour() != null) {
            tourId = model.getTour().getId();
        }
        // Cleared so the startup script can be scheduled again for the page about to load.
        isInitDocThread = false;
        holder.webView.setHorizontalScrollBarEnabled(false);
        holder.webView.setVerticalScrollBarEnabled(true);
        holder.webView.resumeTimers();
        if (KeepParamTools.isNight(ac)) {
            holder.webView.setBackgroundColor(ContextCompat.getColor(ac, R.color.mockup_black_background4));
        }
        WebSettings settings = holder.webView.getSettings();
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setLoadsImagesAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        CookieManager.getInstance().setAcceptThirdPartyCookies(holder.webView, true);
        settings.setMediaPlaybackRequiresUserGesture(false);//自動播放

        // The flag lives on the holder, so ad SDK registration happens once per WebView even when
        // fillData runs again.
        if (!holder.isWebViewAdsRegistered) {
            MobileAds.registerWebView(holder.webView);
            holder.isWebViewAdsRegistered = true;
        }
        holder.webView.setTransitionGroup(true);
        holder.webView.setScrollbarFadingEnabled(true);
        holder.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        long id = tourId;
        // Exposes TourDetailJS to page scripts as mobile01js; its callbacks reach the
        // ControllerResponse methods in this class.
        holder.webView.addJavascriptInterface(new TourDetailJS(ac, this, id), "mobile01js");
        holder.webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
            }

            // Replaces the browser alert with a non-cancelable native dialog and confirms the
            // result at once, so the page script is not left waiting; returning true tells the
            // WebView the alert was handled.
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                builder.setTitle(R.string.title_message);
                builder.setMessage(message);
                builder.setPositiveButton(R.string.message_confirm, null);
                builder.setCancelable(false);
                builder.create().show();
                result.confirm();
                return true;
            }
        });
        holder.webView.setWebViewClient(new DetailWebViewClient(ac, holder.webView, model) {
            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                if (ac != null && holder.webView != null && control != null) {
                    initDocThread();
                    control.swipe(1002);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (ac != null && holder.webView != null && control != null) {
                    view.requestLayout();
                    control.swipe(1001);
                    initDocThread();
                }
            }
        });
    }

    /**
     * One second after the first call per load, runs the page functions page, getTopicId and
     * getFavorite on the Handler of the calling thread; script errors are caught and printed.
     */
    private void initDocThread() {
        if (holder == null || holder.webView == null || isInitDocThread) {
            return;
        }
        isInitDocThread = true;
        new Handler().postDelayed(() -> {
            try {
                Mobile01UiTools.runSingleScript(holder.webView, " page(); getTopicId(); getFavorite(); ");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 1000);

    }

    /**
     * 頂的分數
     */
    private void showScore(long floor, int postScore) {
        if (holder == null || holder.webView == null) {
            return;
        }
        // The score goes first as a number and the id second as a quoted string, so id 123 and
        // score 5 give score(5, '123').
        String JsFormat = "(function(){ score(%d, '%d');})();";
        String script = String.format(Locale.US,
                JsFormat,
                postScore,
                floor);
        Mobile01UiTools.runJavaScript(holder.webView, script);
    }

    /**
     * Callback for the score request; it keeps the post id and score so they can be pushed to the
     * page.
     */
    private class PostScore extends UtilDoUI {
        private final long pid;
        private final int score;

        PostScore(long id, int score) {
            this.pid = id;
            this.score = score;
        }

        @Override
        public void onNext(DefaultMetaBean bean) {
            // Stops here when toastError returns false for the response.
            if (Mobile01UiTools.toastError(ac, bean) == false) {
                return;
            }
            TopicScoreBean.ResponseBean response = null;
            // Only a TopicScoreBean whose response carries a post updates the page; any other bean
            // is ignored.
            if (bean instanceof TopicScoreBean) {
                TopicScoreBean response1 = (TopicScoreBean) bean;
                response = response1.getResponse();
            }
            if (response != null && response.getPost() != null) {
                showScore(pid, score);
            }
        }
    }

    /**
     * Callback for the vote request; it keeps the option id so the page can refresh that option.
     */
    private class PostVote extends UtilDoUI {
        private final String id;

        PostVote(String id) {
            this.id = id;
        }

        @Override
        public void onNext(DefaultMetaBean bean) {
            if (Mobile01UiTools.toastError(ac, bean) == false) {
                return;
            }
            // For option id "42" the script calls voteRefresh('42').
            String JsFormat = "(function(){ voteRefresh('%s');})();";
            String script = String.format(Locale.US,
                    JsFormat,
                    id);
            Mobile01UiTools.runJavaScript(holder.webView, script);
        }
    }


}
