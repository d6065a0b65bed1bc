/*
 * Wraps one target object chosen at construction and adapts it to the many callback interfaces the
 * class implements; nearly every instance method casts target to the type it needs, so a call only
 * works on an instance built with a matching target. The notification helpers share one path:
 * getStringValue reads a copied Bundle with a short-key to long-key fallback, getJsonArrayParam
 * parses that text, and getVibrateTimings, getLightSettings, getFormatArgs and getLocalizedString
 * build on those two. The other methods forward to RecyclerView animators and layout managers,
 * snapshot read tracking, page-view and session state, window insets, menu hover timing and task
 * results. Only onActivityResult branches on kind; the other methods assume the target type
 * without checking.
 */
package app.notification;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.autofill.AutofillManager;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.v0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.p0_2;

import analytics.DefaultEventLogger;
import analytics.EventLogger;

import androidx.compose.animation.core.AnimationState;
import anim.AnimationStates;
import androidx.compose.animation.core.DecayAnimationSpec;

import animation.anchored.FlingToAnchorContinuation;
import animation.anchored.FloatAnimationKt;
import animation.anchored.SettleResult;
import animation.anchored.SpringAnimator;

import com.google.android.gms.common.api.ApiException;

import androidx.appcompat.app.AlertDialog;
import app.config2.AppComponent;
import app.config2.AppMeasurementTaskExecutor;
import app.config2.Config;
import app.config2.PersistedState;
import app.config2.RetryRequest;
import app.core2.ItemActionState;
import app.forum.helper.ViewFinder;
import androidx.compose.foundation.gestures.ScrollScope;
import app.main.CascadingPopup;
import android.view.MenuItem;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuItemHoverListener;
import app.main.PopupInfo;
import calmeno.CheckableHolder;
import app.useractivity.TagUserFragment;
import app.useractivity2.TagUserAdapter;
import app.useractivity3.UserActivityTags;
import app.util4.EmptyStateUtils;

import appset.AppSetClient;


import androidx.collection.ScatterSet;

import callbacks.LayoutCallbacks;
import callbacks.ViewCallbacks;


import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.ads.b90;
import com.google.android.gms.internal.ads.ep1;
import com.google.android.gms.internal.ads.ho1;
import com.google.android.gms.internal.ads.mx0;
import com.google.android.gms.internal.ads.w91;
import com.google.android.gms.internal.ads.y81;
import com.google.android.libraries.places.internal.ct_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.note_editor.NoteEditorActivity;
import com.valnolio.android.forum.bean.User;

import compat.ActionLambda;
import compat.ToolbarBar;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.google.zxing.datamatrix.decoder.Decoder;

import dispatch.AdEvent;
import dispatch.ConditionalPropertiesRunnable;

import files.AppFiles;

import flows.ChannelKey;
import flows.FlowCollector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;

import javax.inject.Provider;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.MissingFormatArgumentException;
import java.util.WeakHashMap;

import layout.MeasureHelper;

import lazy.MeasuredItem;

import androidx.appcompat.view.menu.MenuBuilder;

import motion.VelocityBuffer;

import com.google.android.gms.common.util.concurrent.HandlerExecutor;
import network.QueuedRequest;

import observers.MultiChannelManager;
import observers.Preconditions;
import observers.SingleChannelManager;
import observers.Subscription;

import omid.OmidJson;
import omid.SwitchMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pager.PagerHolder;
import androidx.compose.foundation.pager.PagerState;

import paths.PathJoiner;

import pending.CallResult;
import pending.PendingCall;

import pricing.PriceFormatter;

import recaptcha.ParcelCodec;
import recaptcha.RecaptchaClient;
import recaptcha.ResultBinder;
import recaptcha.ServiceProxy;

import recycler.AnimatorCallbacks;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo;
import recycler.ItemHolder;

import requests.RecaptchaRequest;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;

import service.ServiceClient;

import androidx.compose.runtime.snapshots.Snapshot;

import javax.inject.Provider;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import widget.ChildBoundsCallback;
import androidx.appcompat.widget.ViewUtils;

/**
 * One class serves many interface roles. Which of them an instance can actually fulfil depends
 * only on the type of target it was given, and a mismatched call fails with a ClassCastException.
 */
public final class NotificationParams implements Continuation, ActivityResultCallback, SpringAnimator, AnimatorCallbacks, Consumer, y81, Provider, LayoutCallbacks, ViewCallbacks, MenuBuilder.Callback, OnApplyWindowInsetsListener, MenuItemHoverListener, ChildBoundsCallback {
    /**
     * Set by every constructor (12 for the Bundle form, 25 for the Handler form, 29 for the tag
     * adapter form, the caller's value otherwise). Among the instance methods, only
     * onActivityResult reads it.
     */
    public final int kind;
    /**
     * Not final, because runWatched can replace a single-channel manager with a multi-channel one
     * in place.
     */
    public Object target;

    public NotificationParams(int i) {
        this.kind = i;
        switch (i) {
            case 22:
                // With kind 22 the target becomes a Reed-Solomon decoder over the Data Matrix
                // field. Every other kind passed to this constructor leaves target null.
                this.target = new ReedSolomonDecoder(GenericGF.DATA_MATRIX_FIELD_256);
                return;
            default:
                return;
        }
    }

    /**
     * Returns true only when the value is exactly "1" under "gcm.n.e" or under its long form
     * "gcm.notification.e". A missing key gives null, which never equals "1".
     */
    public static boolean hasEventFlag(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e"))
                || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    /**
     * Reads the pager state while the thread's snapshot is made non-observable, so the read is not
     * recorded against the caller. The finally block restores the saved observer even when
     * getValue throws. Item i is then measured with the state's page key and the holder's
     * constraints.
     */
    public static MeasuredItem resolveFromManager(NotificationParams notificationParams, int i) {
        PagerHolder pagerHolder = (PagerHolder) notificationParams.target;
        Snapshot current = Snapshot.Companion.getCurrentThreadSnapshot();
        Function1 readObserver = current != null ? current.getReadObserver() : null;
        Snapshot previous = Snapshot.Companion.makeCurrentNonObservable(current);
        PagerState pagerState;
        try {
            pagerState = pagerHolder.stateValue.getValue();
        } finally {
            Snapshot.Companion.restoreNonObservable(current, previous, readObserver);
        }
        return pagerHolder.itemProvider.getAndMeasure(i, pagerState.pageKey, pagerHolder.constraints, new MeasureHelper(i, pagerState));
    }

    /**
     * Used only to shorten keys in log text: "gcm.n.event_time" becomes "event_time", because the
     * six-character prefix is cut off. A key in the long "gcm.notification." form comes back
     * unchanged.
     */
    public static String stripPrefix(String str) {
        return str.startsWith("gcm.n.") ? str.substring(6) : str;
    }

    /**
     * Returns null when the value is missing, empty or not a valid long, and logs in the last
     * case. For example, "12345" becomes 12345L, while "12a" is logged and yields null.
     */
    public Long getEventTime() {
        String stringValue = getStringValue("gcm.n.event_time");
        if (TextUtils.isEmpty(stringValue)) {
            return null;
        }
        try {
            return Long.valueOf(Long.parseLong(stringValue));
        } catch (NumberFormatException unused) {
            Log.w("NotificationParams", "Couldn't parse value of " + stripPrefix("gcm.n.event_time") + "(" + stringValue + ") into a long");
            return null;
        }
    }

    /**
     * Tries three sources in order: a literal string under str2, then a string resource whose name
     * is read through getResourceKey and looked up in package str, and finally that resource
     * formatted with getFormatArgs. Every failed step returns null so the caller can use its own
     * default.
     */
    public String getLocalizedString(Resources resources, String str, String str2) {
        String stringValue = getStringValue(str2);
        if (!TextUtils.isEmpty(stringValue)) {
            return stringValue;
        }
        String resourceKey = getResourceKey(str2);
        if (TextUtils.isEmpty(resourceKey)) {
            return null;
        }
        int identifier = resources.getIdentifier(resourceKey, "string", str);
        // getIdentifier returns 0 when no resource of that name and type exists in the package.
        if (identifier == 0) {
            Log.w("NotificationParams", stripPrefix(str2.concat("")) + " resource not found: " + str2 + " Default value will be used.");
            return null;
        }
        Object[] formatArgs = getFormatArgs(str2);
        if (formatArgs == null) {
            return resources.getString(identifier);
        }
        // When the format string needs more arguments than the JSON array supplies, getString
        // throws MissingFormatArgumentException. That is logged and turned into null rather than a
        // partial string.
        try {
            return resources.getString(identifier, formatArgs);
        } catch (MissingFormatArgumentException e) {
            Log.w("NotificationParams", "Missing format argument for " + stripPrefix(str2) + ": " + Arrays.toString(formatArgs) + " Default value will be used.", e);
            return null;
        }
    }

    /**
     * Falls back to the long key only when the exact key is absent and the key uses the short
     * prefix. For example, with "gcm.n.title" missing but "gcm.notification.title" present, the
     * long key's value is returned. If neither key exists, getString on the original key returns
     * null.
     */
    public String getStringValue(String str) {
        Bundle bundle = (Bundle) this.target;
        if (!bundle.containsKey(str) && str.startsWith("gcm.n.")) {
            String alternateKey;
            if (!str.startsWith("gcm.n.")) {
                alternateKey = str;
            } else {
                alternateKey = str.replace("gcm.n.", "gcm.notification.");
            }
            if (bundle.containsKey(alternateKey)) {
                str = alternateKey;
            }
        }
        return bundle.getString(str);
    }

    /**
     * Needs a JSON array with at least two entries. "[0,200,100]" becomes {0, 200, 100}, while
     * "[0]" is logged and yields null. optLong turns an entry that is not a number into 0 instead
     * of throwing.
     */
    public long[] getVibrateTimings() {
        JSONArray jsonArrayParam = getJsonArrayParam("gcm.n.vibrate_timings");
        if (jsonArrayParam == null) {
            return null;
        }
        try {
            if (jsonArrayParam.length() <= 1) {
                throw new JSONException("vibrateTimings have invalid length");
            }
            int length = jsonArrayParam.length();
            long[] jArr = new long[length];
            for (int i = 0; i < length; i++) {
                jArr[i] = jsonArrayParam.optLong(i);
            }
            return jArr;
        } catch (JSONException | NumberFormatException unused) {
            Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + jsonArrayParam + ". Skipping setting vibrateTimings.");
            return null;
        }
    }

    /**
     * Forwards straight to the framework's AutofillManager, so target must be one here.
     */
    public void notifyViewVisibility(View view, int virtualId, boolean visible) {
        ((AutofillManager) this.target).notifyViewVisibilityChanged(view, virtualId, visible);
    }

    /**
     * Works on a copy and removes keys from the copy while iterating the original's key set, which
     * avoids changing the set being iterated. The result keeps only "from" and keys starting with
     * "google.c.a.". For example, {from, google.c.a.c_id, gcm.n.title} becomes {from,
     * google.c.a.c_id}.
     */
    public Bundle stripNonUserExtras() {
        Bundle bundle = (Bundle) this.target;
        Bundle bundle2 = new Bundle(bundle);
        for (String str : bundle.keySet()) {
            if (!str.startsWith("google.c.a.") && !str.equals("from")) {
                bundle2.remove(str);
            }
        }
        return bundle2;
    }

    public void postRequest(QueuedRequest request, ItemActionState itemActionState, ct_2 ct_2Var) {
        // The flag is written under the request's own lock, so other code that checks it under the
        // same lock sees the delivered state.
        synchronized (request.lock) {
            request.responseDelivered = true;
        }
        request.addMarker("post-response");
        ((HandlerExecutor) this.target).execute(new p0_2(request, itemActionState, ct_2Var, 18));
    }

    /**
     * When the holder moved, a move is animated from the old corner to the new one. When there is
     * no earlier info or the position is the same, the view is reset, made fully transparent and
     * queued as a pending addition, which always counts as scheduled. A non-null preInfo needs a
     * non-null postInfo.
     */
    public void animateChange(ItemHolder viewHolder, ItemHolderInfo preInfo, ItemHolderInfo postInfo) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        viewHolder.setIsRecyclable(false);
        DefaultItemAnimator defaultItemAnimator = (DefaultItemAnimator) recyclerView.getItemAnimator();
        boolean scheduled;
        if (preInfo != null && (preInfo.left != postInfo.left || preInfo.top != postInfo.top)) {
            scheduled = defaultItemAnimator.animateMove(viewHolder, preInfo.left, preInfo.top, postInfo.left, postInfo.top);
        } else {
            defaultItemAnimator.resetAnimation(viewHolder);
            viewHolder.itemView.setAlpha(0.0f);
            defaultItemAnimator.mPendingAdditions.add(viewHolder);
            scheduled = true;
        }
        // The recycler view's a0 is called only when the animator accepted some work.
        if (scheduled) {
            recyclerView.a0();
        }
    }

    /**
     * A null postInfo means the view's current left and top are used as the end position. A
     * removed holder, or one whose position did not change, is queued as a pending removal.
     * Otherwise the view is laid out at its new place before the move is animated from the old
     * coordinates.
     */
    public void animateMove(ItemHolder viewHolder, ItemHolderInfo preInfo, ItemHolderInfo postInfo) {
        boolean scheduled;
        int newLeft;
        RecyclerView recyclerView = (RecyclerView) this.target;
        recyclerView.c.m(viewHolder);
        recyclerView.j(viewHolder);
        viewHolder.setIsRecyclable(false);
        DefaultItemAnimator defaultItemAnimator = (DefaultItemAnimator) recyclerView.getItemAnimator();
        int oldLeft = preInfo.left;
        int oldTop = preInfo.top;
        View view = viewHolder.itemView;
        if (postInfo == null) {
            newLeft = view.getLeft();
        } else {
            newLeft = postInfo.left;
        }
        int top = postInfo == null ? view.getTop() : postInfo.top;
        if (viewHolder.isRemoved() || (oldLeft == newLeft && oldTop == top)) {
            defaultItemAnimator.resetAnimation(viewHolder);
            defaultItemAnimator.mPendingRemovals.add(viewHolder);
            scheduled = true;
        } else {
            // Example: preInfo (0, 100) and postInfo (0, 40) lay the view out with top 40 and then
            // animate from top 100 to top 40.
            view.layout(newLeft, top, view.getWidth() + newLeft, view.getHeight() + top);
            scheduled = defaultItemAnimator.animateMove(viewHolder, oldLeft, oldTop, newLeft, top);
        }
        if (scheduled) {
            recyclerView.a0();
        }
    }

    /**
     * Runs function0 inside a snapshot whose read observer comes from the active manager, so the
     * reads made during the call are attributed to flowCollector. The manager's m is called before
     * the call and n after it. If function0 throws, the snapshot is still restored and disposed,
     * but n is not reached.
     */
    public Object runWatched(FlowCollector flowCollector, Function0 function0) {
        if ((androidx.fragment.app.m_2) this.target == null) {
            Preconditions.fail("Called runAndWatch on a manager that has been disposed of");
        }
        androidx.fragment.app.m_2 manager = (androidx.fragment.app.m_2) this.target;
        if (manager instanceof SingleChannelManager) {
            SingleChannelManager singleManager = (SingleChannelManager) manager;
            ChannelKey channel = singleManager.channel;
            // A single-channel manager that already tracks another channel is promoted. Its
            // objects are copied as subscriptions to a new multi-channel manager, the new one is
            // started, the old one is disposed, and target is swapped in that order.
            if (channel != null && !channel.equals(flowCollector)) {
                MultiChannelManager multiManager = new MultiChannelManager();
                ChannelKey currentChannel = singleManager.channel;
                if (currentChannel == null) {
                    Preconditions.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second");
                }
                ScatterSet objectSet = singleManager.extraObjects;
                ArrayList subscriptions = multiManager.subscriptions;
                if (objectSet == null) {
                    Object obj = singleManager.singleObject;
                    // getClass here throws when the single tracked object is null, before a
                    // subscription is built for it.
                    obj.getClass();
                    subscriptions.add(new Subscription(obj, currentChannel));
                } else {
                    Object[] elements = objectSet.elements;
                    long[] metadata = objectSet.metadata;
                    // Walks metadata words 0 through lastIndex inclusive. An array with fewer than
                    // two words visits nothing.
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int i = 0;
                        // walk the metadata words, one byte per slot; a byte below 0x80 marks a filled slot
                        while (true) {
                            long slots = metadata[i];
                            // A word for which this masked expression equals the constant is
                            // skipped as a whole, without looking at its eight slot bytes.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // Every word before the last yields 8 slots. For the last word, i
                                // - lastIndex is 0, ~0 >>> 31 is 1, and so it yields 7. The break
                                // below then ends the walk after that word.
                                int slotCount = 8 - (~(i - lastIndex) >>> 31);
                                for (int j = 0; j < slotCount; j++) {
                                    if ((slots & 0xffL) < 128L) {
                                        // Slot j of word i maps to element i * 8 + j; for example,
                                        // word 1, slot 3 is element 11.
                                        Object element = elements[(i << 3) + j];
                                        subscriptions.add(new Subscription(element, currentChannel));
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (i == lastIndex) {
                                break;
                            }
                            i++;
                        }
                    }
                }
                multiManager.start();
                singleManager.dispose();
                this.target = multiManager;
            }
        }
        androidx.fragment.app.m_2 activeManager = (androidx.fragment.app.m_2) this.target;
        activeManager.getClass();
        Function1 readObserver = activeManager.u(flowCollector);
        Snapshot snapshot = Snapshot.Companion.takeSnapshot(readObserver);
        activeManager.m(flowCollector);
        Object value;
        try {
            Snapshot previous = snapshot.makeCurrent();
            try {
                value = function0.invoke();
            } finally {
                snapshot.restoreCurrent(previous);
            }
        } finally {
            snapshot.dispose();
        }
        activeManager.n();
        return value;
    }

    /**
     * Has to run on the measurement worker thread, which ensureWorkerThread checks, and does
     * nothing while the component is disabled. Empty params store nothing at all. Otherwise the
     * path and every param form one URL: path "home" with {a: "1"} gives "home?a=1". That URL and
     * the current wall-clock time are stored, and the stored time feeds hasStoredTimestamp and
     * isSessionExpired.
     */
    public void recordPageView(String path, Bundle params) {
        AppComponent appComponent = (AppComponent) this.target;

        AppMeasurementTaskExecutor appMeasurementTaskExecutor = appComponent.scheduler;
        PersistedState persistedState = appComponent.state;

        AppComponent.checkScheduler(appMeasurementTaskExecutor);
        appMeasurementTaskExecutor.ensureWorkerThread();
        if (appComponent.isDisabled()) {
            return;
        }

        String strBuild;
        if (params.isEmpty()) {
            strBuild = null;
        } else {
            Uri.Builder builder = new Uri.Builder();
            builder.path(path);
            for (String str : params.keySet()) {
                builder.appendQueryParameter(str, params.getString(str));
            }
            strBuild = builder.build().toString();
        }

        if (TextUtils.isEmpty(strBuild)) {
            return;
        }

        AppComponent.checkState(persistedState);
        persistedState.lastPageUrl.set(strBuild);

        RetryRequest retryRequest = persistedState.lastPageTime;
        // getClass only checks that the clock is not null. The stored time comes from
        // System.currentTimeMillis itself.
        appComponent.clock.getClass();
        retryRequest.set(System.currentTimeMillis());
    }

    /**
     * Always false until a positive page time has been stored. After that it compares the
     * milliseconds elapsed since that time with the configured session timeout. For example, a
     * stored time of 1000, a now of 31001 and a timeout of 30000 give 30001 > 30000, so it returns
     * true.
     */
    public boolean isSessionExpired() {
        if (hasStoredTimestamp()) {
            AppComponent appComponent = (AppComponent) target;

            appComponent.clock.getClass();

            long currentTimeMillis = System.currentTimeMillis();

            PersistedState persistedState = appComponent.state;
            AppComponent.checkState(persistedState);
            return currentTimeMillis - persistedState.lastPageTime.get() > appComponent.config.getLong(null, Config.sessionTimeout);
        }
        return false;
    }

    /**
     * A zero or negative stored time counts as no timestamp.
     */
    public boolean hasStoredTimestamp() {
        PersistedState persistedState = ((AppComponent) target).state;
        AppComponent.checkState(persistedState);
        return persistedState.lastPageTime.get() > 0;
    }

    @Override
    public int getTopMarginOffset(View view) {
        // Decorated top minus the child's top margin. For example, a decorated top of 120 with a
        // margin of 8 gives 112.
        RecyclerView.LayoutParams recyclerLayoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        return ((RecyclerView.LayoutManager) this.target).getDecoratedTop(view) - recyclerLayoutParams.topMargin;
    }

    @Override
    public void accept(Object obj, Object obj2) {
        // Builds a binder call by hand: the interface token, then a binder that completes
        // taskCompletionSource, then the request. The writeInt(1) marker before writeToParcel
        // tells the receiving side that a non-null parcelable follows.
        ServiceClient client = (RecaptchaClient) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        RecaptchaRequest request = (RecaptchaRequest) this.target;

        ResultBinder resultBinder = new ResultBinder(1, taskCompletionSource);
        ServiceProxy serviceProxy = (ServiceProxy) client.getService();
        Parcel parcelObtain = Parcel.obtain();
        parcelObtain.writeInterfaceToken("com.google.android.gms.recaptchabase.internal.IRecaptchaBaseService");
        int version = ParcelCodec.version;
        parcelObtain.writeStrongBinder(resultBinder);
        parcelObtain.writeInt(1);
        request.writeToParcel(parcelObtain, 0);
        // The transaction code is 1.
        serviceProxy.transact(parcelObtain, 1);
    }

    public JSONObject buildOmidDeviceInfo(View view) {
        boolean noOutputDevice = false;
        JSONObject jSONObjectA = OmidJson.create(0, 0, 0, 0);

        UiModeManager uiModeManager = AppFiles.uiModeManager;

        int currentModeType;
        int i;
        // Mode type 4 selects EmptyStateUtils.maxAttempts. Any other mode, and a missing
        // UiModeManager, select 2.
        if (uiModeManager != null && (currentModeType = uiModeManager.getCurrentModeType()) != 1 && currentModeType == 4) {
            i = EmptyStateUtils.maxAttempts;
        } else {
            i = 2;
        }
        // The chosen value goes through PathJoiner.ordinal into the SwitchMap table, and only a
        // table entry of 1 sets noOutputDevice.
        switch (SwitchMap.outputDevice[PathJoiner.ordinal(i)]) {
            case 1:
                noOutputDevice = true;
                break;
            default:
                break;
        }

        // The same object is returned even when put fails; only the log tells the two cases apart.
        try {
            jSONObjectA.put("noOutputDevice", noOutputDevice);
            return jSONObjectA;
        } catch (JSONException e) {
            Log.e("OMIDLIB", "Error with setting output device status", e);
            return jSONObjectA;
        }
    }

    @Override
    public void notifyResult(Object obj) {
        ep1 ep1Var = (b90) this.target;
        AdEvent adEvent = (AdEvent) obj;
        // Locks the target so this work cannot interleave with onError, which locks the same
        // object.
        synchronized (ep1Var) {
            ep1Var.B1(new mx0(17, adEvent));
        }
    }

    @Override
    public void onItemHoverEnter(MenuBuilder menu, MenuItem item) {
        CascadingPopup popup = (CascadingPopup) this.target;
        Handler handler = popup.handler;
        // Clears every pending hover callback, whatever its token, before deciding on a new one.
        handler.removeCallbacksAndMessages(null);
        ArrayList arrayList = popup.showingMenus;
        int size = arrayList.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (menu == ((PopupInfo) arrayList.get(i)).menu) {
                break;
            } else {
                i++;
            }
        }
        // A menu that is not among the showing popups ends the method with nothing posted.
        if (i == -1) {
            return;
        }
        int i2 = i + 1;
        // This is the popup after the hovered one, or null when the hovered menu is the last one
        // shown.
        PopupInfo nextInfo = i2 < arrayList.size() ? (PopupInfo) arrayList.get(i2) : null;
        // The runnable is posted with the menu as its token and a 200 ms delay, so onItemHoverExit
        // can cancel it for just this menu.
        handler.postAtTime(new ConditionalPropertiesRunnable(this, nextInfo, item, menu, 3, false), menu, SystemClock.uptimeMillis() + 200);
    }

    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            // When no launch record is queued, or the recorded fragment is no longer found, the
            // result is dropped and only a warning is logged. Otherwise the stored request code
            // goes to the fragment together with the result code and data.
            case 2: {
                ActivityResult activityResult = (ActivityResult) result;
                androidx.fragment.app.a1_2 a1_2Var = (androidx.fragment.app.a1_2) this.target;
                v0_2 v0_2Var = (v0_2) a1_2Var.G.pollLast();
                if (v0_2Var == null) {
                    Log.w("FragmentManager", "No Activities were started for result for " + this);
                } else {
                    String str = v0_2Var.a;
                    int requestCode = v0_2Var.b;
                    Fragment fragment = a1_2Var.c.n(str);
                    if (fragment == null) {
                        Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + str);
                    } else {
                        fragment.onActivityResult(requestCode, activityResult.getResultCode(), activityResult.getData());
                    }
                }
                return;
            }
            default: {
                ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
                ActivityResult activityResult2 = (ActivityResult) result;
                Intent intent = activityResult2.getData();
                int responseCode = com.google.android.gms.internal.play_billing.j1_2.b(intent, "ProxyBillingActivityV2").a;
                // Any receiver gets the response code and the intent's extras, or null extras when
                // there is no intent, before the result is checked.
                ResultReceiver resultReceiver = proxyBillingActivityV2.c;
                if (resultReceiver != null) {
                    resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
                }
                int resultCode = activityResult2.getResultCode();
                // A log entry is written unless the result code is -1, which is
                // Activity.RESULT_OK, and the response code is 0. The activity finishes in every
                // case.
                if (resultCode != -1 || responseCode != 0) {
                    com.google.android.gms.internal.play_billing.j1_2.e("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode);
                }
                proxyBillingActivityV2.finish();
                return;
            }
        }
    }

    /**
     * The call result is cast but not read; the pending call's completion is always given a null
     * result.
     */
    @Override
    public void onDataReady(Object data) {
        CallResult callResult = (CallResult) data;
        ((PendingCall) this.target).holder.completion.setResult(null);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        ToolbarBar toolbarBar = (ToolbarBar) this.target;
        boolean overflowShowing = toolbarBar.decorToolbar.toolbar.isOverflowMenuShowing();
        Window.Callback callback = toolbarBar.windowCallback;
        // With the overflow menu showing, the panel is closed. Otherwise the panel is opened only
        // when onPreparePanel agrees.
        if (overflowShowing) {
            callback.onPanelClosed(108, menu);
        } else if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu);
        }
    }

    @Override
    public Object get() {
        // Gets the context from the wrapped provider each time get is called, then returns its
        // package name.
        String packageName = ((Context) ((Provider) this.target).get()).getPackageName();
        if (packageName != null) {
            return packageName;
        }
        // A null package name reaches ho1.B and then returns null.
        ho1.B("Cannot return null from a non-@Nullable @Provides method");
        return null;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Kept so that the insets are rebuilt only when the top value was actually changed below.
        int originalTop = insets.getSystemWindowInsetTop();
        ActionLambda actionLambda = (ActionLambda) this.target;
        Context context = actionLambda.context;
        int newTop = insets.getSystemWindowInsetTop();
        View actionModeView = actionLambda.actionModeView;
        boolean showStatusGuard;
        if (actionModeView != null && actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = actionLambda.actionModeView.getLayoutParams();
            // Stays true on the branch that clears a nonzero top margin, so the changed params are
            // applied to the view.
            boolean layoutChanged = true;
            if (actionLambda.actionModeView.isShown()) {
                // Both rectangles are created once and reused on later inset passes.
                if (actionLambda.tempRect1 == null) {
                    actionLambda.tempRect1 = new Rect();
                    actionLambda.tempRect2 = new Rect();
                }
                Rect rect = actionLambda.tempRect1;
                Rect rect2 = actionLambda.tempRect2;
                rect.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                ViewGroup viewGroup = actionLambda.subDecor;
                // From API 29 on, ViewUtils computes the fitted rectangle directly. Older versions
                // call View's hidden computeFitSystemWindows through reflection.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ViewUtils.computeFitSystemWindows(viewGroup, rect, rect2);
                } else {
                    if (!ViewFinder.initialized) {
                        // The flag is set before the lookup, so a missing method is looked up only
                        // once and not retried on every pass.
                        ViewFinder.initialized = true;
                        try {
                            Method declaredMethod = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
                            ViewFinder.reflectMethod = declaredMethod;
                            if (!declaredMethod.isAccessible()) {
                                ViewFinder.reflectMethod.setAccessible(true);
                            }
                        } catch (NoSuchMethodException unused) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                        }
                    }
                    Method method = ViewFinder.reflectMethod;
                    if (method != null) {
                        try {
                            method.invoke(viewGroup, rect, rect2);
                        } catch (Exception e) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                        }
                    }
                }
                int top = rect.top;
                int left = rect.left;
                int right = rect.right;
                ViewGroup viewGroup2 = actionLambda.subDecor;
                WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(viewGroup2);
                int rootLeft = rootInsets == null ? 0 : rootInsets.getSystemWindowInsetLeft();
                int rootRight = rootInsets == null ? 0 : rootInsets.getSystemWindowInsetRight();
                boolean marginsChanged;
                // Margins are written only when one of them differs, and the result decides
                // whether the layout params are applied again.
                if (marginLayoutParams.topMargin == top && marginLayoutParams.leftMargin == left && marginLayoutParams.rightMargin == right) {
                    marginsChanged = false;
                } else {
                    marginLayoutParams.topMargin = top;
                    marginLayoutParams.leftMargin = left;
                    marginLayoutParams.rightMargin = right;
                    marginsChanged = true;
                }
                // A guard view is created only when there is a top inset and no guard yet. It
                // starts GONE and is as tall as the new top margin, with side margins taken from
                // the root insets.
                if (top > 0 && actionLambda.statusGuard == null) {
                    View guardView = new View(context);
                    actionLambda.statusGuard = guardView;
                    guardView.setVisibility(View.GONE);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51);
                    layoutParams.leftMargin = rootLeft;
                    layoutParams.rightMargin = rootRight;
                    actionLambda.subDecor.addView(actionLambda.statusGuard, -1, layoutParams);
                } else {
                    View existingGuard = actionLambda.statusGuard;
                    if (existingGuard != null) {
                        ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) existingGuard.getLayoutParams();
                        int height = guardParams.height;
                        int topMargin = marginLayoutParams.topMargin;
                        // An existing guard is resized and re-laid out only when its height or
                        // side margins no longer match.
                        if (height != topMargin || guardParams.leftMargin != rootLeft || guardParams.rightMargin != rootRight) {
                            guardParams.height = topMargin;
                            guardParams.leftMargin = rootLeft;
                            guardParams.rightMargin = rootRight;
                            actionLambda.statusGuard.setLayoutParams(guardParams);
                        }
                    }
                }
                View guard = actionLambda.statusGuard;
                showStatusGuard = guard != null;
                // The colour is picked only while the guard is not yet visible, using the light
                // status bar bit of the window's system UI flags.
                if (showStatusGuard && guard.getVisibility() != View.VISIBLE) {
                    View view6 = actionLambda.statusGuard;
                    // 0x2000: light status bar flag
                    view6.setBackgroundColor((view6.getWindowSystemUiVisibility() & 0x2000) != 0 ? context.getColor(R.color.abc_decor_view_status_guard_light) : context.getColor(R.color.abc_decor_view_status_guard));
                }
                // Outside overlay mode, a present guard covers the status bar area, so the top
                // inset given to the children becomes 0. For example, a top inset of 63 reaches
                // them as 0.
                if (!actionLambda.overlayActionMode && showStatusGuard) {
                    newTop = 0;
                }
                layoutChanged = marginsChanged;
            } else if (marginLayoutParams.topMargin != 0) {
                marginLayoutParams.topMargin = 0;
                showStatusGuard = false;
            } else {
                showStatusGuard = false;
                layoutChanged = false;
            }
            if (layoutChanged) {
                actionLambda.actionModeView.setLayoutParams(marginLayoutParams);
            }
        } else {
            showStatusGuard = false;
        }
        View statusGuard = actionLambda.statusGuard;
        if (statusGuard != null) {
            // 0 and 8 are View.VISIBLE and View.GONE.
            statusGuard.setVisibility(showStatusGuard ? 0 : 8);
        }
        // New insets are built only when the top value changed; otherwise the incoming object is
        // passed on as it is.
        return ViewCompat.onApplyWindowInsets(view, originalTop != newTop ? insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), newTop, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom()) : insets);
    }

    @Override
    public void onItemHoverExit(MenuBuilder menu, MenuItem item) {
        ((CascadingPopup) this.target).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public int getTopPadding() {
        return ((RecyclerView.LayoutManager) this.target).getPaddingTop();
    }

    /**
     * Successful, cancelled and non-API failures pass through unchanged. Status codes 43001,
     * 43002, 43003 and 17 retry through the fallback client. 15 and 43000 become failed tasks with
     * fixed messages, and any other code passes through.
     */
    @Override
    public Object then(Task task) {
        VelocityBuffer velocityBuffer = (VelocityBuffer) this.target;
        if (task.isSuccessful()) {
            return task;
        }
        if (task.isCanceled()) {
            return task;
        }
        Exception exception = task.getException();
        if (!(exception instanceof ApiException)) {
            return task;
        }
        int code = ((ApiException) exception).getStatusCode();
        if (code == 43001 || code == 43002 || code == 43003 || code == 17) {
            return velocityBuffer.fallbackClient.fetchInfo();
        }
        if (code != 43000) {
            return code != 15 ? task : PriceFormatter.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
        }
        return PriceFormatter.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return false;
    }

    @Override
    public int getBottomOffset() {
        RecyclerView.LayoutManager a_2Var = (RecyclerView.LayoutManager) this.target;
        // Height minus bottom padding: 800 and 16 give 784.
        return a_2Var.getHeight() - a_2Var.getPaddingBottom();
    }

    /**
     * Flings from the velocity f2 toward a target with the size of f and the sign of the velocity.
     * For example, f = -300 and f2 = 1200 give +300. The coroutine's suspended marker is returned
     * as it is; any other result is cast to SettleResult.
     */
    @Override
    public Object animateSpring(ScrollScope s, Float f, Float f2, Function1 function1, FlingToAnchorContinuation flingToAnchorContinuation) {
        float fFloatValue = f.floatValue();
        float fFloatValue2 = f2.floatValue();
        AnimationState animationState = AnimationStates.create(0.0f, fFloatValue2, 28);
        float abs = Math.abs(fFloatValue);
        Object objFlingWithBounds = FloatAnimationKt.flingWithBounds(s, Math.signum(fFloatValue2) * abs, fFloatValue, animationState, (DecayAnimationSpec) this.target, function1, flingToAnchorContinuation);
        return objFlingWithBounds == CoroutineSingletons.COROUTINE_SUSPENDED ? objFlingWithBounds : (SettleResult) objFlingWithBounds;
    }

    @Override
    public void logEvent(Bundle bundle) {
        ((DefaultEventLogger) (EventLogger) this.target).log("", "", bundle);
    }

    @Override
    public View findViewAt(int i) {
        return ((RecyclerView.LayoutManager) this.target).getChildAt(i);
    }

    @Override
    public int getBottomMarginOffset(View view) {
        RecyclerView.LayoutParams recyclerLayoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Decorated bottom plus the child's bottom margin. For example, 400 plus 8 gives 408.
        return ((RecyclerView.LayoutManager) this.target).getDecoratedBottom(view) + recyclerLayoutParams.bottomMargin;
    }

    /**
     * Flips the selection of the user at index i, writes that user back into the list, refreshes
     * the fragment's header when a fragment is cached, and redraws row i. For example, an
     * unselected user at index 2 becomes selected and row 2 is notified.
     */
    public void toggleUserAt(int i, User user) {
        TagUserAdapter tagUserAdapter = (TagUserAdapter) target;

        UserActivityTags userActivityTags = tagUserAdapter.tagData;
        ArrayList users = userActivityTags.tagUsers;
        ArrayList currentUsers;
        User selected;
        // For an index outside the list, or when there is no list, selected stays null.
        if (i < (users != null ? users.size() : 0) && (currentUsers = userActivityTags.tagUsers) != null) {
            selected = (User) currentUsers.get(i);
        } else {
            selected = null;
        }
        selected.setSelected(!selected.isSelected());
        ArrayList updatedUsers = userActivityTags.tagUsers;
        if (i < (updatedUsers != null ? updatedUsers.size() : 0)) {
            ArrayList arrayList = userActivityTags.tagUsers;
            if (arrayList != null) {
                arrayList.set(i, selected);
            }
            TagUserFragment tagUserFragment = userActivityTags.cache;
            if (tagUserFragment != null) {
                tagUserFragment.updateHeader();
            }
        }
        tagUserAdapter.notifyItemChanged(i);
    }

    public DecoderResult decodeMatrix(BitMatrix bitMatrix) throws ChecksumException, FormatException {
        // R8 had copied zxing's Data Matrix decoder (codeword reading, error correction and the
        // bit stream parser) in here; it is the library's public decode call.
        return new Decoder().decode(bitMatrix);
    }

    /**
     * True for "1" or for "true" in any letter case. A missing value gives false.
     */
    public boolean getBooleanParam(String str) {
        String stringValue = getStringValue(str);
        return "1".equals(stringValue) || Boolean.parseBoolean(stringValue);
    }

    /**
     * Returns null when the value is missing, empty or not an int, and logs in the last case. For
     * example, "42" becomes 42.
     */
    public Integer getIntParam(String str) {
        String stringValue = getStringValue(str);
        if (TextUtils.isEmpty(stringValue)) {
            return null;
        }
        try {
            return Integer.valueOf(Integer.parseInt(stringValue));
        } catch (NumberFormatException unused) {
            Log.w("NotificationParams", "Couldn't parse value of " + stripPrefix(str) + "(" + stringValue + ") into an int");
            return null;
        }
    }

    @Override
    public void onError(Throwable th) {
        // Locks the same target as notifyResult. The throwable's message may be null.
        ep1 ep1Var = (b90) this.target;
        String message = th.getMessage();
        synchronized (ep1Var) {
            ep1Var.B1(new w91(message, 6));
        }
    }

    /**
     * Empty or missing text gives null without any log; malformed JSON is logged and also gives
     * null.
     */
    public JSONArray getJsonArrayParam(String str) {
        String stringValue = getStringValue(str);
        if (TextUtils.isEmpty(stringValue)) {
            return null;
        }
        try {
            return new JSONArray(stringValue);
        } catch (JSONException unused) {
            Log.w("NotificationParams", "Malformed JSON for key " + stripPrefix(str) + ": " + stringValue + ", falling back to default");
            return null;
        }
    }

    /**
     * Needs exactly three entries: a colour string followed by two ints. For example, ["#FF0000",
     * 100, 200] gives {parsed colour, 100, 200}. An unknown colour string makes parseColor throw
     * IllegalArgumentException, which the second catch logs along with its message.
     */
    public int[] getLightSettings() {
        JSONArray jsonArrayParam = getJsonArrayParam("gcm.n.light_settings");
        if (jsonArrayParam == null) {
            return null;
        }
        int[] iArr = new int[3];
        try {
            if (jsonArrayParam.length() != 3) {
                throw new JSONException("lightSettings don't have all three fields");
            }
            int iParseColor = Color.parseColor(jsonArrayParam.optString(0));
            if (iParseColor == -16777216) {
                throw new IllegalArgumentException("Transparent color is invalid");
            }
            iArr[0] = iParseColor;
            // optInt turns an entry that is not a number into 0.
            iArr[1] = jsonArrayParam.optInt(1);
            iArr[2] = jsonArrayParam.optInt(2);
            return iArr;
        } catch (JSONException unused) {
            Log.w("NotificationParams", "LightSettings is invalid: " + jsonArrayParam + ". Skipping setting LightSettings");
        } catch (IllegalArgumentException e) {
            Log.w("NotificationParams", "LightSettings is invalid: " + jsonArrayParam + ". " + e.getMessage() + ". Skipping setting LightSettings");
        }
        return null;
    }

    /**
     * Every element becomes a string through optString, so ["x", 3] gives {"x", "3"}. An empty
     * array gives an empty array rather than null.
     */
    public Object[] getFormatArgs(String str) {
        JSONArray jsonArrayParam = getJsonArrayParam(str.concat(""));
        if (jsonArrayParam == null) {
            return null;
        }
        int length = jsonArrayParam.length();
        String[] strArr = new String[length];
        for (int i = 0; i < length; i++) {
            strArr[i] = jsonArrayParam.optString(i);
        }
        return strArr;
    }

    /**
     * Reads the value under the key exactly as given, with the same short-to-long fallback as any
     * other lookup.
     */
    public String getResourceKey(String str) {
        return getStringValue(str.concat(""));
    }

    public NotificationParams(Activity activity, CheckableHolder settingsCallbacks, TagUserAdapter tagUserAdapter) {
        this.kind = 29;
        // The adapter becomes the target that toggleUserAt casts.
        this.target = tagUserAdapter;
    }

    public NotificationParams(Handler handler) {
        this.kind = 25;
        // Wraps the handler's looper once, so that postRequest runs its work on that looper.
        this.target = new HandlerExecutor(handler.getLooper());
    }

    public NotificationParams(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * A null bundle reaches ho1.B and then throws. Otherwise the values are copied, so later
     * changes to the caller's bundle do not affect the lookups.
     */
    public NotificationParams(Bundle bundle) {
        this.kind = 12;
        if (bundle == null) {
            ho1.B("data");
            throw null;
        }
        this.target = new Bundle(bundle);
    }

    @Override
    public void accept(Object obj) {
        ((Long) obj).getClass();
        NoteEditorActivity noteEditorActivity = (NoteEditorActivity) this.target;
        int saveMode = NoteEditorActivity.FLAG_NONE;
        // Every accepted value leads to the same call: scheduleSave on the wrapped editor with
        // 500L.
        noteEditorActivity.scheduleSave(500L);
    }
}
