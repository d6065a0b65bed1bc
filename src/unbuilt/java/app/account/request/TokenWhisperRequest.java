/*
 * Runs one of four token or whisper calls, picked by the constructor that built the object. Each
 * constructor fixes kind, the response bean class given to ApiRequest, and the untyped source and
 * payload. execute casts these back according to kind and returns the result of
 * ApiServices.executeRequest. Kinds 0 and 1 verify or invalidate a token through the account
 * service. Kind 2 posts a whisper through ForumApi's service, and kind 3 updates a token through
 * the notifications service.
 */
package app.account.request;

import android.app.Activity;
import android.content.Context;

import androidx.room.SessionUtils;

import network.ApiRequest;
import app.api.helper.ApiServices;
import app.loaders.ActivityHolder;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.PostWhisper;
import com.valnolio.android.forum.bean.VerifyToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class TokenWhisperRequest extends ApiRequest {
    // Chosen by the constructor; selects the call made in execute()
    public final int kind;
    /**
     * Holds the AccountController, ForumApi or ActivityHolder given to the constructor; its
     * runtime type must match kind for the cast in execute to succeed.
     */
    public final Object source;
    /**
     * Holds a String token for kinds 0 and 1, the list for kind 2, and a map of request fields for
     * kind 3.
     */
    public final Object payload;

    public TokenWhisperRequest(final ForumApi api, final Context ctx, final HashMap p, final ArrayList v) {
        super(ctx, PostWhisper.class, p);
        kind = 2;
        source = api;
        // The list is sent together with params and the forum API's userId.
        payload = v;
    }

    public TokenWhisperRequest(final AccountController controller, final Context ctx, final HashMap params, final String token) {
        super(ctx, VerifyToken.class, params);
        this.kind = 0;
        this.source = controller;
        this.payload = token;
    }

    // The byte argument only tells this overload apart from the one above
    public TokenWhisperRequest(final AccountController controller, final Context ctx, final HashMap params, final String token, final byte marker) {
        super(ctx, DefaultMetaBean.class, params);
        this.kind = 1;
        this.source = controller;
        this.payload = token;
    }

    /**
     * Here params only go to ApiRequest; execute sends tokenParams as the request fields.
     */
    public TokenWhisperRequest(final ActivityHolder holder, final Context ctx, final HashMap params, final HashMap tokenParams) {
        super(ctx, DefaultMetaBean.class, params);
        this.kind = 3;
        this.source = holder;
        this.payload = tokenParams;
    }

    @Override
    public final String execute() {
        switch (this.kind) {
            case 0:
                final AccountController verifyController = (AccountController) this.source;
                // Like kinds 1 and 2, this returns null without making a call when the context or
                // service is missing.
                if (verifyController.context != null && verifyController.accountService != null) {
                    return ApiServices.executeRequest(verifyController.context, verifyController.accountService.getVerifyToken((String) this.payload, (HashMap) this.params));
                }
                return null;
            case 1:
                final AccountController invalidateController = (AccountController) this.source;
                if (invalidateController.context != null && invalidateController.accountService != null) {
                    return ApiServices.executeRequest(invalidateController.context, invalidateController.accountService.postInvalidateToken((String) this.payload, (HashMap) this.params));
                }
                return null;
            case 2:
                final ForumApi forumApi = (ForumApi) this.source;
                if (forumApi.context != null && forumApi.service != null) {
                    return ApiServices.executeRequest(forumApi.context, forumApi.service.postWhisperUserWhisper(forumApi.userId, (HashMap) this.params, (List) this.payload));
                }
                return null;
            default:
                // Kind 3 has no null guard and fetches the session token from the holder's
                // activity at call time.
                Activity activity = ((ActivityHolder) this.source).activity;
                String token = SessionUtils.getDecryptedToken(activity);
                return ApiServices.executeRequest(activity, ApiServices.getNotificationsService(activity).postUpdateToken(token, (HashMap) this.payload));
        }
    }
}
