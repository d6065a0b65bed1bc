/*
 * Posts private-message actions to the server: a caller-given action to account/pm/mgt.php,
 * reports, deletes from the list or from a single message, batch updates, replies and revokes. The
 * constructor captures the account token and the PM service once. Each method builds a map from
 * RetrofitToolsV6.getParams, adds its fields, and starts an UtilAPIAction through UtilAPI.start.
 * That action's api() calls the matching PMServiceV6 method with the token and params() and
 * returns the JSON text, read as DefaultBean. postListDelete and postMessageDelete share
 * pm/delete.php and the service's postDelete and differ only in their parameters.
 */
package com.valnolio.android.forum.retrofitV6.api;

import android.content.Context;
import android.text.TextUtils;

import com.valnolio.android.forum.activities.messages.MessagesListActivity;
import com.valnolio.android.forum.bean.DefaultBean;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.retrofit.UtilAPI;
import com.valnolio.android.forum.retrofit.UtilAPIAction;
import com.valnolio.android.forum.retrofitV6.PMServiceV6;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.RxToolsV6;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import io.reactivex.rxjava3.core.Observer;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PMPostAPIV6 {
    private final Context ctx;
    /**
     * Captured at construction; calls on this instance keep using it even if the account changes
     * later.
     */
    private final String token;
    private final PMServiceV6 service;

    public PMPostAPIV6(Context activity) {
        ctx = activity;
        token = AccountTools.getToken(ctx);
        service = RxToolsV6.getPMServiceV6(ctx);
    }

    public void postMGT(String action, long id, String title, String content, long mid, String recaptchaId, Observer observer) {
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        // The reCAPTCHA Enterprise id is sent only when non-empty, and mid only when it is
        // positive. id is always sent, for example 0 becomes "0".
        if (!TextUtils.isEmpty(recaptchaId)) {
            params.put("recaptcha_enterprise_id", recaptchaId);
        }
        // action, title and content are put in as given, with no emptiness check, unlike the
        // optional fields above and below.
        params.put("action", action);
        params.put("title", title);
        params.put("id", String.valueOf(id));
        params.put("content", content);
        if (mid > 0) {
            params.put("mid", String.valueOf(mid));
        }
        UtilAPI.start("account/pm/mgt.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, DefaultBean.class, params) {
            @Override
            public String api() throws IOException {
                // With no context or service, api() returns null and nothing is sent.
                if (PMPostAPIV6.this.ctx != null && PMPostAPIV6.this.service != null) {
                    Call<ResponseBody> call = PMPostAPIV6.this.service.postMGT(PMPostAPIV6.this.token, params());
                    return RxToolsV6.getJson(PMPostAPIV6.this.ctx, call);
                }
                return null;
            }
        }), observer);
        // Called from this method rather than from the observer, so MessagesListActivity is
        // flagged as changed whatever response the request gets.
        MessagesListActivity.setMessageChange();
    }

    public void postReport(long id, String note, Observer observer) {
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        // The numeric id is sent as a string under msg_id_str, and the note under comment.
        params.put("msg_id_str", String.valueOf(id));
        params.put("comment", note);
        UtilAPI.start("account/pm/report.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, DefaultBean.class, params) {
            @Override
            public String api() throws IOException {
                if (PMPostAPIV6.this.ctx != null && PMPostAPIV6.this.service != null) {
                    Call<ResponseBody> call = PMPostAPIV6.this.service.postReport(PMPostAPIV6.this.token, params());
                    return RxToolsV6.getJson(PMPostAPIV6.this.ctx, call);
                }
                return null;
            }
        }), observer);
    }

    // pm/list 刪除
    public void postListDelete(String folder, String[] uidArr, Observer observer) {
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);

        // The location value list, together with uid_arr, separates this call from
        // postMessageDelete, which uses the same path and service method with location message and
        // a single msg_id.
        UtilTools.setParam(params, "location", "list");
        UtilTools.setParam(params, "folder", folder);
        UtilTools.setParam(params, "uid_arr", uidArr);
        UtilAPI.start("pm/delete.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, DefaultBean.class, params) {
            @Override
            public String api() throws IOException {
                if (PMPostAPIV6.this.ctx != null && PMPostAPIV6.this.service != null) {
                    Call<ResponseBody> call = PMPostAPIV6.this.service.postDelete(PMPostAPIV6.this.token, params());
                    return RxToolsV6.getJson(PMPostAPIV6.this.ctx, call);
                }
                return null;
            }
        }), observer);
    }

    // pm/message 刪除
    public void postMessageDelete(String folder, long msgId, Observer observer) {
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);

        UtilTools.setParam(params, "location", "message");
        UtilTools.setParam(params, "folder", folder);
        UtilTools.setParam(params, "msg_id", msgId, 0L);
        UtilAPI.start("pm/delete.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, DefaultBean.class, params) {
            @Override
            public String api() throws IOException {
                if (PMPostAPIV6.this.ctx != null && PMPostAPIV6.this.service != null) {
                    Call<ResponseBody> call = PMPostAPIV6.this.service.postDelete(PMPostAPIV6.this.token, params());
                    return RxToolsV6.getJson(PMPostAPIV6.this.ctx, call);
                }
                return null;
            }
        }), observer);
        MessagesListActivity.setMessageChange();
    }

    /**
     * Takes the same folder and uid_arr pair as postListDelete, plus a caller-given action, and
     * posts to pm/update.php.
     */
    public void postUpdate(String action, String folder, String[] uidArr, Observer observer) {
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        UtilTools.setParam(params, "action", action);
        UtilTools.setParam(params, "folder", folder);
        UtilTools.setParam(params, "uid_arr", uidArr);
        UtilAPI.start("pm/update.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, DefaultBean.class, params) {
            @Override
            public String api() throws IOException {
                if (PMPostAPIV6.this.ctx != null && PMPostAPIV6.this.service != null) {
                    Call<ResponseBody> call = PMPostAPIV6.this.service.postUpdate(PMPostAPIV6.this.token, params());
                    return RxToolsV6.getJson(PMPostAPIV6.this.ctx, call);
                }
                return null;
            }
        }), observer);
        MessagesListActivity.setMessageChange();
    }

    // POST回應
    public void postReply(long id, long mid, long rmid, String content, String recaptchaId, Observer observer) {
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        // Unlike postMGT, the message id goes under m here. Every field passes through
        // UtilTools.setParam, with 0L given for each long field.
        UtilTools.setParam(params, "recaptcha_enterprise_id", recaptchaId);
        UtilTools.setParam(params, "id", id, 0L);
        UtilTools.setParam(params, "content", content);
        UtilTools.setParam(params, "m", mid, 0L);
        UtilTools.setParam(params, "rmid", rmid, 0L);
        UtilAPI.start("pm/reply.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, DefaultBean.class, params) {
            @Override
            public String api() throws IOException {
                if (PMPostAPIV6.this.ctx != null && PMPostAPIV6.this.service != null) {
                    Call<ResponseBody> call = PMPostAPIV6.this.service.postReply(PMPostAPIV6.this.token, params());
                    return RxToolsV6.getJson(PMPostAPIV6.this.ctx, call);
                }
                return null;
            }
        }), observer);
        // As in postMGT, the change flag is set from this method, not after the reply is
        // confirmed.
        MessagesListActivity.setMessageChange();
    }

    // POST撤回
    public void postRevoke(long id, long mid, Observer observer) {
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        // Sends id and m under the same keys postReply uses, without content.
        UtilTools.setParam(params, "id", id, 0L);
        UtilTools.setParam(params, "m", mid, 0L);
        UtilAPI.start("pm/revoke.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, DefaultBean.class, params) {
            @Override
            public String api() throws IOException {
                if (PMPostAPIV6.this.ctx != null && PMPostAPIV6.this.service != null) {
                    Call<ResponseBody> call = PMPostAPIV6.this.service.postRevoke(PMPostAPIV6.this.token, params());
                    return RxToolsV6.getJson(PMPostAPIV6.this.ctx, call);
                }
                return null;
            }
        }), observer);
        MessagesListActivity.setMessageChange();
    }
}
