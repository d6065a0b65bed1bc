/*
 * Runs when the welcome screen completes and routes the user onward. It first saves any push URL
 * extra, then starts HomeActivity and, if a deep link resolves, starts that target on top of it.
 * The welcome activity finishes at the end. The link comes from the referrer string when one is
 * given; otherwise it comes from the launch intent's push extras, its data URI or the last saved
 * URL. Both sources give a LinkAction, and nextAction turns it into an Intent by switching on its
 * normalized action name.
 */
package com.valnolio.android.forum.activities.api;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.valnolio.android.forum.activities.HomeActivity;
import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.activities.editor.MessageEditorActivity;
import com.valnolio.android.forum.activities.event.EventActivity;
import com.valnolio.android.forum.activities.favorites.FavoritesActivity;
import com.valnolio.android.forum.activities.forum.TopicsActivity;
import com.valnolio.android.forum.activities.history.HistoryActivity;
import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.activities.messages.MessagesDetailActivity;
import com.valnolio.android.forum.activities.messages.MessagesListActivity;
import com.valnolio.android.forum.activities.promotion.FindPromotionActivity;
import com.valnolio.android.forum.activities.search.SearchActivity;
import com.valnolio.android.forum.activities.settings.AppSettings;
import com.valnolio.android.forum.activities.special_event.SpecialEventActivity;
import com.valnolio.android.forum.activities.special_event.SpecialEventGroupActivity;
import com.valnolio.android.forum.activities.tour.detail.DetailActivity;
import com.valnolio.android.forum.activities.user_activity.AttendActivity;
import com.valnolio.android.forum.activities.user_activity.UserActivityActivity;
import com.valnolio.android.forum.activities.user_whisper.UserWhisperDetailActivity;
import com.valnolio.android.forum.activities.user_whisper.UserWhisperListActivity;
import com.valnolio.android.forum.activities.vote.ContentVoteActivity;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.firebase.LinkAction;
import com.valnolio.android.forum.firebase.LinkTools;
import com.valnolio.android.forum.market.ContentActivity;
import com.valnolio.android.forum.market.MarketActivity;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The Boolean passed to accept is ignored. ac is the welcome activity that starts the targets and
 * is then finished. intent is its launch intent, which supplies the push extras and data URI.
 */
public class WelcomeDone implements Consumer<Boolean> {
    private final Activity ac;
    private final Intent intent;
    private final String referrer;

    public WelcomeDone(Activity activity, Intent intent, String referrer) {
        this.ac = activity;
        this.intent = intent;
        this.referrer = referrer;
    }

    @Override
    public void accept(Boolean flag) {
        // Without an activity nothing is started, stored or finished.
        if (ac == null) {
            return;
        }
        // 採用FCM的設定
        fcm();

        // Main Home
        Intent home = home();
        // link is from Referrer or Action
        Intent action = (TextUtils.isEmpty(referrer)) ? link() : referrer();
        try {
            // open_link is set only when a second screen will follow, so the home screen can tell
            // that a link target will open over it.
            if (action != null)
                home.putExtra("open_link", true);
            // Home must start before the action so the link target lands above it in the back
            // stack. Each start has its own try, so a failure in one does not stop the other or
            // the finish.
            ac.startActivity(home);
            ac.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (action != null) {
            try {
                ac.startActivity(action);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Finishing runs on every path once ac is non-null, even when both starts failed.
        ac.finish();
    }

    /**
     * CLEAR_TOP reuses an existing HomeActivity in the task and removes the activities above it
     * instead of stacking a second copy.
     */
    private Intent home() {
        Intent intent = new Intent(ac, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("from_welcome", true);
        return intent;
    }

    /**
     * Only one extra is stored, picked in priority order gcm_url, then m01-url, then link. If all
     * three are empty, the stored gcm_url value is left unchanged.
     */
    private void fcm() {
        if (ac == null || intent == null) {
            return;
        }

        // 不同網址的解析

        String gcm_url = intent.getStringExtra("gcm_url");
        String m01_url = intent.getStringExtra("m01-url");
        String link = intent.getStringExtra("link");
        if (!TextUtils.isEmpty(gcm_url)) {
            BasicTools.setStringSP(ac, "gcm_url", gcm_url);
        } else if (!TextUtils.isEmpty(m01_url)) {
            BasicTools.setStringSP(ac, "gcm_url", m01_url);
        } else if (!TextUtils.isEmpty(link)) {
            BasicTools.setStringSP(ac, "gcm_url", link);
        }
    }

    private Intent referrer() {
        if (ac == null || intent == null) {
            return null;
        }
        if (TextUtils.isEmpty(referrer)) {
            return null;
        }

        String link = "m01://" + referrer;
        Logger.d("referrer() link:" + link);
        LinkAction linkAction = LinkTools.getFromLinkAction(link);

        // A referrer that LinkTools cannot map gives null, and then only the home screen opens.
        return (linkAction != null) ? nextAction(linkAction.getAction(), linkAction.getUri()) : null;
    }

    private Intent link() {
        if (ac == null || intent == null) {
            return null;
        }

        // Each value prefers the gcm_* extra and falls back to the alternate key only when the
        // first is missing or empty.
        String gcm_type = intent.getStringExtra("gcm_type");
        if (TextUtils.isEmpty(gcm_type)) {
            gcm_type = intent.getStringExtra("notify_type");
        }
        String gcm_push = intent.getStringExtra("gcm_push");
        if (TextUtils.isEmpty(gcm_push)) {
            gcm_push = intent.getStringExtra("push_id");
        }

        int startup_screen = KeepParamTools.getStartupScreen(ac);
        String last_url = KeepParamTools.lastURL(ac);

        // LinkTools resolves the action from the intent, its data URI and the push type and id.
        LinkAction linkAction = LinkTools.getAction(ac, intent, intent.getData(), gcm_type, gcm_push);
        // The last saved URL is replayed only when nothing else resolved, the startup screen
        // setting is 0 and a URL was saved.
        if (linkAction == null && startup_screen == 0 && !TextUtils.isEmpty(last_url)) {
            linkAction = LinkTools.getFromLinkAction(last_url);
        }

        return (linkAction != null) ? nextAction(linkAction.getAction(), linkAction.getUri()) : null;
    }

    /**
     * Maps an action name and its URI query to the Intent of the matching screen. It returns null
     * when the action is unknown, a required id is absent or not numeric, or parsing throws.
     */
    private Intent nextAction(String action, Uri uri) {
        if (ac == null) {
            return null;
        }
        // Both an action name and a URI are required, because every branch reads its query
        // parameters.
        if (TextUtils.isEmpty(action) || uri == null) {
            return null;
        }
        // Both calls take regular expressions, so the dot in ".php" matches any character. For
        // example, "/topicdetail.php" becomes "topicdetail".
        action = action
                .replaceAll("/", "")
                .replaceAll(".php", "");

        Intent goAC = null;
        // A digits-only id too large for a long makes Long.parseLong throw; the catch below then
        // turns the whole result into null.
        try {
            // An action with no matching case leaves goAC null, so no second screen opens.
            switch (action) {
                case "tourdetail": { // 旅遊詳細頁
                    String content_id = uri.getQueryParameter("id");
                    // Only a numeric id opens the detail screen, so "?id=123" gives content_id
                    // 123. Without a usable id the tour home opens instead.
                    if (!TextUtils.isEmpty(content_id) && TextUtils.isDigitsOnly(content_id)) {
                        goAC = new Intent(ac, DetailActivity.class);
                        goAC.putExtra("content_id", Long.parseLong(content_id));
                    } else {
                        goAC = new Intent(ac, com.valnolio.android.forum.activities.tour.home.HomeActivity.class);
                    }
                }
                break;
                case "tourlist": { // 旅遊列表
                    String cid = uri.getQueryParameter("cid");
                    String aid = uri.getQueryParameter("aid");
                    // aid is optional and added only when numeric. A missing or non-numeric cid
                    // falls back to the tour home, even if aid is present.
                    if (!TextUtils.isEmpty(cid) && TextUtils.isDigitsOnly(cid)) {
                        goAC = new Intent(ac, com.valnolio.android.forum.activities.tour.topics.TopicsActivity.class);
                        goAC.putExtra("cid", Long.parseLong(cid));
                        if (!TextUtils.isEmpty(aid) && TextUtils.isDigitsOnly(aid))
                            goAC.putExtra("aid", Long.parseLong(aid));
                    } else {
                        goAC = new Intent(ac, com.valnolio.android.forum.activities.tour.home.HomeActivity.class);
                    }
                }
                break;
                case "tourindex":
                case "tourspecialevent": { // 旅遊首頁
                    goAC = new Intent(ac, com.valnolio.android.forum.activities.tour.home.HomeActivity.class);
                }
                break;
                case "search": { // 搜尋頁面
                    goAC = new Intent(ac, SearchActivity.class);
                }
                break;
                case "pm": { // 會員短訊
                    String user_id = uri.getQueryParameter("id"); // 給使用者名稱
                    String mid = uri.getQueryParameter("m"); // 訊息ID
                    String location = uri.getQueryParameter("location"); // 位置
                    String folder = uri.getQueryParameter("folder"); // 資料夾
                    // A message id takes priority and opens that message. Its location comes from
                    // location, or from folder when location is empty.
                    if (!TextUtils.isEmpty(mid) && TextUtils.isDigitsOnly(mid)) {
                        goAC = new Intent(ac, MessagesDetailActivity.class);
                        goAC.putExtra("mid", Long.parseLong(mid));
                        if(!TextUtils.isEmpty(location)) {
                            goAC.putExtra("location", location);
                        } else if(!TextUtils.isEmpty(folder)) {
                            goAC.putExtra("location", folder);
                        }
                    } else if (!TextUtils.isEmpty(user_id) && TextUtils.isDigitsOnly(user_id)) {
                        goAC = new Intent(ac, MessageEditorActivity.class);
                        goAC.putExtra("user_id", Long.parseLong(user_id));
                        goAC.putExtra("user_name", user_id);
                    } else {
                        // With neither id, the full message list opens.
                        goAC = new Intent(ac, MessagesListActivity.class);
                    }
                }
                break;
                case "vote": { // 獨立投票頁面
                    String vid = uri.getQueryParameter("id");
                    // A non-numeric or missing id leaves goAC null, so no vote screen opens.
                    if (!TextUtils.isEmpty(vid) && TextUtils.isDigitsOnly(vid)) {
                        goAC = new Intent(ac, ContentVoteActivity.class);
                        goAC.putExtra("vote_url", "https://m.forum.example/vote.php?mode=view&id=" + vid);
                    }
                }
                break;
                case "category": { // 主題區分類
                    goAC = new Intent(ac, TopicsActivity.class);
                    // id is passed as a raw string and may be null when the query lacks it.
                    goAC.putExtra("id", uri.getQueryParameter("id"));
                }
                break;
                case "forumtopic":
                case "topiclist": {
                    String cid = uri.getQueryParameter("c");
                    String sid = uri.getQueryParameter("s");
                    String fid = uri.getQueryParameter("f");
                    // TopicsActivity always opens here. c, s and f are added as strings only when
                    // non-empty.
                    goAC = new Intent(ac, TopicsActivity.class);
                    if (!TextUtils.isEmpty(cid)) {
                        goAC.putExtra("cid", cid);
                    }
                    if (!TextUtils.isEmpty(sid)) {
                        goAC.putExtra("sid", sid);
                    }
                    if (!TextUtils.isEmpty(fid)) {
                        goAC.putExtra("fid", fid);
                    }
                }
                break;
                case "topicdetail": { // 主題內層
                    // Each parameter accepts a short and a long name, with the short one tried
                    // first. For example, "?forum=12&topic=345" gives fid "12" and tid 345.
                    String forum = uri.getQueryParameter("f");
                    if(TextUtils.isEmpty(forum)) {
                        forum = uri.getQueryParameter("forum");
                    }
                    String topic = uri.getQueryParameter("t");
                    if(TextUtils.isEmpty(topic)) {
                        topic = uri.getQueryParameter("topic");
                    }
                    String p = uri.getQueryParameter("p");
                    if(TextUtils.isEmpty(p)) {
                        p = uri.getQueryParameter("page");
                    }

                    String fid = (TextUtils.isEmpty(forum)) ? null : forum;
                    long tid = UtilTools.getLong(topic, 0);
                    // UtilTools.getLong and getInt take 0 and 1 as their fallback arguments, so a
                    // missing page uses the value passed as the fallback.
                    int page = UtilTools.getInt(p, 1);
                    // The detail screen needs both a forum and a positive topic id; otherwise
                    // nothing opens.
                    if (!TextUtils.isEmpty(fid) && tid > 0) {
                        goAC = new Intent(ac, TopicDetailActivity.class);
                        goAC.putExtra("fid", fid);
                        goAC.putExtra("tid", tid);
                        goAC.putExtra("page", page);
                    }
                }
                break;
                case "event": {
                    goAC = new Intent(ac, EventActivity.class);
                }
                break;
                case "newsevent": { // 新聞活動頁面
                    String nid = uri.getQueryParameter("id");
                    // newsevent and special share SpecialEventActivity with a long id. Only
                    // special falls back to the group list when the id is missing or not numeric.
                    if (!TextUtils.isEmpty(nid) && TextUtils.isDigitsOnly(nid)) {
                        goAC = new Intent(ac, SpecialEventActivity.class);
                        goAC.putExtra("id", Long.parseLong(nid));
                    }
                }
                break;
                case "special": { // 專題
                    String sid = uri.getQueryParameter("id");
                    if (!TextUtils.isEmpty(sid) && TextUtils.isDigitsOnly(sid)) {
                        goAC = new Intent(ac, SpecialEventActivity.class);
                        goAC.putExtra("id", Long.parseLong(sid));
                    } else {
                        goAC = new Intent(ac, SpecialEventGroupActivity.class);
                    }
                }
                break;
                case "userinfo": { // 用戶個人資料頁面
                    String user_id = uri.getQueryParameter("id");
                    // No fallback here: without a numeric id, no profile opens.
                    if (!TextUtils.isEmpty(user_id) && TextUtils.isDigitsOnly(user_id)) {
                        goAC = new Intent(ac, MemberActivity.class);
                        goAC.putExtra("uid", Long.parseLong(user_id));
                    }
                }
                break;
                case "userwhisper": { // 用戶悄悄話列表頁面
                    String user_id = uri.getQueryParameter("id");
                    // Like userinfo, a missing or non-numeric id opens nothing.
                    if (!TextUtils.isEmpty(user_id) && TextUtils.isDigitsOnly(user_id)) {
                        goAC = new Intent(ac, UserWhisperListActivity.class);
                        goAC.putExtra("user_id", Long.parseLong(user_id));
                    }
                }
                break;
                case "userwhisperdetail": { // 用戶悄悄話內頁
                    String whisper_id = uri.getQueryParameter("id");
                    if (!TextUtils.isEmpty(whisper_id) && TextUtils.isDigitsOnly(whisper_id)) {
                        goAC = new Intent(ac, UserWhisperDetailActivity.class);
                        goAC.putExtra("whisper_id", Long.parseLong(whisper_id));
                    }
                }
                break;
                case "promotion": { // 找促銷
                    String promotion_id = uri.getQueryParameter("id");
                    // A missing or non-numeric promotion id opens nothing.
                    if (!TextUtils.isEmpty(promotion_id) && TextUtils.isDigitsOnly(promotion_id)) {
                        goAC = new Intent(ac, FindPromotionActivity.class);
                        goAC.putExtra("id", Long.parseLong(promotion_id));
                    }
                }
                break;
                case "marketcommodity": { // 商品頁
                    String id = uri.getQueryParameter("id");
                    // A numeric id opens the product page. Otherwise MarketActivity gets the whole
                    // URI as gcm_url.
                    if (!TextUtils.isEmpty(id) && TextUtils.isDigitsOnly(id)) {
                        goAC = new Intent(ac, ContentActivity.class);
                        goAC.putExtra("id", Long.parseLong(id));
                    } else {
                        goAC = new Intent(ac, MarketActivity.class);
                        goAC.putExtra("gcm_url", uri.toString());
                    }
                }
                break;
                case "history": { // 瀏覽歷史
                    goAC = new Intent(ac, HistoryActivity.class);
                }
                break;
                case "profile": { // 個人設定
                    goAC = new Intent(ac, AppSettings.class);
                }
                break;
                // Both names open the topic list with the fixed category string "18".
                case "waypoint":
                case "waypointforum": {
                    goAC = new Intent(ac, TopicsActivity.class);
                    goAC.putExtra("cid", "18");
                }
                break;
                case "favorites": {
                    goAC = new Intent(ac, FavoritesActivity.class);
                }
                break;
                case "participated": { // 參加紀錄
                    // No uid is passed here, unlike the userinfo case.
                    goAC = new Intent(ac, MemberActivity.class);
                }
                break;
                // This case and the four market cases below pass the full URI string, query
                // included, as gcm_url.
                case "mycommodities": { // 我的商品
                    goAC = new Intent(ac, MarketActivity.class);
                    goAC.putExtra("gcm_url", uri.toString());
                }
                break;
                case "myorderslist": { // 我的訂單
                    goAC = new Intent(ac, MarketActivity.class);
                    goAC.putExtra("gcm_url", uri.toString());
                }
                break;
                case "evaluation": { // 我的評分
                    goAC = new Intent(ac, MarketActivity.class);
                    goAC.putExtra("gcm_url", uri.toString());
                }
                break;
                case "myorderdetail": { // 我的訂單內頁
                    goAC = new Intent(ac, MarketActivity.class);
                    goAC.putExtra("gcm_url", uri.toString());
                }
                break;
                case "mypurchasedetail": { // 購買清單內頁
                    goAC = new Intent(ac, MarketActivity.class);
                    goAC.putExtra("gcm_url", uri.toString());
                }
                break;
                case "useractivity": { // 用戶活動內頁
                    String user_id = uri.getQueryParameter("id");
                    String activity_id = uri.getQueryParameter("ex_id");
                    // ex_id takes priority and opens the activity page. A numeric id alone opens
                    // that member's profile instead, and with neither, nothing opens.
                    if (!TextUtils.isEmpty(activity_id) && TextUtils.isDigitsOnly(activity_id)) {
                        goAC = new Intent(ac, UserActivityActivity.class);
                        goAC.putExtra("id", Long.parseLong(activity_id));
                    } else if (!TextUtils.isEmpty(user_id) && TextUtils.isDigitsOnly(user_id)) {
                        goAC = new Intent(ac, MemberActivity.class);
                        goAC.putExtra("uid", Long.parseLong(user_id));
                    }
                }
                break;
                case "userattend": { // 用戶活動
                    String activity_id = uri.getQueryParameter("id");
                    String user_id = uri.getQueryParameter("uid");
                    String time_start = uri.getQueryParameter("time");
                    String query = uri.getQueryParameter("data");

                    // Only a positive activity id opens the screen. uid and time are added only
                    // when they parse above 0, and data is passed as the raw string.
                    if (UtilTools.getLong(activity_id, 0) > 0) {
                        goAC = new Intent(ac, AttendActivity.class);
                        goAC.putExtra("id", UtilTools.getLong(activity_id, 0));
                        if (UtilTools.getLong(user_id, 0) > 0)
                            goAC.putExtra("uid", UtilTools.getLong(user_id, 0));
                        if (UtilTools.getLong(time_start, 0) > 0)
                            goAC.putExtra("time", UtilTools.getLong(time_start, 0));
                        if (!TextUtils.isEmpty(query)) {
                            goAC.putExtra("data", query);
                        }
                    }
                }
                break;
                case "waypointtopiclist": {
                    String forum = uri.getQueryParameter("f");
                    goAC = new Intent(ac, TopicsActivity.class);
                    // Uses the same fixed category as waypoint, and adds the forum only when f is
                    // non-empty.
                    goAC.putExtra("cid", "18");
                    if (!TextUtils.isEmpty(forum)) {
                        goAC.putExtra("fid", forum);
                    }
                }
                break;
                // Follows the topicdetail lookup, including the short and long name fallbacks, but
                // passes no page.
                case "waypointtopicdetail": { // 行程主題內層
                    String forum = uri.getQueryParameter("f");
                    if(TextUtils.isEmpty(forum)) {
                        forum = uri.getQueryParameter("forum");
                    }
                    String topic = uri.getQueryParameter("t");
                    if(TextUtils.isEmpty(topic)) {
                        topic = uri.getQueryParameter("topic");
                    }

                    String fid = (TextUtils.isEmpty(forum)) ? null : forum;
                    long tid = UtilTools.getLong(topic, 0);
                    if (!TextUtils.isEmpty(fid) && tid > 0) {
                        goAC = new Intent(ac, TopicDetailActivity.class);
                        goAC.putExtra("fid", fid);
                        goAC.putExtra("tid", tid);
                    }
                }
                break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            goAC = null;
        }

        // Every resolved target gets CLEAR_TOP and NO_ANIMATION, so it opens without an animation
        // over the home screen started just before it.
        if (goAC != null)
            goAC.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_NO_ANIMATION
            );

        return goAC;
    }
}
