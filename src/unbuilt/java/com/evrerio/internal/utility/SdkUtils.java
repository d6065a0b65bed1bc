/*
 * Static helpers for the SDK's setup checks and small I/O tasks, all held on the nested companion.
 * They move work onto the main thread, look up MIME types, check manifest entries for a content
 * provider and an activity, and read text from assets or over the network. checkProviderRegistered
 * sets the static initialized flag after a successful provider lookup, and while that flag is true
 * its later calls return at once. checkActivityConfig runs checkConfigFlag once per required
 * configChanges bit and reports one summary message when any check fails.
 */
package com.evrerio.internal.utility;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import com.google.android.gms.internal.ads.ho1;
import com.google.android.recaptcha.internal.g1_2;

import com.evrerio.internal.module.AdRequestSender;
import com.evrerio.webview.BaseWebView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;

import sz.k;

import v10.n0_2;

import w00.d0_2;

public final class SdkUtils {
    public static final SdkUtilsCompanion companion = new SdkUtilsCompanion();

    public static boolean initialized;

    public static final boolean isInitialized() {
        return initialized;
    }

    public static final void setInitialized(boolean value) {
        initialized = value;
    }

    public static final class SdkUtilsCompanion {


        public final void runOnMainThread(final kotlin.jvm.functions.Function0 action) {
            // Off the main thread, the action is posted to a new Handler on the main looper and
            // runs later, so this returns before it finishes; on the main thread it runs at once.
            if (!k.b(Looper.myLooper(), Looper.getMainLooper())) {
                (new Handler(Looper.getMainLooper())).post(() -> action.invoke());
            } else {
                action.invoke();
            }
        }


        public final String getMimeType(String fileUrl) {
            String mType;
            String mTypeExtension = "";

            // Example: a URL ending in "report.pdf" gives extension "pdf" and type
            // "application/pdf"; an unknown or missing extension yields "".
            String extension = MimeTypeMap.getFileExtensionFromUrl(fileUrl);
            if (extension != null) {
                mType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                if (mType != null) {
                    return mType;
                }
            }
            return mTypeExtension;
        }


        public final void checkProviderRegistered(Context context, Class<?> providerClass) {
            // A null context or class returns without touching the flag, so a later call can still
            // run the check.
            if (!SdkUtils.isInitialized()) {
                if (context == null) {
                    return;
                }

                if (providerClass == null) {
                    return;
                }

                ComponentName componentName = new ComponentName(context, providerClass);
                try {
                    // getProviderInfo throws NameNotFoundException when the component is not
                    // declared; that skips setInitialized and routes to the notice below.
                    context.getPackageManager().getProviderInfo(componentName, 0);
                    setInitialized(true);
                } catch (PackageManager.NameNotFoundException e) {
                    String notice = "                            \n******************************************************************************\n* Missing VponInitProvider. Vpon SDK publishers should follow the            *\n* instructions here:                                                         *\n* https://adsdk.example/android/integration-guide/                           *\n* to add the VponInitProvider inside the AndroidManifest.xml.                *\n******************************************************************************";
                    ho1.A(notice);
                }
            }
        }


        public final void checkActivityConfig(Context context, Class<?> classObj) {
            if (context == null) {
                return;
            }

            if (classObj == null) {
                return;
            }

            String className = classObj.getName();
            // The caller's parameter still holds the context strongly, so dereferencing the new
            // weak reference right away returns that same object.
            Context c = (new WeakReference<>(context)).get();
            ResolveInfo resolveInfo = c.getPackageManager().resolveActivity(new Intent(context, classObj), /*0x10000*/ PackageManager.MATCH_DEFAULT_ONLY);
            // A null result, or one without activityInfo, skips every check and falls through to
            // the not-found message at the end.
            if (resolveInfo != null && resolveInfo.activityInfo != null) {
                String keyboard = "keyboard";
                int configChanges = resolveInfo.activityInfo.configChanges;
                String keyboardHidden = "keyboardHidden";
                String navigation = "navigation";
                String orientation = "orientation";
                String screenLayout = "screenLayout";
                String uiMode = "uiMode";
                String screenSize = "screenSize";
                String smallestScreenSize = "smallestScreenSize";

                // cnt counts every failed check, and each failure also logs its own warning; for
                // example, configChanges lacking only screenSize gives cnt 1 and one warning.
                int cnt = 0;
                if (!checkConfigFlag(className, configChanges, /*0x10*/ ActivityInfo.CONFIG_KEYBOARD, keyboard)) {
                    ++cnt;
                }
                if (!checkConfigFlag(className, resolveInfo.activityInfo.configChanges, /*0x20*/ ActivityInfo.CONFIG_KEYBOARD_HIDDEN, keyboardHidden)) {
                    ++cnt;
                }
                if (!checkConfigFlag(className, resolveInfo.activityInfo.configChanges, /*0x40*/ ActivityInfo.CONFIG_NAVIGATION, navigation)) {
                    ++cnt;
                }
                if (!checkConfigFlag(className, resolveInfo.activityInfo.configChanges, /*0x80*/ ActivityInfo.CONFIG_ORIENTATION, orientation)) {
                    ++cnt;
                }
                if (!checkConfigFlag(className, resolveInfo.activityInfo.configChanges, /*0x0100*/ ActivityInfo.CONFIG_SCREEN_LAYOUT, screenLayout)) {
                    ++cnt;
                }
                if (!checkConfigFlag(className, resolveInfo.activityInfo.configChanges, /*0x0200*/ ActivityInfo.CONFIG_UI_MODE, uiMode)) {
                    ++cnt;
                }
                if (!checkConfigFlag(className, resolveInfo.activityInfo.configChanges, /*0x0400*/ ActivityInfo.CONFIG_SCREEN_SIZE, screenSize)) {
                    ++cnt;
                }
                if (!checkConfigFlag(className, resolveInfo.activityInfo.configChanges, /*0x0800*/ ActivityInfo.CONFIG_SMALLEST_SCREEN_SIZE, smallestScreenSize)) {
                    ++cnt;
                }
                // Compares resource ids exactly, so a theme merely derived from Theme.Translucent
                // has a different id and still counts as a failure.
                if (resolveInfo.activityInfo.theme != android.R.style.Theme_Translucent) {
                    VponLog.logger.warning("VPON",
                            "The android:theme value of the " + className + " must include @android:style/Theme.Translucent .");
                    ++cnt;
                }

                String msg = "";
                // One summary message is reported however many checks failed; with cnt 0 nothing
                // is reported.
                if (cnt > 0) {
                    msg = "\n******************************************************************************\n* The android:configChanges value of the " + className + "         *\n* must include \"orientation,keyboardHidden,navigation,keyboard,screenLayout  *\n* ,uiMode,screenSize,smallestScreenSize\"                                     *\n* please make sure it is registered in AndroidManifest.xml.                  *\n* The Vpon Ads SDK(InterstitialAd) was initialized incorrectly.              *\n* Vpon publishers should follow the instructions here:                       *\n* https://adsdk.example/android/integration-guide/                           *\n******************************************************************************\n";
                    hp.b_2.n(msg);
                }

                // Returning here keeps the not-found message below for the unresolved case only.
                return;
            }

            String msg = "\n******************************************************************************\n* Could not find " + className + ",                                *\n* please make sure it is registered in AndroidManifest.xml.                  *\n* The Vpon Ads SDK(InterstitialAd) was initialized incorrectly.              *\n* Vpon publishers should follow the instructions here:                       *\n* https://adsdk.example/android/integration-guide/                           *\n******************************************************************************\n";
            hp.b_2.n(msg);

        }

        public final boolean checkConfigFlag(String activityName, int configValue, int targetFlag, String flagName) {
            // Tests one bit. For example, configChanges 0xB0 (keyboard, keyboardHidden,
            // orientation) masked with CONFIG_NAVIGATION 0x40 gives 0, so a warning is logged and
            // false returned.
            if ((configValue & targetFlag) == 0) {
                VponLog.logger.warning("Vpon", g1_2.concatFive("The android:configChanges value of the ", activityName, " must include ", flagName, "."));
                return false;
            }
            return true;

        }

        /**
         * Lines are appended without separators, so an asset holding "a\nb" gives "ab". A null
         * context or any IOException, including a missing asset, yields "" and drops any partial
         * text.
         */
        public final String readAssetText(Context context, String fileName) {
            String contentText;
            contentText = "";

            Context c = (new WeakReference<>(context)).get();

            if (c != null) {
                try {
                    InputStream inputStream = openAsset(c, fileName);

                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                    StringBuilder stringBuilder = new StringBuilder();

                    String line;
                    while ((line = reader.readLine()) != null) {
                        stringBuilder.append(line);
                    }

                    contentText = stringBuilder.toString();

                } catch (IOException e) {
                }
            }
            return contentText;
        }

        public final InputStream openAsset(Context context, String fileName) throws IOException {
            // Opens the name through the context's AssetManager; a missing file reaches the caller
            // as IOException.
            Context c = (new WeakReference<>(context)).get();

            AssetManager assetManager = c.getAssets();

            InputStream inputStream = assetManager.open(fileName);

            return inputStream;
        }

        public final String fetchText(Context context, String url) throws IOException {
            Context c = (new WeakReference<>(context)).get();

            n0_2 response = AdRequestSender.client.create(BaseWebView.companion.getWebSettings(c)).fetch(url);
            d0_2 fResp = response != null ? (d0_2) response.b : null;


            String contentText = "";

            // Text is returned only when response.a.d equals 200 and response.b is non-null, and
            // that path returns before the close below. Every other path closes b when present and
            // returns "".
            if (response != null && response.a.d == 200) {

                Object obj = response.b;
                fResp = (d0_2) obj;
                if (obj != null) {
                    contentText = fResp.t();
                    return contentText;
                }
            }

            if (fResp != null) {
                fResp.close();
            }

            return contentText;
        }

    }
}
