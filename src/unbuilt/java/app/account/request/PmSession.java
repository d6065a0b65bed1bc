/*
 * Holds the context, token and shared PMServiceV6 that PmQueryRequest and PmActionRequest read,
 * and builds the parameter maps for viewing, sending and replying to private messages. Each of the
 * three methods starts from ApiHelper.buildCommonParams, adds its own fields, wraps a request in
 * RequestWrapper and hands it to ApiClient.send with a path and a callback. Sending and replying
 * also set MessagesListActivity.reloadOnResume.
 */
package app.account.request;

import android.content.Context;
import android.text.TextUtils;

import com.valnolio.android.forum.tools.authenticator.AccountTools;

import app.api.helper.ApiHelper;
import app.api.helper.ApiServices;
import app.forum.popup.RequestWrapper;
import app.messages.fragment.SendMessageObserver;

import com.valnolio.android.forum.activities.messages.MessagesListActivity;
import com.valnolio.android.forum.retrofitV6.PMServiceV6;
import com.valnolio.android.forum.tools.BeanSubscriber;

import network.ApiClient;

import app.utils.CollectionUtils;

import java.util.HashMap;

public final class PmSession {

    public final Context context;

    public final PMServiceV6 service;

    public final String token;

    /**
     * Both branches store the context, read the token once and take the service from
     * ApiServices.pmService, so the value of type does not change the result.
     */
    public PmSession(Context context, final int type) {
        switch (type) {
            case 1:
                this.context = context;
                token = AccountTools.getToken(context);
                // Reuse the shared service instance, creating it on first use
                PMServiceV6 s1 = ApiServices.pmService;
                if (s1 == null) {
                    ApiServices.pmService = s1 = ApiHelper.createRetrofit(context).create(PMServiceV6.class);
                }
                service = s1;
                break;

            default:
                this.context = context;
                token = AccountTools.getToken(context);
                PMServiceV6 s2 = ApiServices.pmService;
                if (s2 == null) {
                    ApiServices.pmService = s2 = ApiHelper.createRetrofit(context).create(PMServiceV6.class);
                }
                service = s2;
        }
    }

    /**
     * Sends code 2, so the request goes through getView and the reply parses as MessagesView;
     * action fills folder, and page is put as p without a check.
     */
    public void viewMessage(long messageId, BeanSubscriber subscriber, String action, String page) {
        Context context = this.context;
        HashMap<String, String> map = ApiHelper.buildCommonParams(context);
        map.put("folder", action);
        map.put("m", String.valueOf(messageId));
        map.put("p", page);
        ApiClient.send("pm/view.php", new RequestWrapper(new PmQueryRequest(this, context, map, 2)), subscriber);
    }

    /**
     * The recaptcha fields are added only when non-empty, and recaptcha_action PM is added when at
     * least one of them is present. mid is added only for a messageId above 0, so 0 or -1 sends no
     * mid.
     */
    public void sendMessage(String action, long userId, String title, String content, long messageId,
            String recaptchaResponse, String recaptchaResponseEnterprise, SendMessageObserver ob) {
        Context context = this.context;
        HashMap<String, String> map = ApiHelper.buildCommonParams(context);

        if (!TextUtils.isEmpty(recaptchaResponse)) {
            map.put("recaptcha_id", recaptchaResponse);
        }
        if (!TextUtils.isEmpty(recaptchaResponseEnterprise)) {
            map.put("recaptcha_enterprise_id", recaptchaResponseEnterprise);
        }
        if (!TextUtils.isEmpty(recaptchaResponse) || !TextUtils.isEmpty(recaptchaResponseEnterprise)) {
            map.put("recaptcha_action", "PM");
        }
        map.put("action", action);
        map.put("title", title);
        map.put("id", String.valueOf(userId));
        map.put("content", content);
        if (messageId > 0L) {
            map.put("mid", String.valueOf(messageId));
        }
        // Code 0 makes PmActionRequest call postMGT.
        ApiClient.send("account/pm/mgt.php", new RequestWrapper(new PmActionRequest(this, context, map, 0)), ob);
        // Set right after ApiClient.send returns, with no check of the result.
        MessagesListActivity.reloadOnResume = true;
    }

    /**
     * Fields go through the CollectionUtils put helpers rather than the plain put calls that
     * sendMessage uses; id, m and rmid are each passed with a bound of 0L.
     */
    public void replyMessage(long replyId, long messageId, long replyTo, String content,
            String recaptchaResponse, String recaptchaResponseEnterprise, BeanSubscriber ob) {
        Context context = this.context;
        HashMap<String, String> map = ApiHelper.buildCommonParams(context);
        CollectionUtils.putStringIfNotEmpty(map, "recaptcha_id", recaptchaResponse);
        CollectionUtils.putStringIfNotEmpty(map, "recaptcha_enterprise_id", recaptchaResponseEnterprise);

        if (!TextUtils.isEmpty(recaptchaResponse) || !TextUtils.isEmpty(recaptchaResponseEnterprise)) {
            CollectionUtils.putStringIfNotEmpty(map, "recaptcha_action", "PM");
        }

        CollectionUtils.putLongIfAtLeast(map, "id", replyId, 0L);
        CollectionUtils.putStringIfNotEmpty(map, "content", content);
        CollectionUtils.putLongIfAtLeast(map, "m", messageId, 0L);
        CollectionUtils.putLongIfAtLeast(map, "rmid", replyTo, 0L);
        // Code 5 makes PmActionRequest call postReply; the path differs from sendMessage's
        // account/pm/mgt.php.
        ApiClient.send("pm/reply.php", new RequestWrapper(new PmActionRequest(this, context, map, 5)), ob);
        MessagesListActivity.reloadOnResume = true;
    }
}
