package app.account.request;

import android.content.Context;

import com.valnolio.android.forum.bean.BlackListBean;
import com.valnolio.android.forum.bean.FavoriteList;
import com.valnolio.android.forum.bean.ForumTopics;
import com.valnolio.android.forum.bean.InviteListAction;
import com.valnolio.android.forum.bean.LeaderboardsRes;
import com.valnolio.android.forum.bean.MessageUsersAction;
import com.valnolio.android.forum.bean.ProfileUserDetail;
import com.valnolio.android.forum.bean.UserActivityResponse;
import com.valnolio.android.forum.bean.UserActivityTagUserResponse;

import network.ApiRequest;
import app.api.helper.ApiServices;

import java.util.HashMap;

import retrofit2.Call;

/**
 * Gap class (no first-commit file holds it; some callers name it RequestCallback), written from its
 * callers (UserApi, the users view models, TagUserFragment, UserActivityAdapter): the read request of
 * the users service. kind picks the endpoint and the bean the answer parses into, as in
 * UsersGetAPIV6: 0 leaderboard (LeaderboardsRes), 1 black_list (BlackListBean), 2 suggestions,
 * 11 followers and 12 following (MessageUsersAction), 3 and 4 useractivity (UserActivityResponse),
 * 5 activity_attend_list (UserActivityTagUserResponse), 6 info (ProfileUserDetail), 7 posts, 8 topics,
 * 9 messages and 14 following_feed (ForumTopics), 10 favorite_topics (FavoriteList), 13 invite_list
 * (InviteListAction). Without a context or a service nothing is sent and the result is null.
 */
public final class LeaderboardRequest extends ApiRequest {
    public final UserApi service;
    public final int kind;

    public LeaderboardRequest(UserApi service, Context context, HashMap params, int kind) {
        // beanClass is static because it runs before this constructor sets kind. The parse target
        // is fixed once, from the kind argument.
        super(context, beanClass(kind), params);
        this.service = service;
        this.kind = kind;
    }

    /**
     * Keep this switch in step with execute's switch. Kinds 2, 11, 12 and any unlisted kind fall
     * through to MessageUsersAction.
     */
    private static Class<?> beanClass(int kind) {
        switch (kind) {
            case 0:
                return LeaderboardsRes.class;
            case 1:
                return BlackListBean.class;
            case 3:
            case 4:
                return UserActivityResponse.class;
            case 5:
                return UserActivityTagUserResponse.class;
            case 6:
                return ProfileUserDetail.class;
            case 7:
            case 8:
            case 9:
            case 14:
                return ForumTopics.class;
            case 10:
                return FavoriteList.class;
            case 13:
                return InviteListAction.class;
            default:
                return MessageUsersAction.class;
        }
    }

    @Override
    public String execute() {
        UserApi svc = service;
        // The context checked here is the service's, not the one passed to the constructor. If
        // either it or usersService is null, no call is built and the result is null.
        if (svc.context == null || svc.usersService == null) {
            return null;
        }
        // The same query map goes unchanged to whichever endpoint kind picks.
        HashMap query = (HashMap) params;
        Call call;
        switch (kind) {
            case 0:
                call = svc.usersService.getLeaderboard(svc.accountKey, query);
                break;
            case 1:
                call = svc.usersService.getBlackList(svc.accountKey, query);
                break;
            // Kinds 3 and 4 reach the same endpoint, so they can differ only in the params the
            // caller sends.
            case 3:
            case 4:
                call = svc.usersService.getUserActivity(svc.accountKey, query);
                break;
            case 5:
                call = svc.usersService.getActivityAttendList(svc.accountKey, query);
                break;
            case 6:
                call = svc.usersService.getInfo(svc.accountKey, query);
                break;
            case 7:
                call = svc.usersService.getPosts(svc.accountKey, query);
                break;
            case 8:
                call = svc.usersService.getTopics(svc.accountKey, query);
                break;
            case 9:
                call = svc.usersService.getMessages(svc.accountKey, query);
                break;
            case 10:
                call = svc.usersService.getFavoriteTopicsList(svc.accountKey, query);
                break;
            case 11:
                call = svc.usersService.getFollowersList(svc.accountKey, query);
                break;
            case 12:
                call = svc.usersService.getFollowingList(svc.accountKey, query);
                break;
            case 13:
                call = svc.usersService.getInviteList(svc.accountKey, query);
                break;
            case 14:
                call = svc.usersService.getFollowingFeed(svc.accountKey, query);
                break;
            // Covers kind 2 and any unrecognised kind, so a mistyped kind sends a suggestions
            // request instead of failing.
            default:
                call = svc.usersService.getSuggestions(svc.accountKey, query);
        }
        // Every kind shares this send, with the service's context and whichever call the switch
        // built.
        return ApiServices.executeRequest(svc.context, call);
    }
}
