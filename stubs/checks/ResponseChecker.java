package checks;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import app.api.helper.ApiHelper;

import com.valnolio.android.forum.bean.DefaultMetaBean;

/**
 * Facade for the renamed R8 static holder checks.ResponseChecker (app/notes2/NotesResponseObserver):
 * checkResponse(context, bean, fallbackRes) = the built app.api.helper.ApiServices.isSuccess check with
 * the caller's fallback string: status 200/201/204 passes; otherwise a long toast (when context is
 * non-null) shows the error message, else the error detail, else fallbackRes, and the check fails.
 */
public final class ResponseChecker {
    private ResponseChecker() {}

    public static boolean checkResponse(Context context, DefaultMetaBean bean, int fallbackRes) {
        int statusCode = ApiHelper.getMetaStatusCode(bean);
        if (statusCode == 200 || statusCode == 201 || statusCode == 204) {
            return true;
        }
        if (context == null) {
            return false;
        }
        String message = ApiHelper.getMetaErrorMessage(bean);
        if (TextUtils.isEmpty(message)) {
            message = ApiHelper.getMetaErrorDetail(bean);
        }
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(context, fallbackRes, Toast.LENGTH_LONG).show();
        }
        return false;
    }
}
