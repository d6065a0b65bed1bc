/*
 * A general-purpose adapter whose methods all read one untyped field, target, set by a constructor
 * or by c. Each method casts target to the type it needs, so an instance works only for the
 * methods that match what it was built with; a wrong pairing throws ClassCastException. The
 * methods cover RecyclerView edge measurements, Coil image option and error building, fragment
 * permission results, location delivery and Crashlytics breadcrumbs. In the breadcrumb path, c
 * stores a handler and r then serializes each event with bundleToJson and queues it on that
 * handler.
 */
package app.version;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.v0_2;
import androidx.viewpager2.widget.ViewPager2;

import ad.ContextComponent;

import app.dispatch.UnaryDispatcher;

import app.async.SwitchLambda;

import uptime.TimeSource;

import app.flags.FlagHelper;

import app.forum.popup.RequestWrapper;

import app.holder.ResourceHolder;

import app.shape.FlagSupplier;

import app.ui.events.EventFilterDialogFragment;

import app.utils.CollectionUtils;

import webbridge.MultiCallbackAdapter;

import c7.l1_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.ho1;
import com.google.android.gms.internal.ads.n81;
import com.google.android.gms.internal.ads.ql_2;
import com.google.android.gms.internal.ads.ry_2;
import com.google.android.gms.location.LocationResult;
import com.google.common.util.concurrent.ListenableFuture;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.note_editor.NoteEditorActivity;
import com.valnolio.android.forum.bean.NoteRecoveryDraft;

import dc.ThemeUtils;

import coil.request.ErrorResult;
import coil.request.NullRequestDataException;
import coil.request.Parameters;

import androidx.viewpager2.widget.ViewPager2;

import fg.o_2;

import ig.PriceFormatter;

import j1.p_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import n.n2_2;

import org.json.JSONException;
import org.json.JSONObject;

import pc.h_2;
import com.google.android.gms.common.api.internal.RemoteCall;

import y4.m_2;

public final class Delegate implements bb.b_2, androidx.activity.result.ActivityResultCallback, m_2, c0.b_2, l1_2, io.reactivex.rxjava3.functions.Consumer, n81, dg.b_2, eg.a_2, h_2, RemoteCall, com.google.android.gms.tasks.SuccessContinuation, io.reactivex.rxjava3.functions.Function, n2_2 {
    public static volatile Delegate instance;
    /**
     * Backing object. Its runtime type must match whichever method is called, because every method
     * casts it without checking.
     */
    public Object target;

    // The variant number selects which object backs this instance.
    public Delegate(int variant) {
        // Variant 1 gives an insertion-ordered LinkedHashSet, 19 a Region for setRegion, and 24 an
        // asynchronous main-looper Handler. Any other value, 0 included, gives a plain HashSet.
        // Both set kinds pass the HashSet cast in LibraryVersionInfo.describe.
        switch (variant) {
            case 1:
                this.target = new LinkedHashSet<>();
                return;
            case 19:
                this.target = new Region();
                return;
            case 24:
                this.target = Handler.createAsync(Looper.getMainLooper());
                return;
            default:
                this.target = new HashSet<>();
                return;
        }
    }

    /**
     * Builds a chain in which a context wrapper feeds RequestWrapper, then MultiCallbackAdapter,
     * then ResourceHolder. Each step is passed through jf.l_2.b, and the outermost result becomes
     * target.
     */
    public Delegate(Context context) {
        jf.n_2 contextInstance = new jf.n_2(context);
        jf.l_2 defaultProvider = jf.l_2.b(gf.b_2.b);
        FlagSupplier flagSupplier = new FlagSupplier(10, contextInstance);
        RequestWrapper requestWrapper = new RequestWrapper(contextInstance, defaultProvider, flagSupplier);
        jf.l_2 requestProvider = jf.l_2.b(requestWrapper);
        jf.l_2 adapterProvider = jf.l_2.b(new MultiCallbackAdapter(requestProvider));
        ResourceHolder resourceHolder = new ResourceHolder(9, requestProvider, adapterProvider);
        this.target = jf.l_2.b(resourceHolder);
    }

    /**
     * eventName is not stored; target is a new UnaryDispatcher wrapping the given one.
     */
    public Delegate(String eventName, UnaryDispatcher unaryDispatcher) {
        this.target = new UnaryDispatcher(3, unaryDispatcher);
    }

    public Delegate(Object value) {
        this.target = value;
    }

    /**
     * type is ignored; only value is kept.
     */
    public Delegate(Object type, Object value) {
        this.target = value;
    }

    /**
     * target stays null until c assigns it; r checks for that null before using it.
     */
    public Delegate() {
    }

    /**
     * For NullRequestDataException the fallback drawable is used and the error drawable is used
     * only when fallback is null. Any other throwable always gets the error drawable. The getClass
     * calls act only as null checks.
     */
    public static ErrorResult buildErrorResult(coil.request.ImageRequest request, Throwable th) {
        if (th instanceof NullRequestDataException) {
            request.getClass();
            coil.request.DefaultRequestOptions defaults = request.getDefaults();
            defaults.getClass();
            defaults.getClass();
            Drawable drawable = request.getFallback() != null ? request.getFallback() : request.getError();
            return new ErrorResult(drawable, request, th);
        }
        request.getDefaults().getClass();
        Drawable drawable2 = request.getError();
        return new ErrorResult(drawable2, request, th);
    }

    /**
     * Looks up five required children in a fixed order. resId always holds the ID of the last
     * lookup tried, so a failure names the first child that is missing. When every child is found,
     * the root, cast to FrameLayout, becomes target.
     */
    public static Delegate bindErrorPage(View view) {
        int resId = R.id.error_page_box;
        ScrollView errorPageBox = (ScrollView) e10.d_2.l(view, resId);
        if (errorPageBox != null) {
            resId = R.id.error_page_button;
            TextView errorPageButton = (TextView) e10.d_2.l(view, resId);
            if (errorPageButton != null) {
                resId = R.id.error_page_icon;
                ImageView errorPageIcon = (ImageView) e10.d_2.l(view, resId);
                if (errorPageIcon != null) {
                    resId = R.id.error_page_subtitle;
                    TextView errorPageSubtitle = (TextView) e10.d_2.l(view, resId);
                    if (errorPageSubtitle != null) {
                        resId = R.id.error_page_title;
                        TextView errorPageTitle = (TextView) e10.d_2.l(view, resId);
                        if (errorPageTitle != null) {
                            return new Delegate((FrameLayout) view);
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. If ho1.B returns, the caller gets null.
        String missingId = view.getResources().getResourceName(resId);
        ho1.B("Missing required view with ID: ".concat(missingId));
        return null;
    }

    /**
     * Example: event "login" with a bundle holding method="email" gives
     * {"name":"login","parameters":{"method":"email"}}. Values are put as raw objects, so
     * JSONObject decides how each one serializes.
     */
    public static String bundleToJson(String event, Bundle bundle) throws JSONException {
        JSONObject jsonParams = new JSONObject();
        for (String key : bundle.keySet()) {
            jsonParams.put(key, bundle.get(key));
        }
        JSONObject json = new JSONObject();
        json.put("name", event);
        json.put("parameters", jsonParams);
        return json.toString();
    }

    @Override
    public final int a(View view) {
        // Left edge including the left margin. Example: a decorated left of 40 and a margin of 8
        // give 32. It pairs with q for the right edge.
        return ((RecyclerView.LayoutManager) this.target).getDecoratedLeft(view) - ((RecyclerView.LayoutParams) view.getLayoutParams()).leftMargin;
    }

    @Override
    public final void accept(Object obj) {
        // The pair holds a recovery draft and HTML. The draft is stored even when the HTML is null
        // or empty, and in that case the editor is left untouched.
        kotlin.Pair pair = (kotlin.Pair) obj;
        NoteEditorActivity noteEditorActivity = (NoteEditorActivity) this.target;
        noteEditorActivity.recoveryDraft = (NoteRecoveryDraft) pair.getFirst();
        String str = (String) pair.getSecond();
        if (TextUtils.isEmpty(str)) {
            return;
        }
        ql_2 editorViewHolder = noteEditorActivity.binding;
        // With no binding, sz.k.h is called and throw null raises a NullPointerException, so the
        // load never happens.
        if (editorViewHolder == null) {
            sz.k.h("binding");
            throw null;
        }
        WebView editor = (WebView) editorViewHolder.b;
        str.getClass();
        // Loads the HTML as a string against a fixed base URL, so relative references in it
        // resolve against that origin.
        editor.loadDataWithBaseURL("https://www.forum.example", str, "text/html", "UTF-8", null);
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Writes, in this order, the service interface token, the callback binder wrapping the
        // completion source, an int 1 and the request, then hands the parcel to g0 with code 2.
        // The callback completes the source, and the request comes from target.
        qc.e_2 client = (fd.e_2) obj;
        com.google.android.gms.tasks.TaskCompletionSource completionSource = (com.google.android.gms.tasks.TaskCompletionSource) obj2;
        nd.a_2 request = (nd.a_2) this.target;
        fd.c_2 callback = new fd.c_2(0, completionSource);
        fd.b_2 service = (fd.b_2) client.m();
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.gms.recaptchabase.internal.IRecaptchaBaseService");
        int ignored = fd.a_2.a;
        parcel.writeStrongBinder(callback);
        parcel.writeInt(1);
        request.writeToParcel(parcel, 0);
        service.g0(parcel, 2);
    }

    @Override
    public final Object apply(Object obj) {
        // If hostActivity is null, this returns at once and leaves yearList as it was. Either way,
        // a fresh Object is returned.
        Integer num = (Integer) obj;
        EventFilterDialogFragment eventFilterDialogFragment = (EventFilterDialogFragment) this.target;
        if (eventFilterDialogFragment.hostActivity == null) {
            return new Object();
        }
        // The current year is formatted and parsed with parseIntSafe, which takes the fallback
        // value passed to it when parsing fails.
        String formatted = new SimpleDateFormat("yyyy", Locale.TAIWAN).format(Long.valueOf(System.currentTimeMillis()));
        int year = CollectionUtils.parseIntSafe(formatted, 2025);
        eventFilterDialogFragment.yearList = new ArrayList<>();
        // Replaces yearList with every year from the loop's start through the current year
        // inclusive. Example: a current year nine past the start gives ten strings.
        for (int i = 2016; i <= year; i++) {
            eventFilterDialogFragment.yearList.add(String.valueOf(i));
        }
        return new Object();
    }

    @Override
    public final ListenableFuture b_7() {
        // Requests a BANNER load through themeUtils.o4 with an empty Bundle. A
        // NullPointerException on the way is handed to ry_2.t instead of being thrown.
        ThemeUtils themeUtils = (ThemeUtils) this.target;
        try {
            Bundle args = new Bundle();
            return themeUtils.o4(themeUtils.c, null, "BANNER", null, null, args).b.a();
        } catch (NullPointerException e) {
            return ry_2.t(e);
        }
    }

    @Override
    public final void c(o_2 eventHandler) {
        // Storing the handler here is what lets r forward events. Before this call, r drops them.
        // The debug log appears only when that level is loggable for the tag.
        this.target = eventHandler;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Entries are paired by index between keySet and values. A true value maps to 0 (granted)
        // and a false value to -1 (denied). Example: {CAMERA=true, MIC=false} gives grantResults
        // [0, -1].
        Map result = (Map) obj;
        FragmentManager fm = (FragmentManager) this.target;
        String[] permissions = (String[]) result.keySet().toArray(new String[0]);
        ArrayList gResultValues = new ArrayList(result.values());
        int[] grantResults = new int[gResultValues.size()];
        for (int i = 0; i < gResultValues.size(); i++) {
            grantResults[i] = ((Boolean) gResultValues.get(i)).booleanValue() ? 0 : -1;
        }
        // Takes the first queued entry from G. If there is none, the result is logged and dropped.
        v0_2 requestedPermissionsFromFragment = (v0_2) fm.G.pollFirst();
        if (requestedPermissionsFromFragment == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        String who = requestedPermissionsFromFragment.a;
        int requestCode = requestedPermissionsFromFragment.b;
        // The who key is resolved to a fragment. If no fragment matches, the result is logged and
        // not delivered.
        Fragment fragment = fm.c.n(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
            return;
        }
        fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void f(Object obj) {
        ed.d_2 request = (ed.d_2) obj;
        // Completes the request's task with the newest location, which is the last in the list.
        // Example: three locations give index 2, and an empty list gives null.
        LocationResult locationResult = (LocationResult) this.target;
        com.google.android.gms.tasks.TaskCompletionSource taskCompletionSource = request.a;
        List list = locationResult.getLocations();
        int size = list.size();
        Location location = size == 0 ? null : (Location) list.get(size - 1);
        // trySetResult has no effect if the task already completed, so a second delivery cannot
        // fail here.
        taskCompletionSource.trySetResult(location);
        try {
            ed.i_2 iLocationClient = request.b;
            qc.b0_2.g("GetCurrentLocation", "Listener type must not be empty");
            // After the result is set, x is called on request.b with a listener key named
            // GetCurrentLocation and a new completion source. A RemoteException leaves the
            // already-set result in place.
            iLocationClient.x(new pc.g_2("GetCurrentLocation", request), false, new com.google.android.gms.tasks.TaskCompletionSource());
        } catch (RemoteException unused) {
        }
    }

    @Override
    public final boolean g(View view) {
        // Moves the target pager back one page with smooth scrolling, using the clicked pager's
        // current item minus one. Example: item 3 becomes 2. Nothing moves when user input is
        // disabled, but the method always returns true.
        ViewPager2 pager2 = (ViewPager2) view;
        ViewPager2 binding = (ViewPager2) this.target;
        int currentItem = pager2.getCurrentItem() - 1;
        ViewPager2 viewPager2 = binding;
        if (viewPager2.isUserInputEnabled()) {
            viewPager2.setCurrentItem(currentItem, true);
        }
        return true;
    }

    @Override
    public final Object get() {
        // Each call builds a new ContextComponent from the context in the target's field b, plus
        // fresh helper objects.
        Context applicationContext = ((t10.h_2) this.target).b;
        FlagHelper flagHelper = new FlagHelper(13);
        TimeSource multiTask = new TimeSource(13);
        return new ContextComponent(applicationContext, flagHelper, multiTask, 1);
    }

    @Override
    public final int j() {
        // Start of the horizontal content area, matching a.
        return ((RecyclerView.LayoutManager) this.target).getPaddingLeft();
    }

    @Override
    public final int m() {
        RecyclerView.LayoutManager recyclerView = (RecyclerView.LayoutManager) this.target;
        // End of the horizontal content area. Example: a width of 1080 and right padding of 16
        // give 1064.
        return recyclerView.getWidth() - recyclerView.getPaddingRight();
    }

    @Override
    public final Object n(b0.i2_2 scope, Float distance, Float velocity, kotlin.jvm.functions.Function1 onUpdate, c0.f_2 continuation) {
        // Runs the decay in c0.k.a with target as the decay spec. The animation state starts at
        // value 0 with the given velocity and no frame time recorded. A coroutine suspension
        // marker is passed straight through; any other result is cast to c0.a_2.
        Object obj = c0.k.a(scope, distance.floatValue(), androidx.compose.animation.core.AnimationStateKt.AnimationState(0.0f, velocity.floatValue(), Long.MIN_VALUE, Long.MIN_VALUE, false), (androidx.compose.animation.core.DecayAnimationSpec) this.target, onUpdate, continuation);
        if (obj == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return (c0.a_2) obj;
    }

    @Override
    public final com.google.android.gms.tasks.Task then(Object obj) {
        // With settings present, the controller from the ResourceHolder's secondary field gets
        // three calls in a fixed order. Null settings are only logged. Both paths return
        // PriceFormatter.B(null).
        ng.b_2 settings = (ng.b_2) obj;
        ResourceHolder resourceHolder = (ResourceHolder) this.target;
        if (settings != null) {
            fg.m_2 controller = (fg.m_2) resourceHolder.secondary;
            fg.m_2.a(controller);
            controller.m.C(null, controller.e.a);
            controller.q.d(null);
        } else {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
        }
        return PriceFormatter.B(null);
    }

    public final coil.request.Options buildRequest(coil.request.ImageRequest request, coil.size.Size size) {
        List list = request.getTransformations();
        Bitmap.Config config = request.getBitmapConfig();
        // With transformations, ARGB_8888 is forced unless i9.d_2.a contains config;
        // otherwise HARDWARE falls back to ARGB_8888 when k_2 is false.
        if (list.isEmpty() || kotlin.collections.ArraysKt.contains(i9.d_2.a, config)) {
            Bitmap.Config hardware = Bitmap.Config.HARDWARE;
            if (config == hardware && config == hardware && !request.getAllowHardware()) {
                config = Bitmap.Config.ARGB_8888;
            }
        } else {
            config = Bitmap.Config.ARGB_8888;
        }
        coil.size.Dimension width = size.getWidth();
        coil.size.Dimension.Undefined undefined = coil.size.Dimension.Undefined.INSTANCE;
        // FIT is forced unless both dimensions are defined. Example: a width of 200 with an
        // Undefined height gives FIT, not the request's scale.
        coil.size.Scale scale = !width.equals(undefined) && !size.getHeight().equals(undefined) ? request.getScale() : coil.size.Scale.FIT;
        // RGB_565 is allowed only when the request allows it, no transformations exist and the
        // config is not ALPHA_8.
        boolean allowRgb565 = request.getAllowRgb565() && request.getTransformations().isEmpty() && config != Bitmap.Config.ALPHA_8;
        return new coil.request.Options(request.getContext(), config, null, size, scale, i9.c_2.a(request), allowRgb565, request.getPremultipliedAlpha(), null, request.getHeaders(), request.getTags(), request.getParameters(), request.getMemoryCachePolicy(), request.getDiskCachePolicy(), request.getNetworkCachePolicy());
    }

    @Override
    public final View p(int i) {
        // Child at position i as the LayoutManager reports it.
        return ((RecyclerView.LayoutManager) this.target).getChildAt(i);
    }

    @Override
    public final int q(View view) {
        // Right edge including the right margin. Example: a decorated right of 300 and a margin of
        // 8 give 308.
        return ((RecyclerView.LayoutParams) view.getLayoutParams()).rightMargin + ((RecyclerView.LayoutManager) this.target).getDecoratedRight(view);
    }

    @Override
    public final void r(String event, Bundle bundle) {
        // A null handler, meaning c has not run, drops the event silently.
        o_2 handler = (o_2) this.target;
        if (handler != null) {
            try {
                // The breadcrumb is "$A$:" followed by the event JSON from bundleToJson.
                String breadcrumb = "$A$:".concat(bundleToJson(event, bundle));
                fg.q_2 core = handler.a;
                // The event time is an offset from core.d. Example: a current time of 5000 ms and
                // d of 1200 give 3800.
                long eventTime = System.currentTimeMillis() - core.d;
                core.o.a.b(new fg.p_2(core, eventTime, breadcrumb));
            } catch (JSONException unused) {
                // Only JSONException is caught, so the event is dropped and a warning is logged.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    /**
     * Requires a Region target, for example from variant 19. The rectangle's left, top, right and
     * bottom are copied into it.
     */
    public void setRegion(androidx.compose.ui.unit.IntRect rect) {
        ((Region) this.target).set(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom());
    }

    /**
     * Despite its name, this only changes the network cache policy. If network reads are enabled
     * and the SystemCallbacks target reports offline, a copy is built with that policy DISABLED
     * and every other field copied. Otherwise the same options object is returned.
     */
    public final coil.request.Options disableHardwareIfNeeded(coil.request.Options options) {
        Bitmap.Config config = options.getConfig();
        boolean changed = false;
        coil.request.CachePolicy b_2Var = options.getNetworkCachePolicy();
        if (b_2Var.getReadEnabled()) {
            coil.util.SystemCallbacks hardwareService = (coil.util.SystemCallbacks) this.target;
            boolean allowed;
            // The online check runs under the target's own monitor.
            synchronized (hardwareService) {
                allowed = hardwareService.isOnline();
            }
            if (!allowed) {
                b_2Var = coil.request.CachePolicy.DISABLED;
                changed = true;
            }
        }
        if (!changed) {
            return options;
        }
        Context context = options.getContext();
        ColorSpace colorSpace = options.getColorSpace();
        coil.size.Size size = options.getSize();
        coil.size.Scale scale = options.getScale();
        boolean allowInexactSize = options.getAllowInexactSize();
        boolean z2 = options.getAllowRgb565();
        boolean z3 = options.getPremultipliedAlpha();
        String str = options.getDiskCacheKey();
        okhttp3.Headers headers = options.getHeaders();
        coil.request.Tags parameters = options.getTags();
        Parameters tags = options.getParameters();
        coil.request.CachePolicy memoryCachePolicy = options.getMemoryCachePolicy();
        coil.request.CachePolicy diskCachePolicy = options.getDiskCachePolicy();
        return new coil.request.Options(context, config, colorSpace, size, scale, allowInexactSize, z2, z3, str, headers, parameters, tags, memoryCachePolicy, diskCachePolicy, b_2Var);
    }

    public final ArrayList loadFrames(int index) {
        ArrayList list = new ArrayList();
        androidx.compose.foundation.lazy.grid.LazyGridState state = (androidx.compose.foundation.lazy.grid.LazyGridState) this.target;
        // The current snapshot's read observer is saved first, so reads made here can be hidden
        // from it and the observer restored later.
        androidx.compose.runtime.snapshots.Snapshot snapshot = androidx.compose.runtime.snapshots.Snapshot.Companion.getCurrentThreadSnapshot();
        kotlin.jvm.functions.Function1 readObserver = snapshot != null ? snapshot.getReadObserver() : null;
        // State reads below are not recorded as dependencies of the current snapshot.
        androidx.compose.runtime.snapshots.Snapshot previous = androidx.compose.runtime.snapshots.Snapshot.Companion.makeCurrentNonObservable(snapshot);
        try {
            // Reads c when b is set and the value of e otherwise. If neither yields a value, an
            // empty list is returned.
            i0.m_2 swipeValue = state.b ? state.c : (i0.m_2) state.e.getValue();
            if (swipeValue != null) {
                kotlin.jvm.internal.Ref.IntRef ref = new kotlin.jvm.internal.Ref.IntRef();
                // A single counter starting at 1 is shared by every lambda created in the loop.
                ref.element = 1;
                List listInvoke = swipeValue.k.invoke(Integer.valueOf(index));
                int size = listInvoke.size();
                for (int i = 0; i < size; i++) {
                    kotlin.Pair pair = (kotlin.Pair) listInvoke.get(i);
                    int number = ((Number) pair.getFirst()).intValue();
                    long contentPadding = v3.a_2.value(pair.getSecond());
                    vi.b_2 sharedState = androidx.compose.foundation.lazy.grid.LazyGridState.w;
                    SwitchLambda switchLambda = new SwitchLambda(null, ref, listInvoke, index, swipeValue);
                    // Each pair in the list for index produces one entry, built from its number
                    // and its padding value converted by v3.a_2. The entries keep the list's
                    // order.
                    list.add(state.o.a(number, contentPadding, false, switchLambda));
                }
            }
            return list;
        } finally {
            // Runs even if the loop throws, so later reads on this thread are observed again.
            androidx.compose.runtime.snapshots.Snapshot.Companion.restoreNonObservable(snapshot, previous, readObserver);
        }
    }

    // Fails fast when no object is held.
    public void touch() {
        ((p_2) this.target).getClass();
    }
}
