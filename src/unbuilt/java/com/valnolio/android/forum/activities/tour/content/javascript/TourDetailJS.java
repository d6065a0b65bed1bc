/*
 * Bridges JavaScript in a WebView page to the app: the page calls these annotated methods to
 * report its current page, its page total and its topic, and to open city or area listings, the
 * tour index, member profiles, the reply editor with a quote, the score dialog or the post menu.
 * topic stores the forum and topic IDs that action_quote and postmenu require, so both do nothing
 * until it has supplied non-empty values. page_now keeps the page number that postmenu passes on
 * to the report screen, and page totals and topic changes are forwarded to both acIF and
 * fragmentIF.
 */
package com.valnolio.android.forum.activities.tour.content.javascript;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.editors.EditorActivity;
import com.valnolio.android.forum.activities.forum.ScoreDialogFragment;
import com.valnolio.android.forum.activities.forum.ScoreDialogInterface;
import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.activities.tour.TourActivity;
import com.valnolio.android.forum.activities.tour.content.ContentInterface;
import com.valnolio.android.forum.activities.tour.content.adapter.MoreAdapter;
import com.valnolio.android.forum.activities.tour.content.adapter.MoreListener;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.tools.UITools;

public class TourDetailJS {
    private Activity ac;
    private ContentInterface acIF, fragmentIF;
    private String jsForumId = null, jsTopicId = null;
    private int page = 1;
    private ScoreDialogInterface scoreInterface;

    public TourDetailJS(Activity ac, ContentInterface acIF, ContentInterface fragmentIF, ScoreDialogInterface scoreInterface) {
        this.ac = ac;
        this.acIF = acIF;
        this.fragmentIF = fragmentIF;
        this.scoreInterface = scoreInterface;
    }

    @JavascriptInterface
    public void page_now(String pageString) {
        // 1 is the fallback for text that is not a number, so a bad value resets the stored page
        // to the first page.
        page = UtilTools.getInt(pageString, 1);
    }

    @JavascriptInterface
    public void page_all(String pageString) {
        if (acIF == null || fragmentIF == null) return;

        // Both interfaces receive the same parsed total, with 1 as the fallback.
        acIF.page(UtilTools.getInt(pageString, 1));
        fragmentIF.page(UtilTools.getInt(pageString, 1));
    }

    @JavascriptInterface
    public void link_city_area(String cid, String aid) {
        // cid must parse to a positive number. If aid parses to 0 or less, the listing URL carries
        // only the cid parameter.
        if (ac == null || UtilTools.getInt(cid, 0) <= 0) return;

        StringBuffer url = new StringBuffer("https://valnolio.com/tourlist.php?cid=");
        url.append(cid);
        // 區域
        if (UtilTools.getInt(aid, 0) > 0) {
            url.append("&aid=").append(aid);
        }
        Intent intent = new Intent(ac, TourActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("link_tour", url.toString());
        ac.startActivity(intent);
    }

    @JavascriptInterface
    public void link_tour_index(String msg) {
        if (ac == null) return;

        Intent intent = new Intent(ac, TourActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ac.startActivity(intent);
    }

    @JavascriptInterface
    public void userinfo(String memberId) {
        // IDs that are 0, negative or not numeric are ignored, and the profile screen receives uid
        // as a long.
        if (ac == null || UtilTools.getLong(memberId, 0) <= 0) return;

        Intent intent = new Intent(ac, MemberActivity.class);
        intent.putExtra("uid", UtilTools.getLong(memberId, 0));
        ac.startActivity(intent);
    }

    @JavascriptInterface
    public void action_quote(final String postId, final String userName, final String quoteMsg) {
        if (ac == null || TextUtils.isEmpty(jsForumId) || TextUtils.isEmpty(jsTopicId)) return;

        Intent intent = new Intent(ac, EditorActivity.class);
        intent.putExtra("mode", "reply");
        intent.putExtra("fid", jsForumId);
        intent.putExtra("tid", jsTopicId);
        intent.putExtra("pid", postId);
        // The quote is prefixed with the user name and " wrote:<br/>", and the result comes back
        // to the activity's onActivityResult under request code 2025.
        intent.putExtra("text", userName + " wrote:<br/>" + quoteMsg);
        ac.startActivityForResult(intent, 2025);
    }

    @JavascriptInterface
    public void popplus(String postId, String poppoint, String userName) {
        long postIdInt = UtilTools.getLong(postId, 0);
        // A points value that is not numeric becomes 0 and is still passed to the dialog. Only the
        // post ID is validated.
        int poppointInt = UtilTools.getInt(poppoint, 0);
        if (ac == null || scoreInterface == null || postIdInt <= 0) return;

        //啵友是否登入
        if (!BasicTools.isLogin(ac)) {
            Toast.makeText(ac, R.string.toast_popplus_need_login, Toast.LENGTH_LONG).show();
            return;
        }

        // Any exception raised while creating or showing the dialog is caught and printed, so the
        // JavaScript call still returns normally.
        try {
            ScoreDialogFragment dialog = ScoreDialogFragment.newInstance(postIdInt, poppointInt);
            dialog.setScoreDialogInterface(scoreInterface);
            UITools.showDialogFragment(ac, dialog, "ScoreDialogFragment");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void postmenu(String postId, String quoteMsg) {
        if (ac == null || TextUtils.isEmpty(jsForumId) || TextUtils.isEmpty(jsTopicId)) return;

        // JavaScript interface methods run on a WebView background thread, so the dialog must be
        // built and shown on the UI thread.
        ac.runOnUiThread(() -> {
            MoreAdapter adapter = new MoreAdapter(ac);
            // The listener receives the adapter's own menu array, so clicked positions map to the
            // labels shown. The page value is whatever page_now stored last, or 1.
            MoreListener listener = new MoreListener(ac, adapter.getMenus(), jsForumId, jsTopicId, postId, page);

            AlertDialog.Builder builder = new AlertDialog.Builder(ac);
            builder.setCancelable(true);
            builder.setAdapter(adapter, listener);
            builder.create().show();
        });
    }

    @JavascriptInterface
    public void topic(String forumId, String topicId) {
        // The IDs are stored before the interfaces are notified, so later quote and menu calls see
        // this topic.
        jsForumId = forumId;
        jsTopicId = topicId;

        acIF.topic(forumId, topicId);
        fragmentIF.topic(forumId, topicId);
    }
}
