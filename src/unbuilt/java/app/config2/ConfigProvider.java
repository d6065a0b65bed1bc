/*
 * Packs many small interface implementations into one class, and the integer kind given at
 * construction picks how it behaves. The eleven static constants, kinds 0 through 10, each answer
 * getFlagValue with one measurement setting read through a flag library. Settings stored as longs
 * are narrowed to int where an int is returned. Most other methods ignore kind: they create or
 * recycle bitmaps, build a loader, supply a single-thread executor, pick a version through a
 * lookup, or do nothing. getInstance lazily builds one shared OfflineTopicStore with
 * double-checked locking.
 */
package app.config2;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Path;

import action.Action;
import app.dispatch4.Startable;
import cache.CacheListener;
import com.google.android.gms.internal.measurement.p4_2;
import com.google.android.gms.internal.measurement.q4;
import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.UrlModel;
import loader.WrappingLoader;
import modules.VersionLookup;
import modules.VersionSelector;
import offline.OfflineTopicStore;
import pool.BitmapRecycler;
import resource.ResourceCallback;
import supply.ValueProvider;
import work.ExecutorWrapper;

import java.io.InputStream;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * Only getFlagValue and toString branch on kind, so any instance, including the flag constants,
 * behaves the same for every other interface here.
 */
public class ConfigProvider implements FlagValueSource, Startable, ValueProvider, Action, BitmapRecycler, LoaderFactory, VersionSelector, ResourceCallback, CacheListener {

    public static final ConfigProvider redactionTtlFlag = new ConfigProvider(0);
    public static final ConfigProvider attributionUriFlag = new ConfigProvider(1);
    public static final ConfigProvider attributionParamsFlag = new ConfigProvider(2);
    public static final ConfigProvider attributionBootDelayFlag = new ConfigProvider(3);
    public static final ConfigProvider attributionNotifyDelayFlag = new ConfigProvider(4);
    public static final ConfigProvider flagFive = new ConfigProvider(5);
    public static final ConfigProvider longFlag = new ConfigProvider(6);
    public static final ConfigProvider booleanFlag = new ConfigProvider(7);
    public static final ConfigProvider maxTriggerUrisFlag = new ConfigProvider(8);
    public static final ConfigProvider maxEventsPerDayFlag = new ConfigProvider(9);
    public static final ConfigProvider booleanDefaultFlag = new ConfigProvider(10);

    /**
     * Declared volatile, so a write to it on one thread is seen by reads on other threads.
     */
    public static volatile ConfigProvider instance;

    /**
     * Fixed at construction; selects the branch taken in getFlagValue and toString.
     */
    public final int kind;

    public ConfigProvider(int i) {
        this.kind = i;
    }

    @Override
    public Object getFlagValue() {
        // Kinds 0 to 9 each read one named setting; any other kind, including 10, falls to the
        // default branch.
        switch (this.kind) {

            case 0:
                {
                    List flags = Config.allFlags;
                    // The result of this get() is discarded; the same call comes before every c3_2
                    // read, in kinds 0 to 4 and 9.
                    com.google.android.gms.internal.measurement.b3.b.get();
                    // Reads the long setting named in the call and returns it boxed as a Long.
                    return (Long) com.google.android.gms.internal.measurement.c3_2.a.f(62, 7200000L,
                            "measurement.redaction.app_instance_id.ttl").get();
                }

            case 1:
                {
                    List flags = Config.allFlags;
                    com.google.android.gms.internal.measurement.b3.b.get();
                    // String settings are read through h instead of f, and the value is cast to
                    // String unchanged.
                    return (String) com.google.android.gms.internal.measurement.c3_2.a.h("measurement.rb.attribution.uri_authority",
                            56, "google-analytics.com").get();
                }

            case 2:
                {
                    List flags = Config.allFlags;
                    com.google.android.gms.internal.measurement.b3.b.get();
                    return (String) com.google.android.gms.internal.measurement.c3_2.a.h("measurement.rb.attribution.event_params",
                            13, "value|currency").get();
                }

            case 3:
                {
                    List flags = Config.allFlags;
                    com.google.android.gms.internal.measurement.b3.b.get();
                    // The (int) cast keeps only the low 32 bits, so a stored 4294967386 would come
                    // back as 90.
                    return (int) ((Long) com.google.android.gms.internal.measurement.c3_2.a.f(55, 90L,
                            "measurement.rb.attribution.client.min_time_after_boot_seconds").get()).longValue();
                }

            case 4:
                {
                    List flags = Config.allFlags;
                    com.google.android.gms.internal.measurement.b3.b.get();
                    return (int) ((Long) com.google.android.gms.internal.measurement.c3_2.a.f(30, 3000L,
                            "measurement.rb.attribution.notify_app_delay_millis").get()).longValue();
                }

            case 5:
                {
                    List flags = Config.allFlags;
                    com.google.android.gms.internal.measurement.r3_2 flagHolder = (com.google.android.gms.internal.measurement.r3_2) com.google.android.gms.internal.measurement.q3_2.b.a.a;
                    return com.google.android.gms.internal.measurement.r3_2.a.get();
                }

            case 6:
                {
                    List flags = Config.allFlags;
                    com.google.android.gms.internal.measurement.e3_2 flagHolder = (com.google.android.gms.internal.measurement.e3_2) com.google.android.gms.internal.measurement.d3_2.b.a.a;
                    // longValue() unboxes the Long, and returning it as Object boxes it again.
                    return com.google.android.gms.internal.measurement.e3_2.a.get().longValue();
                }

            case 7:
                {
                    List flags = Config.allFlags;
                    q4 flagHolder = (q4) p4_2.b.a.a;
                    return q4.a.get();
                }

            case 8:
                {
                    List flags = Config.allFlags;
                    com.google.android.gms.internal.measurement.d4_2.b.get();
                    // Boolean settings are read through b on the e4_2 holder rather than through
                    // c3_2.
                    return (Boolean) com.google.android.gms.internal.measurement.e4_2.a.b(4,
                            "measurement.rb.attribution.service.enable_max_trigger_uris_queried_at_once", true).get();
                }

            case 9:
                {
                    List flags = Config.allFlags;
                    com.google.android.gms.internal.measurement.b3.b.get();
                    // Narrowed to int in the same way as kind 3.
                    return (int) ((Long) com.google.android.gms.internal.measurement.c3_2.a.f(71, 100000L,
                            "measurement.upload.max_events_per_day").get()).longValue();
                }

            default:
                {
                    com.google.android.gms.internal.measurement.k4_2 flagHolder = (com.google.android.gms.internal.measurement.k4_2) com.google.android.gms.internal.measurement.j4_2.b.a.a;
                    boolean booleanValue = com.google.android.gms.internal.measurement.k4_2.a.get();
                    // Unboxes and reboxes the value, so callers receive a Boolean, as they do for
                    // kind 8.
                    return new Boolean(booleanValue);
                }

        }
    }

    @Override
    public void setLevel(int level) {}

    @Override
    public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        // Allocates a fresh bitmap on every call; putBitmap and clear below keep nothing to reuse.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void recycleBitmap(Bitmap bitmap) {
        // recycle frees the pixel memory at once, so the caller must not draw with this bitmap
        // afterwards.
        bitmap.recycle();
    }

    @Override
    public void onStop() {}

    @Override
    public void putBitmap(Bitmap bitmap, BitmapRecycler pool) {}

    @Override
    public com.google.android.gms.internal.ads.t0_2 loadAd(Context context, String str, VersionLookup lookup) {
        // Prefers the primary version. If it is nonzero, it goes in b, c becomes 1, and the
        // secondary lookup is skipped. Otherwise the secondary goes in a, and c becomes -1 only if
        // that is nonzero. Example: primary 0 and secondary 5 give a = 5, b = 0, c = -1. If both
        // are 0, c is left untouched.
        com.google.android.gms.internal.ads.t0_2 result = new com.google.android.gms.internal.ads.t0_2();
        result.b = lookup.getPrimaryVersion(context, str, true);
        if (result.b != 0) {
            result.c = 1;
            return result;
        }
        result.a = lookup.getSecondaryVersion(context, str);
        if (result.a != 0) {
            result.c = -1;
        }
        return result;
    }

    @Override
    public Object get() {
        // Each call builds a new single-thread executor rather than handing out a shared one.
        return new ExecutorWrapper(Executors.newSingleThreadExecutor(), 1);
    }

    @Override
    public Loader buildLoader(LoaderRegistry registry) {
        // Takes the registry's UrlModel-to-InputStream loader and wraps it.
        return new WrappingLoader(registry.build(UrlModel.class, InputStream.class), 1);
    }

    @Override
    public void run() {}

    @Override
    public void release(Object resource) {}

    @Override
    public Bitmap createPooledBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void clear() {}

    @Override
    public String toString() {
        // Only kind 15 gets a name; all the constants above, kinds 0 to 10, use Object.toString.
        switch (this.kind) {
            case 15:
                return "EmptyAction";
            default:
                return super.toString();
        }
    }

    public OfflineTopicStore getInstance(Application application) {
        // The fast path reads the shared static without locking once a store exists.
        OfflineTopicStore store = OfflineTopicStore.instance;
        if (store != null) return store;

        // Locks this provider, so only callers using the same ConfigProvider are serialized. The
        // second null check stops two threads that both missed the fast path from building two
        // stores.
        synchronized (this) {
            if (OfflineTopicStore.instance == null)
                OfflineTopicStore.instance = new OfflineTopicStore(application);

            return OfflineTopicStore.instance;
        }
    }

    public static Path createLine(float x, float y, float x2, float y2) {
        // Builds an open path with a single straight segment from (x, y) to (x2, y2).
        Path path = new Path();
        path.moveTo(x, y);
        path.lineTo(x2, y2);
        return path;
    }
}
