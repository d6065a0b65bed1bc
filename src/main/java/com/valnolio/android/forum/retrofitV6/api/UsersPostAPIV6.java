/*
 * Sends the signed-in user's write requests for friends, the block list, invitations and activity
 * read status. Each public method builds a parameter map from RetrofitToolsV6.getParams and adds
 * its endpoint's fields. It then wraps the service call in an anonymous UtilAPIAction whose api()
 * runs the request and returns the JSON string from RxToolsV6.getJson. Finally it hands that
 * action and the caller's Observer to UtilAPI.start under the endpoint path. The context, service
 * and token are fixed at construction and shared by every call made through one instance.
 */
package com.valnolio.android.forum.retrofitV6.api;

import android.content.Context;
import android.text.TextUtils;

import com.valnolio.android.forum.bean.DefaultBean;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.retrofit.UtilAPI;
import com.valnolio.android.forum.retrofit.UtilAPIAction;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.RxToolsV6;
import com.valnolio.android.forum.retrofitV6.UsersServiceV6;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import io.reactivex.rxjava3.core.Observer;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;

@SuppressWarnings("WeakerAccess")
public class UsersPostAPIV6 {

    private final Context ctx;
    private final UsersServiceV6 service;
    /**
     * Read once in the constructor, so an instance keeps sending the token that was current when
     * it was created; a new instance is needed to pick up a changed account.
     */
    private final String token;


    public UsersPostAPIV6(Context ctx) {
        this.ctx = ctx;
        token = AccountTools.getToken(ctx);
        service = RxToolsV6.getUsersServiceV6(ctx);
    }


    //users/friend_mgt.php

    public void postFriendMGT(String mode, long id, Observer sub) {
        // Bad input returns before UtilAPI.start, so sub gets no callback at all: a null or empty
        // mode, or an id of 0 or below, is dropped silently.
        if (TextUtils.isEmpty(mode) || id <= 0) return;
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        params.put("mode", mode);
        params.put("id", String.valueOf(id));

        // The action is built with DefaultMetaBean.class and the map; api() reads the map back
        // through params() when it is invoked, not here.
        UtilAPIAction<DefaultMetaBean> action = new UtilAPIAction<DefaultMetaBean>(ctx, DefaultMetaBean.class, params) {
            @Override
            public String api() throws IOException {
                // Returns null without sending anything when ctx or service is missing.
                if (ctx == null || service == null) return null;
                Call<ResponseBody> call = service.postFriendMGT(token, params());
                return RxToolsV6.getJson(ctx, call);
            }
        };
        UtilAPI.start("users/friend_mgt.php",
                new UtilAPI.LoadAPI(action),
                sub);
    }

    /**
     * Makes the same request as the overload above, with the id given first and an optional reason
     * sent as "desc"; bad mode or uid also returns silently.
     */
    public void postFriendMGT(long uid, String mode, String reason, Observer sub) {
        if (TextUtils.isEmpty(mode) || uid <= 0) return;
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        params.put("id", String.valueOf(uid));
        params.put("mode", mode);
        // Only null leaves desc out; an empty reason is still sent as an empty "desc" value.
        if (reason != null) {
            params.put("desc", reason);
        }

        UtilAPIAction<DefaultMetaBean> action = new UtilAPIAction<DefaultMetaBean>(ctx, DefaultMetaBean.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx == null || service == null) return null;
                Call<ResponseBody> call = service.postFriendMGT(token, params());
                return RxToolsV6.getJson(ctx, call);
            }
        };
        UtilAPI.start("users/friend_mgt.php",
                new UtilAPI.LoadAPI(action),
                sub);
    }


    //users/black_mgt.php

    public void postBlackMGT(String mode, long uid, Observer sub) {
        // For the block list the mode value is sent under the key "type", not "mode" as in
        // postFriendMGT; bad input returns without calling sub.
        if (TextUtils.isEmpty(mode) || uid <= 0) return;
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        params.put("type", mode);
        params.put("id", String.valueOf(uid));

        UtilAPIAction<DefaultMetaBean> action = new UtilAPIAction<DefaultMetaBean>(ctx, DefaultMetaBean.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx == null || service == null) return null;
                Call<ResponseBody> call = service.postBlackMGT(token, params());
                return RxToolsV6.getJson(ctx, call);
            }
        };
        UtilAPI.start("users/black_mgt.php",
                new UtilAPI.LoadAPI(action),
                sub);
    }

    /**
     * Adds the optional reason as "desc", left out only when reason is null.
     */
    public void postBlackMGT(String mode, long uid, String reason, Observer sub) {
        if (TextUtils.isEmpty(mode) || uid <= 0) return;
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        params.put("type", mode);
        params.put("id", String.valueOf(uid));
        if (reason != null) {
            params.put("desc", reason);
        }

        UtilAPIAction<DefaultMetaBean> action = new UtilAPIAction<DefaultMetaBean>(ctx, DefaultMetaBean.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx == null || service == null) return null;
                Call<ResponseBody> call = service.postBlackMGT(token, params());
                return RxToolsV6.getJson(ctx, call);
            }
        };
        UtilAPI.start("users/black_mgt.php",
                new UtilAPI.LoadAPI(action),
                sub);
    }


    //users/edit_invite_user.php

    public void postInvitation(long exId, long uid, long inviterUid, Observer<DefaultMetaBean> sub) {
        // No argument is checked here; each long goes through UtilTools.setParam together with 0L,
        // unlike the explicit guards in the friend and block methods.
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        UtilTools.setParam(params, "ex_id", exId, 0L);
        UtilTools.setParam(params, "uid", uid, 0L);
        UtilTools.setParam(params, "inviter_uid", inviterUid, 0L);
        // mode is fixed at "1" for this call, while postEditInviteUser posts to the same endpoint
        // without any mode field.
        params.put("mode", "1");

        UtilAPIAction<DefaultMetaBean> action = new UtilAPIAction<DefaultMetaBean>(ctx, DefaultMetaBean.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx == null || service == null) return null;
                Call<ResponseBody> call = service.postEditInviteUser(token, params());
                return RxToolsV6.getJson(ctx, call);
            }
        };
        UtilAPI.start("users/edit_invite_user.php",
                new UtilAPI.LoadAPI(action),
                sub);
    }

    /**
     * Posts to the same endpoint as postInvitation but also carries the verification time,
     * verification value and join status, and sends no mode.
     */
    public void postEditInviteUser(long exId, long uid, long inviterUid, long inviterVerifyTime, String inviterVerify, String joinStatus, Observer<DefaultMetaBean> sub) {
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        UtilTools.setParam(params, "ex_id", exId, 0L);
        UtilTools.setParam(params, "uid", uid, 0L);
        UtilTools.setParam(params, "inviter_uid", inviterUid, 0L);
        UtilTools.setParam(params, "inviter_verify_time", inviterVerifyTime, 0L);
        UtilTools.setParam(params, "inviter_verify", inviterVerify);
        UtilTools.setParam(params, "join_status", joinStatus);

        UtilAPIAction<DefaultMetaBean> action = new UtilAPIAction<DefaultMetaBean>(ctx, DefaultMetaBean.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx == null || service == null) return null;
                Call<ResponseBody> call = service.postEditInviteUser(token, params());
                return RxToolsV6.getJson(ctx, call);
            }
        };
        UtilAPI.start("users/edit_invite_user.php",
                new UtilAPI.LoadAPI(action),
                sub);
    }


    //users/send_invite.php

    public void postSendInvite(long exId, String[] array, Observer sub) {
        // Takes a raw Observer and a String array of user ids; how the array becomes a single map
        // value under uid_arr is left to UtilTools.setParam.
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        UtilTools.setParam(params, "id", exId, 0L);
        UtilTools.setParam(params, "uid_arr", array);

        UtilAPIAction<DefaultMetaBean> action = new UtilAPIAction<DefaultMetaBean>(ctx, DefaultMetaBean.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx == null || service == null) return null;
                Call<ResponseBody> call = service.postSendInvite(token, params());
                return RxToolsV6.getJson(ctx, call);
            }
        };
        UtilAPI.start("users/send_invite.php",
                new UtilAPI.LoadAPI(action),
                sub);
    }


    //users/activity_readed.php

    public void postActivityReaded(long id, String type, Observer sub) {
        // Marks one activity item read by id and type; unlike the friend and invite calls, the
        // action is typed with DefaultBean rather than DefaultMetaBean.
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        UtilTools.setParam(params, "id", id, 0L);
        UtilTools.setParam(params, "type", type);

        UtilAPIAction<DefaultBean> action = new UtilAPIAction<DefaultBean>(ctx, DefaultBean.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx == null || service == null) return null;
                Call<ResponseBody> call = service.postActivityReaded(token, params());
                return RxToolsV6.getJson(ctx, call);
            }
        };
        UtilAPI.start("users/activity_readed.php",
                new UtilAPI.LoadAPI(action),
                sub);
    }

    /**
     * Uses the same service call and endpoint as postActivityReaded, but sends "all" set to "true"
     * and no id or type.
     */
    public void postActivityReadedAll(Observer<DefaultBean> sub) {
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        UtilTools.setParam(params, "all", "true");

        UtilAPIAction<DefaultBean> action = new UtilAPIAction<DefaultBean>(ctx, DefaultBean.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx == null || service == null) return null;
                Call<ResponseBody> call = service.postActivityReaded(token, params());
                return RxToolsV6.getJson(ctx, call);
            }
        };
        UtilAPI.start("users/activity_readed.php",
                new UtilAPI.LoadAPI(action),
                sub);
    }

}
