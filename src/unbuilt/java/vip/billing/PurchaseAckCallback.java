/*
 * Packs many unrelated small callbacks into one class. Each instance holds an int kind and two
 * objects, and each interface method casts those objects to the types it needs and does one task.
 * Kind selects the branch in the methods that switch on it. The tasks include tracing component
 * creation or building a VersionInfo from device data, loading event batches with their metadata,
 * ordering home-menu categories by favorites, editor menu handling, remote-config fetch
 * bookkeeping and real-time connection handling, and database or stream jobs run from run(). A
 * kind paired with the wrong argument types fails with a ClassCastException when the callback
 * fires.
 */
package vip.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.http.UrlResponseInfo;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.valnolio.android.forum.databinding.HtmlContentEditorLayoutBinding;

import com.google.android.gms.internal.ads.p10_2;
import com.google.android.gms.internal.ads.ql_2;
import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.daos.CacheDao;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.vip.VipOrderActivity;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.ContentDraft;
import com.valnolio.android.forum.bean.Favorite;
import com.valnolio.android.forum.bean.UploadBean;
import com.valnolio.android.forum.tools.TaskWrapper;

import cache.BytesCache;

import callbacks.LifecycleCallback;

import app.categorycache.CategoryCache;

import app.categories.CategoryDao;

import clock.TimeProvider;

import components.ComponentDefinition;
import components.ResultListener;

import config.ConfigCache;
import config.ConfigFetcher;
import config.ConfigParser;
import config.ConfigSource;
import config.RealtimeConnection;
import config.RemoteConfig;

import container.ToolbarBinding;

import app.core.AppController;

import dispatch.DispatchRequest;

import drops.ErrorCode;

import editor.toolbar.ContentEditorToolbar;
import editor.toolbar.ImageResultHandler;
import editor.toolbar.SelectionEvent;
import editor.toolbar.SelectionListener;

import events.EventType;

import eventstore.EventCache;
import eventstore.EventHandler;
import eventstore.EventMetadata;
import eventstore.EventQuery;
import eventstore.EventRecord;

import executors.CancelFlagTask;
import executors.NoOpCallback;
import executors.ScheduledTask;

import functions.ValueProducer;

import app.animation.FailureCallback;
import futures.TaskScheduler;
import futures.ThemeUtils;

import app.editor.TextInsertListener;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.ByteBuffer;
import java.nio.channels.Channel;
import java.nio.channels.ReadableByteChannel;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import listeners.ListenerEvent;
import listeners.MultiListener;

import app.log.Logger2;

import app.market.adapter.CheckoutAdapter;

import net.ComposerImpl;
import net.ConnectionTask;
import net.ResponseHandler;
import net.StreamConnection;
import net.StreamState;
import net.Subscriber;
import net.SuccessTask;
import net.UrlResponse;

import org.json.JSONException;

import paging.PagedViewModel;
import paging.TimeSource;

import platform.ProbeSpec;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

import reactive.Mapper;
import reactive.Transformer;

import remoteconfig.ConfigFailure;
import remoteconfig.FetchThrottledException;
import remoteconfig.RemoteConfigHolder;

import kotlin.Unit;

import com.valnolio.android.forum.tools.RemoteConfigControl;

import store.DraftDialogBinding;
import store.DraftStore;

import synchronization.EventSink;

import tasks.ActivityHelper;
import tasks.CancelListener;
import tasks.SuccessListener;
import com.google.android.gms.tasks.Task;

import transport.ItemCallback;

import com.google.android.gms.tasks.Tasks;

import versions.VersionInfo;

import forum.home.WelcomePresenter;

/**
 * Shared callback holder; {@link #kind} selects which small task each callback performs
 * on the two captured objects.
 */
public final class PurchaseAckCallback implements SuccessListener, CancelListener, EventSink, EventHandler,
        ResultListener, Transformer, ThemeUtils, ActivityHelper, LifecycleCallback, Mapper,
        Subscriber,
        ComposerImpl,
        SelectionListener, MultiListener, AcknowledgePurchaseResponseListener {
    /**
     * Read only by create, apply, execute, onFetchComplete, onConfigLoaded and run; the other
     * callbacks ignore it, so any value works for them.
     */
    public final int kind;
    /**
     * The type expected here depends on both kind and the method invoked, and is enforced only by
     * the casts in each method.
     */
    public final Object first;
    public final Object second;

    /**
     * Nothing is validated here; wrong types surface later at the casts inside the callback that
     * fires.
     */
    public PurchaseAckCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object create(ToolbarBinding binding) {
        // For every kind other than 7, the factory call runs inside a platform Trace section named
        // by first, so component creation shows up in system traces.
        if (kind != 7) {
            String categoryId = (String) first;
            ComponentDefinition apiCall = (ComponentDefinition) second;
            try {
                Trace.beginSection(categoryId);
                return apiCall.factory.create(binding);
            } finally {
                Trace.endSection();
            }
        }
        // Kind 7 pairs the name in first with a value read from the Context, chosen by
        // probeSpec.kind.
        String libraryName = (String) first;
        ProbeSpec probeSpec = (ProbeSpec) second;
        Context context = binding.get(Context.class);
        String versionName = "";
        // Mapping: 5 gives the target SDK and 6 gives the minimum SDK, both as decimal strings; 7
        // gives a device-type label; any other probe kind derives the value from the installer
        // package name. If no case yields a value, it keeps its initial value.
        switch (probeSpec.kind) {
            case 5 -> {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                if (applicationInfo != null) {
                    versionName = String.valueOf(applicationInfo.targetSdkVersion);
                }
            }
            case 6 -> {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                if (applicationInfo != null) {
                    versionName = String.valueOf(applicationInfo.minSdkVersion);
                }
            }
            case 7 -> {
                PackageManager packageManager = context.getPackageManager();
                // The features are checked in order and the first match wins, so a device
                // reporting both television and watch is labelled tv; a phone matching none keeps
                // the initial value.
                if (packageManager.hasSystemFeature("android.hardware.type.television")) {
                    versionName = "tv";
                } else if (packageManager.hasSystemFeature("android.hardware.type.watch")) {
                    versionName = "watch";
                } else if (packageManager.hasSystemFeature("android.hardware.type.automotive")) {
                    versionName = "auto";
                } else if (packageManager.hasSystemFeature("android.hardware.type.embedded")) {
                    versionName = "embedded";
                }
            }
            default -> {
                PackageManager packageManager = context.getPackageManager();
                // The installer can be unknown, in which case null comes back and the value is
                // left unchanged.
                String installerPackageName = packageManager.getInstallerPackageName(context.getPackageName());
                if (installerPackageName != null) {
                    versionName = FirebaseCommonRegistrar.a(installerPackageName);
                }
            }
        }
        return new VersionInfo(libraryName, versionName);
    }

    @Override
    public Object apply(Object databaseString) {
        // Kind 6 loads stored events from the database passed in; every other kind builds the home
        // category list for the request in first.
        int categoryId = kind;
        Object categoryType = second;
        Object db = first;
        switch (categoryId) {
            case 6: {
                EventCache eventCache = (EventCache) db;
                ItemCallback apiCallWithLatestFirst = (ItemCallback) categoryType;
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) databaseString;
                EventQuery eventQuery = eventCache.config;
                // Fills the batch first with events of the requested type, then tops it up from
                // each other EventType in declaration order, skipping the requested one.
                ArrayList<EventRecord> records = eventCache.loadEvents(sQLiteDatabase, apiCallWithLatestFirst, eventQuery.batchSize);
                for (EventType eventType : EventType.values()) {
                    if (eventType != apiCallWithLatestFirst.eventType) {
                        // Example: with batchSize 100 and 70 records already loaded, the next type
                        // may add at most 30; once the list is full, the loop stops before
                        // querying further types.
                        int remainingSpace = eventQuery.batchSize - records.size();
                        if (remainingSpace <= 0) {
                            break;
                        }
                        records.addAll(eventCache.loadEvents(sQLiteDatabase, apiCallWithLatestFirst.withEventType(eventType), remainingSpace));
                    }
                }
                HashMap map = new HashMap();
                // Builds a clause such as event_id IN (3,7,9) from the loaded ids. The ids are
                // long values, so they are appended as plain numbers.
                StringBuilder sb = new StringBuilder("event_id");
                sb.append(" IN (");
                for (int i = 0; i < records.size(); i++) {
                    sb.append(((EventRecord) records.get(i)).id);
                    if (i < records.size() - 1) {
                        sb.append(',');
                    }
                }
                sb.append(')');
                Cursor query = sQLiteDatabase.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
                try {
                    while (query.moveToNext()) {
                        long linkId = query.getLong(0);
                        // The long id is boxed to a Long key, matching the lookups below, so rows
                        // for the same event gather into one set.
                        Set set = (Set) map.get(linkId);
                        if (set == null) {
                            map.put(linkId, set = new HashSet());
                        }
                        String str = query.getString(1);
                        String str2 = query.getString(2);
                        set.add(new EventMetadata(str, str2));
                    }
                } finally {
                    // The cursor is closed in the finally even if reading a row throws.
                    query.close();
                }
                ListIterator<EventRecord> listIterator = records.listIterator();
                while (listIterator.hasNext()) {
                    EventRecord eventRecord = listIterator.next();
                    long id = eventRecord.id;
                    // Events with no metadata rows keep their original record unchanged.
                    if (!map.containsKey(id)) {
                        continue;
                    }
                    // Each metadata name and value pair goes to the payload's builder, and the
                    // built payload replaces the old one.
                    p10_2 metadataBuilder = eventRecord.payload.toBuilder();
                    for (EventMetadata eventMetadata : (Set<EventMetadata>) map.get(id)) {
                        metadataBuilder.b(eventMetadata.name, eventMetadata.value);
                    }
                    // Setting through the iterator replaces the element in place, keeping list
                    // order, id and source while only the payload changes.
                    listIterator.set(new EventRecord(id, eventRecord.source, metadataBuilder.c()));
                }
                return records;
            }
            default: {
                // Any other kind builds the menu list: stored categories matching the favorites in
                // second, in favorite order, else all stored categories, with six fixed entries in
                // front.
                DispatchRequest dispatchRequest = (DispatchRequest) db;
                ArrayList arrayList = (ArrayList) categoryType;
                Integer num = (Integer) databaseString;
                CategoryCache categoryCache = dispatchRequest.categoryCache;
                Context context = dispatchRequest.context;
                ArrayList list = null;
                if (arrayList != null) {
                    StringBuilder sb = new StringBuilder();
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("ORDER BY ");
                    int size = arrayList.size();
                    for (int idx = 0; idx < size; idx++) {
                        Category category = ((Favorite) arrayList.get(idx)).getCategory();
                        if (category != null) {
                            // Keys each category by its id and type joined together, the same
                            // value the SQL expression (id||type) produces. sqlEscapeString wraps
                            // it in single quotes and doubles any quotes inside it, so it can be
                            // placed directly in the statement.
                            String quotedKey = DatabaseUtils.sqlEscapeString(String.valueOf(category.getId()) + category.getType());
                            // Commas go between entries only, never before the first, so both
                            // lists stay valid SQL.
                            if (sb.length() > 0) {
                                sb.append(",");
                                sb2.append(",");
                            }
                            sb.append(quotedKey);
                            // Each favorite adds the term (id||type)='key' DESC. The comparison is
                            // 1 for the matching row and 0 otherwise, so rows sort in favorite
                            // order. Example: favorites A then B put A's row first and B's second.
                            sb2.append("(id||type)");
                            sb2.append("=");
                            sb2.append(quotedKey);
                            sb2.append(" DESC ");
                        }
                    }
                    // Favorites without a category add nothing, and when none had one no query
                    // runs. The cache also needs both an owner and a helper before querying.
                    if (sb.length() > 0) {
                        String categoryId2 = sb.toString();
                        String str3 = sb2.toString();
                        if (categoryCache.owner != null) {
                            SQLiteOpenHelper cacheDatabase = categoryCache.helper;
                            if (cacheDatabase != null) {
                                CategoryDao categoryDao = (CategoryDao) cacheDatabase;
                                // The pieces form one clause: WHERE (id||type) IN followed by the
                                // quoted keys, then the ORDER BY text, then a semicolon.
                                list = categoryDao.query(g1_2.concatFive(" WHERE (id||type) IN (", categoryId2, ") ", str3, "; "));
                            }
                        }
                    }
                    if (list == null) {
                        list = new ArrayList();
                    }
                }
                if (list == null) {
                    list = new ArrayList();
                }
                // Empty covers a null favorites list, no usable favorites and no matching rows.
                // All three fall back to every stored category.
                if (list.isEmpty()) {
                    try {
                        ArrayList list2 = null;
                        if (categoryCache.owner != null) {
                            SQLiteOpenHelper cacheDatabase = categoryCache.helper;
                            if (cacheDatabase != null) {
                                list2 = ((CategoryDao) cacheDatabase).loadAll();
                            }
                        }
                        if (list2 != null) {
                            list.addAll(list2);
                        }
                    } catch (Exception exception) {
                        // A failure while loading is printed and leaves the list as it was, so the
                        // fixed menu entries are still added below.
                        exception.printStackTrace();
                    }
                }
                // The six fixed entries are inserted at indices 0 to 5 in this order, shifting any
                // stored categories after them; an empty list ends up with just these six.
                list.add(0, new Category(context.getString(R.string.home_menu_headlines)));
                list.add(1, new Category(context.getString(R.string.home_menu_popular)));
                list.add(2, new Category(context.getString(R.string.home_menu_recent)));
                list.add(3, new Category(context.getString(R.string.home_menu_hero)));
                list.add(4, new Category(context.getString(R.string.label_feed)));
                list.add(5, new Category(context.getString(R.string.home_menu_following)));
                return list;
            }
        }
    }

    @Override
    public void onSelected(SelectionEvent selectionEvent) {
        // The menu_media item opens the popup of more items; every other item id goes straight to
        // the toolbar's own click handling.
        int index = selectionEvent.itemId;
        ContentEditorToolbar contentEditorToolbar = (ContentEditorToolbar) first;
        View view = (View) second;
        if (index == R.id.menu_media) {
            HtmlContentEditorLayoutBinding view1 = contentEditorToolbar.viewBinding;
            View findViewById = null;
            // The popup anchors to the toolbar's menu_more view when the binding exists and
            // contains it; otherwise it anchors to the view captured in second.
            if (view1 != null) {
                findViewById = view1.getRoot().findViewById(R.id.menu_more);
            }
            View anchor = findViewById;
            if (findViewById == null) {
                anchor = view;
            }
            contentEditorToolbar.showPopupMenu(anchor, contentEditorToolbar.moreMenuItems, new ImageResultHandler(contentEditorToolbar));
            return;
        }
        contentEditorToolbar.handleMenuClick(index);
    }

    @Override
    public Object scheduleTask(TaskScheduler scheduler) {
        Executor executor = (Executor) first;
        ValueProducer function0 = (ValueProducer) second;
        // One flag, starting false, is passed both to the cancel task registered on the
        // scheduler's cancellation and to the job handed to the executor, so the two share its
        // state.
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        CancelFlagTask cancelTask = new CancelFlagTask(atomicBoolean, 1);
        FailureCallback failureCallback = scheduler.cancellation;
        // With no cancellation handle on the scheduler, only the executor job is queued and
        // nothing observes a cancel.
        if (failureCallback != null) {
            failureCallback.addListener(cancelTask, NoOpCallback.INSTANCE);
        }
        executor.execute(new ScheduledTask(atomicBoolean, scheduler, function0, 1));
        // Returns right after queuing; the producer runs later on the executor thread, not within
        // this call.
        return Unit.INSTANCE;
    }

    @Override
    public boolean isReady() {
        PagedViewModel pagedViewModel = (PagedViewModel) first;
        TimeSource timeSource = (TimeSource) second;
        // Once finished is set, later calls return true without updating or advancing the model
        // again.
        if (pagedViewModel.finished) {
            return true;
        }
        pagedViewModel.update();
        // The adjusted time is written back to the time source, so each call builds on the
        // previous value rather than on the raw clock.
        long time = timeSource.time = TimeSource.adjust(pagedViewModel.origin, timeSource.time);
        // Advances toward target at time plus offset; finished becomes true when advance returns
        // false, and it is also the value returned.
        pagedViewModel.finished = !pagedViewModel.advance(pagedViewModel.target, time + timeSource.offset);
        return pagedViewModel.finished;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        Activity activity = (Activity) first;
        VipOrderActivity vipOrderActivity = (VipOrderActivity) second;
        int i = VipOrderActivity.$stable;
        // The result's content is not read. getClass() throws a NullPointerException on a null
        // result before any work is posted.
        billingResult.getClass();
        // The follow-up task is posted to the UI thread of the activity in first, with the order
        // activity and this activity.
        activity.runOnUiThread(new ActivityTask(vipOrderActivity, activity, 0));
    }

    @Override
    public Object execute() {
        int i = kind;
        Object obj = second;
        Object obj2 = first;
        switch (i) {
            // Kind 4 deletes stored events by their row ids in a single statement.
            case 4:
                ql_2 editorViewHolder = (ql_2) obj2;
                Iterable<Long> iterable = (Iterable) obj;
                EventCache eventCache = (EventCache) editorViewHolder.b;
                eventCache.getClass();
                // An empty id collection returns without touching the database, so the statement
                // is never built with no ids.
                if (iterable.iterator().hasNext()) {
                    String string = "DELETE FROM events WHERE _id in ".concat(EventCache.joinIds(iterable));
                    SQLiteDatabase writableDatabase = eventCache.getDatabase();
                    writableDatabase.compileStatement(string).execute();
                }
                return null;
            default:
                ql_2 editorViewHolder2 = (ql_2) obj2;
                // Any other kind records each map entry as dropped with the INVALID_PAYLOD code,
                // passing the entry's integer value and its string key.
                for (Map.Entry<String, Integer> entry : ((HashMap<String, Integer>) obj).entrySet()) {
                    ((EventCache) editorViewHolder2.i).recordDropped(entry.getValue().intValue(), ErrorCode.INVALID_PAYLOD, entry.getKey());
                }
                return null;
        }
    }

    @Override
    public void dispatch(ListenerEvent event) {
        MultiListener firstListener = (MultiListener) first;
        MultiListener secondListener = (MultiListener) second;
        // First always gets the event before second. If first throws, second never sees that
        // event.
        firstListener.dispatch(event);
        secondListener.dispatch(event);
    }

    @Override
    public Object onFetchComplete(Task task) {
        try {
            switch (kind) {
                // Kind 3 evicts the cached entry for the user in second while holding the store's
                // monitor. It returns the incoming task, so the chain keeps the original result.
                case 3:
                    DraftStore draftStore = (DraftStore) first;
                    String userId = (String) second;
                    synchronized (draftStore) {
                        ((BytesCache) draftStore.cache).remove(userId);
                    }
                    return task;

                // Kind 12 records how the fetch ended in the config preferences, using the Date in
                // second as the fetch time.
                case 12:
                    ConfigFetcher configFetcher = (ConfigFetcher) first;
                    Date savedApp = (Date) second;
                    // Mapping: success stores status -1 plus the time; a FetchThrottledException
                    // stores 2; any other exception stores 1. A failed task with no exception
                    // writes nothing.
                    if (task.isSuccessful()) {
                        RemoteConfig remoteConfig = configFetcher.metadata;
                        // Every write holds the metadata lock, so these edits don't interleave
                        // with other code that takes that lock.
                        synchronized (remoteConfig.lock) {
                            remoteConfig.prefs.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", savedApp.getTime()).apply();
                        }
                    } else {
                        Exception exception = task.getException();
                        if (exception != null) {
                            if (exception instanceof FetchThrottledException) {
                                RemoteConfig remoteConfig = configFetcher.metadata;
                                synchronized (remoteConfig.lock) {
                                    remoteConfig.prefs.edit().putInt("last_fetch_status", 2).apply();
                                }
                            } else {
                                RemoteConfig remoteConfig = configFetcher.metadata;
                                synchronized (remoteConfig.lock) {
                                    remoteConfig.prefs.edit().putInt("last_fetch_status", 1).apply();
                                }
                            }
                        }
                    }
                    return task;

                default:
                    RealtimeConnection realtimeConnection = (RealtimeConnection) first;
                    Task saved = (Task) second;
                    InputStream inputStream = null;
                    InputStream inputStream_ = null;
                    Integer istatus = null;
                    TimeProvider clock = realtimeConnection.clock;
                    try {
                        // A failed connection task becomes an IOException, so it takes the same
                        // catch path as stream errors.
                        if (!saved.isSuccessful()) {
                            throw new IOException(saved.getException());
                        }
                        realtimeConnection.connection = (HttpURLConnection) saved.getResult();
                        inputStream = realtimeConnection.connection.getInputStream();
                        // Opening the error stream here lets the finally close it along with the
                        // input stream.
                        InputStream errorStream = realtimeConnection.connection.getErrorStream();
                        inputStream_ = errorStream;
                        int status = realtimeConnection.connection.getResponseCode();
                        istatus = status;
                        // On HTTP 200 the retry budget is reset to 8, the backoff is cleared, and
                        // a listener starts reading updates from the open connection.
                        if (status == HttpURLConnection.HTTP_OK) {
                            synchronized (realtimeConnection) {
                                realtimeConnection.retriesLeft = 8;
                            }
                            realtimeConnection.metadata.setBackoff(0, RemoteConfig.NO_BACKOFF);
                            realtimeConnection.autoFetch = realtimeConnection.createAutoFetch(realtimeConnection.connection);
                            realtimeConnection.autoFetch.listen();
                        }
                    } catch (IOException ioException) {
                        // In the background an error resets the retry budget instead of being
                        // logged; in the foreground it is only logged here, and the retry happens
                        // in the finally.
                        if (realtimeConnection.inBackground) {
                            synchronized (realtimeConnection) {
                                realtimeConnection.retriesLeft = 8;
                            }
                        } else {
                            Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", ioException);
                        }
                    } finally {
                        // Streams are closed and connecting is cleared on every outcome, so a
                        // later attempt is not blocked by this one.
                        realtimeConnection.closeStreams(inputStream, inputStream_);
                        synchronized (realtimeConnection) {
                            realtimeConnection.connecting = false;
                        }
                        // A retry is forced unless the app is in the background or a status
                        // arrived that isRetryable rejects. Example: an IOException in the
                        // foreground leaves the status null, so a failure is recorded and a retry
                        // is scheduled.
                        boolean forceEstablishConnection = !(realtimeConnection.inBackground
                                || (istatus != null && !RealtimeConnection.isRetryable(istatus)));
                        if (forceEstablishConnection) {
                            clock.getClass();
                            Date now = new Date(System.currentTimeMillis());
                            realtimeConnection.recordFailure(now);
                        }
                        // A 200 status also schedules a retry, without recording a failure. Other
                        // non-retryable statuses in the foreground go to the error path, and
                        // background errors stop here.
                        if (forceEstablishConnection || (istatus != null && istatus.intValue() == 200)) {
                            realtimeConnection.scheduleRetry();
                        } else if (istatus != null) {
                            String errorMessage = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", istatus);
                            // For 403 the message is read from the error stream instead of using
                            // the generic status text.
                            if (istatus.intValue() == HttpURLConnection.HTTP_FORBIDDEN) {
                                errorMessage = RealtimeConnection.readErrorMessage(realtimeConnection.connection.getErrorStream());
                            }
                            ConfigFailure rrcError = new ConfigFailure(istatus.intValue(), 0, errorMessage);
                            realtimeConnection.propagateError();
                        }
                    }
                    // These references are cleared only when nothing escapes the finally above.
                    realtimeConnection.connection = null;
                    realtimeConnection.autoFetch = null;
            }
            // Only the connection branch reaches this; kinds 3 and 12 returned earlier with their
            // own task.
            return Tasks.forResult(null);
        } catch (Throwable throwable) {
            // Any throwable, checked or not, propagates unchanged. This throw is never reached
            // because sneakyThrow throws itself; it only marks that this path ends.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onConfigLoaded(Task task) {
        switch (kind) {
            case 1 -> {
                RemoteConfigHolder remoteConfigHolder = (RemoteConfigHolder) first;
                WelcomePresenter remoteConfigListener = (WelcomePresenter) second;
                // On success, both caches are reloaded in parallel and combined on the holder's
                // executor. The reads below don't wait for that, so they see whatever values the
                // holder has now.
                if (task.isSuccessful()) {
                    Task[] taskArr = new Task[2];
                    Task task2 = remoteConfigHolder.activatedCache.load();
                    taskArr[0] = task2;
                    Task task3 = remoteConfigHolder.fetchedCache.load();
                    taskArr[1] = task3;
                    Tasks.whenAll(taskArr).continueWith(remoteConfigHolder.executor, new TaskWrapper(remoteConfigHolder, task2, task3, 9));
                }

                // These reads run whether or not the fetch succeeded.
                RemoteConfigControl.miniVersion = remoteConfigHolder.getLong("mini_version");
                RemoteConfigControl.emojisTime = remoteConfigHolder.getLong("android_emojis_time");
                RemoteConfigControl.categoriesForumTime = remoteConfigHolder.getLong("android_categories_forum_time");
                RemoteConfigControl.categoriesMarketTime = remoteConfigHolder.getLong("android_categories_market_time");
                ConfigSource remoteConfig = remoteConfigHolder.configSource;
                ConfigCache activateBlock = remoteConfig.activated;
                // The market dialog HTML comes first from the activated config, and that read is
                // reported through notifyRead. A missing key or parse error there falls back to
                // the defaults. If it is missing there too, it is logged and the empty string is
                // used.
                ConfigParser parser = activateBlock.getBlocking();
                String string = null;
                if (parser != null) {
                    try {
                        string = parser.configs.getString("android_market_dialog_html");
                    } catch (JSONException e) {
                    }
                }
                String string2 = null;
                if (string != null) {
                    remoteConfig.notifyRead("android_market_dialog_html", activateBlock.getBlocking());
                } else {
                    ConfigParser parser2 = remoteConfig.defaults.getBlocking();
                    if (parser2 != null) {
                        try {
                            string2 = parser2.configs.getString("android_market_dialog_html");
                        } catch (JSONException e2) {
                        }
                    }
                    if (string2 != null) {
                        string = string2;
                    } else {
                        ConfigSource.logMissing("android_market_dialog_html", "String");
                        string = "";
                    }
                }
                RemoteConfigControl.marketMessage = string;
                // Fall back to built-in values when the remote ones are missing.
                long j = RemoteConfigControl.miniVersion;
                RemoteConfigControl.miniVersion = j <= 0 ? 606414707L : j;
                long j2 = RemoteConfigControl.emojisTime;
                RemoteConfigControl.emojisTime = j2 <= 0 ? 20220810L : j2;
                long j3 = RemoteConfigControl.categoriesForumTime;
                RemoteConfigControl.categoriesForumTime = j3 <= 0 ? 20220913L : j3;
                long j4 = RemoteConfigControl.categoriesMarketTime;
                // The comparison is written the other way round but keeps the same rule: only
                // positive values survive, and zero or negative values take the built-in value.
                RemoteConfigControl.categoriesMarketTime = j4 > 0 ? j4 : 20220913L;
                // The presenter is called only after every static field above has been set.
                remoteConfigListener.onConfigReady();
            }
            // Any other kind passes the Intent in second to the messaging service in first.
            default -> ((FirebaseMessagingService) first).a((Intent) second);
        }
    }

    @Override
    public Task onResult(Object obj) {
        ConfigCache activateBlock = (ConfigCache) first;
        ConfigParser parser = (ConfigParser) second;
        // The incoming value is cast but not otherwise read; the cast would fail on anything other
        // than Void or null.
        Void ptr = (Void) obj;
        synchronized (activateBlock) {
            // Stores a completed task holding the parser while holding the cache's monitor, so the
            // swap doesn't interleave with other code synchronized on the cache.
            activateBlock.cachedTask = Tasks.forResult(parser);
        }
        // Returns a separate completed task carrying the same parser, not the stored instance.
        return Tasks.forResult(parser);
    }

    @Override
    public void run() {
        try {
            switch (this.kind) {
                case 8 -> {
                    // Kind 8 saves the upload to the history cache, but only when the activity's
                    // application context is available and the forum id is non-empty.
                    AppController controller = (AppController) this.first;
                    UploadBean upload = (UploadBean) this.second;
                    Activity activity = controller.activity;
                    Context context = activity != null ? activity.getApplicationContext() : null;
                    if (context != null) {
                        String forumId = controller.forumId;
                        if (forumId != null && forumId.length() != 0) {
                            CacheDao cacheDao2 = new CacheDao(context);
                            try {
                                try {
                                    String title = upload.getTitle();
                                    String content = upload.getContent();
                                    // Uses the fallback content when the upload has no content.
                                    if (content == null) {
                                        content = upload.getFallbackContent();
                                    }
                                    cacheDao2.m(title, content, upload.getType(), upload.getWidth(), upload.getHeight(), controller.forumId);
                                } catch (Exception e) {
                                    Logger2.errorWithCause(e, "save forum upload history failed");
                                }
                            } finally {
                                // The close has its own try, so a close failure is logged without
                                // hiding the save's outcome.
                                try {
                                    cacheDao2.close();
                                } catch (Exception e2) {
                                    Logger2.errorWithCause(e2, "close upload history cache dao failed");
                                }
                            }
                        }
                    }
                }

                case 9 -> {
                    AppController controller = (AppController) this.first;
                    String data = (String) this.second;
                    Activity activity = controller.activity;
                    // Kind 9 inserts the text only while the activity is alive, so text never
                    // reaches a finishing or destroyed screen.
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        controller.listener.insertText(data);
                    }
                }
                case 16 -> {
                    ResponseHandler handler = (ResponseHandler) first;
                    // Kind 16 converts the platform response info and hands it to the handler's
                    // callback together with its original request.
                    handler.callback.onResponse(handler.request, UrlResponse.from((UrlResponseInfo) second));
                }
                case 17 -> {
                    StreamConnection connection = (StreamConnection) first;
                    ByteBuffer byteBuffer = (ByteBuffer) second;

                    ReadableByteChannel readableByteChannel = connection.channel;
                    // A missing channel leaves bytesRead at -1, which is handled the same as end
                    // of stream.
                    int bytesRead = -1;
                    if (readableByteChannel != null) {
                        // readCount counts only actual reads, so it doesn't change when there is
                        // no channel.
                        connection.readCount++;
                        bytesRead = readableByteChannel.read(byteBuffer);
                    }
                    DraftDialogBinding cb = connection.callbacks;
                    if (bytesRead != -1) {
                        StreamState readState = connection.state;
                        cb.getClass();
                        // Data was read, so onReadCompleted is posted with the current state and
                        // the same buffer.
                        cb.post(new TaskWrapper(cb, readState, byteBuffer, 15), "onReadCompleted");
                    } else {
                        Channel channel = connection.channel;
                        if (channel != null) {
                            channel.close();
                        }
                        // The end-of-stream work runs only if the status moves atomically from 5
                        // to 7. A second end of stream after that finds the status changed and
                        // posts nothing.
                        if (connection.status.compareAndSet(5, 7)) {
                            connection.postTask(new ConnectionTask(connection, 2), "fireDisconnect");
                            StreamState streamState = connection.state;
                            cb.getClass();
                            // onSucceeded goes through postFinal, after the disconnect task has
                            // been posted.
                            cb.postFinal(new SuccessTask(cb, streamState, 1), "onSucceeded");
                        }
                    }
                }

                case 19 -> {
                    SQLiteOpenHelper cacheDao = (CacheDao) this.first;
                    // Kind 19 deletes the draft by id, passed as a bound argument rather than
                    // inlined in the SQL.
                    long draftId = ((ContentDraft) this.second).getId();
                    SQLiteDatabase sQLiteDatabase = null;
                    try {
                        try {
                            sQLiteDatabase = cacheDao.getWritableDatabase();
                            sQLiteDatabase.delete("draft", "id=?", new String[]{String.valueOf(draftId)});
                        } catch (Exception e) {
                            Logger2.errorWithCause(e, "CacheDao deleteDraft(id) failed");
                        }
                    } finally {
                        // The database is closed only if it was opened, and close errors are
                        // ignored so they can't replace the logged delete error.
                        if (sQLiteDatabase != null) {
                            try {
                                sQLiteDatabase.close();
                            } catch (Exception e2) {
                            }
                        }
                    }
                }

                default -> {
                    CheckoutAdapter checkoutAdapter = (CheckoutAdapter) this.first;
                    CacheDao noteCacheHelper = (CacheDao) this.second;
                    // Any other kind replaces the adapter's items with the drafts selected from
                    // the DAO, on the calling thread.
                    checkoutAdapter.items = noteCacheHelper.selectDrafts();
                    return;
                }
            }
        } catch (Throwable throwable) {
            // Lets run(), which declares no checked exceptions, pass on IOException from the
            // channel read or close unchanged.
            throw sneakyThrow(throwable);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // declared return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }

}
