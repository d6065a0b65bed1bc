/*
 * Packs many small, unrelated jobs into one class: each instance has an int kind and two untyped
 * slots, primary and secondary, and each method casts those slots to the types it needs. So a
 * method works only on a holder whose constructor filled the slots with matching objects; with any
 * other filling, the casts fail or the slots are null. The jobs are word-boundary search over
 * text, a current-location request with two remote paths and a listener fallback, a network-call
 * mapper for RxJava, content-type-based slot retention, dependency providers, lock-guarded
 * work-token lookups, rollout parsing, crash-report cleanup and billing log events. Some methods
 * create more holders that carry work forward: searchGifs builds an ApiTask-backed mapper whose
 * apply performs the call, and accept builds a cancel holder whose onCanceled removes the listener
 * it registered.
 */
package app.holder;

import actions.NavigationAction;
import webbridge.MultiCallbackAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.r_2;
import androidx.room.r0_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.helper.ApiHelper;
import app.api.helper.ApiServices;
import app.account.request.ApiTask;
import apicalls.ItemCallback;
import com.google.android.gms.common.api.internal.ListenerHolder.ListenerKey;
import com.google.android.gms.common.api.internal.ListenerHolders;
import appcontext.ContextHolder;
import binder.AbstractRemoteProxy;
import com.google.android.gms.common.api.internal.RemoteCall;
import app.settings.ui.SettingsCallbacks;

import collection.CompactSet;
import collection.FlatHashSet;
import androidx.collection.MutableObjectIntMap;
import androidx.collection.MutableOrderedScatterSet;
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy.SlotIdsSet;
import collection.ProfileContentUtils;

import com.google.android.gms.internal.ads.cc_2;
import com.google.android.gms.internal.ads.ho1;
import androidx.compose.ui.text.android.selection.WordIterator;
import com.google.android.gms.internal.play_billing.e4_2;
import com.google.android.gms.internal.play_billing.g4_2;
import com.google.android.gms.internal.play_billing.j1_2;
import com.google.android.gms.internal.play_billing.k4_2;
import com.google.android.gms.internal.play_billing.o4_2;
import com.google.android.gms.internal.play_billing.u4_2;
import com.google.android.gms.internal.play_billing.v4_2;
import com.google.android.gms.internal.play_billing.y4_2;
import com.google.android.gms.internal.play_billing.z4_2;
import com.google.android.gms.location.LocationRequest;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.gson.M01GSON;
import com.valnolio.android.forum.retrofitV6.TenorGifServiceV6;
import com.valnolio.android.forum.tools.ErrorLoggingSubscriber;

import com.google.android.gms.common.Feature;
import common.RegistrationBuilder;
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy;
import config.ConfigBundle;
import configerrors.ConfigParseException;
import app.version.Delegate;
import retrofit2.converter.gson.GsonConverterFactory;
import kotlin.coroutines.CoroutineContext;
import crash.CrashFileFilter;
import crash.CrashHandler;
import crashfiles.CrashFileStore;
import crashfiles.ReportPersistence;
import destinations.TransportDestination;
import javax.inject.Provider;
import app.forum.mapping.DispatchFunction;
import encoding.PayloadEncoding;
import files.FileHelper;
import app.flags.FlagHelper;
import fragments.Errors;
import io.reactivex.rxjava3.functions.Function;
import helpers.ErrorIncludeHelper;
import javax.inject.Provider;
import javax.inject.Provider;
import internal.CancelTokenStub;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.ICancelToken;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import com.google.gson.Gson;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import kotlin.jvm.internal.Intrinsics;

import location.ListenerEntry;
import location.ListenerParcel;
import location.LocationCallbackBinder;
import location.LocationClient;
import location.LocationRequestParcel;
import location.LocationResultRelay;
import location.LocationUpdateParcel;
import location.NoOpMarker;
import location.ParcelWriter;
import location.RegistrationCallback;
import location.StatusCallbackBinder;
import location.TopicCardsKt;

import com.google.android.gms.location.CurrentLocationRequest;

import app.main.TaggedDelegate;
import messaging.CompatMessenger;
import uptime.TimeSource;
import app.notification.NotificationParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import providers.Factory;
import providers.DependencyProvider;
import androidx.collection.ObjectIntMap;
import remoteconfig.ConfigCache;
import remoteconfig.ConfigParser;
import app.forum.popup.RequestWrapper;
import retrofit2.Retrofit;
import rollouts.RolloutAssignment;
import rollouts.RolloutAssignmentBuilder;
import rollouts.RolloutsSnapshot;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Observable;
import scheduling.EventStore;
import scheduling.SchedulerConfig;
import scheduling.WorkScheduler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import serial.DefaultSerializer;
import services.ServiceBackend;
import services.ServiceBundle;
import services.ServiceOptions;
import storage.StorageBackend;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import androidx.compose.ui.text.android.selection.SegmentFinder;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.StartStopTokens;
import utils.PriceFormatter;
import app.ui.viewholder.ItemViewHolder;
import app.forum.helper.ViewFinder;
import app.wishlist.InviteWishOfferAdapter;
import androidx.work.impl.model.WorkGenerationalId;

/**
 * Implements many single-method interfaces at once; each instance is meant to serve only the
 * interface whose slot types its constructor supplied.
 */
public final class ResourceHolder implements ItemCallback, OnTokenCanceledListener, Function, SuccessContinuation, RemoteCall, Factory, SubcomposeSlotReusePolicy, SegmentFinder, Provider {
    /**
     * Set by every constructor; among the methods, only get() and the int-taking constructor
     * switch on it, and the others ignore it.
     */
    public final int kind;
    /**
     * Public and mutable, with no fixed type; each method casts it, so putting the wrong object
     * here surfaces only when that method runs.
     */
    public Object primary;
    public Object secondary;

    /**
     * Fills both slots from the kind alone: 6 gives two AtomicIntegers, 10 a helper plus
     * NotificationParams, 12 an AtomicReference plus an empty CompactSet, 17 two FlatHashSets, and
     * any other value two fresh Rects; for example, new ResourceHolder(3) holds Rects, not the
     * ApiTask that apply expects.
     */
    public ResourceHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                primary = new AtomicInteger();
                secondary = new AtomicInteger();
                break;
            case 10:
                this.primary = new ErrorIncludeHelper(19);
                // The NotificationParams is built around the same ErrorIncludeHelper instance
                // stored in primary, so both slots share that one object.
                this.secondary = new NotificationParams(15, (ErrorIncludeHelper) this.primary);
                break;
            case 12:
                this.primary = new AtomicReference<>();
                this.secondary = new CompactSet(0);
                break;
            case 17:
                this.primary = new FlatHashSet();
                this.secondary = new FlatHashSet();
                break;
            default:
                this.primary = new Rect();
                this.secondary = new Rect();
                break;
        }
    }

    /**
     * Stores the arguments exactly as given, with no checks: obj goes to primary and obj2 to
     * secondary, which is the reverse of the four-argument constructor.
     */
    public ResourceHolder(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Inflates the layout without a parent, so the root gets no layout params from a container,
     * then looks for the web view anywhere below the root. On success it returns a kind-23 holder
     * with the root in primary and the web view in secondary. If the view is missing, it passes a
     * message naming the missing resource to ho1.B and returns null, so callers must handle null.
     */
    public static ResourceHolder createMarketContent(LayoutInflater inflater) {
        View inflate = inflater.inflate(R.layout.market_content_item_layout, null, false);
        WebView webView = (WebView) ViewFinder.findDescendantById(inflate, R.id.webview);
        if (webView != null) {
            // The cast assumes the layout's root view is a FrameLayout; a different root type
            // throws ClassCastException here.
            return new ResourceHolder(23, (FrameLayout) inflate, webView);
        }
        ho1.B("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.webview)));
        return null;
    }

    /**
     * Needs the text in primary and the WordIterator in secondary, and walks forward past
     * boundaries that sit just before whitespace. For example, if the iterator reports boundaries
     * 2 and then 4 in "ab  cd", index 2 is skipped because charAt(2) is a space, and 4 is returned
     * because charAt(4) is 'c'.
     */
    @Override
    public int nextStartBoundary(int i) {
        CharSequence charSequence = (CharSequence) this.primary;
        while (true) {
            i = ((WordIterator) this.secondary).nextBoundary(i);
            // The length check must come before charAt, because a boundary at the end of the text
            // has no character at that index and charAt would throw; the end of text is reported
            // as -1, the same as no boundary.
            if (i == -1 || i == charSequence.length()) {
                return -1;
            }
            if (!Character.isWhitespace(charSequence.charAt(i))) {
                return i;
            }
        }
    }

    // Uses the callback-based location API when available, then the current-location API,
    // and otherwise falls back to registering a one-shot listener.
    @Override
    public void accept(Object o, Object o1) {
        // The second argument is the completion source that receives the location; primary holds
        // the request, and secondary holds an optional cancellation token that may be null.
        TaskCompletionSource completionSource = (TaskCompletionSource) o1;
        LocationClient client = (LocationClient) o;
        CurrentLocationRequest request = (CurrentLocationRequest) this.primary;
        com.google.android.gms.tasks.CancellationToken taggedDelegate = (com.google.android.gms.tasks.CancellationToken) this.secondary;
        Feature[] features = client.getAvailableFeatures();
        ICancelToken cancelToken = null;
        // A linear scan over the client's features: the loop stops at the first feature with the
        // wanted name, and the feature is left null if the name is absent. This path is taken only
        // when that feature is at version 1 or higher.
        if (features != null) {
            int i = 0;
            Feature feature;
            while (true) {
                if (i >= features.length) {
                    feature = null;
                    break;
                }
                feature = features[i];
                if ("location_updates_with_callback".equals(feature.getName())) {
                    break;
                }
                i++;
            }
            if (feature != null && feature.getVersion() >= 1L) {
                AbstractRemoteProxy proxy = (TopicCardsKt) client.getService();
                LocationCallbackBinder callbackBinder = new LocationCallbackBinder(completionSource);
                ListenerParcel listenerParcel = new ListenerParcel(4, null, callbackBinder, null, null);
                Parcel data = proxy.obtainParcel();
                ParcelWriter.writeParcelable(data, request);
                ParcelWriter.writeParcelable(data, listenerParcel);
                // The reply may carry a binder for the remote cancel token. If that binder's local
                // interface is an ICancelToken, it is used directly; otherwise it is wrapped in a
                // proxy. If the reply has no binder, cancelToken stays null.
                Parcel reply = proxy.transactAndReadException(data, 92);
                IBinder iBinder = reply.readStrongBinder();
                int stubVersion = CancelTokenStub.stubVersion;
                if (iBinder != null) {
                    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
                    if (queryLocalInterface instanceof ICancelToken) {
                        cancelToken = (ICancelToken) queryLocalInterface;
                    } else {
                        cancelToken = ICancelToken.Stub.asInterface(iBinder);
                    }
                }
                // The reply parcel is recycled only after the binder has been read from it,
                // because reading from a recycled parcel is invalid.
                reply.recycle();
                // When the caller supplied a cancellation token, a cancel request on it is
                // forwarded to the remote token through the adapter; either way the method returns
                // here and does not try the other paths.
                if (taggedDelegate != null) {
                    taggedDelegate.onCanceledRequested(new MultiCallbackAdapter(cancelToken));
                    return;
                }
                return;
            }
        }
        Feature[] currentLocationFeatures = client.getAvailableFeatures();
        if (currentLocationFeatures != null) {
            int i = 0;
            Feature feature;
            while (true) {
                if (i >= currentLocationFeatures.length) {
                    feature = null;
                    break;
                }
                feature = currentLocationFeatures[i];
                if ("get_current_location".equals(feature.getName())) {
                    break;
                }
                i++;
            }
            // The second path requires the current-location feature at version 2 or higher, and it
            // writes the callback binder directly instead of wrapping it in a ListenerParcel.
            if (feature != null && feature.getVersion() >= 2L) {
                AbstractRemoteProxy proxy = (TopicCardsKt) client.getService();
                LocationCallbackBinder callbackBinder = new LocationCallbackBinder(completionSource);
                Parcel data = proxy.obtainParcel();
                ParcelWriter.writeParcelable(data, request);
                data.writeStrongBinder(callbackBinder);
                Parcel reply = proxy.transactAndReadException(data, 87);
                IBinder iBinder = reply.readStrongBinder();
                int stubVersion = CancelTokenStub.stubVersion;
                if (iBinder != null) {
                    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
                    if (queryLocalInterface instanceof ICancelToken) {
                        cancelToken = (ICancelToken) queryLocalInterface;
                    } else {
                        cancelToken = ICancelToken.Stub.asInterface(iBinder);
                    }
                }
                reply.recycle();
                if (taggedDelegate != null) {
                    taggedDelegate.onCanceledRequested(new r_2(10, cancelToken));
                    return;
                }
                return;
            }
        }
        // The fallback registers an update listener under the key "GetCurrentLocation". The
        // LocationResultRelay built here carries the client and the completion source that the
        // caller waits on.
        LocationResultRelay resultRelay = new LocationResultRelay(client, completionSource);
        NoOpMarker marker = NoOpMarker.INSTANCE;
        RegistrationBuilder registrationBuilder = new RegistrationBuilder();
        registrationBuilder.marker = marker;
        Preconditions.checkNotEmpty("GetCurrentLocation");
        registrationBuilder.holder = ListenerHolders.createListenerKey(resultRelay, "GetCurrentLocation");
        ListenerKey handle = (ListenerKey) registrationBuilder.holder;
        Objects.requireNonNull(handle);
        RequestWrapper requestWrapper = new RequestWrapper(registrationBuilder, completionSource);
        // A separate task tracks only whether the registration itself succeeds; near the end of
        // the method, a listener built from completionSource is attached to it.
        TaskCompletionSource registrationSource = new TaskCompletionSource();
        int priority = request.getPriority();
        // Builds a LocationRequest from the current-location request: the same priority, an
        // interval and minimum update interval of 0, the same granularity and maximum age, and
        // always waiting for an accurate fix.
        LocationRequest.Builder builder = new LocationRequest.Builder(priority, 0L);
        builder.setMinUpdateIntervalMillis(0L);
        long durationMillis = request.getDurationMillis();
        // A duration of 0 or less throws IllegalArgumentException with this message before
        // anything is registered.
        Preconditions.checkArgument(durationMillis > 0L, "durationMillis must be greater than 0");
        builder.setDurationMillis(durationMillis);
        builder.setGranularity(request.getGranularity());
        builder.setMaxUpdateAgeMillis(request.getMaxUpdateAgeMillis());
        builder.zzb(request.zza());
        int throttleBehavior = request.zzb();
        // Only throttle values 0, 1 and 2 pass; a value of 3, for example, fails with "throttle
        // behavior 3 must be a ThrottleBehavior.THROTTLE_* constant".
        Preconditions.checkArgument(throttleBehavior == 0 || throttleBehavior == 1 || throttleBehavior == 2, "throttle behavior %d must be a ThrottleBehavior.THROTTLE_* constant", throttleBehavior);
        builder.zza(throttleBehavior);
        builder.setWaitForAccurateLocation(true);
        builder.zzc(request.zzc());
        LocationRequest locationRequest = builder.build();
        ListenerKey registeredHandle = (ListenerKey) registrationBuilder.holder;
        Objects.requireNonNull(registeredHandle);
        // The feature scan runs again here, and its result chooses which of the two registration
        // transactions below is sent.
        Feature[] registrationFeatures = client.getAvailableFeatures();
        boolean supportsCallback;
        if (registrationFeatures != null) {
            int i = 0;
            Feature feature;
            while (true) {
                if (i >= registrationFeatures.length) {
                    feature = null;
                    break;
                }
                feature = registrationFeatures[i];
                if ("location_updates_with_callback".equals(feature.getName())) {
                    break;
                }
                i++;
            }
            supportsCallback = feature != null && feature.getVersion() >= 1L;
        } else {
            supportsCallback = false;
        }
        // The listeners map is read, changed and registered under its own lock. An existing entry
        // under the same handle is allowed only when callbacks are supported; otherwise the null
        // check on its callback runs and IllegalStateException is thrown. The new entry goes into
        // the map before the remote call is sent.
        synchronized (client.listeners) {
            ListenerEntry previous = (ListenerEntry) client.listeners.get(registeredHandle);
            if (previous != null && !supportsCallback) {
                previous.callback.getClass();
                throw new IllegalStateException();
            }
            ListenerEntry entry = new ListenerEntry(requestWrapper);
            client.listeners.put(registeredHandle, entry);
            if (supportsCallback) {
                AbstractRemoteProxy proxy = (TopicCardsKt) client.getService();
                String key = registeredHandle.toIdString();
                // Both the previous entry, which may be null, and the new entry are sent, together
                // with the handle's id string as the key.
                ListenerParcel listenerParcel = new ListenerParcel(2, previous, entry, null, key);
                StatusCallbackBinder statusBinder = new StatusCallbackBinder(null, registrationSource);
                Parcel data = proxy.obtainParcel();
                ParcelWriter.writeParcelable(data, listenerParcel);
                ParcelWriter.writeParcelable(data, locationRequest);
                data.writeStrongBinder(statusBinder);
                // A one-way transaction returns no reply, so the outcome arrives later through
                // statusBinder, which completes registrationSource.
                proxy.transactOneway(data, 88);
            } else {
                AbstractRemoteProxy proxy = (TopicCardsKt) client.getService();
                // Without callback support, the request is wrapped with Long.MAX_VALUE and four
                // false flags, and RegistrationCallback is what completes registrationSource and
                // carries the entry.
                LocationRequestParcel requestParcel = new LocationRequestParcel(locationRequest, null, false, false, false, false, Long.MAX_VALUE);
                RegistrationCallback registrationCallback = new RegistrationCallback(registrationSource, entry);
                String key = registeredHandle.toIdString();
                LocationUpdateParcel updateParcel = new LocationUpdateParcel(1, requestParcel, null, entry, null, registrationCallback, key);
                Parcel data = proxy.obtainParcel();
                ParcelWriter.writeParcelable(data, updateParcel);
                proxy.transactOneway(data, 59);
            }
        }
        registrationSource.getTask().addOnCompleteListener(new ErrorIncludeHelper(14, completionSource));
        if (taggedDelegate != null) {
            // Cancelling the caller's token runs onCanceled on a new holder that keeps the client
            // and the original handle, which removes this listener again.
            taggedDelegate.onCanceledRequested(new ResourceHolder(2, client, handle));
        }
    }

    /**
     * Used as an RxJava map function on a holder built from an ApiTask, where primary is the
     * Context and secondary is the task; str is the emitted path, such as "v1/search". It returns
     * the response parsed into the task's responseType, or a plain new Object() when the context
     * is null, str is empty, parsing yields null or any exception occurs. It never returns null,
     * because RxJava 3's map fails with a NullPointerException when the mapper returns null.
     */
    @Override
    public Object apply(Object obj) {
        String str = (String) obj;
        ApiTask apiTask = (ApiTask) this.secondary;
        Context context = (Context) this.primary;
        if (context != null && !TextUtils.isEmpty(str)) {
            // The value from r0_2.r(context), together with str and the task's params (cast to
            // HashMap), is handed to PriceFormatter.putAuthParams before execute runs, so the
            // request is built after that call.
            String decryptedToken = r0_2.r(context);
            PriceFormatter.putAuthParams(context, (HashMap) apiTask.params, str, decryptedToken);
            try {
                String performRequest = apiTask.execute();
                // The raw response string is parsed with the app's shared Gson instance into the
                // class the task holds as its responseType.
                Object result = M01GSON.getGson().fromJson(performRequest, (Class) apiTask.responseType);
                if (result != null) {
                    return result;
                }
                return new Object();
            } catch (Exception e) {
                // The failure is passed to com.bumptech.glide.g_2.E with the context, a label, str
                // and the exception message. The stack trace is printed, and a placeholder object
                // is emitted so that the stream does not end with an error.
                com.bumptech.glide.g_2.E(context, "API Exception", str, e.getMessage());
                e.printStackTrace();
                return new Object();
            }
        }
        return new Object();
    }

    /**
     * Two items are compatible when the content-type function in primary gives equal types for
     * both; Intrinsics.areEqual also counts two nulls as equal.
     */
    @Override
    public boolean areCompatible(Object obj, Object obj2) {
        LazyLayoutItemContentFactory keyFunction = (LazyLayoutItemContentFactory) this.primary;
        return Intrinsics.areEqual(keyFunction.getContentType(obj), keyFunction.getContentType(obj2));
    }

    /**
     * Like the forward search, but it checks the character just before each boundary and stops at
     * index 0, because there is no character before the start of the text.
     */
    @Override
    public int previousEndBoundary(int i) {
        while (true) {
            i = ((WordIterator) this.secondary).prevBoundary(i);
            if (i == -1 || i == 0) {
                return -1;
            }
            if (!Character.isWhitespace(((CharSequence) this.primary).charAt(i - 1))) {
                return i;
            }
        }
    }

    /**
     * Checks the character at each earlier boundary and skips boundaries that start with
     * whitespace; only a -1 from the iterator ends the search.
     */
    @Override
    public int previousStartBoundary(int i) {
        CharSequence charSequence = (CharSequence) this.primary;
        while (true) {
            i = ((WordIterator) this.secondary).prevBoundary(i);
            if (i == -1) {
                return -1;
            }
            if (!Character.isWhitespace(charSequence.charAt(i))) {
                return i;
            }
        }
    }

    /**
     * Checks the character just before each later boundary, so a boundary at the end of the text
     * can be returned when the text ends in a non-space.
     */
    @Override
    public int nextEndBoundary(int i) {
        CharSequence charSequence = (CharSequence) this.primary;
        while (true) {
            i = ((WordIterator) this.secondary).nextBoundary(i);
            if (i == -1) {
                return -1;
            }
            if (!Character.isWhitespace(charSequence.charAt(i - 1))) {
                return i;
            }
        }
    }

    /**
     * Runs on the holder that accept creates, with the client in primary and the listener handle
     * in secondary. The removal gets a fresh completion source whose task is not kept, and a
     * RemoteException from the removal is dropped.
     */
    @Override
    public void onCanceled() {
        try {
            ((LocationClient) this.primary).removeListener((ListenerKey) this.secondary, true, new TaskCompletionSource());
        } catch (RemoteException unused) {
        }
    }

    // Keeps at most seven entries per key; later entries with the same key are removed.
    @Override
    public void getSlotsToRetain(SlotIdsSet setView) {
        // The count map is reused between calls and cleared first, so counts from the previous
        // pass never carry over.
        MutableObjectIntMap counts = (MutableObjectIntMap) this.secondary;
        counts.clear();
        MutableOrderedScatterSet backing = setView.getSet();
        Object[] elements = backing.elements;
        long[] links = backing.nodes;
        int next;
        // Follows the ordered set's linked nodes: head is the first index, bits 31 to 61 of each
        // node hold the next index, and Integer.MAX_VALUE ends the list. For example, a node whose
        // upper field holds 5 continues at index 5.
        for (int index = backing.head; index != Integer.MAX_VALUE; index = next) {
            // The next index is read before the current element may be removed below, so removing
            // an element does not break the walk.
            next = (int) (links[index] >> 31 & 0x7fffffffL);
            Object element = elements[index];
            Object key = ((LazyLayoutItemContentFactory) this.primary).getContentType(element);
            int slot = counts.findKeyIndex(key);
            int count;
            if (slot >= 0) {
                count = counts.values[slot];
            } else {
                count = 0;
            }
            // With eight items of the same content type, the first seven raise that type's count
            // from 1 to 7 and the eighth, seeing 7, is removed from the set.
            if (count == 7) {
                setView.remove(element);
            } else {
                count++;
                counts.set(key, count);
            }
        }
    }

    @Override
    public Object get() {
        // Kind 8 builds the event store (SQLiteEventStore); every other kind takes the default branch. primary.get()
        // must return its schema manager (EventStore).
        switch (this.kind) {
            case 8:
                {
                    // Each call to get() resolves primary again and builds a new instance, with
                    // fresh FlagHelper(13) and TimeSource(13) objects and the default scheduler
                    // config; the secondary provider is passed on without being resolved.
                    FlagHelper flagHelper = new FlagHelper(13);
                    TimeSource multiTask = new TimeSource(13);
                    Object store = ((Provider) this.primary).get();
                    Provider secondarySource = (Provider) this.secondary;
                    EventStore eventStore = (EventStore) store;
                    SchedulerConfig config = SchedulerConfig.DEFAULT;
                    return new timing.TimeSource(flagHelper, multiTask, config, eventStore, secondarySource);
                }
            default:
                {
                    // The default branch needs a ContextHolder in primary and a provider of a
                    // CoroutineContext in secondary.
                    Context context = ((ContextHolder) this.primary).context;
                    CoroutineContext scheduler = (CoroutineContext) ((Provider) this.secondary).get();
                    // The two getClass calls act as null checks, so a missing context or scheduler
                    // throws NullPointerException before anything is built.
                    context.getClass();
                    scheduler.getClass();
                    DispatchFunction dispatchFunction = new DispatchFunction(17);
                    MultiCallbackAdapter adapter = new MultiCallbackAdapter(dispatchFunction);
                    CoroutineScope scope = CoroutineScopeKt.CoroutineScope(scheduler);
                    NavigationAction action = new NavigationAction(context, 6);
                    // The store is built from the default serializer, an adapter around
                    // DispatchFunction(17), a coroutine scope on the provided scheduler, and a
                    // NavigationAction bound to the context.
                    return FileHelper.create(DefaultSerializer.INSTANCE, adapter, scope, action);
                }
        }
    }

    /**
     * Works on the holder from the StartStopTokens constructor: all three token methods lock on
     * the same private Object in secondary, so a lookup, a get and a remove never interleave on
     * the shared registry.
     */
    public boolean containsKey(WorkGenerationalId workKey) {
        boolean containsKey;
        synchronized (this.secondary) {
            containsKey = ((StartStopTokens) this.primary).contains(workKey);
        }
        return containsKey;
    }

    public RolloutsSnapshot parseRollouts(ConfigParser configContainer) throws ConfigParseException {
        // Needs the active config cache in primary and the defaults cache in secondary; every
        // assignment is stamped with the same template version.
        JSONArray optJSONArray = configContainer.rolloutMetadata;
        long templateVersion = configContainer.templateVersion;
        HashSet hashSet = new HashSet<>();
        for (int i = 0; i < optJSONArray.length(); i++) {
            try {
                JSONObject jSONObject = optJSONArray.getJSONObject(i);
                String string = jSONObject.getString("rolloutId");
                JSONArray jSONArray = jSONObject.getJSONArray("affectedParameterKeys");
                // Only the first affected key is used, and extra keys only produce a warning. An
                // empty key array gives the key "" because of optString's default value.
                if (jSONArray.length() > 1) {
                    Log.w("FirebaseRemoteConfig", String.format("Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s", string, jSONArray));
                }
                String optString = jSONArray.optString(0, "");
                String str = null;
                // The value is looked up first in the active configs, then in the defaults, and
                // finally falls back to "". For example, the key "a" missing from the active
                // configs but present in the defaults as "x" gives the value "x". getBlocking is
                // called once for each rollout entry.
                ConfigParser active = ((ConfigCache) this.primary).getBlocking();
                if (active != null) {
                    try {
                        str = active.configs.getString(optString);
                    } catch (JSONException e) {
                    }
                }
                if (str == null) {
                    ConfigParser defaults = ((ConfigCache) this.secondary).getBlocking();
                    if (defaults != null) {
                        try {
                            str = defaults.configs.getString(optString);
                        } catch (JSONException e2) {
                        }
                    }
                    if (str == null) {
                        str = "";
                    }
                }
                int schemaVersion = RolloutAssignment.schemaVersion;
                RolloutAssignmentBuilder builder = new RolloutAssignmentBuilder();
                if (string == null) {
                    throw new NullPointerException("Null rolloutId");
                }
                builder.rolloutId = string;
                // getString throws JSONException when the field is missing, and that is wrapped as
                // ConfigParseException below.
                String variantId = jSONObject.getString("variantId");
                if (variantId == null) {
                    throw new NullPointerException("Null variantId");
                }
                builder.variantId = variantId;
                if (optString == null) {
                    throw new NullPointerException("Null parameterKey");
                }
                builder.parameterKey = optString;
                builder.parameterValue = str;
                builder.templateVersion = templateVersion;
                builder.setFields |= 1;
                hashSet.add(builder.build());
            } catch (JSONException e3) {
                throw new ConfigParseException("Exception parsing rollouts metadata to create RolloutsState.", e3);
            }
        }
        return new RolloutsSnapshot(hashSet);
    }

    /**
     * Needs a Context in primary; the FragmentActivity stored by that constructor qualifies.
     */
    public void searchGifs(String str, ErrorLoggingSubscriber errorLoggingSubscriber) {
        HashMap hashMap = new HashMap<>();
        // Query parameters for the search request: the key, a result limit of "50", a locale and
        // the search text.
        hashMap.put("key", "YOUR_TENOR_API_KEY");
        hashMap.put("limit", "50");
        hashMap.put("locale", "zh_TW");
        hashMap.put("q", str);
        // The mapper is a holder built around an ApiTask, so its apply performs the request. It
        // runs on an IO thread, because of subscribeOn, for the single emitted path, and the
        // result is delivered to the subscriber on the main thread.
        ResourceHolder mapper = new ResourceHolder(new ApiTask(this, (Context) this.primary, hashMap));
        Observable source = Observable.just("v1/search").subscribeOn(Schedulers.io());
        new ObservableMap(source, mapper).observeOn(AndroidSchedulers.mainThread()).subscribe(errorLoggingSubscriber);
    }

    /**
     * Does nothing when no Activity is stored; otherwise it opens the member screen with the
     * user's id in the "uid" extra, so user must not be null.
     */
    public void openMemberProfile(User user) {
        Activity activity = (Activity) this.primary;
        if (activity != null) {
            Intent intent = new Intent(activity, MemberActivity.class);
            intent.putExtra("uid", user.getId());
            activity.startActivity(intent);
        }
    }

    public StartStopToken getCachedValue(WorkGenerationalId workKey) {
        // Throws NullPointerException for a null key before the lock is taken.
        workKey.getClass();
        StartStopToken token;
        synchronized (this.secondary) {
            token = ((StartStopTokens) this.primary).tokenFor(workKey);
        }
        return token;
    }

    /**
     * The token is removed from the registry and returned under the shared lock, so a concurrent
     * lookup cannot see it half-removed.
     */
    public StartStopToken getCachedValueOrNull(WorkGenerationalId workKey) {
        StartStopToken token;
        synchronized (this.secondary) {
            token = ((StartStopTokens) this.primary).remove(workKey);
        }
        return token;
    }

    /**
     * Needs a Task in primary and the crash handler in secondary; a null Boolean throws
     * NullPointerException when it is unboxed.
     */
    @Override
    public Task then(Object obj) {
        Boolean bool = (Boolean) obj;
        CrashHandler crashHandler = (CrashHandler) this.secondary;
        // false means the cached reports are discarded: crash files matching the filter are
        // deleted, then every file in the three report directories is deleted. After that,
        // unsentReportsDone is completed and an already completed task is returned.
        if (!bool) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
            }
            CrashFileStore fileStore = crashHandler.fileStore;
            CrashFileFilter filter = CrashHandler.CRASH_FILE_FILTER;
            // File.listFiles returns null when the directory is missing or unreadable, and that
            // result goes through safeList before the loop. The result of each delete call is not
            // checked.
            for (File file : (List<File>) CrashFileStore.safeList(((File) fileStore.crashDir).listFiles(filter))) {
                file.delete();
            }
            CrashFileStore reportStore = crashHandler.sessionRecorder.persistence.fileStore;
            ReportPersistence.deleteAll(CrashFileStore.safeList(((File) reportStore.reportsDir).listFiles()));
            ReportPersistence.deleteAll(CrashFileStore.safeList(((File) reportStore.priorityReportsDir).listFiles()));
            ReportPersistence.deleteAll(CrashFileStore.safeList(((File) reportStore.nativeReportsDir).listFiles()));
            crashHandler.unsentReportsDone.setResult(null);
            return PriceFormatter.completedTask(null);
        }
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
        }
        boolean booleanValue = bool;
        com.google.android.gms.internal.ads.s0_2 dataCollection = crashHandler.dataCollection;
        // true means the reports are sent: dataCollection.g is completed first, and then the
        // stored task's success is chained on the worker's executor through a Delegate that holds
        // this holder.
        if (booleanValue) {
            dataCollection.g.setResult(null);
            return ((Task) this.primary).onSuccessTask(crashHandler.worker.executor, new Delegate(this));
        }
        dataCollection.getClass();
        SettingsCallbacks.throwIllegalStateMessage("An invalid data collection token was used.");
        return null;
    }

    /**
     * Needs the holder from the Context-and-o4_2 constructor. It builds a v4_2 record from the
     * stored o4_2 value and the event and passes it to the cc_2 in secondary. A null event is
     * skipped, and any Throwable is handed to j1_2.f under "BillingLogger" so that logging never
     * throws to the caller.
     */
    public void logPurchaseEvent(e4_2 event) {
        if (event != null) {
            try {
                u4_2 builder = v4_2.t();
                builder.d((o4_2) this.primary);
                builder.c();
                v4_2.n((v4_2) builder.b, event);
                ((cc_2) this.secondary).o((v4_2) builder.b());
            } catch (Throwable th2) {
                j1_2.f("BillingLogger", "Unable to log.", th2);
            }
        }
    }

    /**
     * Same steps as logPurchaseEvent, but the event is attached through v4_2.o.
     */
    public void logPurchaseStateEvent(g4_2 event) {
        if (event != null) {
            try {
                u4_2 builder = v4_2.t();
                builder.d((o4_2) this.primary);
                builder.c();
                v4_2.o((v4_2) builder.b, event);
                ((cc_2) this.secondary).o((v4_2) builder.b());
            } catch (Throwable th2) {
                j1_2.f("BillingLogger", "Unable to log.", th2);
            }
        }
    }

    /**
     * Same build-and-send steps, with the event attached through v4_2.p. There is no null guard
     * here, and every Throwable is still caught and logged.
     */
    public void logBillingEvent(k4_2 event) {
        try {
            u4_2 builder = v4_2.t();
            builder.d((o4_2) this.primary);
            builder.c();
            v4_2.p((v4_2) builder.b, event);
            v4_2 logEvent = (v4_2) builder.b();
            ((cc_2) this.secondary).o(logEvent);
        } catch (Throwable th2) {
            j1_2.f("BillingLogger", "Unable to log.", th2);
        }
    }

    /**
     * Same steps, attaching the event through v4_2.r; the cc_2 logger is read from secondary
     * before the record is built.
     */
    public void logBillingError(y4_2 event) {
        try {
            cc_2 logger = (cc_2) this.secondary;
            u4_2 builder = v4_2.t();
            builder.d((o4_2) this.primary);
            builder.c();
            v4_2.r((v4_2) builder.b, event);
            logger.o((v4_2) builder.b());
        } catch (Throwable th2) {
            j1_2.f("BillingLogger", "Unable to log.", th2);
        }
    }

    /**
     * Same null-guarded steps as logPurchaseEvent, attaching the event through v4_2.s.
     */
    public void logProductEvent(z4_2 event) {
        if (event != null) {
            try {
                u4_2 builder = v4_2.t();
                builder.d((o4_2) this.primary);
                builder.c();
                v4_2.s((v4_2) builder.b, event);
                ((cc_2) this.secondary).o((v4_2) builder.b());
            } catch (Throwable th2) {
                j1_2.f("BillingLogger", "Unable to log.", th2);
            }
        }
    }

    /**
     * Each call resolves both providers, primary first and then secondary, and combines the two
     * results into a new ServiceBundle; a wrong result type throws ClassCastException.
     */
    @Override
    public Object create() {
        DependencyProvider secondaryProvider = (DependencyProvider) this.secondary;
        Object backend = ((DependencyProvider) this.primary).provide();
        Object options = secondaryProvider.provide();
        return new ServiceBundle((ServiceBackend) backend, (ServiceOptions) options);
    }

    /**
     * Construction never fails because of transport setup: if initialization or the transport
     * lookup throws, logger.b is set to true instead, and logger.c keeps its initial value.
     */
    public ResourceHolder(Context context, o4_2 clientInfo) {
        this.kind = 19;
        cc_2 logger = new cc_2(9);
        try {
            ApiClient.initialize(context);
            logger.c = ApiClient.getInstance().newFactory(TransportDestination.DEFAULT).getTransport("PLAY_BILLING_LIBRARY", new PayloadEncoding("proto"), new FlagHelper(15));
        } catch (Throwable th2) {
            logger.b = true;
        }
        this.secondary = logger;
        this.primary = clientInfo;
    }

    /**
     * Exactly one slot is filled: a platform Messenger in primary, or a CompatMessenger in
     * secondary, depending on the binder's descriptor.
     */
    public ResourceHolder(IBinder iBinder) {
        this.kind = 26;
        try {
            String interfaceDescriptor = iBinder.getInterfaceDescriptor();
            if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
                this.primary = new Messenger(iBinder);
                this.secondary = null;
            } else if (Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
                this.secondary = new CompatMessenger(iBinder);
                this.primary = null;
            } else {
                Log.w("MessengerIpcClient", "Invalid interface descriptor: ".concat(String.valueOf(interfaceDescriptor)));
                // Any other descriptor is logged and passed to Errors.fail. If that returns, throw
                // null raises a NullPointerException, which the catch below rethrows.
                Errors.fail();
                throw null;
            }
        } catch (Throwable thrown) {
            // A RemoteException from getInterfaceDescriptor, or any other throwable, leaves
            // through rethrowUnchecked unchanged and unwrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    public ResourceHolder(ConfigBundle configBundle) {
        this.kind = 28;
        // Only secondary is set; primary stays null.
        this.secondary = configBundle;
    }

    public ResourceHolder(FlagHelper flagHelper) {
        this.kind = 4;
        // Starts with an empty HashMap in primary next to the given helper.
        this.primary = new HashMap<>();
        this.secondary = flagHelper;
    }

    public ResourceHolder(FragmentActivity activity) {
        this.kind = 11;
        this.primary = activity;
        // The service is built once and kept in the static ApiServices.tenorGifService; later
        // holders reuse it without building another client. It uses the base URL from resources, a
        // Gson converter and a client made by ApiHelper.clientWithTimeout(30).
        TenorGifServiceV6 tenorService = ApiServices.tenorGifService;
        if (tenorService == null) {
            Retrofit restClient;
            if (activity == null) {
                restClient = null;
            } else {
                String string = activity.getString(R.string.tenor_service_url);
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.baseUrl(string);
                Gson codec = new Gson();
                GsonConverterFactory converterFactory = GsonConverterFactory.create(codec);
                builder.addConverterFactory(converterFactory);
                builder.client(ApiHelper.clientWithTimeout(30));
                restClient = builder.build();
            }
            tenorService = restClient.create(TenorGifServiceV6.class);
            ApiServices.tenorGifService = tenorService;
        }
        this.secondary = tenorService;
    }

    /**
     * The layout argument is not stored; only the image and web views are kept.
     */
    public ResourceHolder(LinearLayout linearLayout, ImageView imageView, WebView webView) {
        this.kind = 22;
        this.primary = imageView;
        this.secondary = webView;
    }

    /**
     * The view holder argument is not stored; only the activity and the adapter are kept.
     */
    public ResourceHolder(Activity activity, ItemViewHolder itemViewHolder, InviteWishOfferAdapter inviteWishOfferAdapter) {
        this.kind = 21;
        this.primary = activity;
        this.secondary = inviteWishOfferAdapter;
    }

    public ResourceHolder(StartStopTokens tokenRegistry) {
        this.kind = 14;
        this.primary = tokenRegistry;
        // A private lock object that only the token methods synchronize on.
        this.secondary = new Object();
    }

    public ResourceHolder(int kind, boolean z) {
        // Both slots stay null.
        this.kind = kind;
    }

    /**
     * Stores the arguments swapped compared with the three-argument constructor: obj goes to
     * secondary and obj2 to primary.
     */
    public ResourceHolder(int kind, Object obj, Object obj2, boolean z) {
        this.kind = kind;
        this.secondary = obj;
        this.primary = obj2;
    }

    /**
     * The layout and the Retrofit client are not stored; only the refresh layout and the web view
     * are kept.
     */
    public ResourceHolder(LinearLayout linearLayout, SwipeRefreshLayout swipeRefreshLayout, Retrofit restClient, WebView webView) {
        this.kind = 24;
        this.primary = swipeRefreshLayout;
        this.secondary = webView;
    }

    public ResourceHolder(LazyLayoutItemContentFactory keyFunction) {
        this.kind = 16;
        this.primary = keyFunction;
        ObjectIntMap unused = androidx.collection.ObjectIntMapKt.emptyObjectIntMap();
        // The count map that getSlotsToRetain clears and refills on every call.
        this.secondary = new MutableObjectIntMap();
    }

    public ResourceHolder(ApiTask apiTask) {
        this.kind = 3;
        this.secondary = apiTask;
        // Takes the Context from the task itself, which apply later checks for null.
        this.primary = (Context) apiTask.context;
    }

    public ResourceHolder(StorageBackend storageBackend) {
        this.kind = 15;
        // The map is wrapped with Collections.synchronizedMap, so single calls on it are
        // thread-safe.
        this.secondary = Collections.synchronizedMap(new HashMap<>());
        this.primary = storageBackend;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The type parameter is inferred as RuntimeException at the call site and the cast is
        // erased, so the original throwable is thrown as it is. The RuntimeException return type
        // lets callers write throw rethrowUnchecked(x), so the compiler treats that path as ending
        // there.
        throw (T) thrown;
    }
}
