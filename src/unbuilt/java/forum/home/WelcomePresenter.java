/*
 * Drives WelcomeActivity's startup. subscribe builds four RxJava chains, each started by a single
 * TRUE; each does its work on the io scheduler, switches to the main thread and hands its value to
 * a MultiModeHandler bound to the activity. The chains are merged, their emissions are gathered
 * into one list for a success handler, and an ErrorConsumer receives any failure. The resulting
 * observer is added to the activity's disposables. The same object also keeps the splash screen up
 * while firstRun is true, and stores a push token when its task completes.
 */
package forum.home;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.valnolio.android.forum.activities.api.CategoriesAPI;
import com.valnolio.android.forum.activities.WelcomeActivity;

import app.account.request.ApiTask;
import app.ads.SiteEventHandler;
import app.api.helper.ApiHelper;
import app.config2.ItemTypeFunction;
import app.config2.LogAndFlagHelper;
import app.config2.MultiModeHandler;
import app.dispatch4.MultiHandler;
import app.forum.helper.PreferenceHelper;
import app.loaders.ActivityHolder;
import com.valnolio.android.forum.activities.api.EmojisAPI;
import com.valnolio.android.forum.activities.api.SiteEventAPI;
import app.loaders.WelcomeDone;
import app.log.Logger2;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import callbacks.MultiModeHandler2;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.functions.ObjectHelper;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import operators.CollectingObserver;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.Scheduler;
import androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition;
import io.reactivex.rxjava3.exceptions.Exceptions;

import java.util.Collection;
import java.util.HashMap;

public class WelcomePresenter implements KeepOnScreenCondition, OnCompleteListener {
    public final WelcomeActivity activity;

    public WelcomePresenter(WelcomeActivity welcomeActivity) {
        this.activity = welcomeActivity;
    }

    public void subscribe() {
        WelcomeActivity presenterActivity = this.activity;
        WelcomeActivity activity2 = presenterActivity.welcomeActivity;
        // Without a live welcomeActivity nothing starts and nothing is added to the disposables.
        if (activity2 == null) {
            return;
        }
        Boolean trigger = Boolean.TRUE;
        // TRUE is only a trigger; each chain's map replaces it with real work.
        Observable start = Observable.just(trigger);
        Scheduler jb = Schedulers.io();
        Observable prepareStart = start.observeOn(jb);
        MultiHandler prepareFunction = new MultiHandler(16, activity2);
        Observable prepared = new ObservableMap(prepareStart, prepareFunction).observeOn(AndroidSchedulers.mainThread());
        MultiModeHandler prepareResult = new MultiModeHandler(5, presenterActivity);
        Observable prepareTask = new ObservableMap(prepared, prepareResult);

        // Emoji chain: the API request and the ItemTypeFunction mapping both run on io, and the
        // final handler runs on the main thread.
        Observable emojiStart = Observable.just(trigger).observeOn(jb);
        EmojisAPI commodityState = new EmojisAPI((Activity) activity2);
        HashMap emojiParams = ApiHelper.buildCommonParams(activity2);
        Function emojiRequest = commodityState.func1();
        Observable emojiLoaded = new ObservableMap(emojiStart, emojiRequest).observeOn(jb);
        ItemTypeFunction emojiFunction = new ItemTypeFunction(21);
        Observable emojiMapped = new ObservableMap(emojiLoaded, emojiFunction).observeOn(AndroidSchedulers.mainThread());
        MultiModeHandler emojiResult = new MultiModeHandler(5, presenterActivity);
        Observable emojiTask = new ObservableMap(emojiMapped, emojiResult);

        // Site-event chain: same shape as the emoji chain, with SiteEventHandler mapping the
        // response.
        Observable siteEventStart = Observable.just(trigger).observeOn(jb);
        ActivityHolder activityHolder = new ActivityHolder(activity2);
        HashMap siteEventParams = ApiHelper.buildCommonParams(activity2);
        Function siteEventRequest = new SiteEventAPI((Activity) activity2).func1();
        Observable siteEventLoaded = new ObservableMap(siteEventStart, siteEventRequest).observeOn(jb);
        SiteEventHandler siteEventHandler = new SiteEventHandler(activity2, 2);
        Observable siteEventMapped = new ObservableMap(siteEventLoaded, siteEventHandler).observeOn(AndroidSchedulers.mainThread());
        MultiModeHandler siteEventResult = new MultiModeHandler(5, presenterActivity);
        Observable siteEventTask = new ObservableMap(siteEventMapped, siteEventResult);

        // Category chain: same shape again, using CategoriesAPI and LogAndFlagHelper.
        Observable extraStart = Observable.just(trigger).observeOn(jb);
        Function extraRequest = new CategoriesAPI(activity2, false, false).func1();
        Observable extraLoaded = new ObservableMap(extraStart, extraRequest).observeOn(jb);
        LogAndFlagHelper extraFunction = new LogAndFlagHelper(21);
        Observable extraMapped = new ObservableMap(extraLoaded, extraFunction).observeOn(AndroidSchedulers.mainThread());
        MultiModeHandler extraResult = new MultiModeHandler(5, presenterActivity);
        Observable extraTask = new ObservableMap(extraMapped, extraResult);

        CompositeDisposable composite = presenterActivity.disposables;
        // Run the four startup requests together and collect their results into one list.
        Observable merged = Observable.merge(prepareTask, emojiTask, siteEventTask, extraTask);
        ObjectHelper.verifyPositive(16, "capacityHint");
        // 16 is only the list's initial capacity; it does not limit how many results are
        // collected.
        Supplier listSupplier = Functions.createArrayList(16);
        MultiModeHandler2 onSuccess = new MultiModeHandler2(6, presenterActivity);
        ErrorConsumer errorConsumer = new ErrorConsumer(presenterActivity, activity2, 0);
        // The success handler and the ErrorConsumer are paired in one ConsumerSingleObserver, and
        // this is the object later registered for disposal.
        ConsumerSingleObserver callbackObserver = new ConsumerSingleObserver(onSuccess, errorConsumer);
        try {
            SingleObserver resultObserver = new MultiModeHandler2(20, callbackObserver);
            Collection collection = null;
            Throwable supplierError = null;
            try {
                collection = (Collection) listSupplier.get();
                BiPredicate equalsCheck = ObjectHelper.equalsPredicate();
            } catch (Throwable th) {
                supplierError = th;
            }
            if (supplierError != null) {
                // The result list could not be created: report the failure to the observer.
                Exceptions.throwIfFatal(supplierError);
                resultObserver.onSubscribe(EmptyDisposable.INSTANCE);
                resultObserver.onError(supplierError);
            } else {
                // Subscribing starts all four chains at once. merge passes their items on as they
                // arrive, so the collected order follows completion, not declaration.
                merged.subscribe(new CollectingObserver(1, resultObserver, collection));
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            NullPointerException a = new NullPointerException("subscribeActual failed");
            a.initCause(th);
            throw a;
        }
        // Registering the observer lets clearing the activity's disposables cancel the pending
        // startup result.
        composite.add(callbackObserver);
    }

    @Override // KeepOnScreenCondition
    public boolean shouldKeepOnScreen() {
        return this.activity.firstRun;
    }

    @Override // OnCompleteListener
    public void onComplete(Task task) {
        int i = WelcomeActivity.UNUSED_CODE;
        task.getClass();
        WelcomeActivity activity2 = this.activity.welcomeActivity;
        // The token is stored only when the task succeeded and the activity is still present; an
        // empty token is skipped. apply writes the preference without waiting for the write to
        // finish.
        if (activity2 != null && task.isSuccessful()) {
            String str2 = (String) task.getResult();
            Logger2.error("FCM Token received");
            if (!(android.text.TextUtils.isEmpty(str2) || TextUtils.isEmpty("prefs_fcm_notify_id") || TextUtils.isEmpty(str2))) {
                SharedPreferences.Editor c0 = PreferenceHelper.getPreferencesEditor(activity2);
                if (c0 != null) {
                    c0.putString("prefs_fcm_notify_id", str2);
                    c0.apply();
                }
            }
        }
    }
}
