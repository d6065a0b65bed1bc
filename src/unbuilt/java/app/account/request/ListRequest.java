/*
 * Wraps one forum list call, using the type code both to pick the bean the response is parsed into
 * and to choose the service call made by execute. Type 0 calls getNoteList and type 1 calls
 * getMessageInfo. beanClass maps only 1 to MessageInfo and every other code to NoteList. execute
 * sends every non-zero code to getMessageInfo.
 */
package app.account.request;

import android.content.Context;

import com.valnolio.android.forum.tools.authenticator.AccountTools;

import network.ApiRequest;

import app.api.helper.ApiServices;

import com.valnolio.android.forum.bean.MessageInfo;
import com.valnolio.android.forum.bean.NoteList;

import java.util.HashMap;

public final class ListRequest extends ApiRequest {
    public final int type;
    public final ForumApi repository;

    public ListRequest(ForumApi api, Context ctx,
            HashMap<String, String> params, int type) {
        // beanClass is static, so it can be called inside the super argument list before any field
        // is set.
        super(ctx, beanClass(type), params);
        this.repository = api;
        this.type = type;
    }

    // Bean the response of each request type is parsed into.
    private static Class<?> beanClass(int type) {
        switch (type) {
            case 1:
                return MessageInfo.class;
            default:
                return NoteList.class;
        }
    }

    @Override
    public final String execute() {
        Context ctx = repository.context;
        HashMap<String, String> query = (HashMap<String, String>) params;
        switch (type) {
            case 0:
                return getNoteList(ctx, query);
            default:
                return getMessageInfo(ctx, query);
        }
    }

    private String getNoteList(Context ctx, HashMap<String, String> params) {
        // Uses the userId captured when the ForumApi was built. It returns null when the ForumApi
        // has no context or service.
        return repository.context == null || repository.service == null ? null : ApiServices.executeRequest(ctx,
                repository.service.getNoteList(repository.userId, params));
    }

    private String getMessageInfo(Context ctx, HashMap<String, String> params) {
        // Passes AccountTools.getToken(ctx) as read at call time rather than the captured userId. It returns null
        // when the ForumApi has no context or service.
        return repository.context == null || repository.service == null ? null : ApiServices.executeRequest(ctx,
                repository.service.getMessageInfo(AccountTools.getToken(ctx), params));
    }
}
