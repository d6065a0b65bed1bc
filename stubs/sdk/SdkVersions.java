package sdk;

import android.os.Build;

/**
 * Facade for the renamed static holder sdk.SdkVersions (an R8 outline of the SDK level check):
 * isAtLeastQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q (29).
 */
public final class SdkVersions {
    private SdkVersions() {
    }

    public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
