package appinfo;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.util.List;

import support.AppIdentity;

/**
 * Stand-in for Firebase Crashlytics' ProcessDetailsProvider (com.google.firebase.crashlytics.internal), a
 * library that is not served here. Only what its one caller calls: app.core.AppController's crash-report FileStore
 * copy reads INSTANCE.resolve(context).name = getCurrentProcessDetails(context).processName, the name of the
 * running process (the entry of ActivityManager's running app processes whose pid is this one; else
 * Application.getProcessName() on API 28+; else "").
 */
public final class AppIdentityProvider {
    public static final AppIdentityProvider INSTANCE = new AppIdentityProvider();

    private AppIdentityProvider() {}

    public Object resolve(Context context) {
        int myPid = Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager != null ? manager.getRunningAppProcesses() : null;
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == myPid && info.processName != null) {
                    return new AppIdentity(info.processName);
                }
            }
        }
        String name = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Application.getProcessName() : null;
        return new AppIdentity(name != null ? name : "");
    }
}
