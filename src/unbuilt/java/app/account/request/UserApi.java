/*
 * Builds user-related requests. Each method starts from ApiHelper.buildCommonParams, adds its own
 * fields and wraps a request object that carries this instance and a kind number in a
 * RequestWrapper. It then hands that wrapper, an endpoint path and the caller's subscriber to
 * ApiClient.execute. The request objects read context, accountKey and usersService back from this
 * instance when they run. Results arrive only through the subscriber, and the methods return
 * nothing.
 */
package app.account.request;

import android.content.Context;
import android.text.TextUtils;

import com.valnolio.android.forum.tools.authenticator.AccountTools;

import com.valnolio.android.forum.retrofitV6.UsersServiceV6;

import app.api.helper.ApiHelper;
import app.api.helper.ApiServices;
import network.ApiClient;
import app.forum.popup.RequestWrapper;
import app.home.TopicsObserver2;
import app.utils.CollectionUtils;

import com.valnolio.android.forum.tools.BeanSubscriber;

import subscribers.BaseSubscriber;

import java.util.HashMap;

public final class UserApi {
    public final Context context;
    public final String accountKey;
    public final UsersServiceV6 usersService;

    /**
     * The users service is created once and cached in ApiServices.usersService, so every later
     * UserApi shares it. The token is captured here, so picking up a changed token needs a new
     * instance.
     */
    public UserApi(Context context, int variant) {
        super();
        this.context = context;
        this.accountKey = AccountTools.getToken(context);
        UsersServiceV6 service = ApiServices.usersService;
        if (service == null) {
            service = ApiHelper.createRetrofit(this.context).create(UsersServiceV6.class);
            ApiServices.usersService = service;
        }
        this.usersService = service;
    }

    /**
     * The page is sent as given; unlike getFollowingFeed, it is not clamped.
     */
    public void getFollowing(int page, BaseSubscriber baseSubscriber) {
        HashMap map = ApiHelper.buildCommonParams(this.context);
        map.put("p", String.valueOf(page));
        ApiClient.execute("users/following.php", new RequestWrapper(new LeaderboardRequest(this, this.context, map, 12)), baseSubscriber);
    }

    public void getFollowingFeed(int page, TopicsObserver2 topicsObserver2) {
        // Pages below 1 are sent as 1; for example, 0 or -3 both request page 1.
        if (page <= 0) {
            page = 1;
        }
        HashMap map = ApiHelper.buildCommonParams(this.context);
        map.put("p", String.valueOf(page));
        ApiClient.execute("users/following_feed.php", new RequestWrapper(new LeaderboardRequest(this, this.context, map, 14)), topicsObserver2);
    }

    public void getInviteList(int page, long id, String keyword, String mode, String filter, BeanSubscriber beanSubscriber) {
        HashMap map = ApiHelper.buildCommonParams(this.context);
        map.put("p", String.valueOf(page));
        map.put("id", String.valueOf(id));
        map.put("mode", mode);
        map.put("filter", String.valueOf(filter));
        // keyword is added only when it is non-null and non-empty, whereas mode and id are always
        // put into the map.
        if (!TextUtils.isEmpty((CharSequence)keyword)) {
            map.put("keyword", keyword);
        }
        ApiClient.execute("users/invite_list.php", new RequestWrapper(new LeaderboardRequest(this, this.context, map, 13)), beanSubscriber);
    }

    public void getUserInfo(long id, BeanSubscriber beanSubscriber) {
        HashMap map = ApiHelper.buildCommonParams(this.context);
        map.put("id", String.valueOf(id));
        ApiClient.execute("users/info.php", new RequestWrapper(new LeaderboardRequest(this, this.context, map, 6)), beanSubscriber);
    }

    public void manageBlack(String type, long id, BeanSubscriber beanSubscriber) {
        // Invalid input is dropped without notice: with an empty type or an id of 0 or less, no
        // request is made and the subscriber is never called.
        if (!TextUtils.isEmpty((CharSequence)type) && id > 0L) {
            HashMap map = ApiHelper.buildCommonParams(this.context);
            map.put("type", type);
            map.put("id", String.valueOf(id));
            String endpoint = "users/black_mgt.php";
            // Kind 2 makes UserApiTask call postBlackMGT and parse DefaultMetaBean.
            RequestWrapper requestWrapper = new RequestWrapper(new UserApiTask(this, this.context, map, 2));
            ApiClient.execute(endpoint, requestWrapper, beanSubscriber);
        }
    }

    /**
     * Each field goes through a CollectionUtils helper with a threshold, and that helper decides
     * whether the field is sent. Kind 5 routes the request to postEditInviteUser.
     */
    public void editInviteUser(long exId, long uid, long inviterUid, long inviterVerifyTime, String inviterVerify, String joinStatus, BeanSubscriber beanSubscriber) {
        HashMap map = ApiHelper.buildCommonParams(this.context);
        CollectionUtils.putLongIfAtLeast(map, "ex_id", exId, 0L);
        CollectionUtils.putLongIfAtLeast(map, "uid", uid, 0L);
        CollectionUtils.putLongIfAtLeast(map, "inviter_uid", inviterUid, 0L);
        CollectionUtils.putLongIfAtLeast(map, "inviter_verify_time", inviterVerifyTime, 0L);
        CollectionUtils.putStringIfNotEmpty(map, "inviter_verify", inviterVerify);
        CollectionUtils.putStringIfNotEmpty(map, "join_status", joinStatus);
        String endpoint = "users/edit_invite_user.php";
        RequestWrapper requestWrapper = new RequestWrapper(new UserApiTask(this, this.context, map, 5));
        ApiClient.execute(endpoint, requestWrapper, beanSubscriber);
    }

    public void manageFriend(long id, BeanSubscriber beanSubscriber, String mode, String desc) {
        // This uses the same guard as manageBlack. desc is sent whenever it is non-null, so an
        // empty string is still sent.
        if (!TextUtils.isEmpty((CharSequence)mode) && id > 0L) {
            HashMap map = ApiHelper.buildCommonParams(this.context);
            map.put("id", String.valueOf(id));
            map.put("mode", mode);
            if (desc != null) {
                map.put("desc", desc);
            }
            String endpoint = "users/friend_mgt.php";
            // Kind 1 routes the request to postFriendMGT.
            RequestWrapper requestWrapper = new RequestWrapper(new UserApiTask(this, this.context, map, 1));
            ApiClient.execute(endpoint, requestWrapper, beanSubscriber);
        }
    }

    public void sendInvite(long id, String[] uids, BeanSubscriber beanSubscriber) {
        HashMap map = ApiHelper.buildCommonParams(this.context);
        CollectionUtils.putLongIfAtLeast(map, "id", id, 0L);
        // The uid array is stored under uid_arr through CollectionUtils, and kind 6 routes the
        // request to postSendInvite.
        CollectionUtils.putStringArray(map, "uid_arr", uids);
        String endpoint = "users/send_invite.php";
        RequestWrapper requestWrapper = new RequestWrapper(new UserApiTask(this, this.context, map, 6));
        ApiClient.execute(endpoint, requestWrapper, beanSubscriber);
    }
}
