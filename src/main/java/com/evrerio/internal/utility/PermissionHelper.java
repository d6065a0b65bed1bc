/*
 * Answers whether the host app holds given Android permissions by asking the PackageManager about
 * the app's own package, using a context held weakly since construction. isPermissionGranted does
 * all the checking; the other methods each pass it fixed permission names and either return its
 * answer or fold two answers into a bit mask.
 */
package com.evrerio.internal.utility;

import android.content.Context;
import android.content.pm.PackageManager;

import java.lang.ref.WeakReference;

public final class PermissionHelper {
  /**
   * Weak, so the helper does not keep a context from being collected; once it is collected, every
   * check returns false and each mask is 0.
   */
  public final WeakReference<Context> contextRef;
  public final static Companion Companion = new Companion();

  public PermissionHelper(Context context) {
    super();
    this.contextRef = new WeakReference<>(context);
  }

  // When all is false, a single granted permission is enough.
  public final boolean isPermissionGranted(boolean all, String... permissionNames) {
    // Counts the granted names and then decides: with all false one grant is enough, otherwise
    // every name must be granted. An empty list gives 0 == 0 and so returns true; with names A and
    // B where only B is granted, all=false returns true and all=true returns false.
    try {
      Context context = this.contextRef.get();
      if (context != null) {
        PackageManager packageManager = context.getPackageManager();
        if (packageManager != null) {
          Context appContext = this.contextRef.get();
          if (appContext != null) {
            String packageName = appContext.getPackageName();
            if (packageName != null) {
              int permissionLength = permissionNames.length;
              int grantedCounts = 0;

              for(int i = 0; i < permissionLength; i++) {
                String permission = permissionNames[i];
                VponLog.logger.verbose("PermissionHelper", "packageManager.checkPermission(" + permission + ", " + packageName + ") : " + packageManager.checkPermission(permission, packageName));
                if (packageManager.checkPermission(permission, packageName) == PackageManager.PERMISSION_GRANTED) {
                  ++grantedCounts;
                }
              }

              permissionLength = permissionNames.length;
              VponLog.logger.verbose("PermissionHelper", "grantedCounts : " + grantedCounts);
              VponLog.logger.verbose("PermissionHelper", "permissionLength : " + permissionLength);
              if (grantedCounts > 0 && !all) {
                 return true;
              }

              if (grantedCounts == permissionLength) {
                return true;
              }
            }
          }
        }
      }

      return false;
    } catch (Exception e) {
      // Any runtime failure from the context or PackageManager is reported as not granted rather
      // than thrown.
      VponLog.logger.verbose("PermissionHelper", "isPermissionGranted exception, return false");
      return false;
    }
  }

  /**
   * Bit 1 marks coarse and bit 2 fine location, each checked on its own; both granted gives 3,
   * only fine gives 2, neither gives 0.
   */
  public final int getLocationPermissionMask() {
    int mask = 0;
    if (this.isPermissionGranted(true, new String[]{"android.permission.ACCESS_COARSE_LOCATION"})) {
      mask |= 1;
    }

    if (this.isPermissionGranted(true, new String[]{"android.permission.ACCESS_FINE_LOCATION"})) {
      mask |= 2;
    }

    return mask;
  }

  public final boolean canChangeWifiState() {
    return this.isPermissionGranted(true, new String[]{"android.permission.CHANGE_WIFI_STATE"});
  }

  public final boolean hasNetworkStatePermission() {
    return this.isPermissionGranted(true, new String[]{"android.permission.ACCESS_NETWORK_STATE"});
  }

  public final boolean hasBasicPhoneStatePermission() {
    return this.isPermissionGranted(true, new String[]{"android.permission.READ_BASIC_PHONE_STATE"});
  }

  public final boolean hasPhoneStatePermission() {
    return this.isPermissionGranted(true, new String[]{"android.permission.READ_PHONE_STATE"});
  }

  public final boolean hasWifiStatePermission() {
    return this.isPermissionGranted(true, new String[]{"android.permission.ACCESS_WIFI_STATE"});
  }

  /**
   * Same layout as the location mask, with 1 for read and 2 for write external storage, so both
   * granted yields 3.
   */
  public final int getStoragePermissionMask() {
    int mask = 0;
    if (this.isPermissionGranted(true, new String[]{"android.permission.READ_EXTERNAL_STORAGE"})) {
      mask |= 1;
    }

    if (this.isPermissionGranted(true, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})) {
      mask |= 2;
    }

    return mask;
  }

  public final static class Companion {
    public Companion() {
    }
  }
}
