package forumapi;

import android.content.Context;

import com.valnolio.android.forum.bean.PostWhisper;
import com.valnolio.android.forum.retrofitV6.ForumServiceV6;
import com.valnolio.android.forum.retrofitV6.RxToolsV6;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import java.util.HashMap;
import java.util.List;

import network.ApiRequest;
import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * Gap of the project's own, written from its caller UserWhisperEditorJS (the user-whisper post): the
 * forum/whisper/userwhisper.php request, parsed as PostWhisper, as the first-commit
 * ForumPostAPIV6.postWhisperUserWhisper sends it: the caller builds the same parameters, and the picture list goes
 * apart from them as image_arr[] (may be null). Token and service are fetched on each call; the forum API object
 * the caller hands in plays no part in that call.
 */
public final class PostWhisperRequest extends ApiRequest {
    public final Object forum;
    public final List<String> pics;

    public PostWhisperRequest(Object forum, Context context, HashMap params, List pics) {
        super(context, PostWhisper.class, params);
        this.forum = forum;
        this.pics = pics;
    }

    @Override
    public final String execute() {
        // Both the context and the service are fetched anew on every execute.
        Context ctx = ctx();
        ForumServiceV6 service = RxToolsV6.getForumServiceV6(ctx);
        // Without a context or a service, no request is sent and null is returned, so the caller
        // must handle a null result.
        if (ctx == null || service == null) {
            return null;
        }
        // The token is read on each call, so a token change between calls is used by the next
        // request.
        String token = AccountTools.getToken(ctx);
        // params() is the map given to the constructor. pics goes as its own argument and may be
        // null.
        Call<ResponseBody> call = service.postWhisperUserWhisper(token, params(), pics);
        // The returned text is the request's result. The PostWhisper class given to the
        // constructor names the type it stands for.
        return RxToolsV6.getJson(ctx, call);
    }
}
