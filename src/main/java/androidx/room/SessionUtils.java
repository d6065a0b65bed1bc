package androidx.room;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.valnolio.android.forum.bean.Auth;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

/**
 * Gap: the signed-in session's state under the name its callers use; the work is AccountTools'.
 */
public final class SessionUtils {

    private SessionUtils() {
    }

    /** The "Filled.Delete" 24x24 icon R8 built and cached here: material-icons' Icons.Filled.Delete. */
    public static androidx.compose.ui.graphics.vector.ImageVector getDeleteIcon() {
        return androidx.compose.material.icons.filled.DeleteKt.getDelete(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    public static boolean isVip(Context context) {
        return AccountTools.isVip(context);
    }

    public static boolean isLoggedIn(Context context) {
        return AccountTools.isLogin(context);
    }

    /**
     * Same check as isLoggedIn.
     */
    public static boolean isSignedIn(Context context) {
        return AccountTools.isLogin(context);
    }

    public static String getToken(Context context) {
        return AccountTools.getToken(context);
    }

    /**
     * Returns exactly what getToken returns; no decryption happens here.
     */
    public static String getDecryptedToken(Context context) {
        return AccountTools.getToken(context);
    }

    /**
     * Same value as getToken.
     */
    public static String getUserToken(Context context) {
        return AccountTools.getToken(context);
    }

    public static long getUserId(Context context) {
        return AccountTools.getUserId(context);
    }

    /**
     * Reads AccountTools' force-video flag.
     */
    public static boolean isVideoRequired(Context context) {
        return AccountTools.isForceVideo(context);
    }

    public static void saveAvatar(Context context, String avatar) {
        AccountTools.setAvatar(context, avatar);
    }

    // Checks the stored token with the server, which updates the member data or signs out.
    public static void refreshSession(FragmentActivity activity) {
        AccountTools.verify(activity);
    }

    /**
     * The Activity and changeTheme are passed straight to AccountTools; the result is whatever its
     * login returns.
     */
    public static boolean onLoginSuccess(Activity activity, Auth auth, boolean changeTheme) {
        return AccountTools.login(activity, auth, changeTheme);
    }

    /**
     * Takes an Activity, not a Context, because AccountTools.logout needs one.
     */
    public static void signOut(Activity activity, boolean changeTheme) {
        AccountTools.logout(activity, changeTheme);
    }
}
