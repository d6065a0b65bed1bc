/*
 * Adapts one delegate object to many unrelated callback interfaces, so a single class can serve as
 * a WebView message listener, menu presenter callback, billing state listener, task continuation,
 * popup position provider, insets listener, accessibility command and more. Each method casts the
 * shared delegate field to the type it needs, so an instance only works for the callbacks whose
 * type matches what it was built with. The static factories bind, for an error-page layout, and
 * fromString, for a consent code, build preset instances. Methods hold no state of their own
 * beyond the delegate.
 */
package webbridge;

import android.location.Location;
import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.ads.ho1;
import com.google.android.gms.internal.ads.ol_2;
import com.google.android.gms.internal.ads.ol_2;
import com.google.android.gms.internal.ads.op0;
import com.google.android.gms.internal.ads.ut0;
import com.google.android.gms.internal.ads.w70;
import com.google.android.gms.internal.ads.y81;
import com.google.android.gms.internal.ads.yt0;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.settings.AppSettingsActivity;
import com.valnolio.android.forum.activities.vip.VipOrderActivity;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import actions.Action;

import adconfig.FlagRegistry;

import adsruntime.AdsRuntime;

import adsconfig.AdsLogConfig;

import appcompat.CompatDelegate;
import appcompat.PanelState;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;

import binder.BinderProxy;

import boundary.BoundaryInterfaceReflectionUtil;

import builder.BuildSpec;
import builder.SpecFactory;

import callables.PeerFactory;

import checks.Require;

import androidx.compose.runtime.collection.MutableVector;

import components.Component;
import components.ComponentHolder;

import consent.ConsentParser;
import consent.ConsentStatus;

import crash.CrashHandler;
import crash.CrashSettingsStep;

import crashsettings.AppSettingsData;

import androidx.viewpager2.widget.ViewPager2;

import entries.VectorEntry;

import com.google.android.gms.tasks.Tasks;

import androidx.arch.core.util.Function;

import functions.Mapper;
import kotlin.jvm.functions.Function0;

import holders.ValueHolder;

import javax.inject.Provider;
import javax.inject.Provider;

import iteration.IteratorStrategy;

import java.lang.reflect.InvocationHandler;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import logging.ErrorLogger;

import matching.SeparatorMatcher;

import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.MenuBuilder;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import popup.PopupMath;

import positioning.PositionProvider;

import vip.billing.VipPurchaseHandler;

import remote.RemoteService;
import remote.RemoteServiceProxy;

import signals.SignalGenerator;

import splitting.SplitIterator;

import tables.LookupTable;

import com.google.android.gms.tasks.Task;
import tasks.ResultListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.SuccessContinuation;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.IntOffset;

import app.utils.CollectionUtils;

import app.forum.helper.ViewFinder;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import webmessage.MessageData;
import webmessage.MessageHandler;

public final class MultiCallbackAdapter implements WebMessageListenerBoundaryInterface, AccessibilityViewCommand, Function, PositionProvider,
        MessageHandler, y81, OnApplyWindowInsetsListener, Continuation, SuccessContinuation, ResultListener, Provider, Action,
        IteratorStrategy, SpecFactory, MenuPresenter.Callback, BillingClientStateListener {
    /**
     * The only state; each callback casts it to its own type, so calling a method whose expected
     * type differs from what was passed in throws ClassCastException.
     */
    public Object delegate;

    public MultiCallbackAdapter() {
        // Starts with an empty vector that has room for 16 entries and a size of 0.
        this.delegate = new MutableVector(new VectorEntry[16], 0);
    }

    public MultiCallbackAdapter(Object obj) {
        this.delegate = obj;
    }

    /**
     * Leaves delegate null. getTable creates its table lazily from that state (the billing
     * product-list holder R8 merged in here is now QueryProductDetailsParams.Builder's own).
     */
    public MultiCallbackAdapter(int ignored) {
    }

    /**
     * Checks each required child in a fixed order, updating id before each lookup, so the error
     * names the first one missing; for example, with the box and button present but no icon, the
     * message names error_page_icon.
     */
    public static MultiCallbackAdapter bind(View view) {
        int id = R.id.error_page_box;
        if (((ScrollView) ViewFinder.findDescendantById(view, R.id.error_page_box)) != null) {
            id = R.id.error_page_button;
            if (((TextView) ViewFinder.findDescendantById(view, R.id.error_page_button)) != null) {
                id = R.id.error_page_icon;
                if (((ImageView) ViewFinder.findDescendantById(view, R.id.error_page_icon)) != null) {
                    id = R.id.error_page_subtitle;
                    if (((TextView) ViewFinder.findDescendantById(view, R.id.error_page_subtitle)) != null) {
                        id = R.id.error_page_title;
                        if (((TextView) ViewFinder.findDescendantById(view, R.id.error_page_title)) != null) {
                            return new MultiCallbackAdapter((FrameLayout) view);
                        }
                    }
                }
            }
        }
        // The message is passed to ho1.B; if that call returns, the caller gets null instead of an
        // adapter.
        ho1.B("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    public static MultiCallbackAdapter fromString(String str) {
        ConsentStatus positionSource;
        // Only a single character is parsed: for example "1" goes to ConsentParser.fromCode('1'),
        // while "" or "10" yield UNINITIALIZED.
        if (TextUtils.isEmpty(str) || str.length() > 1) {
            positionSource = ConsentStatus.UNINITIALIZED;
        } else {
            positionSource = ConsentParser.fromCode(str.charAt(0));
        }
        return new MultiCallbackAdapter(positionSource);
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        CompatDelegate compatDelegate = (CompatDelegate) this.delegate;
        MenuBuilder rootMenu = menu.getRootMenu();
        // Panels are registered under their root menu, so a submenu is mapped to its root before
        // the search.
        boolean isSubMenu = rootMenu != menu;
        if (isSubMenu) {
            menu = rootMenu;
        }
        PanelState[] panels = compatDelegate.panels;
        int length = panels != null ? panels.length : 0;
        PanelState panel = null;
        // Linear search for the panel owning this menu; when none matches, nothing is closed.
        for (int i = 0; i < length; i++) {
            PanelState candidate = panels[i];
            if (candidate != null && candidate.menu == menu) {
                panel = candidate;
                break;
            }
        }
        if (panel != null) {
            if (!isSubMenu) {
                compatDelegate.closePanel(panel, allMenusAreClosing);
            } else {
                compatDelegate.callOnPanelClosed(panel.featureId, panel, rootMenu);
                compatDelegate.closePanel(panel, true);
            }
        }
    }

    @Override
    public void accept(Object obj) {
        // Shows a fixed long toast on the settings screen; the argument is ignored.
        Toast.makeText((AppSettingsActivity) this.delegate, "資料清除完成", Toast.LENGTH_LONG).show();
    }

    @Override
    public long calculatePosition(IntRect anchorBounds, long windowSize, LayoutDirection direction, long popupContentSize) {
        // The supplier is invoked on every position request, so a changed offset takes effect on
        // the next layout.
        long offset = ((IntOffset) ((Function0) this.delegate).invoke()).getPackedValue();
        // x in the upper 32 bits, y in the lower 32 bits
        return (long) PopupMath.alignedOffset(anchorBounds.getLeft() + (int) (offset >> 32), (int) (popupContentSize >> 32),
                (int) (windowSize >> 32), direction == LayoutDirection.Ltr) << 32
                | PopupMath.alignedOffset(anchorBounds.getTop() + (int) (offset & 0xffffffffL),
                        (int) (popupContentSize & 0xffffffffL), (int) (windowSize & 0xffffffffL), true)
                        & 0xffffffffL;
    }

    @Override
    public void c_5(Object obj) {
        int logLevel = AdsLogConfig.level;
        ErrorLogger.logInfo("Initialized webview successfully for SDKCore.");
        ol_2 eb = ol_2.eb;
        if ((Boolean) FlagRegistry.current.reader.read(eb)) {
            Pair[] pairs = new Pair[5];
            SignalGenerator signalGenerator = (SignalGenerator) this.delegate;
            pairs[0] = new Pair<>("se", "query_g");
            pairs[1] = new Pair<>("ad_format", "BANNER");
            pairs[2] = new Pair<>("rtype", Integer.toString(6));
            pairs[3] = new Pair<>("scar", "true");
            // Reports how many init attempts have been counted so far, the same counter v
            // increments before retrying.
            pairs[4] = new Pair<>("sgi_rn", Integer.toString(signalGenerator.initAttempts.get()));
            CollectionUtils.logEventAsync(signalGenerator.logTarget, "sgs", pairs);
            // Marks the WebView ready, which stops v from scheduling further retries.
            signalGenerator.webViewReady.set(true);
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        CompatDelegate compatDelegate = (CompatDelegate) this.delegate;
        // Only root menus on screens with an action bar notify the window callback, with feature
        // id 108; skipped once the delegate is destroyed or has no callback.
        if (menu == menu.getRootMenu() && compatDelegate.hasActionBar) {
            Window.Callback callback = compatDelegate.window.getCallback();
            if (callback != null && !compatDelegate.isDestroyed) {
                callback.onMenuOpened(108, menu);
            }
        }
        // Always reports the submenu open as handled.
        return true;
    }

    @Override
    public Object create(BuildSpec spec) {
        // Forwards building to the delegate mapper, which returns the object for the given spec.
        return ((Mapper) this.delegate).invoke(spec);
    }

    @Override
    public void execute() {
        RemoteService service = (RemoteService) this.delegate;
        try {
            BinderProxy proxy = (RemoteServiceProxy) service;
            // The parcel comes from the proxy already prepared for this call; it is recycled in
            // finally so it is released even if transact throws.
            Parcel parcel = proxy.obtainData();
            try {
                // transaction 2, one-way call
                proxy.remote.transact(2, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
        } catch (RemoteException e) {
            // failures of the one-way call are ignored
        }
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        ViewPager2 pager = (ViewPager2) view;
        ViewPager2 binding = (ViewPager2) this.delegate;
        // The next index is read from the view passed in but applied to the delegate pager, with
        // smooth scrolling.
        int nextItem = pager.getCurrentItem() + 1;
        ViewPager2 viewPager = binding;
        // When user input is disabled the page does not move, yet the command still reports
        // success.
        if (viewPager.isUserInputEnabled()) {
            viewPager.setCurrentItem(nextItem, true);
        }
        return true;
    }

    @Override
    public String[] getSupportedFeatures() {
        // Tells WebView which message features this listener handles; listing array buffers lets
        // payloads arrive as type 1 below.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        AppBarLayout appBarLayout = (AppBarLayout) this.delegate;
        // Insets are kept only when the app bar fits system windows; otherwise the stored value
        // becomes null.
        WindowInsetsCompat newInsets = appBarLayout.getFitsSystemWindows() ? insets : null;
        // Relayout and redraw happen only when the stored insets actually change.
        if (!Objects.equals(appBarLayout.g, newInsets)) {
            appBarLayout.g = newInsets;
            // Drawing is enabled only when T is set and there is a positive top inset to draw
            // behind.
            appBarLayout.setWillNotDraw(!(appBarLayout.T != null && appBarLayout.getTopInset() > 0));
            appBarLayout.requestLayout();
        }
        // Returns the insets unchanged, so children still receive them.
        return insets;
    }

    @Override
    public Object apply(Object list) {
        Fragment fragment = (Fragment) this.delegate;
        Object host = fragment.getHost();
        // Prefers the host's registry; with no host, requireActivity throws IllegalStateException
        // if the fragment is not attached. The argument is ignored.
        return host != null ? ((ActivityResultRegistryOwner) host).getActivityResultRegistry() : fragment.requireActivity().getActivityResultRegistry();
    }

    @Override
    public Object then(Task result) {
        TaskCompletionSource resultSource = (TaskCompletionSource) this.delegate;
        // Copies the location task's outcome into the waiting completion source, either the result
        // or the failure.
        if (result.isSuccessful()) {
            resultSource.setResult((Location) result.getResult());
        } else {
            Exception exception = result.getException();
            // A failed task must carry an exception; a null here fails fast instead of passing
            // null on.
            Objects.requireNonNull(exception);
            resultSource.setException(exception);
        }
        return null;
    }

    public LookupTable getTable() {
        // Creates the table on first use and keeps it, so later calls return the same instance.
        if (((LookupTable) this.delegate) == null) {
            this.delegate = new LookupTable(13);
        }
        return (LookupTable) this.delegate;
    }

    public Iterator createSplitIterator(SeparatorMatcher matcher, CharSequence charSequence) {
        // The iterator receives this adapter, the matcher and the text, and splits lazily as it is
        // advanced.
        return new SplitIterator(this, matcher, charSequence);
    }

    public void onBillingSetupFinished(BillingResult outcome) {
        // Response code 0 is BillingResponseCode.OK; any other setup result makes no query.
        if (outcome.getResponseCode() == 0) {
            VipOrderActivity activity = (VipOrderActivity) this.delegate;
            BillingClient billingClient = activity.billingClient;
            // The query is skipped until both the client and the purchase listener exist on the
            // activity.
            if (billingClient != null && activity.purchaseListener != null) {
                // Queries two subscription products, monthly and yearly, both of type "subs".
                QueryProductDetailsParams.Product[] products = new QueryProductDetailsParams.Product[2];
                QueryProductDetailsParams.Product.Builder monthBuilder = QueryProductDetailsParams.Product.newBuilder();
                monthBuilder.setProductId("mobile01_vip_month");
                monthBuilder.setProductType("subs");
                products[0] = monthBuilder.build();
                QueryProductDetailsParams.Product.Builder yearBuilder = QueryProductDetailsParams.Product.newBuilder();
                yearBuilder.setProductId("mobile01_vip_year");
                yearBuilder.setProductType("subs");
                products[1] = yearBuilder.build();
                List productList = kotlin.collections.CollectionsKt.listOf(products);
                // The list checks R8 inlined here (not empty, one product type) are
                // QueryProductDetailsParams.Builder.setProductList's own; it throws on them.
                QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(productList).build();
                // Product details arrive asynchronously in a new VipPurchaseHandler bound to the
                // activity.
                billingClient.queryProductDetailsAsync(params, new VipPurchaseHandler(activity));
            }
        }
    }

    /**
     * Nothing to do when the billing service drops (R8 removed this empty BillingClientStateListener
     * method and its calls); the screen's next onCreate connects again.
     */
    @Override
    public void onBillingServiceDisconnected() {
    }

    @Override
    public Task then(Object obj) {
        AppSettingsData settings = (AppSettingsData) obj;
        CrashHandler crashHandler = ((CrashSettingsStep) this.delegate).crashHandler;
        // Without settings no reports are sent; an already-completed null task is returned so the
        // chain still continues.
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            return Tasks.forResult(null);
        }
        // whenAllComplete finishes after both tasks finish, whether or not either fails: logging
        // pending events and sending reports on the worker's executor.
        return Tasks.whenAllComplete((java.util.Collection) Arrays.asList(new Task[]{CrashHandler.logPendingEvents(crashHandler),
                crashHandler.reportCoordinator.sendReports(null, crashHandler.worker.executor)}));
    }

    @Override
    public void onPostMessage(WebView webView, InvocationHandler message, Uri sourceOrigin, boolean isMainFrame,
            InvocationHandler replyProxy) {
        WebMessageBoundaryInterface messageBoundary = (WebMessageBoundaryInterface) BoundaryInterfaceReflectionUtil.castTo(
                WebMessageBoundaryInterface.class, message);
        // Each transferred port is wrapped in its own holder, in the same order as received.
        InvocationHandler[] ports = messageBoundary.getPorts();
        ValueHolder[] portHolders = new ValueHolder[ports.length];
        for (int i = 0; i < ports.length; i++) {
            InvocationHandler port = ports[i];
            ValueHolder portHolder = new ValueHolder();
            portHolder.value = (WebMessagePortBoundaryInterface) BoundaryInterfaceReflectionUtil.castTo(WebMessagePortBoundaryInterface.class,
                    port);
            portHolders[i] = portHolder;
        }
        MessageData messageData;
        // Newer WebViews send a typed payload; older ones only offer string data through getData.
        if (WebFeatures.messagePayloadFeature.isSupportedByWebView()) {
            WebMessagePayloadBoundaryInterface payloadBoundary = (WebMessagePayloadBoundaryInterface) BoundaryInterfaceReflectionUtil.castTo(
                    WebMessagePayloadBoundaryInterface.class, messageBoundary.getMessagePayload());
            int type = payloadBoundary.getType();
            // Type 0 is a string and type 1 an array buffer; any other type leaves messageData
            // null and the message is dropped.
            if (type != 0) {
                if (type != 1) {
                    messageData = null;
                } else {
                    byte[] asArrayBuffer = payloadBoundary.getAsArrayBuffer();
                    messageData = new MessageData();
                    // The bytes must be present but are not stored; only the type 1 tag is kept,
                    // with text null.
                    Objects.requireNonNull(asArrayBuffer);
                    messageData.text = null;
                    messageData.type = 1;
                }
            } else {
                messageData = new MessageData(payloadBoundary.getAsString());
            }
        } else {
            messageData = new MessageData(messageBoundary.getData());
        }
        if (messageData != null) {
            IsomorphicObjectBoundaryInterface replyBoundary = (JsReplyProxyBoundaryInterface) BoundaryInterfaceReflectionUtil.castTo(
                    JsReplyProxyBoundaryInterface.class, replyProxy);
            // The reply proxy peer is created or reused through the boundary before the message is
            // handled.
            ReplyProxy peer = (ReplyProxy) replyBoundary.getOrCreatePeer(new PeerFactory(1, replyBoundary));
            yt0 sessionService = (yt0) ((op0) this.delegate).b;
            int dataType = messageData.type;
            // Only string messages are handled; an array buffer message throws
            // IllegalStateException here.
            if (dataType != 0) {
                String text = g1_2.appendAndClose(new StringBuilder("Wrong data accessor type detected. "),
                        dataType != 0 ? dataType != 1 ? "Unknown" : "ArrayBuffer" : "String", " expected, but got ",
                        "String");
                throw new IllegalStateException(text);
            }
            String body = messageData.text;
            try {
                // The body must be JSON with a string method and data.adSessionId; missing keys or
                // bad JSON throw JSONException, which is logged and the message ignored.
                JSONObject jSONObject = new JSONObject(body);
                String method = jSONObject.getString("method");
                String adSessionId = jSONObject.getJSONObject("data").getString("adSessionId");
                // startSession hands the id to sessionService.a; methods other than these two are
                // ignored.
                if (method.equals("startSession")) {
                    sessionService.a(adSessionId);
                } else if (method.equals("finishSession")) {
                    HashMap sessions = sessionService.d;
                    ut0 session = (ut0) sessions.get(adSessionId);
                    // An unknown session id is ignored; a known one has c called and is then
                    // removed from the map, so a repeated finish does nothing.
                    if (session != null) {
                        session.c();
                        sessions.remove(adSessionId);
                    }
                }
            } catch (JSONException e) {
                w70.j("Error parsing JS message in JavaScriptSessionService.", e);
            }
        }
    }

    @Override
    public void v(Throwable th) {
        AdsRuntime.INSTANCE.errorReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", th);
        SignalGenerator signalGenerator = (SignalGenerator) this.delegate;
        // Same fields as the success event, plus the failure message first as sgf_reason.
        Pair[] pairs = {new Pair<>("sgf_reason", th.getMessage()), new Pair<>("se", "query_g"),
                new Pair<>("ad_format", "BANNER"), new Pair<>("rtype", Integer.toString(6)), new Pair<>("scar", "true"),
                new Pair<>("sgi_rn", Integer.toString(signalGenerator.initAttempts.get()))};
        CollectionUtils.logEventAsync(signalGenerator.logTarget, "sgf", pairs);
        int logLevel = AdsLogConfig.level;
        ErrorLogger.logError("Failed to initialize webview for loading SDKCore. ", th);
        ol_2 eb = ol_2.eb;
        FlagRegistry registry = FlagRegistry.current;
        // Retries only while flag eb reads true and no success has set the ready flag.
        if ((Boolean) registry.reader.read(eb) && !signalGenerator.webViewReady.get()) {
            // The counter increments on every failure checked here, even when no retry follows.
            int attempt = signalGenerator.initAttempts.getAndIncrement();
            ol_2 fb = ol_2.fb;
            // The limit comes from flag fb; with fb 3 and the counter at 0, failures reading 0, 1
            // and 2 retry, and the one reading 3 stops.
            if (attempt < ((Integer) registry.reader.read(fb)).intValue()) {
                signalGenerator.retryWebViewInit();
            }
        }
    }

    @Override
    public Object get() {
        // Each call asks the delegate provider for an instance and wraps it in a new holder.
        Object instance = ((Provider) this.delegate).get();
        return new ComponentHolder((Component) instance);
    }
}
