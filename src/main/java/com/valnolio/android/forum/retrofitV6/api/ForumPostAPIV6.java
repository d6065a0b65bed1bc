/*
 * Wraps a set of forum write endpoints (messages, favorites, favorite categories, scores, reports,
 * polls, notes, posts, ad clicks and whisper entries) behind one call per action. Each public
 * method builds a string map seeded by RetrofitToolsV6.getParams(ctx) and adds its own keys. It
 * then wraps the map in an anonymous UtilAPIAction, paired with a response bean class, and hands
 * that to UtilAPI.start with an endpoint path and the caller's Observer. The action's api() runs
 * the matching ForumServiceV6 call and turns the Retrofit Call into a JSON string through
 * RxToolsV6.getJson. All requests share the context, service and token captured by the
 * constructor.
 */
package com.valnolio.android.forum.retrofitV6.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valnolio.android.forum.activities.tour.entities.TopicScoreBean;
import com.valnolio.android.forum.bean.ComposeLottery;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.PostWhisper;
import com.valnolio.android.forum.bean.ReportCommentList;
import com.valnolio.android.forum.bean.ReportListRes;
import com.valnolio.android.forum.bean.Vote;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.retrofit.UtilAPI;
import com.valnolio.android.forum.retrofit.UtilAPIAction;
import com.valnolio.android.forum.retrofitV6.ForumServiceV6;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.RxToolsV6;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import io.reactivex.rxjava3.core.Observer;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Holds no per-request state, so one instance can issue any number of requests; each method builds
 * a fresh map and a fresh action.
 */
public class ForumPostAPIV6 {
    @NonNull
    private final Context ctx;
    @NonNull
    private final ForumServiceV6 service;
    /**
     * Read once in the constructor and reused by every api() except the one in postMessage, so a
     * token that changes after construction is only picked up there.
     */
    @NonNull
    private final String token;

    /**
     * Resolves the token and the service immediately, so the instance should be created after
     * login if the token-bound calls are to carry a valid token.
     */
    public ForumPostAPIV6(@NonNull Context ctx) {
        this.ctx = ctx;
        token = AccountTools.getToken(ctx);
        service = RxToolsV6.getForumServiceV6(ctx);
    }

    /**
     * Sends or edits a message on a post. Any failed guard returns before UtilAPI.start, so the
     * subscriber is never notified in that case.
     */
    public void postMessage(long topicId, long postId, @IntRange(from = 1) int page, @Nullable String msg, long mid, long tagUid, String tagName, String video, Observer subscriber) {
        // Only this method, postMessageReportList and postPostScore check login; the other methods
        // send regardless.
        if (!AccountTools.isLogin(ctx)) return;
        if (postId < 1L) return;
        if (topicId < 1L) return;
        if (page < 1) return;
        // TextUtils.isEmpty is true for both null and "", so a blank message is never sent.
        if (TextUtils.isEmpty(msg)) return;
        HashMap<String,String> params = RetrofitToolsV6.getParams(ctx);
        UtilTools.setParam(params, "force_video_id", video);
        params.put("topic_id", String.valueOf(topicId));
        params.put("post_id", String.valueOf(postId));
        params.put("page", String.valueOf(page));
        params.put("msg", msg);
        // Tag fields are optional: a zero or negative uid and an empty name are left out of the
        // request rather than sent as empty values.
        if (tagUid > 0L) params.put("tag_uid", String.valueOf(tagUid));
        if (!TextUtils.isEmpty(tagName)) params.put("tag_uname", tagName);
        // an existing message id means the message is edited
        if (mid > 0L) {
            // Example: mid 42 sends mid=42 with act=edit, while mid 0 sends act=add and no mid key
            // at all.
            params.put("mid", String.valueOf(mid));
            params.put("act", "edit");
        } else
            params.put("act", "add");

        // The response is paired with DefaultMetaBean, so only the generic result of the add or
        // edit comes back to the subscriber.
        UtilAPI.start("forum/messages/message.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, DefaultMetaBean.class, params) {

            @Override
            public String api() throws IOException {
                // Unlike the other actions, this one reads the token again when the request runs
                // instead of using the field captured at construction.
                String token = AccountTools.getToken(ctx);
                Call<ResponseBody> call = service.postMessage(token, params());
                String json = RxToolsV6.getJson(ctx, call);
                return json;
            }
        }), subscriber);
    }

    /**
     * Asks for the report entries of one message; a missing login or a non-positive mid or postId
     * ends the call silently.
     */
    public void postMessageReportList(long mid, long postId, Observer subscriber) {
        if (!AccountTools.isLogin(ctx)) return;
        if (mid < 1L) return;
        if (postId < 1L) return;
        HashMap<String,String> params = RetrofitToolsV6.getParams(ctx);
        params.put("mid", String.valueOf(mid));
        params.put("post_id", String.valueOf(postId));
        // The response type here is ReportCommentList rather than the generic DefaultMetaBean.
        UtilAPI.start("forum/messages/reportlist.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, ReportCommentList.class, params) {

            @Override
            public String api() throws IOException {
                String json = null;
                // If either the context or the service is null, api() returns null without making
                // any call; the same guard repeats in every action below.
                if (ctx == null || service == null)
                    return json;
                // Uses the token captured in the constructor, not a fresh read, as do all the
                // actions that follow.
                Call<ResponseBody> call = service.postMessageReportList(token, params());
                // retrofit method return
                json = RxToolsV6.getJson(ctx, call);
                return json;
            }
        }), subscriber);
    }

    /**
     * Adds one topic to the favorites; the id is sent as given, with no range check.
     */
    public void postTopicsAddFavorite(long id, Observer subscriber) {
        HashMap<String,String> params = RetrofitToolsV6.getParams(ctx);
        params.put("id", String.valueOf(id));
        UtilAPI.start("forum/topics/add_favorite.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, DefaultMetaBean.class, params) {

            @Override
            public String api() throws IOException {
                String json = null;
                if (ctx == null || service == null)
                    return json;
                Call<ResponseBody> call = service.postTopicsAddFavorite(token, params());
                // retrofit method return
                json = RxToolsV6.getJson(ctx, call);
                return json;
            }
        }), subscriber);
    }

    public void postTopicsDeleteFavorite(long id, Observer subscriber) {
        HashMap<String,String> params = RetrofitToolsV6.getParams(ctx);
        // The key carries array brackets, so the single id goes out as a one-element list
        // parameter.
        params.put("id[]", String.valueOf(id));
        UtilAPI.start("forum/topics/delete_favorite.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, DefaultMetaBean.class, params) {

            @Override
            public String api() throws IOException {
                String json = null;
                if (ctx == null || service == null)
                    return json;
                Call<ResponseBody> call = service.postTopicsDeleteFavorite(token, params());
                // retrofit method return
                json = RxToolsV6.getJson(ctx, call);
                return json;
            }
        }), subscriber);
    }

    /**
     * Creates a favorite category; the name is sent under the key "categories".
     */
    public void postFavorcatAdd(String name, Observer subscriber) {
        HashMap<String,String> params = RetrofitToolsV6.getParams(ctx);
        params.put("categories", name);
        UtilAPI.start("forum/favorcat/add.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, DefaultMetaBean.class, params) {

            @Override
            public String api() throws IOException {
                String json = null;
                if (ctx == null || service == null)
                    return json;
                Call<ResponseBody> call = service.postFavorcatAdd(token, params());
                // retrofit method return
                json = RxToolsV6.getJson(ctx, call);
                return json;
            }
        }), subscriber);
    }

    /**
     * Removes a favorite category by id, which is passed through as a string without validation.
     */
    public void postFavorcatRemove(String id, Observer subscriber) {
        HashMap<String,String> params = RetrofitToolsV6.getParams(ctx);
        params.put("favorcat_id", id);
        UtilAPI.start("forum/favorcat/remove.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, DefaultMetaBean.class, params) {

            @Override
            public String api() throws IOException {
                String json = null;
                if (ctx == null || service == null)
                    return json;
                Call<ResponseBody> call = service.postFavorcatRemove(token, params());
                // retrofit method return
                json = RxToolsV6.getJson(ctx, call);
                return json;
            }
        }), subscriber);
    }

    @SuppressLint("CheckResult")
    public void postFavorcatQueue(long favorcatId, long aheadId, long behindId, Observer subscriber) {
        HashMap<String,String> params = RetrofitToolsV6.getParams(ctx);
        params.put("favorcat_id", String.valueOf(favorcatId));
        // Neighbour ids are optional: a value of 0 or below leaves the key out, so a move can name
        // one neighbour, both, or neither.
        if (aheadId > 0) params.put("ahead_id", String.valueOf(aheadId));
        if (behindId > 0) params.put("behind_id", String.valueOf(behindId));
        UtilAPI.start("forum/favorcat/queue.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, DefaultMetaBean.class, params) {

            @Override
            public String api() throws IOException {
                String json = null;
                if (ctx == null || service == null)
                    return json;
                Call<ResponseBody> call = service.postFavorcatQueue(token, params());
                // retrofit method return
                json = RxToolsV6.getJson(ctx, call);
                return json;
            }
        }), subscriber);
    }

    /**
     * Posts a score for a post; a missing login, a non-positive postId or a score below 1 returns
     * silently.
     */
    @SuppressLint("CheckResult")
    public void postPostScore(long postId, @IntRange(from = 1) int score, Observer subscriber) {
        if (!AccountTools.isLogin(ctx)) return;
        if (postId < 1L) return;
        if (score < 1) return;
        HashMap<String,String> params = RetrofitToolsV6.getParams(ctx);
        params.put("post_id", String.valueOf(postId));
        params.put("score", String.valueOf(score));
        // The response is parsed as TopicScoreBean, so the subscriber receives the score result
        // rather than a bare status.
        UtilAPI.start("forum/post_score.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, TopicScoreBean.class, params) {

            @Override
            public String api() throws IOException {
                String json = null;
                if (ctx == null || service == null)
                    return json;
                Call<ResponseBody> call = service.postPostScore(token, params());
                // retrofit method return
                json = RxToolsV6.getJson(ctx, call);
                return json;
            }
        }), subscriber);
    }

    /**
     * Lists post reports; each id filter is added only when non-empty, so passing all empty
     * strings requests the list with no filters.
     */
    @SuppressLint("CheckResult")
    public void postPostReportList(String forumId, String topicId, String postId, Observer subscriber) {
        HashMap<String,String> params = RetrofitToolsV6.getParams(ctx);
        if (!TextUtils.isEmpty(forumId)) params.put("forum_id", forumId);
        if (!TextUtils.isEmpty(topicId)) params.put("topic_id", topicId);
        if (!TextUtils.isEmpty(postId)) params.put("post_id", postId);
        UtilAPI.start("forum/postreport_list.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, ReportListRes.class, params) {

            @Override
            public String api() throws IOException {
                String json = null;
                if (ctx == null || service == null)
                    return json;
                Call<ResponseBody> call = service.postPostReportList(token, params());
                // retrofit method return
                json = RxToolsV6.getJson(ctx, call);
                return json;
            }
        }), subscriber);
    }

    /**
     * Shares the endpoint and service method with postPostReport but pins the problem code to "4".
     */
    @SuppressLint("CheckResult")
    public void postRecommendTopic(String forum_id, String post_id, String msg, int p, Observer subscriber) {
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        // Example: this yields the same map as postPostReport with problem 4, no suggested forum,
        // inappropriate_type -1, the same msg and the same p.
        params.put("problem", "4");
        if (!TextUtils.isEmpty(forum_id)) params.put("forum_id", forum_id);
        if (!TextUtils.isEmpty(post_id)) params.put("post_id", post_id);
        if (!TextUtils.isEmpty(msg)) params.put("comment", msg);
        // A page of 0 or below is left out instead of being sent.
        if (p > 0) params.put("p", String.valueOf(p));
        UtilAPI.start("forum/postreport.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, DefaultMetaBean.class, params) {

            @Override
            public String api() throws IOException {
                String json = null;
                if (ctx == null || service == null)
                    return json;
                Call<ResponseBody> call = service.postPostReport(token, params());
                // retrofit method return
                json = RxToolsV6.getJson(ctx, call);
                return json;
            }
        }), subscriber);
    }

    /**
     * Every field is optional and is added only when it passes its own test, so callers can send
     * just the parts a given report kind needs.
     */
    @SuppressLint("CheckResult")
    public void postPostReport(String forum_id, String post_id, int problem, String suggested_forum_id, int inappropriate_type, String msg, int p, Observer subscriber) {
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        if (!TextUtils.isEmpty(forum_id)) params.put("forum_id", forum_id);
        if (!TextUtils.isEmpty(post_id)) params.put("post_id", post_id);
        // Uses >= 0 instead of > 0, so a code of 0 is still sent and only negative values such as
        // -1 leave the key out.
        if (problem >= 0) params.put("problem", String.valueOf(problem));
        if (!TextUtils.isEmpty(suggested_forum_id)) params.put("suggested_forum_id", suggested_forum_id);
        // Same rule as problem: 0 is a real value to send, and a negative value omits the key.
        if (inappropriate_type >= 0) params.put("inappropriate_type", String.valueOf(inappropriate_type));
        if (!TextUtils.isEmpty(msg)) params.put("comment", msg);
        if (p > 0) params.put("p", String.valueOf(p));
        UtilAPI.start("forum/postreport.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, DefaultMetaBean.class, params) {

            @Override
            public String api() throws IOException {
                String json = null;
                if (ctx == null || service == null)
                    return json;
                Call<ResponseBody> call = service.postPostReport(token, params());
                // retrofit method return
                json = RxToolsV6.getJson(ctx, call);
                return json;
            }
        }), subscriber);
    }

    /**
     * Creates or updates a poll; poll_id is sent only when positive.
     */
    @SuppressLint("CheckResult")
    public void postVoteMGT(long pollId, String title, List<String> voteArray, boolean multiple, Observer subscriber) {
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        // String.valueOf on a boolean sends the literal "true" or "false".
        params.put("multiple", String.valueOf(multiple));
        if (!TextUtils.isEmpty(title)) params.put("title", title);
        if (pollId > 0L) params.put("poll_id", String.valueOf(pollId));
        UtilAPI.start("forum/votes/mgt.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, Vote.class, params) {

            @Override
            public String api() throws IOException {
                String json = null;
                if (ctx == null || service == null)
                    return json;
                // The options list goes to the service as its own argument instead of being packed
                // into the string map, which can hold only one value per key.
                Call<ResponseBody> call = service.postVoteMGT(token, params(), voteArray);
                // retrofit method return
                json = RxToolsV6.getJson(ctx, call);
                return json;
            }
        }), subscriber);
    }

    /**
     * Casts a vote; the chosen options travel beside the map as a separate list, just as in
     * postVoteMGT.
     */
    @SuppressLint("CheckResult")
    public void postVote(String id, List<String> voteArray, Observer subscriber) {
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        // The id is put as given, so a null id becomes a null value in the map.
        params.put("id", id);
        UtilAPI.start("forum/votes/vote.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, Vote.class, params) {

            @Override
            public String api() throws IOException {
                String json = null;
                if (ctx == null || service == null)
                    return json;
                Call<ResponseBody> call = service.postVote(token, params(), voteArray);
                // retrofit method return
                json = RxToolsV6.getJson(ctx, call);
                return json;
            }
        }), subscriber);
    }

    /**
     * Clears the topic history; the request carries only the base parameters from getParams.
     */
    @SuppressLint("CheckResult")
    public void postClearTopicHistory(Observer subscriber) {
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        UtilAPI.start("forum/clear_topichistory.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, DefaultMetaBean.class, params) {

            @Override
            public String api() throws IOException {
                String json = null;
                if (ctx == null || service == null)
                    return json;
                Call<ResponseBody> call = service.postClearTopicHistory(token, params());
                // retrofit method return
                json = RxToolsV6.getJson(ctx, call);
                return json;
            }
        }), subscriber);
    }


    /**
     * The id 0 passed on is ignored, because the "add" branch never writes an id key.
     */
    @SuppressLint("CheckResult")
    public void postAddNoteMGT(String title, String content, Observer subscriber) {
        postNoteMGT("add", title, content, 0L, subscriber);
    }

    @SuppressLint("CheckResult")
    public void postEditNoteMGT(String title, String content, long id, Observer subscriber) {
        postNoteMGT("edit", title, content, id, subscriber);
    }

    @SuppressLint("CheckResult")
    public void postDeleteNoteMGT(long id, Observer subscriber) {
        // The null title and content are never written, because the "del" branch only writes the
        // id.
        postNoteMGT("del", null, null, id, subscriber);
    }

    /**
     * All three note actions share this one endpoint and differ only in mode and in the keys the
     * switch adds.
     */
    private void postNoteMGT(@NonNull String mode, String title, String msg, long id, Observer subscriber) {
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        params.put("mode", mode);
        // A mode other than the three handled cases matches no branch and sends just the mode with
        // the base parameters.
        switch (mode) {
            case "add":
                // HashMap accepts null values, so a null title or content for add or edit is
                // stored as null rather than skipped.
                params.put("title", title);
                params.put("content", msg);
                break;
            case "edit":
                params.put("title", title);
                params.put("content", msg);
                params.put("id", String.valueOf(id));
                break;
            case "del":
                params.put("id", String.valueOf(id));
                // Example: postDeleteNoteMGT(7, …) sends mode=del and id=7, with no title or
                // content keys.
                break;
        }
        UtilAPI.start("forum/notes/mgt.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, DefaultMetaBean.class, params) {

            @Override
            public String api() throws IOException {
                String json = null;
                if (ctx == null || service == null)
                    return json;
                Call<ResponseBody> call = service.postNoteMGT(token, params());
                // retrofit method return
                json = RxToolsV6.getJson(ctx, call);
                return json;
            }
        }), subscriber);
    }

    /**
     * Builds a reply map with act=reply and delegates the request to postPost.
     */
    @SuppressLint("CheckResult")
    public void postPostReply(String forumId, long topicId, String content, String forceVideoId, Observer subscriber) {
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        params.put("act", "reply");
        UtilTools.setParam(params, "force_video_id", forceVideoId);
        UtilTools.setParam(params, "forum_id", forumId);
        // The extra 1L argument is passed to UtilTools.setParam together with the topic id.
        UtilTools.setParam(params, "topic_id", topicId, 1L);
        UtilTools.setParam(params, "content", content);
        // The map already holds act, so it is never empty when postPost checks it.
        postPost(params, subscriber);
    }

    /**
     * Builds a new-post map with act=add and the forum, title and content fields, then delegates
     * to postPost.
     */
    @SuppressLint("CheckResult")
    public void postPostNoteAdd(String forum, String title, String msg, Observer subscriber) {
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        params.put("act", "add");
        UtilTools.setParam(params, "forum_id", forum);
        UtilTools.setParam(params, "title", title);
        UtilTools.setParam(params, "content", msg);
        postPost(params, subscriber);
    }

    /**
     * Public so callers can supply a fully built map; the response is parsed as ComposeLottery for
     * both replies and new posts.
     */
    public void postPost(@NonNull HashMap<String, String> params, Observer subscriber) {
        // A null or empty map ends the call before any request is started, and the subscriber is
        // never notified.
        if (params == null || params.size() == 0) return;
        UtilAPI.start("forum/post.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, ComposeLottery.class, params) {

            @Override
            public String api() throws IOException {
                String json = null;
                if (ctx == null || service == null)
                    return json;
                // Sends whatever keys the caller placed in the map; nothing is added or checked
                // here.
                Call<ResponseBody> call = service.postPost(token, params());
                // retrofit method return
                json = RxToolsV6.getJson(ctx, call);
                return json;
            }
        }), subscriber);
    }

    /**
     * Reports a message; all four values are sent unconditionally, including zeros and negatives.
     */
    @SuppressLint("CheckResult")
    public void postMessageReport(int p, long mid, long post_id, int reportType, Observer subscriber) {
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        params.put("page", String.valueOf(p));
        params.put("mid", String.valueOf(mid));
        params.put("post_id", String.valueOf(post_id));
        params.put("report_type", String.valueOf(reportType));
        UtilAPI.start("forum/messages/report.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, DefaultMetaBean.class, params) {

            @Override
            public String api() throws IOException {
                String json = null;
                if (ctx == null || service == null)
                    return json;
                Call<ResponseBody> call = service.postMessageReport(token, params());
                // retrofit method return
                json = RxToolsV6.getJson(ctx, call);
                return json;
            }
        }), subscriber);
    }

    /**
     * Records whether the reply rule was confirmed, sending the boolean as the text "true" or
     * "false".
     */
    @SuppressLint("CheckResult")
    public void postUpdateReplyRule(boolean confirmCheck, Observer subscriber) {
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        params.put("rule_checked", String.valueOf(confirmCheck));
        UtilAPI.start("forum/bonus/update_replyrule.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, DefaultMetaBean.class, params) {

            @Override
            public String api() throws IOException {
                String json = null;
                if (ctx == null || service == null)
                    return json;
                Call<ResponseBody> call = service.postUpdateReplyRule(token, params());
                // retrofit method return
                json = RxToolsV6.getJson(ctx, call);
                return json;
            }
        }), subscriber);
    }

    /**
     * Logs a click on an ad by id; the id is not checked before sending.
     */
    @SuppressLint("CheckResult")
    public void postRecordAdClick(long id, Observer subscriber) {
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        params.put("id", String.valueOf(id));
        UtilAPI.start("forum/record_ad_click.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, DefaultMetaBean.class, params) {

            @Override
            public String api() throws IOException {
                String json = null;
                if (ctx == null || service == null)
                    return json;
                Call<ResponseBody> call = service.postRecordAdClick(token, params());
                // retrofit method return
                json = RxToolsV6.getJson(ctx, call);
                return json;
            }
        }), subscriber);
    }
    /** 小屋聊聊*/
    @SuppressLint("CheckResult")
    public void postWhisperUserWhisper(long id, @NonNull String act, @Nullable String content, int showName, boolean isShare, @Nullable List<String> pics, String atPostion, String latitude, String longitude, Observer subscriber) {
        // The 1L argument passed to setParam here repeats for the id in each whisper method below.
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        UtilTools.setParam(params, "id", id, 1L);
        UtilTools.setParam(params, "act", act);
        UtilTools.setParam(params, "content", content);
        UtilTools.setParam(params, "status", showName, 1);
        // The share flag is sent as the text "true" or "false" under the key "top".
        UtilTools.setParam(params, "top", String.valueOf(isShare));
        // Location keys are added only if neither coordinate is the string "0". A null coordinate
        // does not equal "0", so it still passes. Example: latitude "0" with longitude "121.5"
        // drops all three keys.
        if(!"0".equals(latitude)&&!"0".equals(longitude)) {
            UtilTools.setParam(params, "position_name", atPostion);
            UtilTools.setParam(params, "lat", latitude);
            UtilTools.setParam(params, "lng", longitude);
        }
        UtilAPI.start("forum/whisper/userwhisper.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, PostWhisper.class, params) {

            @Override
            public String api() throws IOException {
                String json = null;
                if (ctx == null || service == null)
                    return json;
                // Pictures go to the service as a separate list argument, outside the string map.
                Call<ResponseBody> call = service.postWhisperUserWhisper(token, params(), pics);
                // retrofit method return
                json = RxToolsV6.getJson(ctx, call);
                return json;
            }
        }), subscriber);
    }

    /**
     * Comments on a whisper entry; the text is sent under the key "comment".
     */
    @SuppressLint("CheckResult")
    public void postWhisperComment(long id, @Nullable String content, Observer subscriber) {
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        UtilTools.setParam(params, "id", id, 1L);
        UtilTools.setParam(params, "comment", content);
        UtilAPI.start("forum/whisper/comment.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, DefaultMetaBean.class, params) {

            @Override
            public String api() throws IOException {
                String json = null;
                if (ctx == null || service == null)
                    return json;
                Call<ResponseBody> call = service.postWhisperComment(token, params());
                // retrofit method return
                json = RxToolsV6.getJson(ctx, call);
                return json;
            }
        }), subscriber);
    }

    @SuppressLint("CheckResult")
    public void postWhisperUpdateClap(long id, int status, Observer subscriber) {
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        UtilTools.setParam(params, "id", id, 1L);
        // The status value is written under the key "page", and 1 is passed to setParam alongside
        // it.
        UtilTools.setParam(params, "page", status, 1);
        UtilAPI.start("forum/whisper/update_clap.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, DefaultMetaBean.class, params) {

            @Override
            public String api() throws IOException {
                String json = null;
                if (ctx == null || service == null)
                    return json;
                Call<ResponseBody> call = service.postWhisperUpdateClap(token, params());
                // retrofit method return
                json = RxToolsV6.getJson(ctx, call);
                return json;
            }
        }), subscriber);
    }

    /**
     * Deletes a whisper entry by id; the response is parsed as PostWhisper instead of the generic
     * meta bean.
     */
    @SuppressLint("CheckResult")
    public void postWhisperDeleteUserWhisper(long id, Observer subscriber) {
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        UtilTools.setParam(params, "id", id, 1L);
        UtilAPI.start("forum/whisper/delete_userwhisper.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, PostWhisper.class, params) {

            @Override
            public String api() throws IOException {
                String json = null;
                if (ctx == null || service == null)
                    return json;
                Call<ResponseBody> call = service.postWhisperDeleteUserWhisper(token, params());
                // retrofit method return
                json = RxToolsV6.getJson(ctx, call);
                return json;
            }
        }), subscriber);
    }

    @SuppressLint("CheckResult")
    public void postWhisperUpdateUserWhisper(String desc, Observer subscriber) {
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        // Updates the user's description on the update_user_desc endpoint, sending the text under
        // the key "content".
        UtilTools.setParam(params, "content", desc);
        UtilAPI.start("forum/whisper/update_user_desc.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, PostWhisper.class, params) {

            @Override
            public String api() throws IOException {
                String json = null;
                if (ctx == null || service == null)
                    return json;
                Call<ResponseBody> call = service.postWhisperUpdateUserWhisper(token, params());
                // retrofit method return
                json = RxToolsV6.getJson(ctx, call);
                return json;
            }
        }), subscriber);
    }
}
