/*
 * RequestWrapper is a general-purpose holder of two untyped values. Its methods work in several
 * unrelated areas: an API request call, work start and stop requests, trigger URI registration
 * retries, action mode callbacks, a drag offset animation, scan geometry on a bit matrix, a class
 * registry, constraint loading and topic navigation. Each constructor decides what the two fields
 * hold, and each method casts them to the types it expects. A method therefore works only on an
 * instance built with matching values, and a mismatch fails with a ClassCastException at the first
 * cast. The static helpers at the top read neither field.
 */
package app.forum.popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import com.valnolio.android.forum.tools.DebugTools;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import androidx.work.impl.utils.StopWorkRunnable;
import com.google.android.gms.internal.ads.ho1;
import androidx.work.WorkerParameters;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.forum.TopicsActivity;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.gson.M01GSON;

import androidx.appcompat.view.ActionMode;

import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationVector;
import animation.Animations;
import androidx.compose.animation.core.TwoWayConverter;

import network.ApiRequest;

import app.api.helper.ApiHelper;
import app.api.helper.ApiServices;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.functions.Cancellable;

import androidx.constraintlayout.widget.ConstraintSet.Constraint;
import androidx.constraintlayout.widget.ConstraintAttribute;
import androidx.constraintlayout.widget.ConstraintSet;

import app.core.AppController;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

import delegate.ActionLambda;
import delegate.ListenerAdapter;
import androidx.appcompat.app.AppCompatCallback;

import androidx.compose.ui.unit.Density;

import app.editor.TextInsertListener;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.flags.FlagHelper;

import com.google.common.util.concurrent.FutureCallback;

import com.google.zxing.ResultPoint;

import app.gesture.ExcludeTagCallback;

import inject.ContextModule;
import inject.EventStore;
import inject.PendingTasks;
import javax.inject.Provider;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import app.background.BackgroundTaskCoroutine;

import kotlin.jvm.functions.Function1;


import com.google.zxing.common.BitMatrix;

import app.config2.AppComponent;
import app.config2.ComponentHolder;
import app.config2.Config;
import measurement.DelayedTask;
import app.config2.Logger2;
import measurement.MeasurementPrefs;
import measurement.TriggerUri;

import messaging.DirectExecutor;
import messaging.MessengerClient;
import messaging.ResultContinuation;

import org.xmlpull.v1.XmlPullParserException;

import registry.RegistryEntry;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import scheduling.RangedRequest;
import scheduling.RequestContext;
import scheduling.RequestRange;
import scheduling.WorkScheduler;

import androidx.compose.runtime.snapshots.Snapshot;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;


import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.tasks.Tasks;

import androidx.core.view.ViewPropertyAnimatorCompat;
import viewcompat.ViewHelper;

import app.forum.helper.ViewFinder;

import app.utils.CollectionUtils;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;

/**
 * Every interface method reads its inputs from primary and secondary. One instance serves only the
 * interface whose expected field types it was built with.
 */
public final class RequestWrapper implements Function, SuccessContinuation, Provider, Consumer, ActionMode.Callback, Cancellable, OnCompleteListener, SupportSQLiteQuery, Continuation, FutureCallback {
    /**
     * Meaning depends on the constructor used, for example a Job, BitMatrix, Processor, Context,
     * Activity, SQL string or bucket name list.
     */
    public Object primary;
    /**
     * Companion to primary: an AnimationState, TaskExecutor, ApiRequest, ComponentHolder, bind
     * argument array or registry map, depending on construction.
     */
    public Object secondary;

    /**
     * Code 12 prepares the ordered bucket list and bucket map that getOrCreateList and
     * getResourceClasses expect. Code 16 leaves primary null, as the animation methods expect when
     * no job is running. Any other code gets two empty LinkedHashMaps.
     */
    public RequestWrapper(int type) {
        // The type code picks which pair of values this holder starts with.
        switch (type) {
            case 12:
                primary = new ArrayList<>();
                secondary = new HashMap<>();
                return;
            case 16: {
                TwoWayConverter converter = Animations.floatConverter;
                Float zero = 0.0F;
                // The initial velocity vector is made from the converter at zero so the state
                // starts at rest at 0.
                secondary = new AnimationState(converter, zero, (AnimationVector) converter.getConvertToVector().invoke(zero), Long.MIN_VALUE, Long.MIN_VALUE, false);
                return;
            }
            default:
                primary = new LinkedHashMap<>();
                secondary = new LinkedHashMap<>();
                return;
        }
    }

    /**
     * Returns null when the layout lacks the container view, after passing the missing resource
     * name to ho1.B. Callers must handle that null.
     */
    public static RequestWrapper inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.note_editor_more_popup, null, false);
        LinearLayout moreMenuContainer = (LinearLayout) ViewFinder.findDescendantById(rootView, R.id.more_menu_container);
        if (moreMenuContainer != null) {
            // The root is cast to CardView, so the layout's root element must be one. The card
            // lands in primary and the container in secondary through the two-object constructor.
            return new RequestWrapper((CardView) rootView, moreMenuContainer);
        }
        ho1.B("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.more_menu_container)));
        return null;
    }

    /**
     * Pushes each coordinate one unit away from the reference on its own axis. For point (5,5) and
     * reference (10,3), x moves left to 4 and y moves up to 6.
     */
    public static ResultPoint offsetPoint(ResultPoint point, float refX, float refY) {
        float f_x = point.getX();
        float f_y = point.getY();
        return new ResultPoint(f_x < refX ? f_x - 1.0F : f_x + 1.0F, f_y < refY ? f_y - 1.0F : f_y + 1.0F);
    }

    /**
     * Only the key is checked. The value, even if empty, is handed to
     * CollectionUtils.parseLongSafe with 0L as the fallback argument, so an extra is written
     * whenever a key exists.
     */
    public static void putLongExtraIfPresent(Intent intent, String key, String value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        intent.putExtra(key, CollectionUtils.parseLongSafe(value, 0L));
    }

    /**
     * Skips the extra when either key or value is null or empty, so the receiver sees no extra
     * rather than an empty one.
     */
    public static void putStringExtraIfPresent(Intent intent, String key, String value) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        intent.putExtra(key, value);
    }

    /**
     * Moves one step of (end - start) / (steps + 1) from start, not all the way. For start (0,0),
     * end (10,20) and steps 4, the step is (2,4) and the result is (2,4).
     */
    public static ResultPoint interpolatePoint(ResultPoint start, ResultPoint end, int steps) {
        float f_x = start.getX();
        float f_x2 = end.getX();
        float f_y = start.getY();
        float f_y2 = end.getY();
        // Adding 1 keeps the divisor nonzero when steps is 0, which then yields the midpoint.
        float f_x3 = (f_x2 - f_x) / (steps + 1);
        float f_y3 = (f_y2 - f_y) / (steps + 1);
        ResultPoint interpolated = new ResultPoint(f_x + f_x3, f_y + f_y3);
        return interpolated;
    }

    /**
     * Stops any running animation job first so it cannot write into the state that is about to be
     * replaced.
     */
    public void reset() {
        Job job = (JobImpl) this.primary;
        if (job != null) {
            job.cancel(null);
        }
        this.secondary = new AnimationState(Animations.floatConverter, Float.valueOf(0.0f), null, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    /**
     * Needs the (Processor, TaskExecutor) constructor. The serial executor runs this and
     * enqueueTask's work one at a time in submission order.
     */
    public void executeAsync(StartStopToken token, WorkerParameters.RuntimeExtras runtimeExtras) {
        ((WorkManagerTaskExecutor) ((TaskExecutor) this.secondary)).getSerialTaskExecutor().execute(new androidx.fragment.app.e_2(this, token, runtimeExtras, 5));
    }

    /**
     * The stop runnable gets the processor from primary and the same token, so it stops the work
     * that executeAsync started for that token.
     */
    public void enqueueTask(StartStopToken token, int reason) {
        ((WorkManagerTaskExecutor) ((TaskExecutor) this.secondary)).getSerialTaskExecutor().execute(new StopWorkRunnable((Processor) this.primary, token, false, reason));
    }

    /**
     * Counts colour changes in the BitMatrix in primary along a Bresenham line from one point
     * toward the other. The end pixel itself is never read. For a horizontal line from (0,0) to
     * (4,0) over pixels false, true, true, false, the count is 2.
     */
    public int countBoundaryCrossings(ResultPoint from, ResultPoint to) {
        int count = 0;
        int x0 = (int) from.getX();  // Starting x
        int y0 = (int) from.getY();  // Starting y
        int x1 = (int) to.getX();  // Ending x

        // 1. Clamp y1 to the matrix height
        int y1 = (int) to.getY();
        // Keeps the end row inside the matrix so the row reads below cannot go past its last row.
        if (y1 >= ((BitMatrix) this.primary).getHeight()) {
            y1 = ((BitMatrix) this.primary).getHeight() - 1;
        }

        // 2. Calculate steep and delta values
        boolean steep = Math.abs(y1 - y0) > Math.abs(x1 - x0);
        // For lines steeper than 45 degrees the axes are swapped, so the loop always steps along
        // the longer axis and reads every pixel on the way.
        if (steep) {
            int temp = x0;
            x0 = y0;
            y0 = temp;
            temp = x1;
            x1 = y1;
            y1 = temp;
        }

        // 3. Bresenham's logic
        int deltaX = Math.abs(x1 - x0);
        int deltaY = Math.abs(y1 - y0);
        // Starting the error at minus half of deltaX centres the step decisions, so the minor axis
        // advances at the midpoint between pixels.
        int error = -deltaX / 2;
        int yStep = y0 < y1 ? 1 : -1;
        int xStep = x0 < x1 ? 1 : -1;

        // 4. Read the color of the starting pixel
        boolean insideObject = ((BitMatrix) this.primary).get(steep ? y0 : x0, steep ? x0 : y0);

        // 5. Traverse the line using Bresenham's algorithm
        for (int x = x0; x != x1; x += xStep) {
            // In a steep line x and y were swapped, so the coordinates are swapped back for the
            // read.
            boolean currentPixelIsBoundary = ((BitMatrix) this.primary).get(steep ? y0 : x, steep ? x : y0);
            if (currentPixelIsBoundary != insideObject) {
                count++;
                insideObject = currentPixelIsBoundary;
            }

            // 6. Update error term and y-coordinate
            error += deltaY;
            if (error > 0) {
                // Stops once the minor axis has reached its end row, even if the major axis has
                // not.
                if (y0 == y1) {
                    // The end row has been reached
                    break;
                }
                y0 += yStep;
                error -= deltaX;
            }
        }

        return count;
    }

    /**
     * Returns when the offset is at most one density unit, so drags under about one dp start no
     * animation. With density 2.5, an offset of 5 proceeds and 2 returns.
     */
    public void animateOffset(float offset, Density velocityState, CoroutineScope coroutineScope) {
        if (offset <= velocityState.getDensity() * 1.0f) {
            return;
        }

        // Read the current offset without registering a snapshot read.
        Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
        Function1 readObserver = snapshot != null ? snapshot.getReadObserver() : null;
        // The value read below then does not subscribe the calling composition to this state. The
        // finally block restores the previous snapshot even if the work throws.
        Snapshot previous = Snapshot.Companion.makeCurrentNonObservable(snapshot);
        try {
            float dragOffset = ((Number) ((AnimationState) this.secondary).getValue()).floatValue();
            // Any earlier animation job is cancelled before secondary is swapped, so two
            // coroutines never drive the state at once.
            Job job = (JobImpl) this.primary;
            if (job != null) {
                job.cancel(null);
            }

            AnimationState state = (AnimationState) this.secondary;
            if (state.isRunning()) {
                // A running animation continues from its current value shifted by the new offset.
                // The shifted value, 0 and 30 are passed to Animations.copy.
                this.secondary = Animations.copy(state, dragOffset - offset, 0.0f, 30);
            } else {
                // At rest, the state restarts at minus the offset. For an offset of 5 it starts at
                // -5.
                this.secondary = new AnimationState(Animations.floatConverter, Float.valueOf(-offset), null, Long.MIN_VALUE, Long.MIN_VALUE, false);
            }

            // The job is kept in primary so the next call or reset can cancel it.
            this.primary = BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BackgroundTaskCoroutine(this, null, 19));
        } finally {
            Snapshot.Companion.restoreNonObservable(snapshot, previous, readObserver);
        }
    }

    @Override
    public Object get() {
        // Builds a new WorkScheduler on every call, each with the event store from the provider
        // held in secondary.
        Context context = ((ContextModule) this.primary).context;
        EventStore eventStore = (EventStore) ((Provider) this.secondary).get();
        return new WorkScheduler(context, eventStore, new FlagHelper(11));
    }

    /**
     * On a successful registration the trigger's source and timestamp are stored in the persisted
     * map, the retry state is cleared, and the next pending trigger is started.
     */
    @Override
    public void onSuccess(Object object) {
        ComponentHolder holder = (ComponentHolder) this.secondary;
        holder.checkOnWorkerThread();
        AppComponent appComponent = holder.owner;
        MeasurementPrefs prefs = appComponent.prefs;
        AppComponent.checkInitialized(prefs);
        SparseArray sparseArray = prefs.getTriggerUris();
        TriggerUri trigger = (TriggerUri) this.primary;
        // A source that is already present keeps only the newest timestamp.
        sparseArray.put(trigger.source, trigger.timestamp);
        MeasurementPrefs prefs2 = appComponent.prefs;
        AppComponent.checkInitialized(prefs2);
        int[] sources = new int[sparseArray.size()];
        long[] timestamps = new long[sparseArray.size()];
        // The keys and values are flattened into two parallel arrays at the same indices, because
        // the stored Bundle holds them as separate int and long arrays.
        for (int i = 0; i < sparseArray.size(); i++) {
            sources[i] = sparseArray.keyAt(i);
            timestamps[i] = ((Long) sparseArray.valueAt(i)).longValue();
        }
        Bundle bundle = new Bundle();
        bundle.putIntArray("uriSources", sources);
        bundle.putLongArray("uriTimestamps", timestamps);
        prefs2.triggerUriStore.set(bundle);
        holder.registering = false;
        // Resets the backoff, so the next failure starts again at one second.
        holder.retryDelay = 1;
        Logger2 logger = appComponent.logger;
        AppComponent.checkLogger(logger);
        String str = trigger.uri;
        logger.verbose.log("Successfully registered trigger URI", str);
        holder.registerNextTrigger();
    }

    /**
     * The failed trigger is re-queued. The retry delay doubles after each scheduled retry until it
     * passes the configured maximum. With a limit of 8, retries wait 1, 2, 4 and 8 seconds; the
     * next failure finds 16 above 8, resets the delay to 1 and only logs.
     */
    @Override
    public void onFailure(Throwable th2) {
        ComponentHolder holder = (ComponentHolder) this.secondary;
        holder.checkOnWorkerThread();
        AppComponent appComponent = holder.owner;
        holder.registering = false;
        holder.getPendingTriggers().add((TriggerUri) this.primary);
        int intValue = ((Integer) Config.maxRetryDelay.get(null)).intValue();
        int delay = holder.retryDelay;
        if (delay <= intValue) {
            Logger2 logger = appComponent.logger;
            AppComponent.checkLogger(logger);
            logger.warning.logTriple("registerTriggerAsync failed. App ID, delay in seconds, throwable", Logger2.safeArg(appComponent.getIdentity().getAppId()), Logger2.safeArg(String.valueOf(holder.retryDelay)), Logger2.safeArg(th2.toString()));
            int delaySeconds = holder.retryDelay;
            // The retry task is created once and reused, so repeated failures reschedule the same
            // task.
            if (holder.retryTask == null) {
                holder.retryTask = new DelayedTask(holder, appComponent, 1);
            }
            holder.retryTask.schedule(delaySeconds * 1000L);
            // Doubling happens after scheduling, so the current attempt uses the old delay.
            holder.retryDelay += holder.retryDelay;
            return;
        }
        holder.retryDelay = 1;
        Logger2 logger2 = appComponent.logger;
        AppComponent.checkLogger(logger2);
        logger2.warning.logPair(Logger2.safeArg(appComponent.getIdentity().getAppId()), Logger2.safeArg(th2.toString()), "registerTriggerAsync failed. May try later. App ID, throwable");
    }

    /**
     * Error handler for the async upload history save. It logs the error and still inserts the
     * image text from secondary into the editor.
     */
    @Override
    public void accept(Object object) {
        Throwable th2 = (Throwable) object;
        app.log.Logger2.errorWithCause(th2, "save forum upload history async failed");

        AppController controller = (AppController) this.primary;
        Activity activity = (Activity) controller.second;
        // A finishing or destroyed activity is skipped so the editor is not touched after its
        // screen is gone.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            ((TextInsertListener) controller.third).insertImage2((String) this.secondary);
        }
    }

    /**
     * Used by openTopic: the activity in primary launches the next screen, and a non-empty
     * category id in secondary overrides the one in the URL.
     */
    public RequestWrapper(Activity activity, String categoryId) {
        this.primary = activity;
        this.secondary = categoryId;
    }

    /**
     * Runs the ApiRequest in secondary and returns the typed response on status 200 or 201, or the
     * meta bean on any other status. A missing context, empty input or any exception yields a
     * plain new Object rather than null.
     */
    @Override
    public Object apply(Object object) {
        String str = (String) object;

        ApiRequest request = (ApiRequest) this.secondary;
        Context context = (Context) this.primary;

        if (context != null && !TextUtils.isEmpty(str)) {
            String decryptedToken = AccountTools.getToken(context);
            // The account token, the request params and the input string are passed to
            // DebugTools.show before the request runs.
            DebugTools.show(context, (HashMap) request.params, str, decryptedToken);

            try {
                String string = request.execute();
                DefaultMetaBean defaultMetaBean = ApiServices.parseDefaultBean(string);
                int metaStatusCode = ApiHelper.getMetaStatusCode(defaultMetaBean);

                if (!TextUtils.isEmpty(string)) {
                    // The raw JSON is attached so callers of a failed response can still inspect
                    // the body.
                    defaultMetaBean.setJson(string);
                }

                if (metaStatusCode != 200 && metaStatusCode != 201) {
                    return defaultMetaBean;
                }

                // Parses the whole response again into the request's response type.
                Object obj = M01GSON.getGson().fromJson(string, (Class) request.responseType);
                if (obj != null) {
                    return obj;
                }
                return new Object();
            } catch (Exception e) {
                com.bumptech.glide.g_2.E(context, "API Exception", str, e.getMessage());
                e.printStackTrace();
                return new Object();
            }
        }
        return new Object();
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return ((ActionMode.Callback) this.primary).onActionItemClicked(mode, item);
    }

    /**
     * When a task completes, its completion source is removed from the pending set. The shared
     * lock keeps the removal from racing with other code that changes the set.
     */
    @Override
    public void onComplete(Task task) {
        PendingTasks pendingTasks = (PendingTasks) this.primary;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.secondary;
        synchronized (pendingTasks.lock) {
            pendingTasks.tasks.remove(taskCompletionSource);
        }
    }

    /**
     * Passes a failed task, or one whose result lacks the google.messenger key, through unchanged.
     * Otherwise it sends the Bundle in secondary through the client and maps the reply with
     * ResultContinuation on the calling thread.
     */
    @Override
    public Object then(Task task) {
        MessengerClient client = (MessengerClient) this.primary;
        Bundle bundle = (Bundle) this.secondary;
        if (!task.isSuccessful()) {
            return task;
        }
        Bundle result = (Bundle) task.getResult();
        if (result == null || !result.containsKey("google.messenger")) {
            return task;
        }
        Task sent = client.send(bundle);
        return sent.continueWith(DirectExecutor.INSTANCE, ResultContinuation.INSTANCE);
    }

    /**
     * A null bind argument array counts as zero arguments.
     */
    @Override
    public int getArgCount() {
        return ((Object[]) this.secondary) != null ? ((Object[]) this.secondary).length : 0;
    }

    public RequestWrapper(Context context) {
        this.primary = context;
        // The token result is discarded here.
        AccountTools.getToken(context);
        this.secondary = ApiServices.getTourService(context);
    }

    /**
     * Joins the end value from the previous task with the stored range's start and the context key
     * into an already completed task. With start 100 and end 250 it yields a RangedRequest
     * covering 100 to 250.
     */
    @Override
    public Task then(Object object) {
        RequestContext requestContext = (RequestContext) this.primary;
        RequestRange range = (RequestRange) this.secondary;
        Long end = (Long) object;
        long endValue = end.longValue();
        long start = range.start;
        return Tasks.forResult(new RangedRequest(requestContext.key, start, endValue));
    }

    /**
     * Creates an empty file named by primary inside the directory held in the controller's third
     * field. A file that already exists is left as it is, and an IOException is logged instead of
     * thrown.
     */
    public void createMarkerFile() {
        String str = (String) this.primary;
        try {
            AppController controller = (AppController) this.secondary;
            File file = new File((File) controller.third, str);
            file.createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: ".concat(str), e);
        }
    }

    @Override
    public void bindTo(SupportSQLiteProgram program) {
        SimpleSQLiteQuery.bind(program, (Object[]) this.secondary);
    }

    /**
     * Registers the name once in the ordered list, then returns the stored list for it, creating
     * it on first use. Callers get the stored list itself, so adding to it changes the registry.
     */
    public synchronized List getOrCreateList(String str) {
        if (!((ArrayList) this.primary).contains(str)) {
            ((ArrayList) this.primary).add(str);
        }
        List items = (List) ((HashMap) this.secondary).get(str);
        if (items == null) {
            items = new ArrayList();
            ((HashMap) this.secondary).put(str, items);
        }
        return items;
    }

    /**
     * Walks the buckets in registration order and collects each resource class whose entry accepts
     * the given data class and which is a subtype of the requested resource class. Duplicates are
     * kept out, so the first bucket to supply a class decides its position.
     */
    public synchronized ArrayList getResourceClasses(Class dataClass, Class resourceClass) {
        ArrayList result = new ArrayList<>();
        ArrayList buckets = (ArrayList) this.primary;
        int size = buckets.size();
        int i = 0;
        while (i < size) {
            Object item = buckets.get(i);
            i++;
            String bucket = (String) item;
            List entries = (List) ((HashMap) this.secondary).get(bucket);
            if (entries == null) {
                // Names in the order list without a stored list are skipped.
                continue;
            }
            for (RegistryEntry entry : (List<RegistryEntry>) entries) {
                if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass) && !result.contains(entry.resourceClass)) {
                    result.add(entry.resourceClass);
                }
            }
        }
        return result;
    }

    /**
     * x must lie between 0 and width - 1 inclusive of the BitMatrix in primary.
     */
    public boolean isInBounds(ResultPoint point) {
        float f_x = point.getX();
        if (f_x >= 0) {
            BitMatrix matrix = (BitMatrix) this.primary;
            if (f_x <= matrix.getWidth() - 1) {
                float f_y = point.getY();
                if (f_y > 0 && f_y <= matrix.getHeight() - 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reads the first id attribute of the current tag, resolves it to a view id, loads a
     * ConstraintSet from the rest of the tag and stores it in the SparseArray in secondary. A tag
     * with no id attribute stores nothing.
     */
    public void loadConstraints(Context context, XmlResourceParser parser) {
        ConstraintSet constraintSet = new ConstraintSet();
        int attributeCount = parser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            String attributeName = parser.getAttributeName(i);
            String attributeValue = parser.getAttributeValue(i);
            if (attributeName == null || attributeValue == null || !"id".equals(attributeName)) {
                continue;
            }

            int viewId;
            // A value of the form @id/header is looked up by its name part, here header, in this
            // package's resources.
            if (attributeValue.contains("/")) {
                String idName = attributeValue.substring(attributeValue.indexOf('/') + 1);
                viewId = context.getResources().getIdentifier(idName, "id", context.getPackageName());
            } else {
                viewId = -1;
            }
            if (viewId == -1) {
                if (attributeValue.length() > 1) {
                    viewId = Integer.parseInt(attributeValue.substring(1));
                } else {
                    Log.e("ConstraintLayoutStates", "error in parsing id");
                }
            }

            // The parser is read onward from its current position, so this must run while the
            // parser is still at the tag whose attributes were read.
            constraintSet.load(context, parser);

            ((SparseArray) this.secondary).put(viewId, constraintSet);
            // Returns after the first id attribute, so any later attributes are ignored.
            return;
        }
    }

    /**
     * Rounds to whole pixels, 12.5 to 13 and 12.4 to 12, and sets the params again so the
     * FrameLayout in secondary lays out anew.
     */
    public void setHeight(float height) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) this.primary;
        params.height = Math.round(height);
        ((FrameLayout) this.secondary).setLayoutParams(params);
    }

    /**
     * Same as setHeight for width: the params in primary are updated, then applied to the frame
     * again.
     */
    public void setWidth(float width) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) this.primary;
        params.width = Math.round(width);
        ((FrameLayout) this.secondary).setLayoutParams(params);
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return ((ActionMode.Callback) this.primary).onCreateActionMode(mode, menu);
    }

    /**
     * Asks the decor to re-dispatch window insets before the wrapped callback prepares the menu.
     */
    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        View view = ((ActionLambda) this.secondary).subDecor;
        WeakHashMap viewCache = ViewHelper.viewCache;
        view.requestApplyInsets();
        return ((ActionMode.Callback) this.primary).onPrepareActionMode(mode, menu);
    }

    /**
     * Lets the wrapped callback finish first, then drops any pending popup show, fades the mode
     * view out and tells the app callback. The mode is cleared before the insets request and back
     * callback update, so both see no active mode.
     */
    @Override
    public void onDestroyActionMode(ActionMode mode) {
        ((ActionMode.Callback) this.primary).onDestroyActionMode(mode);
        ActionLambda actionLambda = (ActionLambda) this.secondary;
        if (actionLambda.actionModePopup != null) {
            actionLambda.window.getDecorView().removeCallbacks(actionLambda.showActionModePopup);
        }
        if (actionLambda.actionModeView != null) {
            // A running fade is cancelled so the new fade-out does not compete with it.
            ViewPropertyAnimatorCompat running = actionLambda.fadeAnimator;
            if (running != null) {
                running.cancel();
            }
            ViewPropertyAnimatorCompat fadeOut = ViewHelper.animate(actionLambda.actionModeView);
            fadeOut.alpha(0.0F);
            actionLambda.fadeAnimator = fadeOut;
            // The listener is given this wrapper, so the fade-out completion can reach the same
            // ActionLambda.
            fadeOut.setListener(new ListenerAdapter(2, this));
        }
        ((AppCompatCallback) actionLambda.callback).onSupportActionModeFinished(actionLambda.actionMode);
        actionLambda.actionMode = null;
        View view = actionLambda.subDecor;
        WeakHashMap viewCache = ViewHelper.viewCache;
        view.requestApplyInsets();
        actionLambda.updateBackCallback();
    }

    @Override
    public void cancel() {
        if (!((AtomicInteger) this.secondary).compareAndSet(1, 1)) {
            ((ExcludeTagCallback) this.primary).invoke();
        }
    }

    @Override
    public String getSql() {
        return (String) this.primary;
    }

    /**
     * Opens the topics screen from a URL's c, s and f query parameters. For a URL ending in
     * ?c=5&s=7 and an empty category id, the extras are cid 5 and sid 7, with no fid.
     */
    public void openTopic(String url) {
        String categoryId = (String) this.secondary;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        String queryParameter = uri.getQueryParameter("c");
        String queryParameter2 = uri.getQueryParameter("s");
        String queryParameter3 = uri.getQueryParameter("f");
        // A stored non-empty category id takes precedence over the c parameter.
        String cid = TextUtils.isEmpty(categoryId) ? queryParameter : categoryId;

        Activity activity = (Activity) this.primary;
        Intent intent = new Intent(activity, TopicsActivity.class);

        putStringExtraIfPresent(intent, "cid", cid);
        putStringExtraIfPresent(intent, "sid", queryParameter2);
        putStringExtraIfPresent(intent, "fid", queryParameter3);

        // Clear-top returns to an existing TopicsActivity in the task and finishes the activities
        // above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * The third argument is ignored.
     */
    public RequestWrapper(Object first, Object second, Object extra) {
        this.primary = first;
        this.secondary = second;
    }

    /**
     * The arguments arrive in reverse order, second first. The boolean is ignored.
     */
    public RequestWrapper(Object second, Object first, boolean reversed) {
        this.secondary = second;
        this.primary = first;
    }

    public RequestWrapper(Processor processor, TaskExecutor executor) {
        this.primary = processor;
        this.secondary = executor;
    }

    /**
     * The context comes from the request, so apply can run with only the request.
     */
    public RequestWrapper(ApiRequest request) {
        this.secondary = request;
        this.primary = (Context) request.context;
    }

    public RequestWrapper(Object obj, Object obj2) {
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Leaves both fields null. Any method that casts them and then uses the result fails until
     * they are set.
     */
    public RequestWrapper() {
    }
}
