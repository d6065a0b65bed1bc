/*
 * Builds account requests and sends them to the server. The constructor caches the context, the
 * value from SessionUtils.getDecryptedToken and the account service. Each method starts from
 * ApiHelper.buildCommonParams and adds its own fields. It then wraps an AccountInfoRequest or
 * AccountActionRequest in a RequestWrapper and passes it, with the caller's subscriber or
 * observer, to ApiClient.send under an endpoint path. The request objects keep a reference to this
 * controller and read its fields when they run.
 */
package app.account.request;

import android.content.Context;
import android.text.TextUtils;

import androidx.room.SessionUtils;

import network.ApiClient;
import app.api.helper.ApiHelper;
import app.api.helper.ApiServices;
import app.forum.popup.RequestWrapper;
import app.observer.ResponseObserver;
import com.valnolio.android.forum.activities.messages.MessagesListActivity;
import com.valnolio.android.forum.retrofitV6.AccountServiceV6;
import com.valnolio.android.forum.tools.BeanSubscriber;

import java.util.HashMap;

public final class AccountController {
    public final Context context;
    public final AccountServiceV6 accountService;
    public final String userName;

    /**
     * Both branches set the same three fields, so the value of kind does not change the controller
     * that is built.
     */
    public AccountController(final Context ctx, final int kind) {
        switch(kind) {
            default: {
                this.context = ctx;
                // userName is filled with the decrypted session token, which AccountInfoRequest
                // passes as the first argument of five of its six service calls.
                userName = SessionUtils.getDecryptedToken(ctx);
                accountService = ApiServices.getAccountService(ctx);
                break;
            }
            case 1: {
                this.context = ctx;
                userName = SessionUtils.getDecryptedToken(ctx);
                accountService = ApiServices.getAccountService(ctx);
                break;
            }
        }
    }

    public final void fetchPhoneCountryCodes(final BeanSubscriber b) {
        final Context context1 = this.context;
        final HashMap p = ApiHelper.buildCommonParams(context1);
        // Kind 3 makes AccountInfoRequest expect a PhoneCountryCodes response and call
        // getPhoneCountryCode.
        ApiClient.send("account/get_phone_country_code.php", new RequestWrapper(new AccountInfoRequest(this, context1, p, 3)), b);
    }

    public final void updateExcludeForum(final String mode, final String id, final BeanSubscriber b) {
        final Context context1 = this.context;
        final HashMap p = ApiHelper.buildCommonParams(context1);
        p.put("mode", mode);
        p.put("forum_id", id);
        ApiClient.send("account/exclude_forum_mgt.php", new RequestWrapper(new AccountActionRequest(this, context1, p, 5)), b);
    }

    public final void sendPrivateMessage(final String action, final long id, final String title, final String content, long mid, final String recaptchaId, final String recaptchaEnterpriseId, final ResponseObserver b) {
        final Context context1 = this.context;
        final HashMap p = ApiHelper.buildCommonParams(context1);
        // Null or empty reCAPTCHA ids are left out of the request; when at least one of them is
        // given, recaptcha_action is set to PM.
        if (!TextUtils.isEmpty(recaptchaId)) {
            p.put("recaptcha_id", recaptchaId);
        }
        if (!TextUtils.isEmpty(recaptchaEnterpriseId)) {
            p.put("recaptcha_enterprise_id", recaptchaEnterpriseId);
        }
        if (!TextUtils.isEmpty(recaptchaId) || !TextUtils.isEmpty(recaptchaEnterpriseId)) {
            p.put("recaptcha_action", "PM");
        }
        p.put("action", action);
        p.put("title", title);
        p.put("id", String.valueOf(id));
        p.put("content", content);
        // mid is sent only when positive, so 0 or a negative value leaves the field out of the
        // request.
        if (mid > 0L) {
            p.put("mid", String.valueOf(mid));
        }
        ApiClient.send("account/pm/mgt.php", new RequestWrapper(new AccountActionRequest(this, context1, p, 8)), b);
        // The flag is set on every call once ApiClient.send returns, whatever response later
        // reaches b.
        MessagesListActivity.reloadOnResume = true;
    }

    public final void updateAvatar(final String filename, final String avatarimg, final String delAvatar, final boolean campaign, final BeanSubscriber b) {
        final Context context1 = this.context;
        final HashMap p = ApiHelper.buildCommonParams(context1);
        // campaign is always sent, as "true" or "false"; the three image fields below are sent
        // only when non-empty.
        p.put("campaign", String.valueOf(campaign));
        if (!TextUtils.isEmpty(filename)) {
            p.put("filename", filename);
        }
        if (!TextUtils.isEmpty(avatarimg)) {
            p.put("avatarimg", avatarimg);
        }
        if (!TextUtils.isEmpty(delAvatar)) {
            p.put("delete_avatar", delAvatar);
        }
        ApiClient.send("account/update_avatar.php", new RequestWrapper(new AccountActionRequest(this, context1, p, 1)), b);
    }
}
