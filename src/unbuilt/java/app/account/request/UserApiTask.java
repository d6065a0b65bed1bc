/*
 * Performs a users-service call on behalf of UserApi. The constructor picks the response bean from
 * kind and stores the owning UserApi. execute reads that instance's context, accountKey and
 * usersService, builds the matching Retrofit call and passes it to ApiServices.executeRequest.
 * Every branch returns null without making a call when the context or the service is missing.
 */
package app.account.request;

import android.content.Context;

import com.valnolio.android.forum.bean.DefaultBean;
import com.valnolio.android.forum.bean.DefaultMetaBean;

import network.ApiRequest;
import app.api.helper.ApiServices;

import java.util.HashMap;

/**
 * Request to the users service; kind selects the endpoint and the response bean.
 */
public final class UserApiTask extends ApiRequest {
    /**
     * The owning UserApi supplies the context, token and service when execute runs.
     */
    public final UserApi service;
    public final int kind;

    public UserApiTask(UserApi service, Context context, HashMap map, int kind) {
        // Kinds 7 and 8 parse as DefaultBean and every other kind as DefaultMetaBean; for example,
        // kind 2 from manageBlack gets DefaultMetaBean.
        super(context, kind == 7 || kind == 8 ? DefaultBean.class : DefaultMetaBean.class, map);
        this.kind = kind;
        this.service = service;
    }

    @Override
    public String execute() {
        // Kinds map in pairs to one call: 0 and 1 postFriendMGT, 2 and 3 postBlackMGT, 4 and 5
        // postEditInviteUser, then 6 postSendInvite and 7 postActivityReaded. Kind 8, or any
        // unlisted number, falls to default, which also calls postActivityReaded.
        switch (kind) {
            default: {
                UserApi svc = service;
                if (svc.context == null || svc.usersService == null) {
                    return null;
                }
                return ApiServices.executeRequest(svc.context, svc.usersService.postActivityReaded(svc.accountKey, (HashMap) params));
            }
            case 0: {
                UserApi svc = service;
                if (svc.context == null || svc.usersService == null) {
                    return null;
                }
                return ApiServices.executeRequest(svc.context, svc.usersService.postFriendMGT(svc.accountKey, (HashMap) params));
            }
            case 1: {
                UserApi svc = service;
                if (svc.context == null || svc.usersService == null) {
                    return null;
                }
                return ApiServices.executeRequest(svc.context, svc.usersService.postFriendMGT(svc.accountKey, (HashMap) params));
            }
            case 2: {
                UserApi svc = service;
                if (svc.context == null || svc.usersService == null) {
                    return null;
                }
                return ApiServices.executeRequest(svc.context, svc.usersService.postBlackMGT(svc.accountKey, (HashMap) params));
            }
            case 3: {
                UserApi svc = service;
                if (svc.context == null || svc.usersService == null) {
                    return null;
                }
                return ApiServices.executeRequest(svc.context, svc.usersService.postBlackMGT(svc.accountKey, (HashMap) params));
            }
            case 4: {
                UserApi svc = service;
                if (svc.context == null || svc.usersService == null) {
                    return null;
                }
                return ApiServices.executeRequest(svc.context, svc.usersService.postEditInviteUser(svc.accountKey, (HashMap) params));
            }
            case 5: {
                UserApi svc = service;
                if (svc.context == null || svc.usersService == null) {
                    return null;
                }
                return ApiServices.executeRequest(svc.context, svc.usersService.postEditInviteUser(svc.accountKey, (HashMap) params));
            }
            case 6: {
                UserApi svc = service;
                if (svc.context == null || svc.usersService == null) {
                    return null;
                }
                return ApiServices.executeRequest(svc.context, svc.usersService.postSendInvite(svc.accountKey, (HashMap) params));
            }
            case 7: {
                UserApi svc = service;
                if (svc.context == null || svc.usersService == null) {
                    return null;
                }
                return ApiServices.executeRequest(svc.context, svc.usersService.postActivityReaded(svc.accountKey, (HashMap) params));
            }
        }
    }
}
