/*
 * Gathers unrelated callbacks and static helpers behind one class, with the int kind chosen at
 * construction deciding which configuration value get() returns. Static helpers turn OkHttp
 * protocol lists into names or a length-prefixed byte array, check and request Android runtime
 * permissions, and lazily create a shared kind-0 instance. The accept method completes a Tasks
 * completion source with the last known location, choosing among three remote calls by the
 * features the location client reports. The remaining interface methods report elapsed time, log
 * profile-install results, or do nothing or return fixed values.
 */
package app.core.flags;

import app.forum.tasks.Listener;

import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.os.Parcel;
import android.os.SystemClock;
import android.util.Log;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.measurement.b3;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.c3_2;
import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.measurement.j3_2;

import ads.AdComposables;

import location.LocationClient;
import location.ListenerParcel;
import location.ParcelWriter;
import location.LocationCallbackBinder;
import location.TopicCardsKt;

import androidx.compose.runtime.Composer;

import okio.Buffer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import fragments.Errors;

import app.config2.Config;
import measurement.ValueSupplier;

import com.google.android.gms.common.api.internal.RemoteCall;

import app.holder.ResourceHolder;
import binder.AbstractRemoteProxy;
import androidx.core.app.ActivityCompat;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.BaseGmsClient;
import okhttp3.Protocol;
import kotlin.collections.CollectionsKt;
import com.google.android.gms.location.LastLocationRequest;
import permissions.PermissionFragment;
import services.Stoppable;
import status.StatusCallback;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class MultiTask implements Listener, AdComposables, RemoteCall, Composer, StatusCallback, Stoppable, ValueSupplier {
    /**
     * Set only by get_instance, which creates it once with kind 0.
     */
    public static MultiTask instance;
    public static MultiTask spare;

    /**
     * Selects the branch taken by get(); kinds 18 to 28 have their own cases, and every other
     * value, including 0, 7, 9 and 29, falls to the default test int flag.
     */
    public final int kind;

    /**
     * Shared preset instances, one per kind; kind 7 has no case in get() and so reads the default
     * branch.
     */
    public static final MultiTask kindSeven = new MultiTask(7);
    public static final MultiTask kindEighteen = new MultiTask(18);
    public static final MultiTask kindNineteen = new MultiTask(19);
    public static final MultiTask kindTwenty = new MultiTask(20);
    public static final MultiTask kindTwentyOne = new MultiTask(21);
    public static final MultiTask kindTwentyTwo = new MultiTask(22);
    public static final MultiTask kindTwentyThree = new MultiTask(23);
    public static final MultiTask kindTwentyFour = new MultiTask(24);
    public static final MultiTask kindTwentyFive = new MultiTask(25);
    public static final MultiTask kindTwentySix = new MultiTask(26);
    public static final MultiTask kindTwentySeven = new MultiTask(27);
    public static final MultiTask kindTwentyEight = new MultiTask(28);
    public static final MultiTask kindTwentyNine = new MultiTask(29);

    public MultiTask(int kind) {
        this.kind = kind;
    }

    /**
     * Drops every HTTP_1_0 entry, then maps the rest to their toString names in order, so
     * [HTTP_1_0, HTTP_1_1, HTTP_2] gives ["http/1.1", "h2"]. The list must hold only Protocol
     * values, or the cast throws ClassCastException.
     */
    public static ArrayList toProtocolNames(List protocols) {
        ArrayList filtered = new ArrayList<>();
        Iterator iterator = protocols.iterator();
        while (iterator.hasNext()) {
            Object protocol = iterator.next();
            if ((Protocol) protocol != Protocol.HTTP_1_0) {
                filtered.add(protocol);
            }
        }
        // The size hint comes from the filtered list; collectionSizeOrDefault uses 10 only for an
        // iterable that is not a Collection, which an ArrayList never is.
        ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
        int size = filtered.size();
        int i = 0;
        while (i < size) {
            Object protocol = filtered.get(i);
            i++;
            names.add(((Protocol) protocol).toString());
        }
        return names;
    }

    @Override
    public long elapsedRealtime() {
        // Milliseconds since boot, including deep sleep, so the value keeps rising even when the
        // wall clock is changed.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public void accept(Object client, Object result) throws android.os.RemoteException {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) result;
        BaseGmsClient gmsClient = (LocationClient) client;
        // Built from default builder values and shared by the first two paths; the final fallback
        // never writes it.
        LastLocationRequest lastLocationRequest = new LastLocationRequest.Builder().build();
        Feature[] features = gmsClient.getAvailableFeatures();
        Feature lastLocationFeature = null;
        int index = 0;
        // First choice: if the client advertises location_updates_with_callback at version 1 or
        // more, the request and a listener parcel wrapping the callback binder go out as a one-way
        // call, so the result reaches the task through LocationCallbackBinder rather than here.
        if (features != null) {
            int featureIndex = 0;
            Feature callbackFeature;
            // Linear search that leaves callbackFeature null when no name matches, so a missing
            // feature and a version below 1 both fall through to the next option.
            while (true) {
                if (featureIndex >= features.length) {
                    callbackFeature = null;
                    break;
                }
                callbackFeature = features[featureIndex];
                if ("location_updates_with_callback".equals(callbackFeature.getName())) {
                    break;
                }
                featureIndex++;
            }
            if (callbackFeature != null && callbackFeature.getVersion() >= 1L) {
                AbstractRemoteProxy proxy = (TopicCardsKt) gmsClient.getService();
                LocationCallbackBinder callbackBinder = new LocationCallbackBinder(taskCompletionSource);
                ListenerParcel receiver = new ListenerParcel(4, null, callbackBinder, null, null);
                Parcel parcel = proxy.obtainParcel();
                ParcelWriter.writeParcelable(parcel, lastLocationRequest);
                ParcelWriter.writeParcelable(parcel, receiver);
                proxy.transactOneway(parcel, 90);
                return;
            }
        }
        // Second choice: get_last_location_with_request at version 1 or more sends the request
        // plus the bare callback binder, again one-way.
        Feature[] requestFeatures = gmsClient.getAvailableFeatures();
        if (requestFeatures != null) {
            for (; index < requestFeatures.length; index++) {
                Feature feature = requestFeatures[index];
                if ("get_last_location_with_request".equals(feature.getName())) {
                    lastLocationFeature = feature;
                    break;
                }
            }
            if (lastLocationFeature != null && lastLocationFeature.getVersion() >= 1L) {
                AbstractRemoteProxy proxy = (TopicCardsKt) gmsClient.getService();
                LocationCallbackBinder callbackBinder = new LocationCallbackBinder(taskCompletionSource);
                Parcel parcel = proxy.obtainParcel();
                ParcelWriter.writeParcelable(parcel, lastLocationRequest);
                parcel.writeStrongBinder(callbackBinder);
                proxy.transactOneway(parcel, 82);
                return;
            }
        }
        // Fallback when neither feature qualifies or the feature array is null: a blocking
        // transaction whose reply is read as a Location, and the task is completed here directly.
        AbstractRemoteProxy proxy = (TopicCardsKt) gmsClient.getService();
        Parcel parcel = proxy.transactAndReadException(proxy.obtainParcel(), 7);
        Location location = ParcelWriter.readParcelable(parcel, Location.CREATOR);
        // Recycled only after reading, since the Location is built from the parcel's data.
        parcel.recycle();
        taskCompletionSource.setResult(location);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    /**
     * Returns false at the first permission not granted, and true for an empty array. Each check
     * uses the application context rather than the context passed in.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(context.getApplicationContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Writes each name left by toProtocolNames as one length byte followed by its UTF-8 bytes;
     * [HTTP_1_1, HTTP_2] gives 8, "http/1.1", 2, "h2", twelve bytes in all.
     */
    public static byte[] concatLengthPrefixed(List protocols) {
        Buffer buffer = new Buffer();
        ArrayList names = MultiTask.toProtocolNames(protocols);
        int size = names.size();
        int i = 0;
        while (i < size) {
            Object name = names.get(i);
            i++;
            String protocol = (String) name;
            // length() counts chars, which matches the UTF-8 byte count only for ASCII names, and
            // writeByte keeps only the low 8 bits, so this fits ASCII names of up to 255 chars.
            buffer.writeByte(protocol.length());
            buffer.writeUtf8(protocol);
        }
        return buffer.readByteArray(buffer.size());
    }

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner one stops two threads that both saw null from each creating one.
     */
    public static MultiTask get_instance() {
        if (MultiTask.instance == null) {
            synchronized (MultiTask.class) {
                if (MultiTask.instance == null) {
                    MultiTask.instance = new MultiTask(0);
                }
            }
        }
        return MultiTask.instance;
    }

    /**
     * Compares the java.vm.name system property, which reads Dalvik on Android runtimes and
     * something else on a desktop JVM.
     */
    public static boolean isDalvikVm() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    /**
     * From Android 13 (TIRAMISU) on, the granular media permissions are checked: type 1 images, 2
     * video, 3 audio, and any other value needs both images and video. On older versions every
     * type maps to READ_EXTERNAL_STORAGE alone.
     */
    public static boolean isGranted(Context context, int permissionTypes) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (permissionTypes == 1) {
                return MultiTask.hasPermissions(context, new String[] { "android.permission.READ_MEDIA_IMAGES" });
            }
            if (permissionTypes == 2) {
                return MultiTask.hasPermissions(context, new String[] { "android.permission.READ_MEDIA_VIDEO" });
            }
            if (permissionTypes == 3) {
                return MultiTask.hasPermissions(context, new String[] { "android.permission.READ_MEDIA_AUDIO" });
            }
            return MultiTask.hasPermissions(context, new String[] { "android.permission.READ_MEDIA_IMAGES" })
                    && MultiTask.hasPermissions(context, new String[] { "android.permission.READ_MEDIA_VIDEO" });
        }
        return MultiTask.hasPermissions(context, new String[] { "android.permission.READ_EXTERNAL_STORAGE" });
    }

    /**
     * Wraps permissions as a one-element group list, collects those the activity has not granted,
     * and either asks the system for them or calls onGranted at once when none are missing.
     */
    public static void requestPermissions(PermissionFragment fragment, String[] permissions, ResultCallback callback) {
        ArrayList groups = new ArrayList<>();
        groups.add(permissions);
        // Returns without invoking the callback at all when isContextGone is true for
        // fragment.n(), so a caller gets neither onGranted nor onDenied in that case.
        if (com.bumptech.glide.e_2.isContextGone(fragment.n())) {
            return;
        }
        FragmentActivity activity = fragment.n();
        ArrayList missing = new ArrayList<>();
        int size = groups.size();
        int i = 0;
        while (i < size) {
            Object group = groups.get(i);
            i++;
            for (String permission : (String[]) group) {
                if (ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
        }
        if (missing.size() > 0) {
            // Stored on the fragment before the request is made; on this path this method itself
            // never calls the callback.
            fragment.permissionCallback = callback;
            String[] requested = new String[missing.size()];
            missing.toArray(requested);
            // When fragment.S is null the request is skipped and Errors.illegalState is called
            // with the not-attached message parts instead.
            if (fragment.S != null) {
                // 10086 is the request code used for this permission request
                fragment.requestPermissions(requested, 10086);
                return;
            }
            Errors.illegalState(fragment, " not attached to Activity", "Fragment ");
            return;
        }
        callback.onGranted();
    }

    @Override
    public void onCompressedFileError() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Builds a kind-9 instance, which get() serves from its default branch.
     */
    public MultiTask(ResourceHolder provider, FragmentManager reference) {
        this(9);
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 18:
                {
                    j3_2 flagSource = (j3_2) i3_2.b.a.a;
                    // Kind 18 returns the value of j3_2.a, boxed again as a new Boolean.
                    boolean booleanValue = (Boolean) j3_2.a.get();
                    return new Boolean(booleanValue);
                }
            case 19:
                {
                    // referenced for its class initialization
                    List flags = Config.flags;
                    // Kinds 19 to 27 each call b3.b.get() before their c3_2 lookup, and kind 28
                    // and the default do the same with b4_2 and c4_2.
                    b3.b.get();
                    return (String) c3_2.a.h("measurement.edpb.events_cached_in_no_data_mode", 14, "_f,_v,_cmp").get();
                }
            case 20:
                {
                    List flags = Config.flags;
                    b3.b.get();
                    // The Long is narrowed to int; the default of 50000 fits, but a stored value
                    // above Integer.MAX_VALUE would wrap.
                    return (int) ((Long) c3_2.a.f(72, 50000L, "measurement.upload.max_public_events_per_day").get())
                            .longValue();
                }
            case 21:
                {
                    List flags = Config.flags;
                    b3.b.get();
                    return (String) c3_2.a.h("measurement.sgtm.google_signal.url", 16,
                            "https://app-measurement.com/s/d").get();
                }
            case 22:
                {
                    List flags = Config.flags;
                    b3.b.get();
                    return (Long) c3_2.a.f(52, 21600000L, "measurement.sgtm.upload.retry_max_wait").get();
                }
            case 23:
                {
                    List flags = Config.flags;
                    b3.b.get();
                    return (int) ((Long) c3_2.a.f(46, 5L, "measurement.sgtm.upload.batches_retrieval_limit").get())
                            .longValue();
                }
            case 24:
                {
                    List flags = Config.flags;
                    b3.b.get();
                    return (Long) c3_2.a.f(5, 86400000L, "measurement.config.cache_time").get();
                }
            case 25:
                {
                    List flags = Config.flags;
                    b3.b.get();
                    return (Long) c3_2.a.f(9, 1000L, "measurement.upload.debug_upload_interval").get();
                }
            case 26:
                {
                    List flags = Config.flags;
                    b3.b.get();
                    return (Long) c3_2.a.f(64, 15000L, "measurement.upload.initial_upload_delay_time").get();
                }
            case 27:
                {
                    List flags = Config.flags;
                    b3.b.get();
                    return (Long) c3_2.a.f(15, 605000L, "measurement.upload.google_signal_max_queue_time").get();
                }
            case 28:
                {
                    List flags = Config.flags;
                    b4_2.b.get();
                    return (Boolean) c4_2.a.b(0, "measurement.test.boolean_flag", false).get();
                }
            // Reached by kind 29 and by every kind without its own case, such as 0, 7 and 9.
            default:
                {
                    List flags = Config.flags;
                    b4_2.b.get();
                    return (int) ((Long) c4_2.a.f(3, -2L, "measurement.test.int_flag").get()).longValue();
                }
        }
    }

    @Override
    public void onResult(int resultCode, Object obj) {
        String str2;
        switch (resultCode) {
            case 1:
                str2 = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str2 = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str2 = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str2 = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str2 = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str2 = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str2 = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str2 = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str2 = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str2 = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                str2 = "";
                break;
        }
        // Codes 6 to 8 log at error level with obj cast to Throwable, so obj must be a Throwable
        // or null for them; all other codes log at debug level and ignore obj.
        switch (resultCode) {
            case 6:
            case 7:
            case 8:
                Log.e("ProfileInstaller", str2, (Throwable) obj);
                return;
            default:
                Log.d("ProfileInstaller", str2);
                return;
        }
    }

    @Override
    public void shutdown() {
        return;
    }
}
