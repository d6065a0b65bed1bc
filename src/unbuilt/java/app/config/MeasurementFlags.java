/*
 * One class stands behind several callback, factory and provider interfaces, and the int kind
 * chosen at construction decides which measurement flag getFlagValue reads. The shared constants
 * use kinds 18 to 29, one per flag, and the view constructor sets 17. Alongside sit stateless
 * helpers: a ".class" suffix check on byte paths, a ViewModelProvider builder, a mapping from
 * auction status codes to display labels, and a builder of per-priority scheduling policies. The
 * event, result and file callbacks have empty bodies.
 */
package app.config;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.u0_2;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.internal.DefaultViewModelProviderFactory;

import com.google.android.gms.internal.ads.ho1;
import com.google.android.gms.internal.measurement.b3;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.c3_2;
import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.valnolio.android.forum.tools.M01Spinner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.errors.ErrorReporter;
import app.events.EventCallback;
import app.files.FileCallback;
import app.inject.InstanceProvider;
import app.integrity.IntegrityComponent;
import app.integrity.IntegrityFactory;
import app.io.ByteText;
import app.io.FilePath;
import app.ioutil.PathSeparators;
import app.ioutil.ResourcePaths;
import app.measurement.FlagRegistry;
import app.measurement.MeasurementFlag;
import app.priority.EventPriority;
import app.results.ResultCallback;
import app.scheduling.JobFlag;
import app.scheduling.PolicySet;
import app.scheduling.PriorityPolicy;
import app.time.TimeSource;

import kotlin.text.StringsKt;

public final class MeasurementFlags implements EventCallback, ResultCallback, FileCallback, IntegrityFactory, InstanceProvider, MeasurementFlag {
    /**
     * Selects the branch in getFlagValue, so any value outside 18 to 28, including 17 and 29,
     * reads the cached test flag.
     */
    public final int kind;
    /**
     * One shared instance per flag, and each number matches a case in getFlagValue.
     * FLAG_TEST_CACHED_LONG's 29 has no case of its own and falls to the default branch.
     */
    public static final MeasurementFlags FLAG_BOOLEAN = new MeasurementFlags(18);
    public static final MeasurementFlags FLAG_CAMPAIGN_PARAMS = new MeasurementFlags(19);
    public static final MeasurementFlags FLAG_MAX_ERROR_EVENTS = new MeasurementFlags(20);
    public static final MeasurementFlags FLAG_UPLOAD_URL = new MeasurementFlags(21);
    public static final MeasurementFlags FLAG_MONITORING_PERIOD = new MeasurementFlags(22);
    public static final MeasurementFlags FLAG_SGTM_MAX_BATCHES = new MeasurementFlags(23);
    public static final MeasurementFlags FLAG_SGTM_QUEUING_THRESHOLD = new MeasurementFlags(24);
    public static final MeasurementFlags FLAG_REALTIME_INTERVAL = new MeasurementFlags(25);
    public static final MeasurementFlags FLAG_BLACKLIST_REFRESH = new MeasurementFlags(26);
    public static final MeasurementFlags FLAG_MAX_QUEUE_TIME = new MeasurementFlags(27);
    public static final MeasurementFlags FLAG_RECONNECT_MILLIS = new MeasurementFlags(28);
    public static final MeasurementFlags FLAG_TEST_CACHED_LONG = new MeasurementFlags(29);

    public MeasurementFlags(int type) {
        this.kind = type;
    }

    public MeasurementFlags(
            ScrollView parent,
            EditText enable,
            TextView ep1,
            TextView ep2,
            TextView ep3,
            EditText epSource,
            EditText epMedium,
            M01Spinner mSpinner,
            TextView ep4,
            EditText epValue,
            EditText epOrder,
            TextView uaDisable,
            TextView gl,
            M01Spinner queueFlush,
            TextView newSession,
            EditText pageView,
            M01Spinner wvSpinner,
            M01Spinner wvUA,
            EditText n1,
            EditText n2,
            TextView n3,
            TextView n4
    ) {
        // No view argument is stored, and every instance built this way has kind 17, so
        // getFlagValue takes its default branch.
        this.kind = 17;
    }

    // True unless the last path segment ends in ".class" (case-insensitive).
    public static final boolean isNotDotClass(FilePath className) {
        FilePath root = ResourcePaths.ROOT;

        var name = className.bytes;

        var slashIndex = ByteText.indexOf(name, PathSeparators.SLASH);
        // A backslash is searched for only when no forward slash occurs, so a path that holds both
        // is split at the forward slash.
        if (slashIndex == -1) {
            slashIndex = ByteText.indexOf(className.bytes, PathSeparators.BACKSLASH);
        }
        if (slashIndex != -1) {
            // The name is narrowed to the bytes after the separator before the suffix test.
            name = ByteText.substring(name, slashIndex + 1, 0, 2);
        } else if (className.driveLetter() != null && name.size() == 2) {
            name = ByteText.EMPTY;
        }

        // The match ignores case, so "A.CLASS" returns false while "A.class.txt" returns true.
        return !StringsKt.endsWith(name.utf8(), ".class", true);
    }

    // Bit 2 of the mask replaces the given factory with the owner's default one.
    public static ViewModelProvider createViewModelProvider(
            ViewModelStoreOwner owner,
            u0_2 factory,
            int issue310
    ) {
        ViewModelProvider.Factory resolvedFactory = factory;
        // Example: a mask of 3 has bit 2 set and uses the owner's default factory, while a mask of
        // 1 keeps the passed factory.
        if ((issue310 & 2) != 0) {
            // An owner without a default factory falls back to the shared
            // DefaultViewModelProviderFactory instance.
            resolvedFactory = (owner instanceof HasDefaultViewModelProviderFactory)?
                    ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory():
                    DefaultViewModelProviderFactory.INSTANCE;
        }
        // Creation extras come from the owner whatever the mask is, and they are empty when the
        // owner offers none.
        var creationExtras = (owner instanceof HasDefaultViewModelProviderFactory)?
                ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras():
                CreationExtras.Empty.INSTANCE;
        return new ViewModelProvider(owner.getViewModelStore(), resolvedFactory, creationExtras);
    }

    public static String translateAuctionStatus(String status) {
        // Null and empty input both return null rather than an empty label.
        if (TextUtils.isEmpty(status)) return null;
        switch (status) {
            // Both auction-closing codes map to one label.
            case "closed-auction":
            case "early-closed-auction":
                return "結束拍賣";
            case "closed":
                return "結束";
            case "failure":
                return "失敗";
            case "buyer-non-paying":
                return "無付款資料";
            case "pending":
                return "待確認";
            case "complete":
                return "成交";
            case "cancelled":
                return "取消";
            case "shipped-with-paid":
                return "已付款已出貨";
            case "created":
                return "訂單成立";
            case "sold-out":
                return "售完";
            case "selling":
                return "販售中";
            // Codes without a label are returned unchanged, so an unknown status still shows its
            // raw text.
            default:
                return status;
        }
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onEventLogged(long timestamp, String eventReason) {
    }

    @Override
    public void onResult(int resultCode, Object purchases) {
    }

    // Builds the scheduling policy for each event priority.
    @Override
    public Object get() {
        TimeSource builder = new TimeSource(13);
        HashMap policies = new HashMap<>();
        Set noFlags = Collections.EMPTY_SET;
        if (noFlags != null) {
            // Each PriorityPolicy takes two longs and a set of job flags. DEFAULT and HIGHEST
            // carry no flags and differ only in the first value, 30000 against 1000.
            PriorityPolicy defaultPolicy = new PriorityPolicy(30000L, 86400000L, noFlags);
            policies.put(EventPriority.DEFAULT, defaultPolicy);
            if (noFlags != null) {
                PriorityPolicy highestPolicy = new PriorityPolicy(1000L, 86400000L, noFlags);
                policies.put(EventPriority.HIGHEST, highestPolicy);
                if (noFlags != null) {
                    // VERY_LOW is the only priority that requires DEVICE_IDLE. Both of its values
                    // are 86400000, the number of milliseconds in a day.
                    Set idleFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(JobFlag.DEVICE_IDLE)));
                    if (idleFlags != null) {
                        PriorityPolicy veryLowPolicy = new PriorityPolicy(86400000L, 86400000L, idleFlags);
                        policies.put(EventPriority.VERY_LOW, veryLowPolicy);
                        // Three priorities are put in, so a PolicySet comes back only when
                        // EventPriority has at most three values. With a fourth value, the gap is
                        // reported and null is returned.
                        if (policies.keySet().size() >= EventPriority.values().length) {
                            new HashMap<>();
                            return new PolicySet(builder, policies);
                        }
                        ErrorReporter.report("Not all priorities have been configured");
                        return null;
                    }
                    ho1.B("Null flags");
                    return null;
                }
                ho1.B("Null flags");
                return null;
            }
            ho1.B("Null flags");
            return null;
        }
        ho1.B("Null flags");
        return null;
    }

    @Override
    public void onCompressedFileError() {

    }

    @Override
    public Object getFlagValue() {
        // String flags are read with h(name, number, default) and long flags with f(number,
        // default, name), both on c3_2.a, after b3.b.get() runs. Each call passes its name and
        // default together with a number.
        int flagKind = kind;
        Object result;
        switch (flagKind) {
            case 18: {
                h3_2 flagsHolder = ((h3_2)f3_2.b.a.a);
                // Unboxing the stored Boolean means a null value throws NullPointerException
                // rather than reading as false.
                boolean booleanValue = (Boolean) h3_2.b.get();
                result = new Boolean(booleanValue);
                break;
            }
            case 19: {
                List registered = FlagRegistry.FLAGS;
                b3.b.get();
                result = (String) c3_2.a.h(
                        "measurement.gbraid_campaign.campaign_params_triggering_info_update",
                        4,
                        "gclid,gbraid,gad_campaignid"
                ).get();
                break;
            }
            case 20: {
                List registered = FlagRegistry.FLAGS;
                b3.b.get();
                // The cast narrows the long to int, so the default 1000 passes through unchanged
                // while a value above Integer.MAX_VALUE would wrap.
                result = (int) ((Long) c3_2.a.f(
                        69,
                        1000L,
                        "measurement.upload.max_error_events_per_day"
                ).get()).longValue();
                break;
            }
            case 21: {
                List registered = FlagRegistry.FLAGS;
                b3.b.get();
                result = (String) c3_2.a.h(
                        "measurement.upload.url",
                        78,
                        "https://app-measurement.com/a"
                ).get();
                break;
            }
            case 22: {
                List registered = FlagRegistry.FLAGS;
                b3.b.get();
                // Returned as a boxed Long without narrowing, unlike the int results of kinds 20
                // and 23.
                result = (Long) c3_2.a.f(
                        29,
                        86400000L,
                        "measurement.monitoring.sample_period_millis"
                ).get();
                break;
            }
            case 23: {
                List registered = FlagRegistry.FLAGS;
                b3.b.get();
                // Same narrowing to int as the error-event limit, here with a default of 5000.
                result = (int) ((Long) c3_2.a.f(
                        47,
                        5000L,
                        "measurement.sgtm.upload.max_queued_batches"
                ).get()).longValue();
                break;
            }
            case 24: {
                List registered = FlagRegistry.FLAGS;
                b3.b.get();
                result = (Long) c3_2.a.f(
                        40,
                        240000L,
                        "measurement.sgtm.batch.long_queuing_threshold"
                ).get();
                break;
            }
            case 25: {
                List registered = FlagRegistry.FLAGS;
                b3.b.get();
                result = (Long) c3_2.a.f(
                        33,
                        10000L,
                        "measurement.upload.realtime_upload_interval"
                ).get();
                break;
            }
            case 26: {
                List registered = FlagRegistry.FLAGS;
                b3.b.get();
                result = (Long) c3_2.a.f(
                        34,
                        604800000L,
                        "measurement.upload.refresh_blacklisted_config_interval"
                ).get();
                break;
            }
            case 27: {
                List registered = FlagRegistry.FLAGS;
                b3.b.get();
                result = (Long) c3_2.a.f(
                        73,
                        518400000L,
                        "measurement.upload.max_queue_time"
                ).get();
                break;
            }
            case 28: {
                List registered = FlagRegistry.FLAGS;
                b3.b.get();
                result = (Long) c3_2.a.f(
                        38,
                        1000L,
                        "measurement.service_client.reconnect_millis"
                ).get();
                break;
            }
            default: {
                List registered = FlagRegistry.FLAGS;
                // This branch reads from a different pair, b4_2 and c4_2, with a default of -1.
                b4_2.b.get();
                result = (Long) c4_2.a.f(
                        1,
                        -1L,
                        "measurement.test.cached_long_flag"
                ).get();
                break;
            }
        }
        return result;
    }

    @Override
    public String getDefaultName() {
        // Always null, so callers must handle the lack of a default name.
        return null;
    }

    @Override
    public Object getIntegrityProvider() {
        // A new IntegrityComponent is built on every call, so callers never share one instance.
        Object oagProvider = new IntegrityComponent("StandardIntegrity");
        return oagProvider;
    }
}
