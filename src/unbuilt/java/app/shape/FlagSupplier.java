/*
 * Gathers several unrelated behaviours in one class, most chosen by flagIndex or by which
 * constructor ran. The static instances numbered 17 to 29 return measurement flag values from
 * getFlagValue. The Context constructor fills the shared static cipherHelper once, and
 * encodeUrlSafe then encrypts and Base64-encodes strings with it. binarySearch finds a dotted name
 * in a sorted, newline-separated byte array, parseSource and parseFile build okio Paths, and
 * accept performs one AppSet binder transaction.
 */
package app.shape;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.measurement.b3;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.c3_2;
import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.measurement.l3_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.M01Spinner;
import com.valnolio.android.forum.tools.PurchaseSecurity;

import analytics.EventLogger;
import appset.AppSetCallback;
import appset.AppSetClient;
import appset.AppSetParcelHelper;
import appset.AppSetServiceProxy;
import okhttp3.internal.Util;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import config.ImpressionConfig;
import kotlin.coroutines.CoroutineContext;
import factory.InstanceFactory;
import fragments.FragmentCallback;
import measurement.FlagRegistry;
import app.config2.FlagValueSupplier;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import okio.ByteString;
import okio.Path;
import okio.Buffer;
import pathparse.PathParser;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

import okhttp3.internal.publicsuffix.PublicSuffixDatabase;

public class FlagSupplier implements
        EventLogger, FlagValueSupplier,
        InstanceFactory, CoroutineContext.Key, FragmentCallback, RemoteCall {

    /**
     * Shared by all instances; it stays null until a Context constructor finds both resource
     * strings non-empty, and encodeUrlSafe returns null while it is null.
     */
    public static PurchaseSecurity cipherHelper;

    /**
     * Each constant's number is the case it takes in getFlagValue; 29 has no case of its own and
     * reaches the default branch.
     */
    public static final FlagSupplier booleanFlag = new FlagSupplier(17);
    public static final FlagSupplier uninstallAdIdCacheTimeFlag = new FlagSupplier(18);
    public static final FlagSupplier stringFlag = new FlagSupplier(19);

    public static final FlagSupplier maxStoredEventsFlag = new FlagSupplier(20);

    public static final FlagSupplier sgtmRetryIntervalFlag = new FlagSupplier(21);
    public static final FlagSupplier sgtmBatchRetryCountFlag = new FlagSupplier(22);
    public static final FlagSupplier sgtmMinDelayFlag = new FlagSupplier(23);

    public static final FlagSupplier uploadIntervalFlag = new FlagSupplier(24);
    public static final FlagSupplier staleDataDeletionFlag = new FlagSupplier(25);
    public static final FlagSupplier uploadRetryCountFlag = new FlagSupplier(26);
    public static final FlagSupplier idleDisconnectFlag = new FlagSupplier(27);
    public static final FlagSupplier testLongFlag = new FlagSupplier(28);
    public static final FlagSupplier maxItemScopedParamsFlag = new FlagSupplier(29);

    /**
     * Chooses the branch of getFlagValue; the Context constructor sets 4 and the view constructor
     * 16, and both of these fall to the default branch.
     */
    public final int flagIndex;

    public FlagSupplier(int flagIndex) {
        this.flagIndex = flagIndex;
    }

    public FlagSupplier(int flagIndex, Object source) {
        this.flagIndex = flagIndex;
    }

    public FlagSupplier(ScrollView scrollView, EditText input1, TextView label1, TextView label2, TextView label3,
            EditText input2, EditText input3, M01Spinner spinner1, TextView label4, EditText input4,
            EditText input5, TextView label5, TextView label6, M01Spinner spinner2, TextView label7,
            EditText input6, M01Spinner spinner3, M01Spinner spinner4, EditText input7, EditText input8,
            TextView label8, TextView label9) {
        this.flagIndex = 16;
    }

    @Override
    public void attach(FragmentActivity srcFragment) {

    }

    /**
     * Sets flagIndex to 4, then loads the two keys only on the first construction that finds both
     * resource strings non-empty and cipherHelper still null.
     */
    public FlagSupplier(Context context) {
        this.flagIndex = 4;
        String app01 = context.getString(R.string.mobile01_png_api);
        String app2 = context.getString(R.string.mobile01_png_android);
        if (cipherHelper == null && !TextUtils.isEmpty(app01) && !TextUtils.isEmpty(app2)) {

            if (PurchaseSecurity.instance == null) {
                PurchaseSecurity.instance = new PurchaseSecurity();
            }
            PurchaseSecurity security = PurchaseSecurity.instance;
            // cipherHelper is assigned before the keys are read, so a failure in the reads below
            // is not retried by later constructions.
            cipherHelper = security;
            try {
                byte[] apiKeyBytes = PurchaseSecurity.readAssetBytes(context, app01);
                byte[] androidKeyBytes = PurchaseSecurity.readAssetBytes(context, app2);
                // The byte arrays are decoded with the platform default charset, which is UTF-8 on
                // Android.
                security.apiKey = new String(apiKeyBytes);
                security.androidKey = new String(androidKeyBytes);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns null when cipherHelper is unset, s is null or empty, encryption yields no bytes, or
     * any step throws; otherwise returns the encrypted UTF-8 bytes as single-line Base64.
     */
    public static String encodeUrlSafe(String s) {
        if (cipherHelper != null && !TextUtils.isEmpty(s)) {
            byte[] data;
            try {
                data = cipherHelper.encryptWithApiKey(s.getBytes("UTF-8"));

                if (data == null || data.length <= 0) {
                    return null;
                }

                String imageBase64 = Base64.encodeToString(data, Base64.NO_WRAP);
                // Rewrites '+' as '-' and any backslash as '_', then drops a trailing '==' pad:
                // "ab+c==" becomes "ab-c", while a single trailing '=' stays.
                return imageBase64.replaceAll("\\+", "-").replaceAll("\\\\", "_").replaceAll("\\=\\=$", "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Binary search over the newline-separated entries in {@code bytes} for the name formed by
     * {@code labels} from {@code labelIndex} on, joined by dots. Returns the matching entry or null.
     */
    public static final String binarySearch(byte[] bytes, byte[][] labels, int labelIndex) {
        byte[] wildcard = new byte[] {'*'};
        // low and high are byte offsets into bytes; entries must be sorted by unsigned byte order,
        // and each one, including the last, must end with '\n', or the forward scan runs off the
        // array.
        int high = bytes.length;
        int low = 0;
        while (low < high) {
            int mid;
            // Step back to the start of the entry ('\n' == 10).
            for (mid = (low + high) / 2; mid > -1 && bytes[mid] != 10; mid--) {}
            // mid stops on the preceding newline, or at -1 for the first entry, so start is the
            // entry's first byte.
            int start = mid + 1;
            int endOffset = 1;
            int end;
            while (true) {
                end = start + endOffset;
                if (bytes[end] == 10) {
                    break;
                }
                endOffset++;
            }
            int entryLength = end - start;
            int currentLabel = labelIndex;
            int expectDot = 0;
            int labelByte = 0;
            int matched = 0;
            int compare;
            // Walks the dotted name and the entry in step, comparing bytes as unsigned values;
            // matched counts the entry bytes consumed, dots included.
            while (true) {
                int current;
                if (expectDot != 0) {
                    // '.' between labels
                    current = 46;
                    expectDot = 0;
                } else {
                    byte labelValue = labels[currentLabel][labelByte];
                    byte[] table = Util.EMPTY_BYTE_ARRAY;
                    current = labelValue & 0xff;
                }
                byte entryValue = bytes[start + matched];
                byte[] table = Util.EMPTY_BYTE_ARRAY;
                compare = current - (entryValue & 0xff);
                if (compare != 0) {
                    break;
                }
                matched++;
                labelByte++;
                if (matched == entryLength) {
                    break;
                }
                if (labels[currentLabel].length != labelByte) {
                    continue;
                }
                if (currentLabel == labels.length - 1) {
                    break;
                }
                currentLabel++;
                // Set to -1 because labelByte is incremented after the dot is compared, so the
                // next label's first byte is read at index 0.
                labelByte = -1;
                expectDot = 1;
            }
            // A positive compare means the name sorts after this entry, so the search moves past
            // the entry's newline; a negative one falls through to high = mid.
            if (compare >= 0) {
                if (compare > 0) {
                    low = end + 1;
                    continue;
                }
                // With every compared byte equal, the remaining lengths decide: the name is longer
                // (search right), equal (found) or a prefix of the entry (search left). Remaining
                // labels are counted without dots, which only matters for telling zero from
                // nonzero.
                int entryRemaining = entryLength - matched;
                int labelRemaining = labels[currentLabel].length - labelByte;
                currentLabel++;
                int labelCount = labels.length;
                for (; currentLabel < labelCount; currentLabel++) {
                    labelRemaining += labels[currentLabel].length;
                }
                if (labelRemaining >= entryRemaining) {
                    if (labelRemaining <= entryRemaining) {
                        Charset charset = StandardCharsets.UTF_8;
                        // With bytes "ab\ncd\n" and labels {"cd"}, mid 3 backs up to the newline
                        // at 2, the entry spans offsets 3 to 4, both bytes match with nothing left
                        // on either side, and "cd" is returned.
                        return new String(bytes, start, entryLength, charset);
                    }
                    low = end + 1;
                    continue;
                }
            }
            high = mid;
        }
        return null;
    }

    @Override
    public Object getFlagValue() {
        // Each case reads one value and returns it boxed: a Boolean for 17, a String for 19, an
        // Integer for 20, 22, 26 and the default, and a Long for the rest.
        switch (this.flagIndex) {
            case 17:
                {
                    h3_2 flags = (h3_2) f3_2.b.a.a;
                    boolean booleanValue = (Boolean) h3_2.a.get();
                    return new Boolean(booleanValue);
                }
            case 18:
                {
                    List defaults = FlagRegistry.defaults;
                    b3.b.get();
                    return (Long) c3_2.a.f(1, 3600000L, "measurement.app_uninstalled_additional_ad_id_cache_time").get();
                }
            case 19:
                {
                    List defaults = FlagRegistry.defaults;
                    l3_2 flags = (l3_2) k3_2.b.a.a;
                    return (String) l3_2.c.get();
                }
            case 20:
                {
                    List defaults = FlagRegistry.defaults;
                    b3.b.get();
                    // Narrowing to int keeps only the low 32 bits, so a stored value above
                    // Integer.MAX_VALUE comes back wrapped.
                    return (int) ((Long) c3_2.a.f(20, 100000L, "measurement.store.max_stored_events_per_app").get())
                            .longValue();
                }
            case 21:
                {
                    List defaults = FlagRegistry.defaults;
                    b3.b.get();
                    return (Long) c3_2.a.f(51, 600000L, "measurement.sgtm.upload.retry_interval").get();
                }
            case 22:
                {
                    List defaults = FlagRegistry.defaults;
                    b3.b.get();
                    return (int) ((Long) c3_2.a.f(42, 10L, "measurement.sgtm.batch.retry_max_count").get()).longValue();
                }
            case 23:
                {
                    List defaults = FlagRegistry.defaults;
                    b3.b.get();
                    return (Long) c3_2.a.f(48, 600000L, "measurement.sgtm.upload.min_delay_after_background").get();
                }
            case 24:
                {
                    List defaults = FlagRegistry.defaults;
                    b3.b.get();
                    return (Long) c3_2.a.f(65, 3600000L, "measurement.upload.interval").get();
                }
            case 25:
                {
                    List defaults = FlagRegistry.defaults;
                    b3.b.get();
                    return (Long) c3_2.a.f(53, 86400000L, "measurement.upload.stale_data_deletion_interval").get();
                }
            case 26:
                {
                    List defaults = FlagRegistry.defaults;
                    b3.b.get();
                    return (int) ((Long) c3_2.a.f(76, 6L, "measurement.upload.retry_count").get()).longValue();
                }
            case 27:
                {
                    List defaults = FlagRegistry.defaults;
                    b3.b.get();
                    return (Long) c3_2.a.f(36, 5000L, "measurement.service_client.idle_disconnect_millis").get();
                }
            case 28:
                {
                    List defaults = FlagRegistry.defaults;
                    b4_2.b.get();
                    return (Long) c4_2.a.f(4, -1L, "measurement.test.long_flag").get();
                }
            default:
                {
                    // Reached by 29 and by any index without a case, including 4 and 16.
                    List defaults = FlagRegistry.defaults;
                    b3.b.get();
                    return (int) ((Long) c3_2.a.f(23, 27L, "measurement.upload.max_item_scoped_custom_parameters").get())
                            .longValue();
                }
        }
    }

    @Override
    public void logSkippedEvent(Bundle bundle) {
        // Log.isLoggable gates the message, so it appears only when DEBUG logging is enabled for
        // that tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    /**
     * Copies str into a fresh okio Buffer as UTF-8 and lets PathParser.parse consume it with its
     * flag set to false.
     */
    public static Path parseSource(String str) {
        ByteString separator = PathParser.defaultSeparator;
        Buffer buffer = new Buffer();
        buffer.writeUtf8(str);
        return PathParser.parse(buffer, false);
    }

    /**
     * Parses the File's toString form, which for java.io.File is its path string as given at
     * construction.
     */
    public static Path parseFile(File file) {
        String str = Path.DIRECTORY_SEPARATOR;
        String str2 = file.toString();
        return parseSource(str2);
    }

    @Override
    public Object createDefault() {
        return new ImpressionConfig(10);
    }

    @Override
    public void accept(Object obj, Object obj2) {
        // The casts throw ClassCastException unless obj is an AppSetClient and obj2 a
        // TaskCompletionSource; that and any binder failure reach the caller through sneakyThrow.
        try {
            BaseGmsClient client = (AppSetClient) obj;
            TaskCompletionSource completionSource = (TaskCompletionSource) obj2;
            AppSetServiceProxy service = (AppSetServiceProxy) client.getService();
            // completionSource goes only into the callback, so this method never completes the
            // task itself.
            AppSetCallback callback = new AppSetCallback(completionSource);
            Parcel obtain = Parcel.obtain();
            // Written in this order: the interface token, the int 1 that AIDL writes before a
            // non-null parcelable, an empty safe-parcel object, then the callback binder.
            obtain.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            int loaded = AppSetParcelHelper.loaded;
            obtain.writeInt(1);
            SafeParcelWriter.finishObjectHeader(obtain, SafeParcelWriter.beginObjectHeader(obtain));
            obtain.writeStrongBinder(callback);
            Parcel reply = Parcel.obtain();
            try {
                // Transaction code 1 with flags 0 is a blocking call; readException rethrows any
                // exception the remote side wrote into the reply.
                service.remote.transact(1, obtain, reply, 0);
                reply.readException();
            } finally {
                // Both parcels are recycled in finally, so they return to the pool even when
                // transact or readException throws.
                obtain.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones from the binder call, unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased and checks nothing, and T is inferred as
        // RuntimeException at the call site, so checked throwables get past the compiler.
        throw (T) thrown;
    }
}
