package permission;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Facade for the renamed holder permission.PermissionChecker: checkPermission(context, permission)
 * = ContextCompat.checkSelfPermission (0, PERMISSION_GRANTED, when the app holds it).
 */
public final class PermissionChecker {
    private PermissionChecker() {}

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
