package forum.home;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.r71;
import com.google.android.gms.internal.ads.ts0;
import com.valnolio.android.forum.activities.WelcomeActivity;

import app.account.request.ApiTask;
import app.ads.SiteEventHandler;
import app.api.helper.ApiHelper;
import app.categorycache.DisplaySettings;
import app.config2.ItemTypeFunction;
import app.config2.LogAndFlagHelper;
import app.config2.MultiModeHandler;
import app.dispatch4.MultiHandler;
import app.forum.helper.PreferenceHelper;
import app.loaders.ActivityHolder;
import app.loaders.EmojiLoader;
import app.loaders.WelcomeDone;
import app.log.Logger2;
import app.scheduler.Schedulers;
import app.schedulers.IoScheduler;
import async.TaskCompleteListener;
import async.TaskHandle;
import callbacks.MultiModeHandler2;
import commodity.CommodityState;
import disposables.SubscriptionBag;
import disposal.NoOpDisposable;
import functions.ListSupplier;
import functions.RxFunctions;
import helpers.ObjectChecks;
import observers.CallbackObserver;
import operators.CollectingObserver;
import operators.DraftLoadResult;
import operators.MappedObservable;
import reactive.DelayedObservable;
import reactive.ResultObserver;
import scheduling.WorkScheduler;
import splash.SplashCondition;

import java.util.Collection;
import java.util.HashMap;

/**
 * Runs welcome startup. The splash stays up while firstRun is set, four requests run in parallel,
 * and the messaging token is stored when it arrives.
 */
public class WelcomePresenter implements SplashCondition, TaskCompleteListener {
    public final WelcomeActivity activity;

    public WelcomePresenter(WelcomeActivity welcomeActivity) {
        this.activity = welcomeActivity;
    }

    public void subscribe() {
        WelcomeActivity presenterActivity = this.activity;
        WelcomeActivity activity2 = presenterActivity.welcomeActivity;
        // With no activity, nothing is subscribed and nothing is added to the disposables.
        if (activity2 == null) {
            return;
        }
        Boolean trigger = Boolean.TRUE;
        // Each chain starts from a single TRUE value moved onto the IO scheduler, so the requests
        // run there. Results switch to Schedulers.getScheduler() before the shared
        // MultiModeHandler step.
        DelayedObservable start = DelayedObservable.just(trigger);
        WorkScheduler jb = IoScheduler.ioScheduler;
        DraftLoadResult prepareStart = start.observeOn(jb);
        MultiHandler prepareFunction = new MultiHandler(16, activity2);
        DraftLoadResult prepared = new MappedObservable(prepareStart, prepareFunction, 3).observeOn(Schedulers.getScheduler());
        MultiModeHandler prepareResult = new MultiModeHandler(5, presenterActivity);
        MappedObservable prepareTask = new MappedObservable(prepared, prepareResult, 3);

        DraftLoadResult emojiStart = DelayedObservable.just(trigger).observeOn(jb);
        CommodityState commodityState = new CommodityState((Activity) activity2);
        // Each request builds its own copy of the common parameters.
        HashMap emojiParams = ApiHelper.buildCommonParams(activity2);
        WelcomeDone emojiRequest = new WelcomeDone(new EmojiLoader(commodityState, activity2, emojiParams), "forum/smile_list.php");
        DraftLoadResult emojiLoaded = new MappedObservable(emojiStart, emojiRequest, 3).observeOn(jb);
        ItemTypeFunction emojiFunction = new ItemTypeFunction(21);
        DraftLoadResult emojiMapped = new MappedObservable(emojiLoaded, emojiFunction, 3).observeOn(Schedulers.getScheduler());
        MultiModeHandler emojiResult = new MultiModeHandler(5, presenterActivity);
        MappedObservable emojiTask = new MappedObservable(emojiMapped, emojiResult, 3);

        DraftLoadResult siteEventStart = DelayedObservable.just(trigger).observeOn(jb);
        ActivityHolder activityHolder = new ActivityHolder(activity2);
        HashMap siteEventParams = ApiHelper.buildCommonParams(activity2);
        WelcomeDone siteEventRequest = new WelcomeDone(new ApiTask(activityHolder, activity2, siteEventParams), "account/site_event.php");
        DraftLoadResult siteEventLoaded = new MappedObservable(siteEventStart, siteEventRequest, 3).observeOn(jb);
        SiteEventHandler siteEventHandler = new SiteEventHandler(activity2, 2);
        DraftLoadResult siteEventMapped = new MappedObservable(siteEventLoaded, siteEventHandler, 3).observeOn(Schedulers.getScheduler());
        MultiModeHandler siteEventResult = new MultiModeHandler(5, presenterActivity);
        MappedObservable siteEventTask = new MappedObservable(siteEventMapped, siteEventResult, 3);

        DraftLoadResult extraStart = DelayedObservable.just(trigger).observeOn(jb);
        WelcomeDone extraRequest = new ts0(activity2, false, false).a();
        DraftLoadResult extraLoaded = new MappedObservable(extraStart, extraRequest, 3).observeOn(jb);
        LogAndFlagHelper extraFunction = new LogAndFlagHelper(21);
        DraftLoadResult extraMapped = new MappedObservable(extraLoaded, extraFunction, 3).observeOn(Schedulers.getScheduler());
        MultiModeHandler extraResult = new MultiModeHandler(5, presenterActivity);
        MappedObservable extraTask = new MappedObservable(extraMapped, extraResult, 3);

        SubscriptionBag composite = presenterActivity.disposables;
        // Run the four startup requests together and collect their results into one list.
        DelayedObservable merged = DelayedObservable.merge(prepareTask, emojiTask, siteEventTask, extraTask);
        RxFunctions.verifyPositive(16, "capacityHint");
        ListSupplier listSupplier = new ListSupplier();
        MultiModeHandler2 onSuccess = new MultiModeHandler2(6, presenterActivity);
        ErrorConsumer errorConsumer = new ErrorConsumer(presenterActivity, activity2, 0);
        CallbackObserver callbackObserver = new CallbackObserver(1, onSuccess, errorConsumer);
        try {
            ResultObserver resultObserver = new MultiModeHandler2(20, callbackObserver);
            Collection collection = null;
            Throwable supplierError = null;
            // Creating the list that collects the results can fail on its own, before any request
            // starts.
            try {
                collection = (Collection) listSupplier.get();
                r71 equalsCheck = ObjectChecks.EQUALS;
            } catch (Throwable th) {
                supplierError = th;
            }
            if (supplierError != null) {
                // The result list could not be created: report the failure to the observer.
                DisplaySettings.throwIfFatal(supplierError);
                // onSubscribe is sent before onError, so the observer receives its callbacks in
                // the usual order even though nothing runs.
                resultObserver.onSubscribe(NoOpDisposable.INSTANCE);
                resultObserver.onError(supplierError);
            } else {
                merged.subscribe(new CollectingObserver(1, resultObserver, collection));
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            DisplaySettings.throwIfFatal(th);
            NullPointerException a = new NullPointerException("subscribeActual failed");
            a.initCause(th);
            throw a;
        }
        // Only reached when subscribing did not throw. Disposing the activity's bag then cancels
        // the whole startup chain.
        composite.add(callbackObserver);
    }

    @Override // splash.SplashCondition
    public boolean shouldKeepOnScreen() {
        // The splash stays on screen for as long as firstRun is true.
        return this.activity.firstRun;
    }

    @Override // async.TaskCompleteListener
    public void onComplete(TaskHandle task) {
        int i = WelcomeActivity.UNUSED_CODE;
        // A null task throws NullPointerException here.
        task.getClass();
        WelcomeActivity activity2 = this.activity.welcomeActivity;
        // A failed task, or a missing activity, leaves the stored token unchanged.
        if (activity2 != null && task.isSuccessful()) {
            String str2 = (String) task.getResult();
            Logger2.error("FCM Token received");
            // An empty token is never stored. apply() writes in the background and reports no
            // failure.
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
