/*
 * Declares the forum HTTP API as a Retrofit interface. Retrofit builds the implementation at
 * runtime, and each method becomes one request to the relative path held in the matching constant.
 * Every method takes a caller-supplied token, sent as the Token header, plus a map of string
 * pairs. GET methods append the map as query parameters, while POST methods are form-encoded and
 * put it in the request body. Each call returns the raw response body unparsed, so decoding and
 * error checks fall to the caller, and no request is sent until the returned Call is executed or
 * enqueued.
 */
package com.valnolio.android.forum.retrofitV6;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface ForumServiceV6 {
    /**
     * Each path is a compile-time constant so it can be used inside the method annotations below.
     * No path starts with a slash, so Retrofit resolves it relative to the base URL's path. With a
     * leading slash it would resolve from the host root instead.
     */
    String GET_INDEX = "forum/index.php";
    String GET_TOPIC_LIST = "forum/topiclist.php";
    String GET_CATEGORY = "forum/category.php";
    String GET_CATEGORY_MENU = "forum/category_menu.php";
    String GET_HOT_TOPICS = "forum/hottopics.php";
    String GET_NEWTOPICS = "forum/newtopics.php";
    String GET_POST_TAGLIST = "forum/post_taglist.php";
    String GET_SPECIALEVENT = "forum/specialevent.php";
    String GET_SPECIALEVENT_LIST = "forum/specialevent_list.php";
    String GET_TOPICEVENT_LIST = "forum/topicevent_list.php";
    String GET_NEWS_LIST = "forum/newslist.php";
    String GET_FAVORITE_LIST = "forum/favorcat/list.php";
    /**
     * Constants named POST_ go with form-encoded POST methods and GET_ with query-string GET
     * methods; the prefix has to match the annotation that uses it.
     */
    String POST_FAVORCAT_ADD = "forum/favorcat/add.php";
    String POST_FAVORCAT_QUEUE = "forum/favorcat/queue.php";
    String POST_FAVORCAT_REMOVE = "forum/favorcat/remove.php";
    String GET_TOPIC_HISTORY = "forum/topichistory.php";
    String POST_CLEAR_TOPIC_HISTORY = "forum/clear_topichistory.php";
    String GET_TOPICS = "forum/topics.php";
    String GET_ARTICLES = "forum/articles.php";
    String GET_RECOMMEND_ARTICLE = "forum/recommendarticle.php";
    String GET_FORUM_TOPIC = "forum/forumtopic.php";
    String GET_SEARCH = "forum/search.php";
    String POST_RECORD_AD_CLICK = "forum/record_ad_click.php";
    String GET_TAG = "forum/tag.php";
    String GET_BONUS_GALLERY = "forum/bonus/gallery.php";
    String GET_BONUS_ARTICLES = "forum/bonus/articles.php";
    String GET_SMILE_LIST = "forum/smile_list.php";
    String GET_PROMOTION = "forum/get_promotion.php";
    String GET_PROMOTION_LIST = "forum/promotion_list.php";
    String POST_UPDATE_REPLY_RULE = "forum/bonus/update_replyrule.php";
    String GET_MESSAGE_INFO = "forum/messages/info.php";
    String POST_MESSAGE_REPORT = "forum/messages/report.php";
    String POST_MESSAGE_REPORT_LIST = "forum/messages/reportlist.php";
    String GET_MESSAGE_USER = "forum/messages/user.php";
    String POST_POST = "forum/post.php";
    String POST_MESSAGE = "forum/messages/message.php";
    String POST_POST_REPORT = "forum/postreport.php";
    String POST_POST_REPORT_LIST = "forum/postreport_list.php";

    /**
     * In the vote endpoints that follow, the POST methods take a list argument besides the map,
     * for fields that repeat.
     */
    String POST_VOTE = "forum/votes/vote.php";
    String POST_VOTE_MGT = "forum/votes/mgt.php";
    String GET_VOTE_INFO = "forum/votes/info.php";
    String GET_TOPICS_RECOMMENDATIONS = "forum/topics/recommendations.php";
    String POST_TOPICS_ADD_FAVORITE = "forum/topics/add_favorite.php";
    String POST_TOPICS_DELETE_FAVORITE = "forum/topics/delete_favorite.php";
    String GET_POPULARSEARCHES = "forum/topics/popularsearches.php";

    /**
     * Note, video, score, report and whisper endpoints follow; only one of them, the whisper user
     * post, takes a list argument.
     */
    String GET_NOTE_LIST = "forum/notes/list.php";
    String GET_NOTE = "forum/notes/note.php";
    String POST_NOTE_MGT = "forum/notes/mgt.php";
    String GET_VIDEOS_LIST = "forum/videos_list.php";
    String POST_POST_SCORE = "forum/post_score.php";
    String POST_WHISPER_UPDATE_USERWHISPER = "forum/whisper/update_user_desc.php";
    String POST_WHISPER_DELETE_USERWHISPER = "forum/whisper/delete_userwhisper.php";
    String POST_WHISPER_COMMENT = "forum/whisper/comment.php";
    String GET_WHISPER_WHISPER = "forum/whisper/whisper.php";
    String POST_WHISPER_USERWHISPER = "forum/whisper/userwhisper.php";
    String POST_WHISPER_UPDATE_CLAP = "forum/whisper/update_clap.php";

    @Headers({"User-Agent: mobile01-android"})
    @GET(GET_INDEX)
    Call<ResponseBody> getIndex(@Header("Token") String token, @QueryMap Map<String, String> params);

    @Headers({"User-Agent: mobile01-android"})
    @GET(GET_TOPIC_LIST)
    Call<ResponseBody> getTopicList(@Header("Token") String token, @QueryMap Map<String, String> params);

    @Headers({"User-Agent: mobile01-android"})
    @GET(GET_CATEGORY)
    Call<ResponseBody> getCategory(@Header("Token") String token, @QueryMap Map<String, String> params);

    @Headers({"User-Agent: mobile01-android"})
    @GET(GET_CATEGORY_MENU)
    Call<ResponseBody> getCategoryMenu(@Header("Token") String token, @QueryMap Map<String, String> params);

    @Headers({"User-Agent: mobile01-android"})
    @GET(GET_HOT_TOPICS)
    Call<ResponseBody> getHotTopics(@Header("Token") String token, @QueryMap Map<String, String> params);

    @Headers({"User-Agent: mobile01-android"})
    @GET(GET_NEWTOPICS)
    Call<ResponseBody> getNewTopics(@Header("Token") String token, @QueryMap Map<String, String> params);

    @Headers({"User-Agent: mobile01-android"})
    @GET(GET_POST_TAGLIST)
    Call<ResponseBody> getPostTagList(@Header("Token") String token, @QueryMap Map<String, String> params);

    @Headers({"User-Agent: mobile01-android"})
    @GET(GET_SPECIALEVENT)
    Call<ResponseBody> getSpecialEvent(@Header("Token") String token, @QueryMap Map<String, String> params);

    @Headers({"User-Agent: mobile01-android"})
    @GET(GET_SPECIALEVENT_LIST)
    Call<ResponseBody> getSpecialEventList(@Header("Token") String token, @QueryMap Map<String, String> params);

    @Headers({"User-Agent: mobile01-android"})
    @GET(GET_TOPICEVENT_LIST)
    Call<ResponseBody> getTopicEventList(@Header("Token") String token, @QueryMap Map<String, String> params);

    @Headers({"User-Agent: mobile01-android"})
    @GET(GET_NEWS_LIST)
    Call<ResponseBody> getNewsList(@Header("Token") String token, @QueryMap Map<String, String> params);

    @Headers({"User-Agent: mobile01-android"})
    @GET(GET_FAVORITE_LIST)
    Call<ResponseBody> getFavoriteList(@Header("Token") String token, @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"User-Agent: mobile01-android"})
    @POST(POST_FAVORCAT_ADD)
    Call<ResponseBody> postFavorcatAdd(@Header("Token") String token, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"User-Agent: mobile01-android"})
    @POST(POST_FAVORCAT_QUEUE)
    Call<ResponseBody> postFavorcatQueue(@Header("Token") String token, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"User-Agent: mobile01-android"})
    @POST(POST_FAVORCAT_REMOVE)
    Call<ResponseBody> postFavorcatRemove(@Header("Token") String token, @FieldMap Map<String, String> params);

    @Headers({"User-Agent: mobile01-android"})
    @GET(GET_TOPIC_HISTORY)
    Call<ResponseBody> getTopicHistory(@Header("Token") String token, @QueryMap Map<String, String> params);

    /**
     * An empty map still produces a form POST here, just with an empty body, so a caller with no
     * extra fields can pass an empty map.
     */
    @FormUrlEncoded
    @Headers({"User-Agent: mobile01-android"})
    @POST(POST_CLEAR_TOPIC_HISTORY)
    Call<ResponseBody> postClearTopicHistory(@Header("Token") String token, @FieldMap Map<String, String> params);

    @Headers({"User-Agent: mobile01-android"})
    @GET(GET_TOPICS)
    Call<ResponseBody> getTopics(@Header("Token") String token, @QueryMap Map<String, String> params);

    @Headers({"User-Agent: mobile01-android"})
    @GET(GET_ARTICLES)
    Call<ResponseBody> getArticles(@Header("Token") String token, @QueryMap Map<String, String> params);

    @Headers({"User-Agent: mobile01-android"})
    @GET(GET_RECOMMEND_ARTICLE)
    Call<ResponseBody> getRecommendArticle(@Header("Token") String token, @QueryMap Map<String, String> params);

    @Headers({"User-Agent: mobile01-android"})
    @GET(GET_FORUM_TOPIC)
    Call<ResponseBody> getForumTopic(@Header("Token") String token, @QueryMap Map<String, String> params);

    /**
     * Query values are encoded by Retrofit, so a search term with spaces or non-ASCII text is
     * passed as-is and must not be pre-encoded, or it would be encoded twice.
     */
    @Headers({"User-Agent: mobile01-android"})
    @GET(GET_SEARCH)
    Call<ResponseBody> getSearch(@Header("Token") String token, @QueryMap Map<String, String> params);

    /**
     * Same shape as the other form POSTs: only the token and the map's pairs are sent.
     */
    @FormUrlEncoded
    @Headers({"User-Agent: mobile01-android"})
    @POST(POST_RECORD_AD_CLICK)
    Call<ResponseBody> postRecordAdClick(@Header("Token") String token, @FieldMap Map<String, String> params);

    @Headers({"User-Agent: mobile01-android"})
    @GET(GET_TAG)
    Call<ResponseBody> getTag(@Header("Token") String token, @QueryMap Map<String, String> params);

    @Headers({"User-Agent: mobile01-android"})
    @GET(GET_BONUS_GALLERY)
    Call<ResponseBody> getBonusGallery(@Header("Token") String token, @QueryMap Map<String, String> params);

    @Headers({"User-Agent: mobile01-android"})
    @GET(GET_BONUS_ARTICLES)
    Call<ResponseBody> getBonusArticles(@Header("Token") String token, @QueryMap Map<String, String> params);

    @Headers({"User-Agent: mobile01-android"})
    @GET(GET_SMILE_LIST)
    Call<ResponseBody> getSmileList(@Header("Token") String token, @QueryMap Map<String, String> params);

    @Headers({"User-Agent: mobile01-android"})
    @GET(GET_PROMOTION)
    Call<ResponseBody> getPromotion(@Header("Token") String token, @QueryMap Map<String, String> params);

    @Headers({"User-Agent: mobile01-android"})
    @GET(GET_PROMOTION_LIST)
    Call<ResponseBody> getPromotionList(@Header("Token") String token, @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"User-Agent: mobile01-android"})
    @POST(POST_UPDATE_REPLY_RULE)
    Call<ResponseBody> postUpdateReplyRule(@Header("Token") String token, @FieldMap Map<String, String> params);

    @Headers({"User-Agent: mobile01-android"})
    @GET(GET_MESSAGE_INFO)
    Call<ResponseBody> getMessageInfo(@Header("Token") String token, @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"User-Agent: mobile01-android"})
    @POST(POST_MESSAGE_REPORT)
    Call<ResponseBody> postMessageReport(@Header("Token") String token, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"User-Agent: mobile01-android"})
    @POST(POST_MESSAGE_REPORT_LIST)
    Call<ResponseBody> postMessageReportList(@Header("Token") String token, @FieldMap Map<String, String> params);

    @Headers({"User-Agent: mobile01-android"})
    @GET(GET_MESSAGE_USER)
    Call<ResponseBody> getMessageUser(@Header("Token") String token, @QueryMap Map<String, String> params);

    /**
     * The map goes into the form body, where Retrofit sets no size limit, so long text fits here
     * better than in a query string.
     */
    @FormUrlEncoded
    @Headers({"User-Agent: mobile01-android"})
    @POST(POST_POST)
    Call<ResponseBody> postPost(@Header("Token") String token, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"User-Agent: mobile01-android"})
    @POST(POST_MESSAGE)
    Call<ResponseBody> postMessage(@Header("Token") String token, @FieldMap Map<String, String> params);

    /**
     * Fields are added in parameter order: first the map's pairs, then one option[] pair for each
     * list element. For example, a list of "3" and "5" adds option%5B%5D=3&option%5B%5D=5, because
     * the brackets are percent-encoded in the body. Null elements are skipped, and an empty list
     * adds no option[] field.
     */
    @FormUrlEncoded
    @Headers({"User-Agent: mobile01-android"})
    @POST(POST_VOTE)
    Call<ResponseBody> postVote(@Header("Token") String token,
                                        @FieldMap Map<String, String> params,
                                        @Field("option[]") List<String> opt);

    /**
     * The repeated field here is named opt[], unlike option[] in postVote. Each element of the
     * list becomes its own opt[] pair, after the map's fields.
     */
    @FormUrlEncoded
    @Headers({"User-Agent: mobile01-android"})
    @POST(POST_VOTE_MGT)
    Call<ResponseBody> postVoteMGT(@Header("Token") String token,
                                           @FieldMap Map<String, String> params,
                                           @Field("opt[]") List<String> opt);

    @Headers({"User-Agent: mobile01-android"})
    @GET(GET_VOTE_INFO)
    Call<ResponseBody> getVoteInfo(@Header("Token") String token, @QueryMap Map<String, String> params);

    /**
     * The name of this method and its constant differ only in prefix; the path is a subfolder,
     * like the favorite endpoints below it.
     */
    @Headers({"User-Agent: mobile01-android"})
    @GET(GET_TOPICS_RECOMMENDATIONS)
    Call<ResponseBody> getTopicsRecommendations(@Header("Token") String token, @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"User-Agent: mobile01-android"})
    @POST(POST_TOPICS_ADD_FAVORITE)
    Call<ResponseBody> postTopicsAddFavorite(@Header("Token") String token, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"User-Agent: mobile01-android"})
    @POST(POST_TOPICS_DELETE_FAVORITE)
    Call<ResponseBody> postTopicsDeleteFavorite(@Header("Token") String token, @FieldMap Map<String, String> params);

    /**
     * The method name is singular while its constant is plural, but it sends a GET to the
     * popular-searches path.
     */
    @Headers({"User-Agent: mobile01-android"})
    @GET(GET_POPULARSEARCHES)
    Call<ResponseBody> getPopularSearch(@Header("Token") String token, @QueryMap Map<String, String> params);

    @Headers({"User-Agent: mobile01-android"})
    @GET(GET_NOTE_LIST)
    Call<ResponseBody> getNoteList(@Header("Token") String token, @QueryMap Map<String, String> params);

    @Headers({"User-Agent: mobile01-android"})
    @GET(GET_NOTE)
    Call<ResponseBody> getNote(@Header("Token") String token, @QueryMap Map<String, String> params);

    /**
     * Same form POST shape as postVoteMGT but without a list argument, so every field must fit in
     * the map as a single value.
     */
    @FormUrlEncoded
    @Headers({"User-Agent: mobile01-android"})
    @POST(POST_NOTE_MGT)
    Call<ResponseBody> postNoteMGT(@Header("Token") String token, @FieldMap Map<String, String> params);

    @Headers({"User-Agent: mobile01-android"})
    @GET(GET_VIDEOS_LIST)
    Call<ResponseBody> getVideosList(@Header("Token") String token, @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"User-Agent: mobile01-android"})
    @POST(POST_POST_SCORE)
    Call<ResponseBody> postPostScore(@Header("Token") String token, @FieldMap Map<String, String> params);

    /**
     * The map alone carries the report fields.
     */
    @FormUrlEncoded
    @Headers({"User-Agent: mobile01-android"})
    @POST(POST_POST_REPORT)
    Call<ResponseBody> postPostReport(@Header("Token") String token, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"User-Agent: mobile01-android"})
    @POST(POST_POST_REPORT_LIST)
    Call<ResponseBody> postPostReportList(@Header("Token") String token, @FieldMap Map<String, String> params);

    /**
     * This is a GET like the other GET_ lookups; whisper writes go through the form POSTs that
     * follow.
     */
    @Headers({"User-Agent: mobile01-android"})
    @GET(GET_WHISPER_WHISPER)
    Call<ResponseBody> getWhisperWhisper(@Header("Token") String token, @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"User-Agent: mobile01-android"})
    @POST(POST_WHISPER_COMMENT)
    Call<ResponseBody> postWhisperComment(@Header("Token") String token, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"User-Agent: mobile01-android"})
    @POST(POST_WHISPER_UPDATE_USERWHISPER)
    Call<ResponseBody> postWhisperUpdateUserWhisper(@Header("Token") String token, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"User-Agent: mobile01-android"})
    @POST(POST_WHISPER_DELETE_USERWHISPER)
    Call<ResponseBody> postWhisperDeleteUserWhisper(@Header("Token") String token, @FieldMap Map<String, String> params);

    /**
     * Image entries are sent as one image_arr[] pair for each element, after the map's fields. An
     * empty list sends no image_arr[] field at all, and null elements are dropped.
     */
    @FormUrlEncoded
    @Headers({"User-Agent: mobile01-android"})
    @POST(POST_WHISPER_USERWHISPER)
    Call<ResponseBody> postWhisperUserWhisper(@Header("Token") String token, @FieldMap Map<String, String> params, @Field("image_arr[]") List<String> images);

    /**
     * A plain form POST with only the map, like the other whisper updates.
     */
    @FormUrlEncoded
    @Headers({"User-Agent: mobile01-android"})
    @POST(POST_WHISPER_UPDATE_CLAP)
    Call<ResponseBody> postWhisperUpdateClap(@Header("Token") String token, @FieldMap Map<String, String> params);
}
