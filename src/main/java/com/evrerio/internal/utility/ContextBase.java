/*
 * Base for helpers that need an Android Context without keeping it alive. It stores a weak
 * reference and builds a PermissionHelper from the referent once, at construction. It also reads
 * the app's target SDK from its own package info. Subclasses such as LocationHelper and DeviceInfo
 * reach the context through getContextRef and permissions through getHelper.
 */
package com.evrerio.internal.utility;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.lang.ref.WeakReference;

public abstract class ContextBase {
    public static final ContextBaseCompanion companion = new ContextBaseCompanion();
    public final WeakReference<Context> contextRef;
    public PermissionHelper helper;

    public final WeakReference<Context> getContextRef() {
        return contextRef;
    }

    public final PermissionHelper getHelper() {
        return helper;
    }

    public ContextBase(WeakReference<Context> contextRef) {
        this.contextRef = contextRef;
        // The helper gets the referent as it is at this moment; if the context is later collected,
        // the helper is not rebuilt.
        helper = new PermissionHelper(contextRef.get());
    }

    public final int getTargetSdkVersion() {
        try {
            Context context = contextRef.get();
            PackageManager packageManager = context.getPackageManager();
            Context context2 = contextRef.get();
            ApplicationInfo applicationInfo = packageManager.getPackageInfo(context2.getPackageName(), 0).applicationInfo;
            return applicationInfo.targetSdkVersion;
        } catch (PackageManager.NameNotFoundException e) {
            // -1 is returned when the package manager finds no package under this app's own name.
            return -1;
        }
    }


    public final static class ContextBaseCompanion {

    }
}
