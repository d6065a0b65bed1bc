package androidx.room;

import android.content.Context;

import com.valnolio.android.forum.tools.authenticator.AccountTools;

/**
 * Gap: the signed-in session's state under the name its callers use; the work is AccountTools'.
 */
public final class SessionUtils {

    private SessionUtils() {
    }

    public static boolean isVip(Context context) {
        return AccountTools.isVip(context);
    }

    public static boolean isLoggedIn(Context context) {
        return AccountTools.isLogin(context);
    }

    public static boolean isSignedIn(Context context) {
        return AccountTools.isLogin(context);
    }

    public static String getToken(Context context) {
        return AccountTools.getToken(context);
    }

    public static String getDecryptedToken(Context context) {
        return AccountTools.getToken(context);
    }

    public static String getUserToken(Context context) {
        return AccountTools.getToken(context);
    }

    public static long getUserId(Context context) {
        return AccountTools.getUserId(context);
    }

    public static boolean isVideoRequired(Context context) {
        return AccountTools.isForceVideo(context);
    }
}
