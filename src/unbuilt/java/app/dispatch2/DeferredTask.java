/*
 * Bundles many unrelated deferred actions into one Runnable. Each instance holds an integer type,
 * which picks a branch of run(), and one target object, which that branch casts to the class it
 * expects. Instances are handed to something that runs them later; case 5 re-posts itself to a
 * view for the next animation frame. The branches include destroying a web view, stepping an
 * auto-scroll, clearing an expired app set ID and building the upload components. The two final
 * fields are the only state, and a target whose class does not match the type ends in a
 * ClassCastException inside run().
 */
package app.dispatch2;

import app.actionbar.LayoutFixTask;
import app.animation.AnimationState;
import app.preview.animation.AnimationStateRegistry;
import app.appset.AppSetIdStore;
import app.background.ItemCallback;
import app.billing.BillingServiceConnection;
import app.billing.ClockHolder;
import app.billing.ResponseCodes;
import app.callbacks.TaskCallback;
import com.google.android.gms.tasks.Tasks;
import app.forum.popup.RequestWrapper;
import app.gallery.MagicalViewOwner;
import app.measurement.AlarmScheduler;
import app.config2.AppComponent;
import app.measurement.AppContext;
import app.config2.AppInfoParcel;
import app.config2.AppMeasurementTaskExecutor;
import app.measurement.AppSettings;
import app.measurement.AppStateTracker;
import app.measurement.BackgroundEvent;
import app.config2.BaseTask;
import app.measurement.ChannelTask;
import app.config2.ComponentHolder;
import app.measurement.ComponentTask;
import app.config2.Config;
import app.config2.ConnectionManager;
import app.measurement.EventStore;
import app.config2.Logger2;
import app.config2.MeasurementBundleUtils;
import app.measurement.RegisterTask;
import app.config2.ServiceClient;
import app.measurement.ServiceTask;
import app.measurement.SessionMonitor;
import app.measurement.SessionStore;
import app.measurement.TaskParams;
import app.config2.TaskRunner;
import app.config2.TimeSource;
import app.measurement.UpdateTask;
import app.measurement.UploadManager;
import app.measurement.WorkScheduler;
import app.main.TaggedDelegate;
import app.video.PreviewHolder;
import app.progress.ProgressAnimator;
import app.queue.Pending;
import app.requests.QueuedRequest;
import app.requests.Request;
import app.scrolling.AutoScroller;
import app.scrolling.ScrollState;
import app.scrolling.SideSheetState;
import app.sheet.SheetController;
import app.sources.ResultSource;
import com.google.android.gms.tasks.Task;
import app.threads.ThreadTask;
import app.throttle.Policy;
import app.throttle.Throttle;
import app.view.ViewRegistry;
import app.web.TaskHolder;
import app.widget.ThemedView;
import app.util.TypedWrapper;

import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.SystemClock;
import android.transition.ChangeBounds;
import android.transition.ChangeImageTransform;
import android.transition.ChangeTransform;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.q_2;
import com.google.android.gms.internal.ads.b6;
import com.google.android.gms.internal.ads.fg_2;
import com.google.android.gms.internal.ads.ho1;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.recaptcha.internal.xf_2;
import com.luck.picture.lib.magical.MagicalView;
import com.luck.picture.lib.photoview.PhotoView;
import com.valnolio.android.forum.tools.Combiner;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.WeakHashMap;

/**
 * Holds no state beyond its two final fields, so the same instance can be run again, as the
 * auto-scroll branch does each frame.
 */
public final class DeferredTask implements Runnable {
    /**
     * Branch selector for run(). Values 0 to 28 have their own branches, and any other value,
     * negative ones included, takes the Toolbar default.
     */
    public final int type;
    /**
     * The single object the chosen branch acts on. Its runtime class must match the cast in that
     * branch.
     */
    public final Object target;

    /**
     * Shortcut for type 12. It stores the holder's web view rather than the holder, so run()
     * destroys that view directly.
     */
    public DeferredTask(TaskHolder taskHolder) {
        this.type = 12;
        this.target = taskHolder.webView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                ItemCallback itemCallback = (ItemCallback) this.target;
                // The pending flag is reset before cleanUp runs, so anything cleanUp reads sees
                // the callback as no longer pending.
                itemCallback.pending = false;
                itemCallback.cleanUp();
                return;
            case 1:
                // Clears a stored app set ID once its last-used time is older than a fixed
                // interval. The ID and its timestamp are removed in two separate commits.
                Context context = ((AppSetIdStore) this.target).context;
                // A stored value of -1, the default when the key is absent, means no last-used
                // time was ever recorded.
                long lastUsed = AppSetIdStore.prefs(context).getLong("app_set_id_last_used_time", -1L);
                // Expiry is the last-used time plus a fixed interval in milliseconds. With no
                // recorded time, expiry stays -1 and nothing is cleared.
                long expiry = lastUsed != -1 ? lastUsed + 33696000000L : -1L;
                // The ID is kept while there is no expiry or the clock has not passed it. For
                // example, with expiry 1000 a check at 1000 returns, and clearing starts only from
                // 1001.
                if (expiry == -1 || System.currentTimeMillis() <= expiry) {
                    return;
                }
                // commit() writes synchronously and returns false on failure. A failed removal of
                // the ID is only logged and does not stop the timestamp removal below.
                if (!AppSetIdStore.prefs(context).edit().remove("app_set_id").commit()) {
                    String packageName1 = String.valueOf(context.getPackageName());
                    // An empty package name logs the bare message with nothing appended.
                    Log.e("AppSet", packageName1.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName1) : new String("Failed to clear app set ID generated for App "));
                }
                // The timestamp is removed from the app_set_id_storage preferences file opened by
                // name. Success ends the branch, and failure falls through to the log below.
                if (context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().remove("app_set_id_last_used_time").commit()) {
                    return;
                }
                String packageName2 = String.valueOf(context.getPackageName());
                Log.e("AppSet", packageName2.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName2) : new String("Failed to clear app set ID last used time for App "));
                return;
            case 2:
                DialogFragment dialogFragment = (DialogFragment) this.target;
                // Dismisses through the fragment's own onDismiss, passing its current dialog,
                // which getDialog returns as null when none exists.
                dialogFragment.onDismiss(dialogFragment.getDialog());
                return;
            case 3:
                Fragment fragment = (Fragment) this.target;
                if (fragment.h0 != null) {
                    fragment.m().getClass();
                    return;
                }
                return;
            case 4:
                ((FragmentManager) this.target).executePendingTransactions();
                return;
            case 5:
                AutoScroller autoScroller = (AutoScroller) this.target;
                ThemedView themedView = autoScroller.targetView;
                ScrollState scrollState = autoScroller.state;
                // Each run is one animation frame. While animating, the branch scrolls by an
                // amount scaled to elapsed time and posts itself again. Clearing animating ends
                // the loop, because then nothing re-posts.
                if (autoScroller.animating) {
                    // A reset restarts the timing from the current animation clock, with no stop
                    // time and a ramp value of 0.5.
                    if (autoScroller.needsReset) {
                        autoScroller.needsReset = false;
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        scrollState.startTime = currentAnimationTimeMillis;
                        scrollState.stopTime = -1L;
                        scrollState.lastTime = currentAnimationTimeMillis;
                        scrollState.rampValue = 0.5f;
                    }
                    // Stops once the ramp-down after a recorded stop time has fully passed, or
                    // when shouldScroll() is false. For example, stopTime 1000 with
                    // rampDownDuration 500 keeps scrolling until the clock passes 1500.
                    if ((scrollState.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > scrollState.stopTime + scrollState.rampDownDuration) || !autoScroller.shouldScroll()) {
                        autoScroller.animating = false;
                        return;
                    }
                    // A one-time event with action 3 (MotionEvent.ACTION_CANCEL) at zero
                    // coordinates is fed to the view's onTouchEvent before scrolling. It is
                    // recycled right after, since obtained events come from a pool.
                    if (autoScroller.needsCancel) {
                        autoScroller.needsCancel = false;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        themedView.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                    }
                    // A lastTime of 0 means timing was never started, so no delta can be formed.
                    // This path never reaches the re-post below.
                    if (scrollState.lastTime == 0) {
                        ho1.A("Cannot compute scroll delta before calling start()");
                    } else {
                        long now = AnimationUtils.currentAnimationTimeMillis();
                        float value = scrollState.valueAt(now);
                        // The factor 4v minus 4v squared is 0 at v of 0 or 1 and peaks at 1 when v
                        // is 0.5. For example, v = 0.25 gives 0.75.
                        float factor = ((-4.0f) * value * value) + (4.0f * value);
                        long delta = now - scrollState.lastTime;
                        scrollState.lastTime = now;
                        // Distance is the elapsed milliseconds times the factor times the speed.
                        // For example, 16 ms with factor 0.75 and speed 2 gives 24.
                        autoScroller.listView.scrollListBy((delta * factor * scrollState.speed));
                        WeakHashMap viewEntries = ViewRegistry.entries;
                        // Posting this same task for the next animation frame is what keeps the
                        // scroll going.
                        themedView.postOnAnimation(this);
                    }
                    return;
                }
                return;
            case 6:
                ProgressAnimator progressAnimator = (ProgressAnimator) this.target;
                ValueAnimator valueAnimator = progressAnimator.animator;
                int progressState = progressAnimator.animationState;
                // State 1 cancels the running animator first, and state 2 skips the cancel. Any
                // other state returns early, so a run while already in state 3 does not restart
                // the fade.
                if (progressState == 1) {
                    valueAnimator.cancel();
                } else if (progressState != 2) {
                    return;
                }
                progressAnimator.animationState = 3;
                // Animates from the value showing now down to 0 over 500 ms, so the fade starts
                // without a jump.
                valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                valueAnimator.setDuration(500);
                valueAnimator.start();
                return;
            case 7:
                ((StaggeredGridLayoutManager) this.target).P0();
                return;
            case 8:
                q_2 glideManager = (q_2) this.target;
                glideManager.c.c(glideManager);
                return;
            case 9:
                ((SheetController) this.target).setDragState(0);
                return;
            case 10:
                MagicalView magicalView = (MagicalView) this.target;
                RequestWrapper requestWrapper = magicalView.r;
                View view = magicalView.p;
                // A 250 ms set that animates bounds, transform and image-matrix changes together.
                TransitionSet transitionSet = new TransitionSet().setDuration(250L).addTransition(new ChangeBounds()).addTransition(new ChangeTransform()).addTransition(new ChangeImageTransform());
                ViewGroup parent = (ViewGroup) view.getParent();
                // Must come before the layout changes below. The transition captures the current
                // state now and animates toward the values set later in this pass.
                TransitionManager.beginDelayedTransition(parent, transitionSet);
                MagicalViewOwner viewOwner = (MagicalViewOwner) magicalView.T.target;
                boolean shifted = viewOwner.offsetByOne;
                int position = viewOwner.position;
                // The registry index is one higher when offsetByOne is set. For example, position
                // 3 with the flag reads the state stored at 4.
                AnimationState animationState = AnimationStateRegistry.getState(shifted ? position + 1 : position);
                // Only with both a saved state and a holder for the current page does the photo
                // view take the saved width and height and CENTER_CROP scaling.
                if (animationState != null) {
                    PreviewHolder holder = viewOwner.adapter.getHolder(viewOwner.pager.getCurrentItem());
                    if (holder != null) {
                        PhotoView photoView = holder.photoView;
                        photoView.getLayoutParams().width = animationState.width;
                        photoView.getLayoutParams().height = animationState.height;
                        photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                }
                // Translation goes back to zero, so the size and margins set below alone decide
                // where the view sits.
                view.setTranslationX(0.0f);
                view.setTranslationY(0.0f);
                // Width, height, top margin and left margin come from the view's stored fields.
                // The params are set on the container again after each margin so the change is
                // applied.
                requestWrapper.setWidth(magicalView.e);
                requestWrapper.setHeight(magicalView.d);
                ((ViewGroup.MarginLayoutParams) requestWrapper.primary).topMargin = magicalView.c;
                ((FrameLayout) requestWrapper.secondary).setLayoutParams((ViewGroup.MarginLayoutParams) requestWrapper.primary);
                ((ViewGroup.MarginLayoutParams) requestWrapper.primary).leftMargin = magicalView.b;
                ((FrameLayout) requestWrapper.secondary).setLayoutParams((ViewGroup.MarginLayoutParams) requestWrapper.primary);
                magicalView.b(true);
                return;
            case 11:
                SideSheetState sideSheetState = (SideSheetState) this.target;
                // Cleared first, so the flag is false whichever path follows.
                sideSheetState.posted = false;
                BottomSheetBehavior bottomSheetBehavior = sideSheetState.behavior;
                SheetController sheetController = bottomSheetBehavior.Q;
                // While the controller reports more settling to do, settle() runs again with the
                // same target state. With no controller, or once settling stops, the branch below
                // may apply the target state directly.
                if (sheetController != null && sheetController.continueSettling()) {
                    sideSheetState.settle(sideSheetState.targetState);
                    return;
                } else {
                    if (bottomSheetBehavior.P == 2) {
                        bottomSheetBehavior.G(sideSheetState.targetState);
                        return;
                    }
                    return;
                }
            // Destroys the web view stored by the TaskHolder constructor. The view must not be
            // used after this.
            case 12:
                ((WebView) this.target).destroy();
                return;
            case 13:
                Throttle throttle = (Throttle) this.target;
                boolean acquired = false;
                // acquired records, under the throttle's lock, whether tryStart succeeded, and
                // running is set inside the same critical section. When tryStart fails, the branch
                // ends without fetching.
                synchronized (throttle) {
                    if (throttle.tryStart()) {
                        synchronized (throttle) {
                            throttle.running = true;
                        }
                        acquired = true;
                    }
                }
                if (acquired) {
                    Policy policy = throttle.policyStore.current();
                    throttle.clock.getClass();
                    // While the current policy's expiry is still ahead, no fetch happens and the
                    // throttle only reschedules.
                    if (new Date(System.currentTimeMillis()).before(policy.expiresAt)) {
                        throttle.reschedule();
                        return;
                    } else {
                        // Both fetches start together. whenAllComplete waits for both whether they
                        // succeed or fail, and then the Combiner receives both tasks on the
                        // throttle's executor to build the merged result.
                        Task[] combined = new Task[1];
                        Task[] parts = new Task[2];
                        ResultSource source = (ResultSource) throttle.source;
                        Task first = parts[0] = source.fetchFirst();
                        Task second = parts[1] = source.fetchSecond();
                        Task merged = combined[0] = Tasks.whenAllComplete(parts).continueWith(throttle.executor, new Combiner(throttle, first, second, 10));
                        // Wrapping the merged task in a second whenAllComplete lets the
                        // TaskCallback run even when merging fails, because that outer task
                        // completes successfully either way.
                        Tasks.whenAllComplete(combined).addOnCompleteListener(throttle.executor, new TaskCallback(13, throttle, merged));
                        return;
                    }
                }
                return;
            case 14:
                LayoutFixTask layoutFixTask = (LayoutFixTask) this.target;
                Window.Callback callback = layoutFixTask.windowCallback;
                Menu menu = layoutFixTask.obtainMenu();
                // menuBuilder is non-null only for a MenuBuilder menu. The stop/start dispatching calls bracket the rebuild,
                // and the finally block restarts dispatching even if a callback throws.
                androidx.appcompat.view.menu.MenuBuilder menuBuilder = menu instanceof androidx.appcompat.view.menu.MenuBuilder ? (androidx.appcompat.view.menu.MenuBuilder) menu : null;
                if (menuBuilder != null) {
                    menuBuilder.stopDispatchingItemsChanged();
                }
                try {
                    menu.clear();
                    // If either callback returns false, the menu is cleared again so no partly
                    // built menu stays. The finally block still runs after this return.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                    return;
                } finally {
                    if (menuBuilder != null) {
                        menuBuilder.startDispatchingItemsChanged();
                    }
                }
            case 15:
                BillingServiceConnection billingServiceConnection = (BillingServiceConnection) this.target;
                j9.a_2 billingClient = billingServiceConnection.client;
                billingClient.n(0);
                j9.c_2 billingResult = ResponseCodes.serviceError;
                billingClient.s(24, 6, billingResult);
                billingServiceConnection.deliver(billingResult);
                return;
            case 16:
                RequestWrapper wrapper = ((Pending) this.target).wrapper;
                xf_2 queueOwner = (xf_2) wrapper.secondary;
                Request request = new QueuedRequest(wrapper);
                request.owner = queueOwner;
                queueOwner.b.add(request);
                if (((Request) queueOwner.c) == null) {
                    queueOwner.m();
                    return;
                }
                return;
            case 17:
                ThreadTask threadTask = (ThreadTask) this.target;
                threadTask.getClass();
                Log.e("ThreadUtils", "onCancel: " + Thread.currentThread());
                threadTask.cancel();
                return;
            case 18:
                IOException timeoutException = new IOException("TIMEOUT");
                // trySetException returns false and changes nothing when the task has already
                // completed. The TIMEOUT error and the warning therefore apply only when no result
                // arrived first.
                if (((com.google.android.gms.tasks.TaskCompletionSource) this.target).trySetException(timeoutException)) {
                    Log.w("Rpc", "No response");
                    return;
                }
                return;
            case 19:
                EventStore eventStore = (EventStore) this.target;
                try {
                    SQLiteDatabase database = eventStore.getDatabase();
                    ContentValues contentValues = new ContentValues();
                    // With a null where clause, the update sets elapsed_time to 0 in every
                    // raw_events row.
                    contentValues.put("elapsed_time", (Long) 0L);
                    database.update("raw_events", contentValues, null, null);
                    return;
                } catch (SQLiteException ex) {
                    Logger2 storeLogger = eventStore.component.logger;
                    AppComponent.checkService(storeLogger);
                    storeLogger.errors.logValue("Failed to remove elapsed times from raw events table", ex);
                    return;
                }
            // The holder's owner must be a TimeSource. This restarts its uploads, the same call
            // that ends case 24.
            case 20:
                ((TimeSource) ((ClockHolder) this.target).owner).startUploads();
                return;
            case 21:
                ServiceClient serviceClient = ((ConnectionManager) this.target).client;
                Context context2 = serviceClient.component.context;
                // A ComponentName built from a context uses the app's own package, so the service
                // class is looked up inside this app.
                serviceClient.connect(new ComponentName(context2, "com.google.android.gms.measurement.AppMeasurementService"));
                return;
            case 22:
                ServiceClient serviceClient2 = ((ConnectionManager) ((TaskRunner) this.target).connection).client;
                AppMeasurementTaskExecutor appMeasurementTaskExecutor = serviceClient2.component.executor;
                AppComponent.checkService(appMeasurementTaskExecutor);
                // Does not connect here. It posts a ServiceTask with argument 0 to the component's
                // executor, so the work runs there.
                appMeasurementTaskExecutor.post(new ServiceTask(serviceClient2, 0));
                return;
            case 23:
                // Handles the app going to the background in a fixed order. It marks the state,
                // stops the session timer unless local-only, sends an app info update, and then
                // may schedule a batch upload.
                BackgroundEvent backgroundEvent = (BackgroundEvent) this.target;
                SessionMonitor sessionMonitor = (SessionMonitor) backgroundEvent.source.monitor;
                sessionMonitor.checkOnWorker();
                AppComponent appComponent = sessionMonitor.component;
                Logger2 logger = appComponent.logger;
                Context context3 = appComponent.context;
                AppComponent.checkService(logger);
                logger.debug.log("Application going to the background");
                AppStateTracker appStateTracker = appComponent.stateTracker;
                AppComponent.checkInitialized(appStateTracker);
                // The background flag is set both on the state tracker and on the monitor, so code
                // reading either one sees it.
                appStateTracker.backgrounded.set(true);
                sessionMonitor.checkOnWorker();
                sessionMonitor.inBackground = true;
                AppSettings appSettings = appComponent.settings;
                // Outside local-only mode, the session timer is given the event's elapsed time and
                // its alarm is cancelled. In local-only mode both steps are skipped.
                if (!appSettings.isLocalOnly()) {
                    long elapsedTime = backgroundEvent.elapsedTime;
                    b6 timer = sessionMonitor.timer;
                    timer.j(elapsedTime, false, false);
                    ((AlarmScheduler) timer.c).cancel();
                }
                long timestamp = backgroundEvent.timestamp;
                AppComponent.checkService(logger);
                logger.verbose.logValue("Application backgrounded at: timestamp_millis", Long.valueOf(timestamp));
                ComponentHolder componentHolder = appComponent.componentHolder;
                AppComponent.checkComponent(componentHolder);
                componentHolder.checkOnWorker();
                AppComponent app = componentHolder.owner;
                componentHolder.checkReady();
                ServiceClient serviceClient3 = app.getServiceClient();
                serviceClient3.checkOnWorker();
                serviceClient3.checkReady();
                // The labeled block lets the version check jump past the update. When the service
                // is not available, the update is still sent.
                appInfoUpdate: {
                    // Older remote services do not get the app info update
                    if (serviceClient3.isAvailable()) {
                        MeasurementBundleUtils serviceBundleUtils = serviceClient3.component.bundleUtils;
                        AppComponent.checkInitialized(serviceBundleUtils);
                        // For example, a remote version of 242599 skips the update, while 242600
                        // or higher gets it.
                        if (serviceBundleUtils.getVersion() < 242600) {
                            break appInfoUpdate;
                        }
                    }
                    ServiceClient serviceClient4 = app.getServiceClient();
                    serviceClient4.checkOnWorker();
                    serviceClient4.checkReady();
                    AppInfoParcel appInfo = serviceClient4.createAppInfo(true);
                    serviceClient4.execute(new UpdateTask(serviceClient4, appInfo, 2));
                }
                // Batch upload is scheduled only when BATCH_UPLOAD is enabled; otherwise the
                // branch ends after the update.
                if (appSettings.isEnabled(null, Config.BATCH_UPLOAD)) {
                    MeasurementBundleUtils bundleUtils = appComponent.bundleUtils;
                    AppComponent.checkInitialized(bundleUtils);
                    long latency;
                    // The latency is 1000 ms when the bundle utils enable it for this package and
                    // config. Otherwise it is the per-package UPLOAD_LATENCY setting.
                    if (bundleUtils.isEnabledFor(context3.getPackageName(), appSettings.config)) {
                        latency = 1000L;
                    } else {
                        latency = appSettings.getLong(context3.getPackageName(), Config.UPLOAD_LATENCY);
                    }
                    AppComponent.checkService(logger);
                    logger.info.logValue("[sgtm] Scheduling batch upload with minimum latency in millis", Long.valueOf(latency));
                    AppComponent.checkCreated(appComponent.uploadScheduler);
                    appComponent.uploadScheduler.schedule(latency);
                }
                return;
            case 24:
                TimeSource timeSource = (TimeSource) this.target;
                // Builds the upload components in a fixed order, and each is initialized before it
                // is stored on the time source. It then marks the source ready, removes stale data
                // and starts uploads.
                timeSource.getWorker().checkOnWorker();
                timeSource.wrapper = new TypedWrapper(timeSource);
                EventStore eventStore2 = new EventStore(timeSource);
                eventStore2.initialize();
                timeSource.eventStore = eventStore2;
                AppContext appContext = timeSource.appContext;
                AppSettings settings = timeSource.getSettings();
                qc.b0_2.i(appContext);
                settings.appContext = appContext;
                UploadManager uploadManager = new UploadManager(timeSource);
                uploadManager.initialize();
                timeSource.uploadManager = uploadManager;
                ComponentTask componentTask = new ComponentTask(timeSource);
                componentTask.initialize();
                timeSource.componentTask = componentTask;
                ChannelTask channelTask = new ChannelTask(timeSource, 1);
                channelTask.initialize();
                timeSource.channelTask = channelTask;
                WorkScheduler workScheduler = new WorkScheduler(timeSource);
                workScheduler.initialize();
                timeSource.workScheduler = workScheduler;
                timeSource.clockHolder = new ClockHolder(timeSource);
                // A mismatch between the initialized and expected component counts is only logged,
                // and ready is still set below.
                if (timeSource.initializedCount != timeSource.componentCount) {
                    timeSource.getLogger().errors.logValues(timeSource.initializedCount, timeSource.componentCount, "Not all upload components initialized");
                }
                // Set only after every component field above has been assigned.
                timeSource.ready.set(true);
                timeSource.getLogger().info.log("UploadController is now fully initialized");
                timeSource.getWorker().checkOnWorker();
                EventStore eventStore3 = timeSource.eventStore;
                TimeSource.registerComponent(eventStore3);
                // Expired events are removed before the trigger cleanup and before uploads start.
                eventStore3.removeExpired();
                EventStore eventStore4 = timeSource.eventStore;
                TimeSource.registerComponent(eventStore4);
                eventStore4.checkOnWorker();
                eventStore4.checkReady();
                AppComponent appComponent2 = eventStore4.component;
                // Stale trigger rows are deleted only when the store is open and the TTL is
                // nonzero. A TTL of 0 keeps them all.
                if (eventStore4.isOpen() && Config.TRIGGER_URI_TTL.get(null).longValue() != 0) {
                    SQLiteDatabase triggerDatabase = eventStore4.getDatabase();
                    appComponent2.clock.getClass();
                    // A row is deleted when its timestamp differs from now by more than the TTL in
                    // either direction. For example, with TTL 1000 and now 5000, rows at 3999 or
                    // 6001 go, and a row at 4000 stays.
                    int delete = triggerDatabase.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(Config.TRIGGER_URI_TTL.get(null))});
                    if (delete > 0) {
                        Logger2 deleteLogger = appComponent2.logger;
                        AppComponent.checkService(deleteLogger);
                        deleteLogger.info.logValue("Deleted stale trigger uris. rowsDeleted", Integer.valueOf(delete));
                    }
                }
                UploadManager uploadManager2 = timeSource.uploadManager;
                // A last-run value of 0 means none was recorded, so it is seeded with the current
                // time before the first upload.
                if (uploadManager2.lastRun.get() == 0) {
                    SessionStore sessionStore = uploadManager2.lastRun;
                    timeSource.getClock().getClass();
                    sessionStore.set(System.currentTimeMillis());
                }
                timeSource.startUploads();
                return;
            case 25:
                AppComponent appComponent3 = ((fg_2) this.target).b;
                AppComponent.checkCreated(appComponent3.uploadScheduler);
                // The scheduler must already be created, which checkCreated checks. The delay
                // comes from the UPLOAD_DELAY config value.
                appComponent3.uploadScheduler.schedule(Config.UPLOAD_DELAY.get(null).longValue());
                return;
            case 26:
                AppComponent appComponent4 = (AppComponent) this.target;
                MeasurementBundleUtils bundleUtils2 = appComponent4.bundleUtils;
                ComponentHolder componentHolder2 = appComponent4.componentHolder;
                AppComponent.checkInitialized(bundleUtils2);
                bundleUtils2.checkOnWorker();
                // Only status 1 is eligible. Any other status logs a warning and registers
                // nothing.
                if (bundleUtils2.getStatus() == 1) {
                    AppComponent.checkComponent(componentHolder2);
                    componentHolder2.checkOnWorker();
                    BaseTask activeTask = componentHolder2.activeTask;
                    // An existing task is cancelled before a fresh RegisterTask starts on a new
                    // thread.
                    if (activeTask != null) {
                        activeTask.cancel();
                    }
                    AppComponent.checkComponent(componentHolder2);
                    new Thread(new RegisterTask(componentHolder2, 3)).start();
                    return;
                }
                Logger2 triggerLogger = appComponent4.logger;
                AppComponent.checkService(triggerLogger);
                triggerLogger.warnings.log("registerTrigger called but app not eligible");
                return;
            case 27:
                ThemedView themedView2 = (ThemedView) this.target;
                // The pending check is dropped before the drawable state is refreshed.
                themedView2.pendingCheck = null;
                themedView2.drawableStateChanged();
                return;
            case 28:
                SearchView.SearchAutoComplete autoComplete = (SearchView.SearchAutoComplete) this.target;
                // Shows the soft keyboard once. The flag is then cleared, so later runs do nothing
                // until it is set again.
                if (autoComplete.f) {
                    InputMethodManager inputMethodManager = (InputMethodManager) autoComplete.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.showSoftInput(autoComplete, 0);
                    autoComplete.f = false;
                    return;
                }
                return;
            // Any type not matched above, 29 or more or negative, shows the toolbar's overflow
            // menu.
            default:
                ((Toolbar) this.target).showOverflowMenu();
                return;
        }
    }

    /**
     * General form. The caller must pair the type with a target of the class that branch casts to.
     */
    public DeferredTask(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Fixed to type 20. Only the holder is stored.
     */
    public DeferredTask(ClockHolder clockHolder, boolean flag) {
        this.type = 20;
        this.target = clockHolder;
    }

    /**
     * Fixed to type 24, so run() performs the full upload component setup on the stored time
     * source.
     */
    public DeferredTask(TimeSource timeSource, TaskParams taskParams) {
        this.type = 24;
        this.target = timeSource;
    }
}
