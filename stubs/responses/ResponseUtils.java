package responses;

import app.api.helper.ApiHelper;

import com.valnolio.android.forum.bean.DefaultMetaBean;

/**
 * Facade for the renamed R8 static holder responses.ResponseUtils (app/notes2/NotesResponseObserver):
 * getCode(bean) = the built app.api.helper.ApiHelper.getCode (the meta status code).
 */
public final class ResponseUtils {
    private ResponseUtils() {}

    public static int getCode(DefaultMetaBean bean) {
        return ApiHelper.getCode(bean);
    }
}
