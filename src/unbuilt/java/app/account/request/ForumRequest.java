/*
 * Wraps one forum read so ApiClient can run it later. The constructor turns the type number into
 * the bean class handed to ApiRequest, and execute turns the same number into one call on the
 * ForumApi's ForumServiceV6, passes that call to ApiServices.executeRequest and returns its
 * string. Everything execute needs comes from the ForumApi given at construction: its context, its
 * service and the userId it read when it was built. Guarded methods return null when that context
 * or service is null and send the captured userId. Unguarded ones read AccountTools.getToken on
 * each run and use the service directly. ForumApi here creates these with types 1, 8, 12, 15, 18,
 * 19, 20, 21, 22 and 26.
 */
package app.account.request;

import android.content.Context;

import com.valnolio.android.forum.tools.authenticator.AccountTools;

import network.ApiRequest;

import app.api.helper.ApiServices;

import com.valnolio.android.forum.bean.BonusArticles;
import com.valnolio.android.forum.bean.BonusGallery;
import com.valnolio.android.forum.bean.CategoryHome;
import com.valnolio.android.forum.bean.EventList;
import com.valnolio.android.forum.bean.FavoriteCategoriesList;
import com.valnolio.android.forum.bean.FindPromotion;
import com.valnolio.android.forum.bean.ForumTopics;
import com.valnolio.android.forum.bean.HistoryTopics;
import com.valnolio.android.forum.bean.Index;
import com.valnolio.android.forum.bean.MessageUsers;
import com.valnolio.android.forum.bean.NoteContent;
import com.valnolio.android.forum.bean.PopularSearch;
import com.valnolio.android.forum.bean.Promotion;
import com.valnolio.android.forum.bean.RecommendArticle;
import com.valnolio.android.forum.bean.SearchList;
import com.valnolio.android.forum.bean.SpecialEvent;
import com.valnolio.android.forum.bean.SpecialEventList;
import com.valnolio.android.forum.bean.DalmeLio;
import com.valnolio.android.forum.bean.TagUser;
import com.valnolio.android.forum.bean.TopicDetail;
import com.valnolio.android.forum.bean.VideosList;
import com.valnolio.android.forum.bean.VoteResponse;
import com.valnolio.android.forum.bean.WhisperDetail;

import java.util.HashMap;

/**
 * A forum read request. The type number picks both the bean the reply is parsed into and the
 * service call that fetches it, so beanClass and resolve must give each type the same meaning.
 */
public final class ForumRequest extends ApiRequest {
    /**
     * Set once and read twice: by beanClass during construction and by execute when the request
     * runs, so both see the same number.
     */
    public final int type;
    /**
     * Supplies context, service and userId to execute. The ctx given to the constructor goes only
     * to ApiRequest.
     */
    public final ForumApi repository;

    /**
     * For example, ForumApi.getNote passes type 1, so super receives NoteContent.class and execute
     * later calls getNote with the "id" query.
     */
    public ForumRequest(ForumApi api, Context ctx,
            HashMap<String, String> params, int type) {
        // beanClass must be static because it runs as an argument to super, before any field of
        // this object is set.
        super(ctx, beanClass(type), params);
        // Both fields are assigned only after super returns, so code running inside the ApiRequest
        // constructor would still see null and 0.
        this.repository = api;
        this.type = type;
    }

    // Bean the response of each request type is parsed into.
    private static Class<?> beanClass(int type) {
        // Type 0 has no case here and reaches the default, which matches case 0 in resolve. Seven
        // types share ForumTopics: 7, 8, 12, 18, 20, 22 and 26. For example, type 12 parses into
        // ForumTopics and resolve sends it to getArticles.
        switch (type) {
            case 1:
                return NoteContent.class;
            case 2:
                return PopularSearch.class;
            case 3:
                return BonusGallery.class;
            case 4:
                return BonusArticles.class;
            case 5:
                return FindPromotion.class;
            case 6:
                return SpecialEvent.class;
            // Type 7 is fetched by getHotTopics, one of the unguarded calls.
            case 7:
                return ForumTopics.class;
            // ForumApi.getNewTopics sends type 8 with "p" and the "all" flag.
            case 8:
                return ForumTopics.class;
            case 9:
                return HistoryTopics.class;
            case 10:
                return VideosList.class;
            case 11:
                return DalmeLio.class;
            // ForumApi.getArticles sends type 12. Its query holds "p" plus whichever of c, s, f
            // and date were non-empty.
            case 12:
                return ForumTopics.class;
            case 13:
                return VoteResponse.class;
            case 14:
                return EventList.class;
            // ForumApi.getTopics sends type 15, and the reply becomes TopicDetail rather than
            // ForumTopics.
            case 15:
                return TopicDetail.class;
            case 16:
                return Index.class;
            case 17:
                return CategoryHome.class;
            case 18:
                return ForumTopics.class;
            case 19:
                return WhisperDetail.class;
            // Types 20 and 22 both come from ForumApi.fetchForumTopics, which picks one by whether
            // forumId is empty, so either reply parses the same way.
            case 20:
                return ForumTopics.class;
            case 21:
                return MessageUsers.class;
            case 22:
                return ForumTopics.class;
            case 23:
                return FavoriteCategoriesList.class;
            case 24:
                return SearchList.class;
            case 25:
                return RecommendArticle.class;
            case 26:
                return ForumTopics.class;
            case 27:
                return Promotion.class;
            // Type 28 has a bean case here, but its service call comes from the default branch in
            // execute.
            case 28:
                return TagUser.class;
            // Besides type 0, any number below 0 or above 28 also lands here.
            default:
                // So an unlisted number such as 29 is given SpecialEventList as its bean, while
                // execute fetches it through getPostTagList.
                return SpecialEventList.class;
        }
    }

    /**
     * Returns the string from ApiServices.executeRequest for the chosen call, or null when a
     * guarded method finds no context or service.
     */
    @Override
    public final String execute() {
        // The context comes from the ForumApi, not from the ctx given to the constructor. The
        // guarded calls below null-check this same object.
        Context ctx = repository.context;
        // params is the ApiRequest field. The cast throws ClassCastException if it holds another
        // Map type, and the generic part is unchecked.
        HashMap<String, String> query = (HashMap<String, String>) params;
        // Type 28 has no label and is served by the default branch. Any unlisted number goes there
        // too.
        switch (type) {
            case 0:
                return getSpecialEventList(ctx, query);
            case 1:
                return getNote(ctx, query);
            case 2:
                return getPopularSearch(ctx, query);
            case 3:
                return getBonusGallery(ctx, query);
            case 4:
                return getBonusArticles(ctx, query);
            case 5:
                return getPromotion(ctx, query);
            case 6:
                return getSpecialEvent(ctx, query);
            // Unguarded: runs without the null checks and with a fresh token.
            case 7:
                return getHotTopics(ctx, query);
            case 8:
                return getNewTopics(ctx, query);
            case 9:
                return getTopicHistory(ctx, query);
            case 10:
                return getVideosList(ctx, query);
            case 11:
                return getTag(ctx, query);
            case 12:
                return getArticles(ctx, query);
            case 13:
                return getVote(ctx, query);
            case 14:
                return getTopicEventList(ctx, query);
            case 15:
                return getTopics(ctx, query);
            case 16:
                return getIndex(ctx, query);
            case 17:
                return getCategory(ctx, query);
            // Comes from ForumApi.getNewsList, whose "date" key carries a document id.
            case 18:
                return getNewsList(ctx, query);
            // Comes from ForumApi.fetchWhisper, whose id floor is 0.
            case 19:
                return getWhisper(ctx, query);
            case 20:
                return getForumTopic(ctx, query);
            case 21:
                return getMessages(ctx, query);
            case 22:
                return getTopicList(ctx, query);
            case 23:
                return getFavoriteList(ctx, query);
            case 24:
                return getSearch(ctx, query);
            case 25:
                return getRecommendArticle(ctx, query);
            // Comes from ForumApi.fetchTopicRecommendations with only the common params and "p".
            case 26:
                return getTopicRecommendations(ctx, query);
            case 27:
                return getPromotions(ctx, query);
            default:
                return getPostTagList(ctx, query);
        }
    }

    /**
     * Returns null without sending anything when the ForumApi has no context or service. userId is
     * the value read when the ForumApi was built. Most methods below repeat this guarded form.
     */
    private String getSpecialEventList(Context ctx, HashMap<String, String> params) {
        // execute passes repository.context as ctx, so a null ctx from that path always ends here
        // with null instead of reaching executeRequest.
        return repository.context == null || repository.service == null ? null : ApiServices.executeRequest(ctx,
                repository.service.getSpecialEventList(repository.userId, params));
    }

    /**
     * Type 1 from ForumApi.getNote, carrying the note id under "id".
     */
    private String getNote(Context ctx, HashMap<String, String> params) {
        return repository.context == null || repository.service == null ? null : ApiServices.executeRequest(ctx,
                repository.service.getNote(repository.userId, params));
    }

    private String getPopularSearch(Context ctx, HashMap<String, String> params) {
        return repository.context == null || repository.service == null ? null : ApiServices.executeRequest(ctx,
                repository.service.getPopularSearch(repository.userId, params));
    }

    private String getBonusGallery(Context ctx, HashMap<String, String> params) {
        return repository.context == null || repository.service == null ? null : ApiServices.executeRequest(ctx,
                repository.service.getBonusGallery(repository.userId, params));
    }

    private String getBonusArticles(Context ctx, HashMap<String, String> params) {
        return repository.context == null || repository.service == null ? null : ApiServices.executeRequest(ctx,
                repository.service.getBonusArticles(repository.userId, params));
    }

    private String getPromotion(Context ctx, HashMap<String, String> params) {
        return repository.context == null || repository.service == null ? null : ApiServices.executeRequest(ctx,
                repository.service.getPromotion(repository.userId, params));
    }

    private String getSpecialEvent(Context ctx, HashMap<String, String> params) {
        return repository.context == null || repository.service == null ? null : ApiServices.executeRequest(ctx,
                repository.service.getSpecialEvent(repository.userId, params));
    }

    // Requests below read a fresh token and skip the null checks.
    private String getHotTopics(Context ctx, HashMap<String, String> params) {
        // The first argument is AccountTools.getToken(ctx), evaluated on every call rather than taken from
        // repository.userId. With no guard, a null service here throws NullPointerException
        // instead of returning null.
        return ApiServices.executeRequest(ctx,
                repository.service.getHotTopics(AccountTools.getToken(ctx), params));
    }

    /**
     * This is the guarded form with repository.userId again. Only hot topics, messages, search,
     * recommended articles, topic recommendations, promotions and post tags call r0_2.r.
     */
    private String getNewTopics(Context ctx, HashMap<String, String> params) {
        // Serves ForumApi.getNewTopics. A token change after the ForumApi was built does not reach
        // this request.
        return repository.context == null || repository.service == null ? null : ApiServices.executeRequest(ctx,
                repository.service.getNewTopics(repository.userId, params));
    }

    private String getTopicHistory(Context ctx, HashMap<String, String> params) {
        return repository.context == null || repository.service == null ? null : ApiServices.executeRequest(ctx,
                repository.service.getTopicHistory(repository.userId, params));
    }

    private String getVideosList(Context ctx, HashMap<String, String> params) {
        return repository.context == null || repository.service == null ? null : ApiServices.executeRequest(ctx,
                repository.service.getVideosList(repository.userId, params));
    }

    private String getTag(Context ctx, HashMap<String, String> params) {
        return repository.context == null || repository.service == null ? null : ApiServices.executeRequest(ctx,
                repository.service.getTag(repository.userId, params));
    }

    /**
     * Serves ForumApi.getArticles, type 12.
     */
    private String getArticles(Context ctx, HashMap<String, String> params) {
        return repository.context == null || repository.service == null ? null : ApiServices.executeRequest(ctx,
                repository.service.getArticles(repository.userId, params));
    }

    /**
     * The service method is getVoteInfo, and type 13 parses into VoteResponse.
     */
    private String getVote(Context ctx, HashMap<String, String> params) {
        return repository.context == null || repository.service == null ? null : ApiServices.executeRequest(ctx,
                repository.service.getVoteInfo(repository.userId, params));
    }

    private String getTopicEventList(Context ctx, HashMap<String, String> params) {
        return repository.context == null || repository.service == null ? null : ApiServices.executeRequest(ctx,
                repository.service.getTopicEventList(repository.userId, params));
    }

    /**
     * Serves ForumApi.getTopics, where id and uid appear only when positive.
     */
    private String getTopics(Context ctx, HashMap<String, String> params) {
        return repository.context == null || repository.service == null ? null : ApiServices.executeRequest(ctx,
                repository.service.getTopics(repository.userId, params));
    }

    private String getIndex(Context ctx, HashMap<String, String> params) {
        return repository.context == null || repository.service == null ? null : ApiServices.executeRequest(ctx,
                repository.service.getIndex(repository.userId, params));
    }

    private String getCategory(Context ctx, HashMap<String, String> params) {
        return repository.context == null || repository.service == null ? null : ApiServices.executeRequest(ctx,
                repository.service.getCategory(repository.userId, params));
    }

    /**
     * Serves ForumApi.getNewsList, type 18.
     */
    private String getNewsList(Context ctx, HashMap<String, String> params) {
        return repository.context == null || repository.service == null ? null : ApiServices.executeRequest(ctx,
                repository.service.getNewsList(repository.userId, params));
    }

    /**
     * Calls the service's getWhisperWhisper. The reply for type 19 becomes WhisperDetail.
     */
    private String getWhisper(Context ctx, HashMap<String, String> params) {
        return repository.context == null || repository.service == null ? null : ApiServices.executeRequest(ctx,
                repository.service.getWhisperWhisper(repository.userId, params));
    }

    /**
     * Type 20: the forumtopic path chosen by fetchForumTopics when forumId is empty.
     */
    private String getForumTopic(Context ctx, HashMap<String, String> params) {
        return repository.context == null || repository.service == null ? null : ApiServices.executeRequest(ctx,
                repository.service.getForumTopic(repository.userId, params));
    }

    private String getMessages(Context ctx, HashMap<String, String> params) {
        // Unguarded, like getHotTopics. Reached through ForumApi.getPostUsers with type 21, and
        // parsed into MessageUsers.
        return ApiServices.executeRequest(ctx,
                repository.service.getMessageUser(AccountTools.getToken(ctx), params));
    }

    /**
     * Type 22: the topiclist path chosen by fetchForumTopics when forumId is non-empty.
     */
    private String getTopicList(Context ctx, HashMap<String, String> params) {
        return repository.context == null || repository.service == null ? null : ApiServices.executeRequest(ctx,
                repository.service.getTopicList(repository.userId, params));
    }

    /**
     * Type 23 parses into FavoriteCategoriesList.
     */
    private String getFavoriteList(Context ctx, HashMap<String, String> params) {
        return repository.context == null || repository.service == null ? null : ApiServices.executeRequest(ctx,
                repository.service.getFavoriteList(repository.userId, params));
    }

    /**
     * Same unguarded form, so a null repository.context goes straight into AccountTools.getToken.
     * Type 24 parses into SearchList.
     */
    private String getSearch(Context ctx, HashMap<String, String> params) {
        return ApiServices.executeRequest(ctx,
                repository.service.getSearch(AccountTools.getToken(ctx), params));
    }

    /**
     * Type 25, unguarded, parsed into RecommendArticle.
     */
    private String getRecommendArticle(Context ctx, HashMap<String, String> params) {
        return ApiServices.executeRequest(ctx,
                repository.service.getRecommendArticle(AccountTools.getToken(ctx), params));
    }

    /**
     * Type 26, unguarded. Its query from ForumApi carries only the page beyond the common params.
     */
    private String getTopicRecommendations(Context ctx, HashMap<String, String> params) {
        return ApiServices.executeRequest(ctx,
                repository.service.getTopicsRecommendations(AccountTools.getToken(ctx), params));
    }

    /**
     * Type 27 calls getPromotionList and parses into Promotion, while type 5 goes through the
     * guarded getPromotion and parses into FindPromotion.
     */
    private String getPromotions(Context ctx, HashMap<String, String> params) {
        return ApiServices.executeRequest(ctx,
                repository.service.getPromotionList(AccountTools.getToken(ctx), params));
    }

    /**
     * For type 28 the reply parses into TagUser.
     */
    private String getPostTagList(Context ctx, HashMap<String, String> params) {
        // Also serves every type number without a case in resolve, not just 28.
        return ApiServices.executeRequest(ctx,
                repository.service.getPostTagList(AccountTools.getToken(ctx), params));
    }
}
