package com.valnolio.android.forum.retrofitV6.api;

import android.content.Context;
import android.text.TextUtils;

import com.valnolio.android.forum.bean.BlackListBean;
import com.valnolio.android.forum.bean.FavoriteList;
import com.valnolio.android.forum.bean.ForumTopics;
import com.valnolio.android.forum.bean.InviteListAction;
import com.valnolio.android.forum.bean.LeaderboardsRes;
import com.valnolio.android.forum.bean.MessageUsersAction;
import com.valnolio.android.forum.bean.ProfileUserDetail;
import com.valnolio.android.forum.bean.UserActivityResponse;
import com.valnolio.android.forum.bean.UserActivityTagUserResponse;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.retrofit.UtilAPI;
import com.valnolio.android.forum.retrofit.UtilAPIAction;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.RxToolsV6;
import com.valnolio.android.forum.retrofitV6.UsersServiceV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import io.reactivex.rxjava3.core.Observer;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class UsersGetAPIV6 {

    private final Context ctx;
    /**
     * Shared by every api() override below; when it is null, each of them returns null instead of
     * issuing a call.
     */
    private final UsersServiceV6 service;
    /**
     * Read once in the constructor, and every request from this instance keeps sending this value.
     * An account change only takes effect through a new instance.
     */
    private final String token;

    public UsersGetAPIV6(Context ctx) {
        this.ctx = ctx;
        token = AccountTools.getToken(ctx);
        service = RxToolsV6.getUsersServiceV6(ctx);
    }

    /**
     * Requests one user's profile, with uid sent under the key id and the JSON parsed into
     * ProfileUserDetail.
     */
    public void getInfo(final long uid, Observer observer) {
        // Keys added after this line use HashMap.put, so any key the base map already holds with
        // the same name is replaced by the method's own value.
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        params.put("id", String.valueOf(uid));
        UtilAPI.start("users/info.php",
                new UtilAPI.LoadAPI(
                        new UtilAPIAction(ctx, ProfileUserDetail.class, params) {
                            @Override
                            public String api() throws IOException {
                                // Every api() in this class has this guard: with no context or
                                // service, null is returned in place of a JSON string and no
                                // network call is made.
                                if (ctx != null && service != null) {
                                    // The token goes as its own argument to the service method,
                                    // separate from the query map.
                                    Call<ResponseBody> call =
                                            service.getInfo(token, params());
                                    return RxToolsV6.getJson(ctx, call);
                                } else {
                                    return null;
                                }
                            }
                        }), observer);
    }

    /**
     * uid goes out as id, with page p and sort. sort is put as given, so a null sort becomes a
     * null map value rather than being left out, unlike keyword in getInviteList, which is dropped
     * when empty.
     */
    public void getPosts(final long uid, final int p, final String sort, Observer observer) {
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        params.put("id", String.valueOf(uid));
        params.put("p", String.valueOf(p));
        params.put("sort", sort);
        UtilAPI.start("users/posts.php",
                new UtilAPI.LoadAPI(
                        new UtilAPIAction(ctx, ForumTopics.class, params) {
                            @Override
                            public String api() throws IOException {
                                if (ctx != null && service != null) {
                                    Call<ResponseBody> call =
                                            service.getPosts(token, params());
                                    return RxToolsV6.getJson(ctx, call);
                                } else {
                                    return null;
                                }
                            }
                        }), observer);
    }

    /**
     * Same keys (id, p, sort) and the same ForumTopics bean as getPosts; only the endpoint and the
     * service method differ.
     */
    public void getTopics(final long uid, final int p, final String sort, Observer observer) {
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        params.put("id", String.valueOf(uid));
        params.put("p", String.valueOf(p));
        params.put("sort", sort);
        UtilAPI.start("users/topics.php",
                new UtilAPI.LoadAPI(
                        new UtilAPIAction(ctx, ForumTopics.class, params) {
                            @Override
                            public String api() throws IOException {
                                if (ctx != null && service != null) {
                                    Call<ResponseBody> call =
                                            service.getTopics(token, params());
                                    return RxToolsV6.getJson(ctx, call);
                                } else {
                                    return null;
                                }
                            }
                        }), observer);
    }

    /**
     * No user id is sent, only page and sort; the token is the only identity passed with this
     * call.
     */
    public void getMessages(final int p, String sort, Observer observer) {
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        params.put("p", String.valueOf(p));
        params.put("sort", sort);
        UtilAPI.start("users/messages.php",
                new UtilAPI.LoadAPI(
                        new UtilAPIAction(ctx, ForumTopics.class, params) {
                            @Override
                            public String api() throws IOException {
                                if (ctx != null && service != null) {
                                    Call<ResponseBody> call =
                                            service.getMessages(token, params());
                                    return RxToolsV6.getJson(ctx, call);
                                } else {
                                    return null;
                                }
                            }
                        }), observer);
    }

    public void getFavoriteTopicsList(int p, Observer observer) {
        // Pages at or below zero are raised to 1, so p=0 or p=-3 asks for page 1, while p=4 stays
        // 4.
        int newP = p <= 0 ? 1 : p;
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        // cache is always "0". filter is whatever KeepParamTools.favoriteSortBy returns for this
        // context at the moment the method runs.
        params.put("cache", "0");
        params.put("filter", KeepParamTools.favoriteSortBy(ctx));
        params.put("p", String.valueOf(newP));
        UtilAPI.start("users/favorite_topics.php",
                new UtilAPI.LoadAPI(
                        new UtilAPIAction(ctx, FavoriteList.class, params) {
                            @Override
                            public String api() throws IOException {
                                if (ctx != null && service != null) {
                                    Call<ResponseBody> call =
                                            service.getFavoriteTopicsList(token, params());
                                    return RxToolsV6.getJson(ctx, call);
                                } else {
                                    return null;
                                }
                            }
                        }), observer);
    }

    public void getFollowersList(int p, Observer observer) {
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        // Unlike getFavoriteTopicsList and getFollowingFeed, p is sent as given, so zero or
        // negative pages are sent unchanged.
        params.put("p", String.valueOf(p));
        UtilAPI.start("users/followers.php",
                new UtilAPI.LoadAPI(
                        new UtilAPIAction(ctx, MessageUsersAction.class, params) {
                            @Override
                            public String api() throws IOException {
                                if (ctx != null && service != null) {
                                    Call<ResponseBody> call =
                                            service.getFollowersList(token, params());
                                    return RxToolsV6.getJson(ctx, call);
                                } else {
                                    return null;
                                }
                            }
                        }), observer);
    }

    public void getFollowingList(int p, Observer observer) {
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        // Parses into the same MessageUsersAction bean as getFollowersList and getSuggestions.
        params.put("p", String.valueOf(p));
        UtilAPI.start("users/following.php",
                new UtilAPI.LoadAPI(
                        new UtilAPIAction(ctx, MessageUsersAction.class, params) {
                            @Override
                            public String api() throws IOException {
                                if (ctx != null && service != null) {
                                    Call<ResponseBody> call =
                                            service.getFollowingList(token, params());
                                    return RxToolsV6.getJson(ctx, call);
                                } else {
                                    return null;
                                }
                            }
                        }), observer);
    }

    /**
     * p and id are turned into decimal text, so p=2 and id=15 are sent as "2" and "15".
     */
    public void getInviteList(int p, long id, String keyword, String mode, String filter, Observer observer) {
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        params.put("p", String.valueOf(p));
        params.put("id", String.valueOf(id));
        // String.valueOf turns a null mode or filter into the text "null", so both keys are always
        // present. keyword, by contrast, is added only when non-empty.
        params.put("mode", String.valueOf(mode));
        params.put("filter", String.valueOf(filter));
        if (!TextUtils.isEmpty(keyword)) params.put("keyword", keyword);
        UtilAPI.start("users/invite_list.php",
                new UtilAPI.LoadAPI(
                        new UtilAPIAction(ctx, InviteListAction.class, params) {
                            @Override
                            public String api() throws IOException {
                                if (ctx != null && service != null) {
                                    Call<ResponseBody> call =
                                            service.getInviteList(token, params());
                                    return RxToolsV6.getJson(ctx, call);
                                } else {
                                    return null;
                                }
                            }
                        }), observer);
    }

    /**
     * Feed results parse into ForumTopics, the bean also used for a user's posts, topics and
     * messages.
     */
    public void getFollowingFeed(int p, Observer observer) {
        // Same clamp as getFavoriteTopicsList: a p of 0 or less is sent as 1.
        int newP = p <= 0 ? 1 : p;
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        params.put("p", String.valueOf(newP));
        UtilAPI.start("users/following_feed.php",
                new UtilAPI.LoadAPI(
                        new UtilAPIAction(ctx, ForumTopics.class, params) {
                            @Override
                            public String api() throws IOException {
                                if (ctx != null && service != null) {
                                    Call<ResponseBody> call =
                                            service.getFollowingFeed(token, params());
                                    return RxToolsV6.getJson(ctx, call);
                                } else {
                                    return null;
                                }
                            }
                        }), observer);
    }

    public void getLeaderboard(String c, String m, Observer observer) {
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        // m is always put, even when null. c is added only when non-empty, so an empty c sends m
        // alone.
        params.put("m", m);
        if (!TextUtils.isEmpty(c)) params.put("c", c);
        UtilAPI.start("users/leaderboard.php",
                new UtilAPI.LoadAPI(
                        new UtilAPIAction(ctx, LeaderboardsRes.class, params) {
                            @Override
                            public String api() throws IOException {
                                if (ctx != null && service != null) {
                                    Call<ResponseBody> call =
                                            service.getLeaderboard(token, params());
                                    return RxToolsV6.getJson(ctx, call);
                                } else {
                                    return null;
                                }
                            }
                        }), observer);
    }

    public void getBlackList(int p, Observer observer) {
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        // p is sent unclamped, and results parse into BlackListBean.
        params.put("p", String.valueOf(p));
        UtilAPI.start("users/black_list.php",
                new UtilAPI.LoadAPI(
                        new UtilAPIAction(ctx, BlackListBean.class, params) {
                            @Override
                            public String api() throws IOException {
                                if (ctx != null && service != null) {
                                    Call<ResponseBody> call =
                                            service.getBlackList(token, params());
                                    return RxToolsV6.getJson(ctx, call);
                                } else {
                                    return null;
                                }
                            }
                        }), observer);
    }

    public void getSuggestions(String keyword, Observer observer) {
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        // The keyword goes through UtilTools.setParam rather than a direct put, so how an empty or
        // null keyword is handled is decided by that helper.
        UtilTools.setParam(params, "keyword", keyword);
        UtilAPI.start("users/suggestions.php",
                new UtilAPI.LoadAPI(
                        new UtilAPIAction(ctx, MessageUsersAction.class, params) {
                            @Override
                            public String api() throws IOException {
                                if (ctx != null && service != null) {
                                    Call<ResponseBody> call =
                                            service.getSuggestions(token, params());
                                    return RxToolsV6.getJson(ctx, call);
                                } else {
                                    return null;
                                }
                            }
                        }), observer);
    }

    /**
     * Shares the endpoint, service call and UserActivityResponse bean with the overload below,
     * which differs only by also sending y.
     */
    public void getUserActivity(String mode, long uid, Observer observer) {
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        UtilTools.setParam(params, "mode", mode);
        // uid is added only when positive; a uid of 0 or less sends mode alone.
        if (uid > 0) {
            // The positivity check above means this call only ever sees a uid greater than zero
            // alongside the 0L argument.
            UtilTools.setParam(params, "uid", uid, 0L);
        }
        UtilAPI.start("users/useractivity.php",
                new UtilAPI.LoadAPI(
                        new UtilAPIAction(ctx, UserActivityResponse.class, params) {
                            @Override
                            public String api() throws IOException {
                                if (ctx != null && service != null) {
                                    Call<ResponseBody> call =
                                            service.getUserActivity(token, params());
                                    return RxToolsV6.getJson(ctx, call);
                                } else {
                                    return null;
                                }
                            }
                        }), observer);
    }

    public void getUserActivity(int y,String mode, long uid, Observer observer) {
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        // y is set through setParam with 2000 as the extra argument. The rest of the steps match
        // the overload above, including the positive-uid check.
        UtilTools.setParam(params, "y", y, 2000);
        UtilTools.setParam(params, "mode", mode);
        if (uid > 0) {
            UtilTools.setParam(params, "uid", uid, 0L);
        }
        UtilAPI.start("users/useractivity.php",
                new UtilAPI.LoadAPI(
                        new UtilAPIAction(ctx, UserActivityResponse.class, params) {
                            @Override
                            public String api() throws IOException {
                                if (ctx != null && service != null) {
                                    Call<ResponseBody> call =
                                            service.getUserActivity(token, params());
                                    return RxToolsV6.getJson(ctx, call);
                                } else {
                                    return null;
                                }
                            }
                        }), observer);
    }

    public void getActivityAttendList(long id, String keyword, Observer observer) {
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        // id goes through setParam with 1L as the extra argument. Unlike the activity calls, there
        // is no positivity check before it.
        UtilTools.setParam(params, "id", id, 1L);
        // keyword also goes through setParam instead of the TextUtils.isEmpty check used in
        // getInviteList and getLeaderboard.
        UtilTools.setParam(params, "keyword", keyword);
        UtilAPI.start("users/activity_attend_list.php",
                new UtilAPI.LoadAPI(
                        new UtilAPIAction(ctx, UserActivityTagUserResponse.class, params) {
                            @Override
                            public String api() throws IOException {
                                if (ctx != null && service != null) {
                                    Call<ResponseBody> call =
                                            service.getActivityAttendList(token, params());
                                    return RxToolsV6.getJson(ctx, call);
                                } else {
                                    return null;
                                }
                            }
                        }), observer);
    }
}
