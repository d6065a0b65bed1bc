package app.categorycache;

import android.content.Context;
import android.os.Parcel;

import androidx.compose.runtime.Composer;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.glance.BackgroundKt;
import androidx.glance.GlanceModifier;
import androidx.glance.unit.ColorProvider;
import androidx.work.Operation;
import androidx.work.OperationKt;
import androidx.work.Tracer;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.Executor;

import com.google.common.util.concurrent.ListenableFuture;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Facade for the renamed static holder app.categorycache.DisplaySettings (R8 merged static helpers of
 * several libraries and of the app into it). Each member here hands on to the real library call:
 * <ul>
 * <li>{@code reportError(t)}: RxJava 3 {@code RxJavaPlugins.onError} (undeliverable errors of disposed
 * resources and actions).</li>
 * <li>{@code closeQuietly(c)}: closes a possibly null Closeable, ignoring the IOException (the
 * okhttp/commons {@code closeQuietly} helper).</li>
 * <li>{@code readHeader / readString / readInt / readBoolean / skipField / ensureAtEnd}: play-services
 * {@code SafeParcelReader.validateObjectHeader / createString / readInt / readBoolean / skipUnknownField /
 * ensureAtEnd}.</li>
 * <li>{@code getFirebaseAnalytics(context)}: {@code FirebaseAnalytics.getInstance(context)}.</li>
 * <li>{@code cancelUniqueWork(tracer, label, executor, block)}: WorkManager's
 * {@code launchOperation(Tracer, String, Executor, Function0)} (the widgets' "CancelWorkByName_" operation).</li>
 * <li>{@code icon}: the field R8 moved here that caches BadgeIcon's built ImageVector.</li>
 * <li>{@code a(modifier, alignment, content, composer, changed, defaults)}: glance {@code Column} through
 * {@link DisplaySettingsGlance#column}; R8 kept one of the two alignment ints, which every call defaults
 * ({@code $default = 6}).</li>
 * <li>{@code m(modifier, color)}: glance {@code GlanceModifier.background(ColorProvider)}.</li>
 * <li>{@code toTask(resolver)}: concurrent-futures {@code CallbackToFutureAdapter.getFuture} (ViewFinder's
 * TaskBlock resolvers).</li>
 * <li>{@code update(activity)}: the onResume screen-name report, ForumGA.SendScreenName(activity)
 * (the first-commit UserWhisperListFragment.onResume shows the call; a null activity sends nothing).</li>
 * <li>{@code showCommodity(commodity, onClick, modifier, composer, changed)}: the app's
 * compose/common/market MarketCommodityCard(commodity, onClick, modifier); R8 dropped its $default, so a null
 * modifier goes back as the default (bit 4).</li>
 * </ul>
 * Members that hand on to the app's own code not yet in the build (apply, normalize, getStartYear,
 * createCameraFile) and the app's own composables R8 moved here
 * (showWish, showWishCard, showNotificationItem, render, image, tag) are not here yet.
 */
public final class DisplaySettings {
    public static ImageVector icon;

    private DisplaySettings() {}

    public static void reportError(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static int readHeader(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static String readString(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static int readInt(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return SafeParcelReader.readBoolean(parcel, header);
    }

    public static void skipField(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    public static FirebaseAnalytics getFirebaseAnalytics(Context context) {
        return FirebaseAnalytics.getInstance(context);
    }

    public static Operation cancelUniqueWork(Object tracer, String label, Object executor, Function0 block) {
        return OperationKt.launchOperation((Tracer) tracer, label, (Executor) executor, block);
    }

    public static void a(GlanceModifier modifier, int verticalAlignment, Function3 content, Composer composer,
            int changed, int defaults) {
        DisplaySettingsGlance.column(modifier, verticalAlignment, 0, content, composer, changed, defaults);
    }

    public static GlanceModifier m(GlanceModifier modifier, ColorProvider color) {
        return BackgroundKt.background(modifier, color);
    }

    public static <T> ListenableFuture<T> toTask(CallbackToFutureAdapter.Resolver<T> resolver) {
        return CallbackToFutureAdapter.getFuture(resolver);
    }

    public static void update(android.app.Activity activity) {
        com.valnolio.android.forum.common.ForumGA.SendScreenName(activity);
    }

    public static void showCommodity(com.valnolio.android.forum.bean.MarketCommodity commodity, Function0 onClick,
            androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        com.valnolio.android.forum.compose.common.market.CommodityItemKt.MarketCommodityCard(commodity, onClick, modifier,
                composer, changed, modifier == null ? 4 : 0);
    }
}
