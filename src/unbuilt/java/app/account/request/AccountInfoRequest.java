/*
 * Runs one of six account lookups against the account service, chosen by kind. The constructor
 * passes the response bean class for kind to ApiRequest. execute later makes the matching service
 * call with the controller's context, token and the params map, and returns the result of
 * ApiServices.executeRequest. Kind 0 pairs EventPhotosBean with getAvatarList and 1 pairs
 * UploadAccountSid with getSid. Kinds 2, 3 and 4 expect ExcludeForum, PhoneCountryCodes and JWT,
 * and 5 pairs SortCategory with getSortCategory.
 */
package app.account.request;

import android.content.Context;

import androidx.room.SessionUtils;

import network.ApiRequest;
import app.api.helper.ApiServices;
import com.valnolio.android.forum.bean.EventPhotosBean;
import com.valnolio.android.forum.bean.ExcludeForum;
import com.valnolio.android.forum.bean.JWT;
import com.valnolio.android.forum.bean.PhoneCountryCodes;
import com.valnolio.android.forum.bean.SortCategory;
import com.valnolio.android.forum.bean.UploadAccountSid;

import java.util.HashMap;

public final class AccountInfoRequest extends ApiRequest {
    public final AccountController session;
    // Selects both the response bean and the call made in execute()
    public final int kind;

    /**
     * Static so it can be called inside the super(...) argument list, before any instance field is
     * set.
     */
    private static Class<?> responseType(final int kind) {
        switch (kind) {
            case 1:
                return UploadAccountSid.class;
            case 2:
                return ExcludeForum.class;
            case 3:
                return PhoneCountryCodes.class;
            case 4:
                return JWT.class;
            case 5:
                return SortCategory.class;
            default:
                return EventPhotosBean.class;
        }
    }

    public AccountInfoRequest(final AccountController session, final Context ctx, final HashMap params, final int kind) {
        super(ctx, responseType(kind), params);
        this.kind = kind;
        this.session = session;
    }

    @Override
    public final String execute() {
        // Every case except 0 returns null, without calling the service, when the controller's
        // context or account service is null.
        switch (this.kind) {
            case 0:
                AccountController controller = this.session;
                // Kind 0 reads the token again from SessionUtils instead of using the cached
                // userName, and has no null check, so a null account service throws a
                // NullPointerException here instead of returning null.
                return ApiServices.executeRequest(controller.context, controller.accountService.getAvatarList(SessionUtils.getDecryptedToken(controller.context), (HashMap<String, String>) this.params));
            case 1:
                controller = this.session;
                if (controller.context != null && controller.accountService != null) {
                    // The raw params map is cast without a check to the HashMap<String, String>
                    // that the service method takes.
                    return ApiServices.executeRequest(controller.context, controller.accountService.getSid(controller.userName, (HashMap<String, String>) this.params));
                }
                return null;
            case 2:
                controller = this.session;
                if (controller.context != null && controller.accountService != null) {
                    return ApiServices.executeRequest(controller.context, controller.accountService.getExcludeForumList(controller.userName, (HashMap<String, String>) this.params));
                }
                return null;
            case 3:
                controller = this.session;
                if (controller.context != null && controller.accountService != null) {
                    return ApiServices.executeRequest(controller.context, controller.accountService.getPhoneCountryCode(controller.userName, (HashMap<String, String>) this.params));
                }
                return null;
            case 4:
                controller = this.session;
                if (controller.context != null && controller.accountService != null) {
                    return ApiServices.executeRequest(controller.context, controller.accountService.getJWT(controller.userName, (HashMap<String, String>) this.params));
                }
                return null;
            default:
                controller = this.session;
                if (controller.context != null && controller.accountService != null) {
                    // The default branch serves kind 5 and every other value not listed above.
                    return ApiServices.executeRequest(controller.context, controller.accountService.getSortCategory(controller.userName, (HashMap<String, String>) this.params));
                }
                return null;
        }
    }
}
