/*
 * Collects device and app facts into a process-wide singleton that DeviceInfoFactory.get builds
 * once. The facts are screen metrics, orientation, locale, telephony ids, the Wi-Fi interface's
 * hardware address, launchable installed apps, and ids held by an AdIdProvider. The constructor
 * resolves window, Wi-Fi and telephony services from the weakly held context, then fixes
 * packageName and sdkAppId through initAppInfo. getWifiIpAddress finds the interface that owns the
 * Wi-Fi IPv4 address through getMacAddressFor. That method formats the interface's bytes and
 * passes results that are not 17 characters long to normalizeMac.
 */
package com.evrerio.internal.utility;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.view.WindowMetrics;

import kotlin.text.StringsKt;

import com.google.android.recaptcha.internal.g1_2;

import com.evrerio.internal.utility.repository.AdIdProvider;
import com.evrerio.pojo.AdInfo;
import com.evrerio.internal.utility.repository.AdIdRepository;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sz.k;

public final class DeviceInfo extends ContextBase {
    /**
     * volatile so that the instance written under the factory lock is visible to callers of
     * getInstance that do not take the lock.
     */
    public static volatile DeviceInfo instance;
    public static final DeviceInfoFactory factory = new DeviceInfoFactory();
    /**
     * Field initializers run after the super constructor has stored contextRef, so the repository
     * receives the live context.
     */
    public AdIdProvider repository = new AdIdRepository(getContextRef().get());
    public WindowManager windowManager;
    public WifiManager wifiManager;
    public TelephonyManager telephonyManager;
    public int ipStatus = 0;
    public String sdkAppId;
    public String packageName;

    public static DeviceInfo getInstance() {
        return instance;
    }

    public static void setInstance(DeviceInfo deviceInfo) {
        instance = deviceInfo;
    }

    public DeviceInfo(Context context) {
        super(new WeakReference<>(context));
        Object o;

        Context c = getContextRef().get();
        if (c != null)
            o = c.getSystemService(Context.WINDOW_SERVICE);
        else
            o = null;
        windowManager = ((o instanceof WindowManager) ? (WindowManager) o : null);

        // The Wi-Fi service comes from the application context, while the window and telephony
        // services come from the context itself; a null at either step leaves wifiManager null.
        o = (c = getContextRef().get()) != null
                && (c = c.getApplicationContext()) != null
                ? c.getSystemService(Context.WIFI_SERVICE) :
                null;
        wifiManager = ((o instanceof WifiManager) ? (WifiManager) o : null);

        c = getContextRef().get();
        o = (c != null) ? c.getSystemService(Context.TELEPHONY_SERVICE) : null;
        telephonyManager = ((o instanceof TelephonyManager) ? (TelephonyManager) o : null);

        // initAppInfo runs last, so packageName and sdkAppId keep the values captured at
        // construction for the singleton's lifetime unless it is called again.
        initAppInfo();
    }


    /**
     * Example: "a:b:c" becomes "0a:0b:0c" and "1:2::" becomes "01:02". When every piece is empty,
     * as with ":::", nothing is kept and the result is "".
     */
    public final String normalizeMac(String mac) {
        ArrayList<String> result = new ArrayList<>();

        // Split on ':' keeping empty parts, then drop the trailing empty ones
        Pattern pattern = Pattern.compile(":");
        // Each match adds the text before it, and the text after the last match is added once the
        // loop ends, so "a::b" yields "a", "", "b".
        Matcher matcher = pattern.matcher(mac);
        List split;
        if (!matcher.find()) {
            split = com.bumptech.glide.f_2.P(mac.toString());
        } else {
            ArrayList<String> pieces = new ArrayList<>(10);
            int start = 0;
            do {
                pieces.add(mac.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            pieces.add(mac.subSequence(start, mac.length()).toString());
            split = pieces;
        }

        Collection trimmed = EmptyList.INSTANCE;
        Collection nonEmpty;
        findLast:
        {
            // Walks backward to the last non-empty piece and keeps everything up to and including
            // it; an all-empty list leaves the empty collection.
            if (!split.isEmpty()) {
                ListIterator iterator = split.listIterator(split.size());
                while (iterator.hasPrevious()) {
                    if (((String) iterator.previous()).length() != 0) {
                        nonEmpty = CollectionsKt.take(split, iterator.nextIndex() + 1);
                        break findLast;
                    }
                }
            }
            nonEmpty = trimmed;
        }

        // This first pass only decides whether any non-empty piece exists; the split and trim are
        // then repeated to build the list that gets padded.
        if (nonEmpty.toArray(new String[0]).length != 0) {
            Matcher matcher2 = Pattern.compile(":").matcher(mac);
            List split2;
            if (!matcher2.find()) {
                split2 = com.bumptech.glide.f_2.P(mac.toString());
            } else {
                ArrayList<String> pieces = new ArrayList<>(10);
                int start = 0;
                do {
                    pieces.add(mac.subSequence(start, matcher2.start()).toString());
                    start = matcher2.end();
                } while (matcher2.find());
                pieces.add(mac.subSequence(start, mac.length()).toString());
                split2 = pieces;
            }

            if (!split2.isEmpty()) {
                ListIterator iterator = split2.listIterator(split2.size());
                while (iterator.hasPrevious()) {
                    if (((String) iterator.previous()).length() != 0) {
                        trimmed = CollectionsKt.take(split2, iterator.nextIndex() + 1);
                        break;
                    }
                }
            }

            String[] parts = (String[]) trimmed.toArray(new String[0]);

            // Pad single-character octets with a leading zero
            for (java.lang.String str : parts) {
                // Empty inner pieces, as in "a::b", stay empty and come out as adjacent colons.
                if (str.length() == 1) {
                    str = "0".concat(str);
                    result.add(str);
                    continue;
                }
                result.add(str);

            }
        }

        String rtn = TextUtils.join(":", result);
        return rtn;
    }


    /**
     * The value comes from the repository's AdInfo; refreshSession is what fetches a new one when
     * it is missing or stale.
     */
    public final String getImei() {
        AdInfo idInfo = repository.getIdInfo();
        return idInfo.getAdId();

    }

    @SuppressLint("HardwareIds")
    public final String getAndroidId() {
        Context ctx = getContextRef().get();
        // With a collected context this returns ""; otherwise it returns the Settings.Secure
        // ANDROID_ID value.
        if (ctx == null) {
            return "";
        }

        String str = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
        return str;
    }


    /**
     * getAdvertisingId and getOaid return the repository's app scope and app set id as currently
     * held; refreshConsent renews them when either is missing or the app set id is stale.
     */
    public final String getAdvertisingId() {
        String appScope = repository.getAppScope();
        return appScope;

    }

    public final String getOaid() {
        String appSetId = repository.getAppSetId();
        return appSetId;

    }

    /**
     * 0 stands for each failure case: a collected context, a null package name, or a package not
     * found.
     */
    public final int getAppVersionCode() {
        long versionCode;

        Context c = getContextRef().get();
        if (c == null) {
            return 0;
        }

        String pkgName = c.getPackageName();
        if (pkgName == null) {
            return 0;
        }
        try {
            versionCode = c.getPackageManager().getPackageInfo(pkgName, 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }

        return (int) versionCode;
    }

    public final String getSessionId() {

        String ctid = repository.getOrCreateCtid();
        return ctid;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public final String getDeviceImei() {
        String imei = "";
        // Order matters here. Without the permission or a TelephonyManager the result is "". On
        // API 29 (Q) and later the method returns "" even with permission, before any id is read.
        // Below Q, GSM phones give getImei, CDMA phones give getMeid, and other phone types give
        // "".
        if (getHelper().hasPhoneStatePermission()) {
            if (telephonyManager != null) {
                int phoneType = telephonyManager.getPhoneType();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    return "";
                }

                if (phoneType == TelephonyManager.PHONE_TYPE_GSM) {
                    imei = telephonyManager.getImei();
                } else if (phoneType == TelephonyManager.PHONE_TYPE_CDMA) {
                    imei = telephonyManager.getMeid();
                }

            }
        }
        return imei;
    }

    public final int getOrientation() {
        int orientation = 0;
        Context ctx = getContextRef().get();
        if (ctx != null) {
            // Configuration.orientation, for example 1 for portrait and 2 for landscape; 0 is
            // returned when the context is gone.
            orientation = ctx.getResources().getConfiguration().orientation;
        }
        return orientation;
    }


    public final void initAppInfo() {
        Context ctx = getContextRef().get();
        packageName = (ctx != null) ? ctx.getPackageName() : null;
        // Example: version code 42 and package "com.example.app" give
        // "42.android.com.example.app"; with no context both parts fall back, giving
        // "0.android.null".
        sdkAppId = getAppVersionCode() + ".android." + packageName;
    }

    /**
     * Picks a source by API level. From 34 it uses the current window bounds and density, from 30
     * to 33 display 0 of DisplayManager, and below 30 the WindowManager's default display. A
     * missing context, WindowManager or display leaves a fresh, unfilled DisplayMetrics.
     */
    public final DisplayMetrics getDisplayMetrics() {
        Context ctx = getContextRef().get();
        if (ctx == null) {
            return new DisplayMetrics();
        }

        WindowManager w = windowManager;
        if (w == null) {
            return new DisplayMetrics();
        }

        DisplayMetrics m = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            WindowMetrics metrics = w.getCurrentWindowMetrics();
            m.widthPixels = metrics.getBounds().width();
            m.heightPixels = metrics.getBounds().height();
            m.density = metrics.getDensity();
            return m;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Object service = ctx.getSystemService(Context.DISPLAY_SERVICE);
            DisplayManager manager = ((service instanceof DisplayManager) ? (DisplayManager) service : null);

            final Display d = (manager != null) ? manager.getDisplay(0) : null;
            if (d != null) {
                d.getMetrics(m);
            }

            return m;
        }

        w.getDefaultDisplay().getMetrics(m);
        return m;
    }

    public final String getLocale() {
        // Locale.toString gives the underscore form such as "en_US" rather than a language tag
        // like "en-US".
        String tag = Locale.getDefault().toString();
        return tag;
    }

    @SuppressLint("MissingPermission")
    public final String getWifiIpAddress() {
        String ip = "";
        // Needs both network-state and Wi-Fi-state permission, a WifiManager, and
        // getMobileNetworkFlag returning 0; any other case gives "". The value returned is the
        // hardware address of the interface that owns the Wi-Fi IPv4 address.
        if (getHelper().hasNetworkStatePermission()
                && getHelper().hasWifiStatePermission()) {

            WifiManager wifiManager = this.wifiManager;
            if (wifiManager == null) return ("");

                if (NetworkInfoHelper.factory.get(getContextRef().get()).getMobileNetworkFlag() == 0) {
                    ip = ("");

                    try {
                        int ip_int = wifiManager.getConnectionInfo().getIpAddress();
                        // Reverse the bytes on little-endian hosts before building the address
                        int ip_i4;
                        // Example: 0x0501A8C0 is reversed to 0xC0A80105, so the most significant
                        // byte is the first octet of 192.168.1.5.
                        if (k.b(ByteOrder.nativeOrder(), ByteOrder.LITTLE_ENDIAN)) {
                            ip_i4 = Integer.reverseBytes(ip_int);
                        } else {
                            ip_i4 = ip_int;
                        }

                        // BigInteger.toByteArray gives two's-complement bytes without leading zero
                        // bytes, so 0xC0A80105 yields C0 A8 01 05. A first octet of 0 yields fewer
                        // than four bytes, getByAddress throws, and the catch returns "".
                        InetAddress inetAddress = InetAddress.getByAddress(BigInteger.valueOf(ip_i4).toByteArray());
                        // Index 1 is the formatted address of the first matching interface; with
                        // no match the list is empty, get(1) throws and the catch returns "".
                        return (getMacAddressFor(inetAddress).get(1));

                    } catch (Exception e) {
                        return ("");
                    }
                }
        }
        return ip;
    }

    public final String getMacAddress() {
        String mac_int = getWifiIpAddress();
        g1_2.logWithValue("mac : ", mac_int, VponLog.logger, "VponDevice");
        String mac_nosco = "";

        if (mac_int != null) {
            Pattern p = Pattern.compile(":");
            // Example: "0a:1b:2c:3d:4e:5f" becomes "0A1B2C3D4E5F", using the default locale for
            // upper-casing; "" stays "".
            mac_nosco = p.matcher(mac_int).replaceAll("");
            String upperCase = mac_nosco.toUpperCase(Locale.getDefault());
            return upperCase;
        }
        return "";
    }

    public final int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public final String getPackageName2() {
        return packageName;
    }

    public final Point getScreenSizeDp() {
        DisplayMetrics d = getDisplayMetrics();
        Point p = new Point();
        // Converts pixels to dp by dividing by density and rounding, so 1080 px at density 2.625
        // gives 411. If pixels and density are both 0, 0f/0 is NaN and Math.round returns 0.
        p.x = Math.round((float) d.widthPixels / d.density);
        p.y = Math.round((float) d.heightPixels / d.density);
        return p;
    }

    public final String getSdkAppId() {
        return sdkAppId;
    }


    /**
     * Without a held ad id, tracking counts as allowed; otherwise the result is the inverse of the
     * AdInfo's limit-tracking flag.
     */
    public final boolean isTrackingAllowed() {
        AdIdProvider repo = repository;
        if (repo.hasAdId()) {
            AdInfo idInfo = repository.getIdInfo();
            return !idInfo.isLimitTracking();
        } else return true;
    }


    public final void refreshConsent() {
        AdIdProvider repo = repository;
        // Refreshes unless the app scope and app set id are both present and the app set id is not
        // stale; a single missing value is enough to trigger the refresh.
        if (!(repo.hasAppScope() && repository.hasAppSetId() && !repository.isAppSetIdStale())) {
            repository.refreshAppScopeAndSetId();
        }
    }

    public final void refreshSession() {
        AdIdProvider repo = repository;
        // Fetches a new ad id when none is held or the held one is stale; otherwise does nothing.
        if (!repo.hasAdId() || repository.isAdIdStale()) {
            repo.fetchGoogleAdId();
        }
    }

    /**
     * Lists installed packages that have a launch intent and whose name does not start with any
     * blocked prefix; a collected context gives an empty list.
     */
    @SuppressLint("QueryPermissionsNeeded")
    public final List<String> getLaunchableApps(List<String> blockedPackages) {
        Context ctx = getContextRef().get();
        if (ctx == null) {
            return new ArrayList<>();
        }

        ArrayList<String> result = new ArrayList<>();
        PackageManager pm = ctx.getPackageManager();
        List<ApplicationInfo> installedApps = pm.getInstalledApplications(PackageManager.GET_META_DATA);
        for (ApplicationInfo ai : installedApps) {
            if (pm.getLaunchIntentForPackage(ai.packageName) != null) {
                String packageName = ai.packageName;
                if (!matchesAnyPackage(packageName, blockedPackages)) {
                    result.add(ai.packageName);
                }
            }
        }

        return result;
    }

    public final boolean matchesAnyPackage(String packageName, List<String> blockedPackages) {
        boolean containPackage = false;

        if (blockedPackages != null) {
            for (int i = 0, n = blockedPackages.size(); i < n; i++) {
                // Case-sensitive prefix match. Entry "com.example" excludes "com.example.app" and
                // also "com.examples", but not "Com.example.app". An empty entry matches every
                // name, and a null list matches none.
                if (StringsKt.startsWith(packageName, blockedPackages.get(i), false)) {
                    containPackage = true;
                    break;
                }
            }
        }
        return containPackage;
    }


    /**
     * For each interface holding the given address, adds its display name and then its formatted
     * hardware address, so index 0 is a name and index 1 an address. The inner break ends only the
     * address scan, so later interfaces can append more pairs. Any exception stops the scan and
     * returns what has been collected so far.
     */
    public final ArrayList<String> getMacAddressFor(InetAddress ip) {
        ArrayList<String> result = new ArrayList<>();

        try {
            ArrayList interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (Iterator iterator = interfaces.iterator(); iterator.hasNext(); ) {
                NetworkInterface networkInterface = (NetworkInterface) iterator.next();
                ArrayList addrs = Collections.list(networkInterface.getInetAddresses());
                for (Iterator iterator2 = addrs.iterator(); iterator2.hasNext(); ) {
                    InetAddress address = (InetAddress) iterator2.next();
                    if (k.b(address, ip)) {
                        byte[] hardwareAddress = networkInterface.getHardwareAddress();
                        // Interfaces without a hardware address add nothing, and the scan moves on
                        // to their next address.
                        if (hardwareAddress == null) {
                            continue;
                        }

                        StringBuilder sb = new StringBuilder();
                        for (byte b : hardwareAddress) {
                            int i = b & 255;
                            // Only values 0 to 9 pass this test and get a leading "0": 0x05 gives
                            // "05", while 0x0c (12) gives just "c".
                            if (i / 10 == 0) {
                                sb.append("0");
                                sb.append(Integer.toHexString(i));
                                sb.append(":");
                            } else {
                                sb.append(Integer.toHexString(i));
                                sb.append(":");
                            }
                        }

                        if (sb.length() > 0) {
                            sb.deleteCharAt(sb.length() - 1);
                        }

                        result.add(networkInterface.getDisplayName());
                        String macHex = sb.toString();
                        // 17 is six two-digit octets plus five colons; a single-digit octet such
                        // as "c" makes the string shorter, and normalizeMac pads it to "0c".
                        if (sb.toString().length() != 17) {
                            macHex = normalizeMac(sb.toString());
                        }

                        result.add(macHex);
                        break;

                    }
                }
            }
        } catch (Exception e) {
        }
        return result;
    }

    public static final class DeviceInfoFactory {

        /**
         * Only the first call creates the instance from its context; later calls return it and
         * ignore theirs. Synchronizing on the factory makes concurrent first calls share one
         * instance.
         */
        public final DeviceInfo get(Context context) {
            DeviceInfo deviceInfo = null;
            synchronized (this) {
                if (DeviceInfo.getInstance() == null) {
                    DeviceInfo.setInstance(new DeviceInfo(context));
                }
                deviceInfo = DeviceInfo.getInstance();
                if (deviceInfo == null) {
                    k.h("singletonInstance");
                    throw null;
                }
                return deviceInfo;
            }
        }
    }
}
