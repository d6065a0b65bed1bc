/*
 * Asks for the notification permission on Android 13 and above through an activity result
 * launcher. The launcher is registered in the constructor, so the requester must be built while
 * the activity can still register launchers, before it is started. The activity is held weakly, so
 * the requester does not keep it alive. The result callback ignores the outcome, so nothing
 * follows a grant or a denial.
 */
package com.valnolio.android.forum.tools;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;

public class NotificationPermissionRequester {

    private final WeakReference<AppCompatActivity> activityRef;
    private final ActivityResultLauncher<String> requestPermissionLauncher;

    /**
     * A null activity leaves the launcher null, and requestPermission then does nothing.
     */
    public NotificationPermissionRequester(AppCompatActivity ac) {
        this.activityRef = new WeakReference<>(ac);

        // 初始化權限請求的回調
        this.requestPermissionLauncher = ac != null ? ac.registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                this::handlePermissionResult
        ) : null;
    }

    /**
     * Launches only when the activity is still alive, the API level is 33 or higher, the
     * permission is not granted and no rationale is needed; if a rationale should be shown,
     * nothing happens.
     */
    public void requestPermission() {
        AppCompatActivity ac = activityRef != null ? activityRef.get() : null;
        if (ac != null) {
            // Android 13（API 33）及以上才需要請求通知權限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // 檢查通知權限是否已經授予
                if (ContextCompat.checkSelfPermission(ac, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    // 不需顯示權限說明時才直接請求
                    if (!ac.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                        // 請求通知權限
                        if (requestPermissionLauncher != null) {
                            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                        }
                    }
                }
            }
        }
    }

    /**
     * 通知權限回調
     */
    private void handlePermissionResult(boolean isGranted) {

    }

}
