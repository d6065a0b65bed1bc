/*
 * Wraps the forum's fetch calls: each public method builds a query map from the shared parameters
 * that RetrofitToolsV6.getParams(ctx) returns, adds its own keys, and hands the map to an
 * anonymous UtilAPIAction together with the bean class for that reply. The action's api() makes
 * the Retrofit call on the ForumServiceV6 built in the constructor and turns the response body
 * into a JSON string through RxToolsV6.getJson. UtilAPI.start then receives that action, a
 * path-style string and the caller's Observer, so callers get results only through the Observer
 * and never from a return value. Most actions send the token cached at construction, while several
 * read a fresh token from AccountTools each time api() runs. loadListing chooses between two
 * endpoints, and getFavoriteList starts a request only for a logged-in user.
 */
package com.valnolio.android.forum.retrofitV6.api;

import android.content.Context;
import android.text.TextUtils;

import com.valnolio.android.forum.activities.search.event.SearchParam;
import com.valnolio.android.forum.bean.BonusArticles;
import com.valnolio.android.forum.bean.BonusGallery;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.CategoryHome;
import com.valnolio.android.forum.bean.EventList;
import com.valnolio.android.forum.bean.FavoriteCategoriesList;
import com.valnolio.android.forum.bean.FindPromotion;
import com.valnolio.android.forum.bean.ForumTopics;
import com.valnolio.android.forum.bean.HistoryTopics;
import com.valnolio.android.forum.bean.Index;
import com.valnolio.android.forum.bean.MessageInfo;
import com.valnolio.android.forum.bean.MessageUsers;
import com.valnolio.android.forum.bean.NoteContent;
import com.valnolio.android.forum.bean.NoteList;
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
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.retrofit.UtilAPI;
import com.valnolio.android.forum.retrofit.UtilAPIAction;
import com.valnolio.android.forum.retrofitV6.ForumServiceV6;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.RxToolsV6;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import io.reactivex.rxjava3.core.Observer;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ForumGetAPIV6 {
    /**
     * Built once from the context; every api() below makes its request through this service.
     */
    private final ForumServiceV6 service;
    /**
     * Read once in the constructor and never reassigned, so actions that use this field keep
     * sending that value even if the account's token changes later; the actions that declare a
     * local token inside api() do not use it.
     */
    private final String token;
    /**
     * Used both to build each parameter map and inside every action; the ctx null checks in api()
     * are the only handling of a null context.
     */
    private final Context ctx;

    /**
     * Token and service both come from the context passed here, and both fields are final, so
     * picking up another account's token needs a new instance.
     */
    public ForumGetAPIV6(Context context) {
        this.ctx = context;
        this.token = AccountTools.getToken(context);
        this.service = RxToolsV6.getForumServiceV6(context);
    }

    /**
     * Sends only the shared parameters, with Index as the reply type given to the action.
     */
    public void getIndex(Observer observer) {
        HashMap<String, String> map = RetrofitToolsV6.getParams(ctx);

        UtilAPIAction indexAPIAction = new UtilAPIAction(ctx, Index.class, map) {
            @Override
            public String api() throws IOException {
                // When the context or the service is null, no request is made and api() returns
                // null instead of JSON; most actions below follow this same guard.
                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getIndex(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }
                return null;
            }
        };
        // The action is wrapped in LoadAPI and started together with the Observer; this method
        // returns nothing, so the result can only arrive through that Observer.
        UtilAPI.start("forum/index.php", new UtilAPI.LoadAPI(indexAPIAction), observer);
    }

    public void getCategory(String tid, Observer observer) {
        HashMap<String, String> map = RetrofitToolsV6.getParams(ctx);

        // A null or empty tid leaves category_id out rather than sending an empty value.
        if (!TextUtils.isEmpty(tid)) {
            map.put("category_id", tid);
        }

        UtilAPIAction categoryAction = new UtilAPIAction(ctx, CategoryHome.class, map) {
            @Override
            public String api() throws IOException {

                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getCategory(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }
                return null;
            }
        };
        UtilAPI.start("forum/category.php", new UtilAPI.LoadAPI(categoryAction), observer);
    }

    public void getPromotionList(int p, String keywords, Observer observer) {
        HashMap<String, String> map = RetrofitToolsV6.getParams(ctx);
        // The page is sent as given with no clamp, so 0 or a negative page reaches the request
        // unchanged; keyword goes through UtilTools.setParam.
        map.put("p", String.valueOf(p));
        UtilTools.setParam(map, "keyword", keywords);

        UtilAPIAction action = new UtilAPIAction(ctx, Promotion.class, map) {
            @Override
            public String api() throws IOException {
                // This local token hides the field, so the request carries whatever AccountTools
                // holds when api() runs; this action calls service without the ctx and service
                // checks that most others make.
                String token = AccountTools.getToken(ctx);
                Call<ResponseBody> call = service.getPromotionList(token, params());
                return RxToolsV6.getJson(ctx, call);
            }
        };
        UtilAPI.start("forum/promotion_list.php", new UtilAPI.LoadAPI(action), observer);
    }

    public void getNewsList(int newsType, String year, String uid, Observer observer) {
        HashMap<String, String> map = RetrofitToolsV6.getParams(ctx);
        // newsType is sent as its decimal string, and a non-empty year is sent under the key date,
        // not year.
        map.put("type", String.valueOf(newsType));
        if (!TextUtils.isEmpty(year)) {
            map.put("date", year);
        }
        // uid is parsed with a default of 0, so "12" adds c=12 while "0" or a value parsed as 0
        // leaves c out.
        if (UtilTools.getInt(uid, 0) > 0) {
            map.put("c", uid);
        }
        UtilAPIAction api = new UtilAPIAction(ctx, ForumTopics.class, map) {
            @Override
            public String api() throws IOException {
                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getNewsList(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }
                return null;
            }
        };
        UtilAPI.start("forum/newslist.php", new UtilAPI.LoadAPI(api), observer);
    }

    public void getFavoriteList(Observer observer) {
        // With a null context or a logged-out account nothing is started, so this method never
        // calls the Observer in those cases.
        if (ctx != null) {
            if (AccountTools.isLogin(ctx)) {
                UtilAPIAction api = getFavoriteListAction();
                // The action from getFavoriteListAction carries only the shared parameters.
                UtilAPI.start("forum/favorcat/list.php", new UtilAPI.LoadAPI(api), observer);
            }
        }
    }

    public void getWhisperWhisper(long whisperId, Observer observer) {
        HashMap<String, String> map = RetrofitToolsV6.getParams(ctx);
        UtilTools.setParam(map, "id", whisperId, 0L);

        UtilAPIAction action = new UtilAPIAction(ctx, WhisperDetail.class, map) {
            @Override
            public String api() throws IOException {
                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getWhisperWhisper(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }
                return null;
            }
        };
        UtilAPI.start("forum/whisper/whisper.php", new UtilAPI.LoadAPI(action), observer);
    }

    public void loadListing(int page, String cat, String subcat, String fid, String order, Observer observer) {
        // Pages at or below zero become 1, so page -3 sends p=1 and page 4 sends p=4.
        int currentPage = page;

        if (currentPage <= 0) {
            currentPage = 1;
        }

        String p = String.valueOf(currentPage);
        HashMap<String, String> map = RetrofitToolsV6.getParams(ctx);
        map.put("p", p);

        // Each of cat, subcat, fid and order is added only when non-empty, under the short keys c,
        // s, f and sort.
        if (!TextUtils.isEmpty(cat)) {
            map.put("c", cat);
        }
        if (!TextUtils.isEmpty(subcat)) {
            map.put("s", subcat);
        }
        if (!TextUtils.isEmpty(fid)) {
            map.put("f", fid);
        }
        if (!TextUtils.isEmpty(order)) {
            map.put("sort", order);
        }


        // fid picks the endpoint: a non-empty fid, already put under f, routes to the topic list,
        // and otherwise the same map goes to the forum-topic request.
        if (!TextUtils.isEmpty(fid)) {
            getTopicList(map, observer);
        } else {
            getForumTopic(map, observer);
        }
    }

    /**
     * Adds no keys of its own, so the map must already hold the page and filters that loadListing
     * put in.
     */
    private void getForumTopic(HashMap<String, String> map, Observer observer) {
        UtilAPIAction forumTopic = new UtilAPIAction(ctx, ForumTopics.class, map) {
            @Override
            public String api() throws IOException {

                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getForumTopic(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }
                return null;
            }
        };
        UtilAPI.start("forum/forumtopic.php", new UtilAPI.LoadAPI(forumTopic), observer);
    }

    /**
     * Reached from loadListing only when fid is non-empty, so the map it receives always contains
     * f.
     */
    private void getTopicList(HashMap<String, String> map, Observer observer) {
        UtilAPIAction topicList = new UtilAPIAction(ctx, ForumTopics.class, map) {
            @Override
            public String api() throws IOException {

                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getTopicList(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }

                return null;
            }
        };
        UtilAPI.start("forum/topiclist.php", new UtilAPI.LoadAPI(topicList), observer);
    }

    public void getHotTopics(String cat, Observer observer) {

        HashMap<String, String> map = RetrofitToolsV6.getParams(ctx);
        // category_id is set through UtilTools.setParam, and all carries the stored hot-topic
        // preference as the string true or false.
        UtilTools.setParam(map, "category_id", cat);
        map.put("all", String.valueOf(AccountTools.isTopicAllHot(ctx)));

        UtilAPIAction hotTopics = new UtilAPIAction(ctx, ForumTopics.class, map) {
            @Override
            public String api() throws IOException {
                String token = AccountTools.getToken(ctx);
                Call<ResponseBody> call = service.getHotTopics(token, params());
                return RxToolsV6.getJson(ctx, call);
            }
        };
        UtilAPI.start("forum/hottopics.php", new UtilAPI.LoadAPI(hotTopics), observer);
    }

    public void getNewTopics(int p, Observer observer) {
        HashMap<String, String> map = RetrofitToolsV6.getParams(ctx);
        map.put("p", String.valueOf(p));
        // p is sent without clamping, and all mirrors AccountTools.isTopicAllRecent as true or
        // false.
        map.put("all", String.valueOf(AccountTools.isTopicAllRecent(ctx)));

        UtilAPIAction newTopic = new UtilAPIAction(ctx, ForumTopics.class, map) {
            @Override
            public String api() throws IOException {
                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getNewTopics(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }
                return null;
            }
        };
        UtilAPI.start("forum/newtopics.php", new UtilAPI.LoadAPI(newTopic), observer);
    }

    public void getTopics(long forumID, String category, long uID, int p, boolean loadMore, Observer observer) {

        HashMap<String, String> map = RetrofitToolsV6.getParams(ctx);
        map.put("p", String.valueOf(p));
        // loadMore is sent under the key all as true or false.
        map.put("all", String.valueOf(loadMore));

        // The category string goes under forum_id, while forumID goes under id; these are separate
        // keys filled from different arguments.
        if (!TextUtils.isEmpty(category)) {
            map.put("forum_id", category);
        }

        // Zero or negative values leave id and uid out, so passing 0 for forumID or uID sends the
        // request without that filter.
        if (forumID > 0) {
            map.put("id", String.valueOf(forumID));
        }

        if (uID > 0) {
            map.put("uid", String.valueOf(uID));
        }

        UtilAPIAction topics = new UtilAPIAction(ctx, TopicDetail.class, map) {
            @Override
            public String api() throws IOException {
                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getTopics(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }
                return null;
            }
        };
        UtilAPI.start("forum/topics.php", new UtilAPI.LoadAPI(topics), observer);
    }

    public void getSpecialEvent(long specialId, Observer observer) {
        HashMap<String, String> map = RetrofitToolsV6.getParams(ctx);
        // The id is always sent, even when it is 0.
        map.put("id", String.valueOf(specialId));

        UtilAPIAction action = new UtilAPIAction(ctx, SpecialEvent.class, map) {
            @Override
            public String api() throws IOException {
                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getSpecialEvent(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }
                return null;
            }
        };
        UtilAPI.start("forum/specialevent.php", new UtilAPI.LoadAPI(action), observer);
    }

    public void getTopicEventList(String date, Observer observer) {
        HashMap<String, String> map = RetrofitToolsV6.getParams(ctx);
        // date is stored under the key y with no empty check, so a null date is stored as a null
        // map value.
        map.put("y", date);
        UtilAPIAction topicEvent = new UtilAPIAction(ctx, EventList.class, map) {
            @Override
            public String api() throws IOException {
                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getTopicEventList(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }
                return null;
            }
        };
        UtilAPI.start("forum/topicevent_list.php", new UtilAPI.LoadAPI(topicEvent), observer);
    }

    public void getPromotion(long id, Observer observer) {
        HashMap<String, String> map = RetrofitToolsV6.getParams(ctx);

        UtilTools.setParam(map, "id", id, 0L);

        UtilAPIAction bonusGalleryAction = new UtilAPIAction(ctx, FindPromotion.class, map) {
            @Override
            public String api() throws IOException {
                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getPromotion(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }
                return null;
            }
        };
        UtilAPI.start("forum/get_promotion.php", new UtilAPI.LoadAPI(bonusGalleryAction), observer);
    }

    /**
     * getBonusArticles and getBonusGallery build the same date and c parameters and differ only in
     * the service call, the reply bean and the path string.
     */
    public void getBonusArticles(String date, String jobTypeID, Observer observer) {
        HashMap<String, String> map = RetrofitToolsV6.getParams(ctx);
        UtilTools.setParam(map, "date", date);
        UtilTools.setParam(map, "c", jobTypeID);

        UtilAPIAction bonusArticlesAction = new UtilAPIAction(ctx, BonusArticles.class, map) {
            @Override
            public String api() throws IOException {
                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getBonusArticles(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }
                return null;
            }
        };
        UtilAPI.start("forum/bonus/articles.php", new UtilAPI.LoadAPI(bonusArticlesAction), observer);
    }

    public void getBonusGallery(String date, String jobTypeID, Observer observer) {
        HashMap<String, String> map = RetrofitToolsV6.getParams(ctx);
        UtilTools.setParam(map, "date", date);
        UtilTools.setParam(map, "c", jobTypeID);

        UtilAPIAction bonusGalleryAction = new UtilAPIAction(ctx, BonusGallery.class, map) {
            @Override
            public String api() throws IOException {
                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getBonusGallery(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }
                return null;
            }
        };
        UtilAPI.start("forum/bonus/gallery.php", new UtilAPI.LoadAPI(bonusGalleryAction), observer);
    }

    /**
     * Sends only the shared parameters; there is no page or keyword input.
     */
    public void getPopularSearch(Observer observer) {
        HashMap<String, String> map = RetrofitToolsV6.getParams(ctx);

        UtilAPIAction action = new UtilAPIAction(ctx, PopularSearch.class, map) {
            @Override
            public String api() throws IOException {
                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getPopularSearch(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }
                return null;
            }
        };
        UtilAPI.start("forum/topics/popularsearches.php", new UtilAPI.LoadAPI(action), observer);
    }

    public void getNoteList(int p, Observer observer) {
        HashMap<String, String> map = RetrofitToolsV6.getParams(ctx);

        // The page defaults to 1 and is replaced only by a positive p, so 0 or -2 both send p=1.
        int pageNum = 1;
        if (p > 0) {
            pageNum = p;
        }
        map.put("p", String.valueOf(pageNum));

        UtilAPIAction action = new UtilAPIAction(ctx, NoteList.class, map) {
            @Override
            public String api() throws IOException {
                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getNoteList(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }

                return null;
            }
        };
        UtilAPI.start("forum/notes/list.php", new UtilAPI.LoadAPI(action), observer);
    }

    public void getNote(long note_id, Observer observer) {
        HashMap<String, String> map = RetrofitToolsV6.getParams(ctx);

        // note_id is sent unchanged, including 0 or negative values.
        map.put("id", String.valueOf(note_id));

        UtilAPIAction action = new UtilAPIAction(ctx, NoteContent.class, map) {
            @Override
            public String api() throws IOException {
                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getNote(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }
                return null;
            }
        };
        UtilAPI.start("forum/notes/note.php", new UtilAPI.LoadAPI(action), observer);
    }

    public void getMessageInfo(long post_id, long mid, Observer observer) {
        HashMap<String, String> map = RetrofitToolsV6.getParams(ctx);

        // Both post_id and mid are always sent as decimal strings, even when zero.
        map.put("post_id", String.valueOf(post_id));
        map.put("mid", String.valueOf(mid));

        UtilAPIAction action = new UtilAPIAction(ctx, MessageInfo.class, map) {
            @Override
            public String api() throws IOException {
                // Reads the token at the moment api() runs rather than using the cached field, and
                // calls service without a null check.
                String token = AccountTools.getToken(ctx);
                Call<ResponseBody> call = service.getMessageInfo(token, params());
                return RxToolsV6.getJson(ctx, call);
            }
        };
        UtilAPI.start("forum/messages/info.php", new UtilAPI.LoadAPI(action), observer);
    }

    /**
     * Like getPopularSearch, this request carries nothing beyond the shared parameters.
     */
    public void getSpecialEventList(Observer observer) {
        HashMap<String, String> map = RetrofitToolsV6.getParams(ctx);

        UtilAPIAction action = new UtilAPIAction(ctx, SpecialEventList.class, map) {
            @Override
            public String api() throws IOException {
                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getSpecialEventList(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }
                return null;
            }
        };
        UtilAPI.start("forum/specialevent_list.php", new UtilAPI.LoadAPI(action), observer);
    }

    public void getPostTagList(String act, long id, String keywords, Observer observer) {
        HashMap<String, String> map = RetrofitToolsV6.getParams(ctx);
        UtilTools.setParam(map, "act", act);
        UtilTools.setParam(map, "id", id, 1L);
        UtilTools.setParam(map, "keyword", keywords);

        UtilAPIAction topicList = new UtilAPIAction(ctx, TagUser.class, map) {
            @Override
            public String api() throws IOException {
                String token = AccountTools.getToken(ctx);
                Call<ResponseBody> call = service.getPostTagList(token, params());
                return RxToolsV6.getJson(ctx, call);
            }
        };
        UtilAPI.start("forum/post_taglist.php", new UtilAPI.LoadAPI(topicList), observer);
    }

    public void getRecommendArticle(int year, int month, Observer observer) {
        // Starts from the current month formatted as yyyyMM with the TAIWAN locale; this value is
        // kept unless the check below replaces it.
        long time = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMM", Locale.TAIWAN);
        String date = format.format(time);
        // a valid year and month replace the current month
        if (year >= 2000 && month > 0) {
            try {
                // The pattern 00 pads to at least two digits, so month 3 is written as 03 and
                // appended to the four-digit year; a month of 100 or more keeps all its digits.
                DecimalFormat df = new DecimalFormat("00");
                date = year + df.format(month);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        HashMap<String, String> map = RetrofitToolsV6.getParams(ctx);
        // date is always present, either the current month or the caller's year and month.
        map.put("date", date);

        UtilAPIAction hotTopics = new UtilAPIAction(ctx, RecommendArticle.class, map) {
            @Override
            public String api() throws IOException {
                String token = AccountTools.getToken(ctx);
                Call<ResponseBody> call = service.getRecommendArticle(token, params());
                return RxToolsV6.getJson(ctx, call);
            }
        };
        UtilAPI.start("forum/recommendarticle.php", new UtilAPI.LoadAPI(hotTopics), observer);
    }

    public void getSearch(int p, SearchParam searchParam, Observer observer) {
        HashMap<String, String> map = RetrofitToolsV6.getParams(ctx);
        map.put("p", String.valueOf(p));
        // A null searchParam sends only the page and the shared parameters; otherwise each of its
        // six fields goes through setParam under its own key.
        if (searchParam != null) {
            UtilTools.setParam(map, "keyword", searchParam.getKeyword());
            UtilTools.setParam(map, "sort", searchParam.getSort());
            UtilTools.setParam(map, "order", searchParam.getOrder());
            UtilTools.setParam(map, "category_id", searchParam.getCategoryId());
            UtilTools.setParam(map, "subcat_id", searchParam.getSubcatId());
            UtilTools.setParam(map, "forum_id", searchParam.getForumId());
        }
        UtilAPIAction action = new UtilAPIAction(ctx, SearchList.class, map) {
            @Override
            public String api() throws IOException {
                String token = AccountTools.getToken(ctx);
                Call<ResponseBody> call = service.getSearch(token, params());
                return RxToolsV6.getJson(ctx, call);
            }
        };
        UtilAPI.start("forum/search.php", new UtilAPI.LoadAPI(action), observer);
    }

    public void getMessageUser(long post_id, String keyword, Observer observer) {
        HashMap<String, String> map = RetrofitToolsV6.getParams(ctx);

        // post_id is turned into a string before setParam, so a zero id is passed as "0".
        UtilTools.setParam(map, "post_id", String.valueOf(post_id));
        UtilTools.setParam(map, "keyword", keyword);

        UtilAPIAction action = new UtilAPIAction(ctx, MessageUsers.class, map) {
            @Override
            public String api() throws IOException {
                String token = AccountTools.getToken(ctx);
                Call<ResponseBody> call = service.getMessageUser(token, params());
                return RxToolsV6.getJson(ctx, call);
            }
        };
        UtilAPI.start("forum/messages/user.php", new UtilAPI.LoadAPI(action), observer);
    }

    public void getTopicsRecommendations(int page, Observer observer) {
        HashMap<String, String> map = RetrofitToolsV6.getParams(ctx);
        // The page is passed through without clamping, unlike loadListing and getVideosList.
        map.put("p", String.valueOf(page));

        UtilAPIAction action = new UtilAPIAction(ctx, ForumTopics.class, map) {
            @Override
            public String api() throws IOException {
                String token = AccountTools.getToken(ctx);
                Call<ResponseBody> call = service.getTopicsRecommendations(token, params());
                return RxToolsV6.getJson(ctx, call);
            }
        };
        UtilAPI.start("forum/topics/recommendations.php", new UtilAPI.LoadAPI(action), observer);
    }

    public void getVideosList(Category category, int p, Observer observer) {

        // Pages at or below zero become 1, so -1 sends p=1.
        int cur_p = p > 0 ? p : 1;
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        params.put("p", String.valueOf(cur_p));

        // A null category, or one whose id is empty, sends no c filter.
        if (category != null && !TextUtils.isEmpty(category.getId())) {
            params.put("c", category.getId());
        }

        UtilAPIAction action = new UtilAPIAction(ctx, VideosList.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getVideosList(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }
                return null;
            }

        };
        UtilAPI.start("forum/videos_list.php", new UtilAPI.LoadAPI(action), observer);
    }

    /**
     * Carries only the shared parameters; VoteResponse is the reply type given to the action.
     */
    public void getVoteInfo(Observer observer) {
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);

        UtilAPIAction action = new UtilAPIAction(ctx, VoteResponse.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getVoteInfo(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }
                return null;
            }
        };

        UtilAPI.start("forum/votes/info.php", new UtilAPI.LoadAPI(action), observer);
    }

    /**
     * The filters map in order to short keys: category to c, cat to s, subcat to f, and date to
     * date; each is skipped when empty, while p is always sent unclamped.
     */
    public void getArticles(String category, String cat, String subcat, String date, int p, Observer observer) {

        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        params.put("p", String.valueOf(p));

        if (!TextUtils.isEmpty(category)) {
            params.put("c", category);
        }

        if (!TextUtils.isEmpty(cat)) {
            params.put("s", cat);
        }

        if (!TextUtils.isEmpty(subcat)) {
            params.put("f", subcat);
        }

        if (!TextUtils.isEmpty(date)) {
            params.put("date", date);
        }

        UtilAPIAction action = new UtilAPIAction(ctx, ForumTopics.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getArticles(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }
                return null;
            }
        };
        UtilAPI.start("forum/articles.php", new UtilAPI.LoadAPI(action), observer);
    }

    public void getTag(int p, String name, Observer observer) {

        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        // p goes through setParam with 1 as its extra argument, while name is put directly under
        // tag, so a null name is stored as a null value.
        UtilTools.setParam(params, "p", p, 1);
        params.put("tag", name);

        UtilAPIAction action = new UtilAPIAction(ctx, DalmeLio.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getTag(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }
                return null;
            }
        };

        UtilAPI.start("forum/tag.php", new UtilAPI.LoadAPI(action), observer);
    }

    public void getTopicHistory(int p, Observer observer) {

        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        // p is sent as given, with no lower bound.
        params.put("p", String.valueOf(p));

        UtilAPIAction action = new UtilAPIAction(ctx, HistoryTopics.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getTopicHistory(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }
                return null;
            }
        };
        UtilAPI.start("forum/topichistory.php", new UtilAPI.LoadAPI(action), observer);
    }

    /**
     * Called only from getFavoriteList after its login check; it returns the action without
     * starting it, so the caller must pass it to UtilAPI.start.
     */
    private UtilAPIAction getFavoriteListAction() {
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        UtilAPIAction action = new UtilAPIAction(ctx, FavoriteCategoriesList.class, params) {
            @Override
            public String api() throws IOException {
                // With a null context or service this action makes no request and returns null.
                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getFavoriteList(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }

                return null;
            }
        };
        return action;
    }
}
