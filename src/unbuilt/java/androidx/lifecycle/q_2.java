/*
 * Packs thirty separate coroutine bodies into one SuspendLambda, with caseIndex choosing which
 * body runs. A constructor stores the captured values. invoke() casts its first argument and calls
 * create() to build a fresh instance, then runs invokeSuspend() on that instance with Unit.
 * One-value cases keep the invoke argument in savedValue, while two-value cases copy both fields
 * forward and ignore it. The bodies cover lifecycle observer registration, request and token
 * handling for the captcha library, offline topic loading, a blocking-call bridge, reactions to
 * account screen results, a widget preference migration and friend list refreshes, and any
 * Throwable leaves through rethrow$.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.glance.session.SessionWorker;

import com.google.android.gms.internal.ads.hn1;
import com.google.android.gms.internal.ads.nw0;
import com.google.android.gms.internal.ads.ow0;
import com.google.android.gms.internal.ads.qw0;
import com.google.android.libraries.places.internal.rs;
import com.google.android.recaptcha.internal.c9_2;
import com.google.android.recaptcha.internal.d7_2;
import com.google.android.recaptcha.internal.f6_2;
import com.google.android.recaptcha.internal.f7_2;
import com.google.android.recaptcha.internal.g3_2;
import com.google.android.recaptcha.internal.g5;
import com.google.android.recaptcha.internal.g7_2;
import com.google.android.recaptcha.internal.h6_2;
import com.google.android.recaptcha.internal.j3_2;
import com.google.android.recaptcha.internal.j6_2;
import com.google.android.recaptcha.internal.ld;
import com.google.android.recaptcha.internal.n7_2;
import com.google.android.recaptcha.internal.p3_2;
import com.google.android.recaptcha.internal.q8_2;
import com.google.android.recaptcha.internal.r8_2;
import com.google.android.recaptcha.internal.t3_2;
import com.google.android.recaptcha.internal.tb_2;
import com.google.android.recaptcha.internal.uc_2;
import com.google.android.recaptcha.internal.v6_2;
import com.google.android.recaptcha.internal.v8_2;
import com.google.android.recaptcha.internal.w4_2;
import com.google.android.recaptcha.internal.x4_2;
import com.google.android.recaptcha.internal.y4_2;
import com.google.android.recaptcha.internal.y7_2;
import com.google.android.recaptcha.internal.z4_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.account.CheckEmailOwnershipActivity;
import com.valnolio.android.forum.activities.account.FindEmailByPhoneActivity;
import com.valnolio.android.forum.activities.account.PasswordResetRequestActivity;
import com.valnolio.android.forum.activities.activation.ActivationActivity;
import com.valnolio.android.forum.activities.content.TopicPhotosActivity;
import com.valnolio.android.forum.activities.members.ChangeEmailActivity;
import com.valnolio.android.forum.activities.members.ChangePasswordActivity;
import com.valnolio.android.forum.activities.photo.UnifiedPhotoActivity;
import com.valnolio.android.forum.bean.NewPhoto;
import com.valnolio.android.forum.daos.offline.OfflineTopicDao;
import com.valnolio.android.forum.widget.hero.GarvoMex;
import com.valnolio.android.forum.widget.hero.GarvoMexCache;

import coroutinecore.BlockingCoroutine;
import kotlinx.coroutines.Job;

import androidx.compose.runtime.State;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Timer;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import androidx.compose.ui.platform.SoftwareKeyboardController;

/**
 * Several suspend lambdas merged into one class; {@code caseIndex} selects the body that runs.
 */
public final class q_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Final, so one instance runs one body for its whole life. Each branch of create() hands the
     * copy the literal index of its own case, so create, invoke and invokeSuspend agree on the
     * body. The only exception is an index that falls into default, which the copy records as 29.
     */
    public final int caseIndex;
    /**
     * Holds the value captured when the lambda was built; its runtime type depends on caseIndex
     * and is cast back in every branch.
     */
    public final Object capturedArg;
    /**
     * Either the first captured value or, for cases that take their receiver in create(), the
     * argument passed to invoke(); each body reads it back with the matching cast.
     */
    public Object savedValue;

    /**
     * This constructor fixes caseIndex at 14, so the wrapped block must be a suspend lambda that
     * case 14 can launch.
     */
    public q_2(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        // Arity 2 tells the base class how many arguments the lambda takes, matching the receiver
        // and continuation that invoke() receives as a Function2.
        super(2, continuation);
        this.caseIndex = 14;
        // The cast happens here, so a block that is only a Function2 and not a SuspendLambda fails
        // with ClassCastException when this object is built, not later when case 14 launches it.
        this.capturedArg = (kotlin.coroutines.jvm.internal.SuspendLambda) block;
    }

    /**
     * Called by invoke() for every start, so each run gets its own instance and this one keeps its
     * fields untouched. There are two patterns. One-value cases pass capturedArg to the
     * three-argument constructor and store obj afterwards. Two-value cases ignore obj and pass
     * savedValue and capturedArg, in that order, to the four-argument constructor.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (caseIndex) {
            case 0:
                {
                    q_2 action = new q_2((LifecycleCoroutineScopeImpl) capturedArg, continuation, 0);
                    // Storing obj after construction is what makes the invoke argument visible to
                    // the body. In case 0 it is the CoroutineScope that invokeSuspend cancels when
                    // the lifecycle state orders before INITIALIZED.
                    action.savedValue = obj;
                    return action;
                }
            case 1:
                {
                    // For case 1 the nw0 is captured at creation, and the qw0 passed to invoke
                    // becomes savedValue, the object the body copies and extends.
                    q_2 action = new q_2((nw0) capturedArg, continuation, 1);
                    action.savedValue = obj;
                    return action;
                }
            case 2:
                // Here obj is dropped: the copy takes both values from this instance, savedValue
                // as the f6_2 and capturedArg as the p3_2. Both fields must already hold those
                // types or the casts throw.
                return new q_2((f6_2) this.savedValue, (p3_2) capturedArg, continuation, 2);
            case 3:
                {
                    q_2 action = new q_2((h6_2) capturedArg, continuation, 3);
                    action.savedValue = obj;
                    return action;
                }
            case 4:
                return new q_2((j3_2) this.savedValue, (j6_2) capturedArg, continuation, 4);
            case 5:
                return new q_2((t3_2) this.savedValue, (j6_2) capturedArg, continuation, 5);
            case 6:
                {
                    q_2 action = new q_2((rs) capturedArg, continuation, 6);
                    action.savedValue = obj;
                    return action;
                }
            case 7:
                {
                    q_2 action = new q_2((d7_2) capturedArg, continuation, 7);
                    action.savedValue = obj;
                    return action;
                }
            case 8:
                // The String carried forward is the expected value that case 8 compares against
                // the holder. It is cast now, so a value that is not a String fails at create time
                // rather than in the body.
                return new q_2((y7_2) this.savedValue, (String) capturedArg, continuation, 8);
            case 9:
                return new q_2((com.google.android.recaptcha.internal.CaptchaTask) this.savedValue, (g5) capturedArg, continuation, 9);
            case 10:
                // Cases 10, 11 and 21 all carry an OfflineSaveRequest, but in different positions:
                // it is capturedArg here and in case 21, and savedValue in case 11. Each body's
                // casts must match these positions.
                return new q_2((app.offline.OfflineTopicViewModel) this.savedValue, (offline.OfflineSaveRequest) capturedArg, continuation, 10);
            case 11:
                return new q_2((offline.OfflineSaveRequest) this.savedValue, (app.offline.OfflineListViewModel) capturedArg, continuation, 11);
            case 12:
                {
                    q_2 action = new q_2((kotlin.jvm.functions.Function0) capturedArg, continuation, 12);
                    action.savedValue = obj;
                    return action;
                }
            case 13:
                return new q_2((androidx.compose.foundation.pager.PagerState) this.savedValue, (kotlin.jvm.functions.Function0) capturedArg, continuation, 13);
            case 14:
                {
                    // Goes through the two-argument constructor so the copy keeps caseIndex 14
                    // without passing it explicitly.
                    q_2 action = new q_2((kotlin.jvm.functions.Function2) (kotlin.coroutines.jvm.internal.SuspendLambda) capturedArg, continuation);
                    action.savedValue = obj;
                    return action;
                }
            case 15:
                {
                    // The activity captured here is the one case 15 starts the photo viewer from.
                    // The UI state arrives later through invoke and is stored in savedValue.
                    q_2 action = new q_2((TopicPhotosActivity) capturedArg, continuation, 15);
                    action.savedValue = obj;
                    return action;
                }
            case 16:
                {
                    q_2 action = new q_2((SessionWorker) capturedArg, continuation, 16);
                    action.savedValue = obj;
                    return action;
                }
            case 17:
                {
                    q_2 action = new q_2((versioning.VersionInfo) capturedArg, continuation, 17);
                    action.savedValue = obj;
                    return action;
                }
            case 18:
                // The Activity goes first and the view model second, which is the order
                // trackAndLoad takes them in case 18's body.
                return new q_2((Activity) this.savedValue, (app.forum.state.ExcludeForumViewModel) capturedArg, continuation, 18);
            case 19:
                // Cases 19, 20, 22, 23 and 24 share this shape: the activity as savedValue and a
                // Compose MutableState as capturedArg, whose current value the body reads when it
                // runs.
                return new q_2((ChangeEmailActivity) this.savedValue, (androidx.compose.runtime.MutableState) capturedArg, continuation, 19);
            case 20:
                return new q_2((ChangePasswordActivity) this.savedValue, (androidx.compose.runtime.MutableState) capturedArg, continuation, 20);
            case 21:
                return new q_2((offline.OfflineTopicStore) this.savedValue, (offline.OfflineSaveRequest) capturedArg, continuation, 21);
            case 22:
                return new q_2((CheckEmailOwnershipActivity) this.savedValue, (androidx.compose.runtime.MutableState) capturedArg, continuation, 22);
            case 23:
                return new q_2((FindEmailByPhoneActivity) this.savedValue, (androidx.compose.runtime.MutableState) capturedArg, continuation, 23);
            case 24:
                return new q_2((PasswordResetRequestActivity) this.savedValue, (androidx.compose.runtime.MutableState) capturedArg, continuation, 24);
            case 25:
                {
                    // The Context is captured once, while the Preferences store arrives through
                    // invoke. The migration in case 25 therefore reads the old preference through
                    // this Context.
                    q_2 action = new q_2((Context) capturedArg, continuation, 25);
                    action.savedValue = obj;
                    return action;
                }
            case 26:
                return new q_2((androidx.compose.runtime.IntState) this.savedValue, (androidx.compose.runtime.MutableIntState) capturedArg, continuation, 26);
            case 27:
                return new q_2((androidx.compose.ui.focus.FocusRequester) this.savedValue, (SoftwareKeyboardController) capturedArg, continuation, 27);
            case 28:
                // The String becomes the list kind that case 28 tests against "following". The
                // cast here accepts null, so a null only fails later when the body calls equals on
                // it.
                return new q_2((String) this.savedValue, (com.valnolio.android.forum.activities.friend.viewmodel.FriendViewModel) capturedArg, continuation, 28);
            // Any index above 28 is treated as case 29; the default branch of invokeSuspend runs
            // the matching body.
            default:
                return new q_2((com.valnolio.android.forum.activities.friend.viewmodel.FriendViewModel) this.savedValue, (com.valnolio.android.forum.activities.friend.viewmodel.BlackViewModel) capturedArg, continuation, 29);
        }
    }

    /**
     * Starts one run. The casts on obj are checked, so a receiver of the wrong type throws
     * ClassCastException before create() runs, even in cases whose create() then ignores obj.
     * Cases 1 to 4, 8, 12, 14, 16, 17, 21 and 25 return invokeSuspend's value; every other case
     * discards it and returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (caseIndex) {
            case 0:
                {
                    // The body's result is thrown away, so only an exception from invokeSuspend,
                    // such as a failed cast, changes what the caller sees.
                    q_2 action = (q_2) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    action.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                // The built object comes back as the result, so code using case 1 receives the
                // updated copy rather than Unit.
                return ((q_2) create((qw0) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 2:
                return ((q_2) create((c9_2) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 3:
                return ((q_2) create((c9_2) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 4:
                return ((q_2) create((c9_2) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 5:
                {
                    // Case 5 signals failure only by throwing from invokeSuspend. When the check
                    // passes, the Unit returned here is the same value the body returned.
                    q_2 action = (q_2) create((c9_2) obj, (kotlin.coroutines.Continuation) obj2);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    action.invokeSuspend(unit);
                    return unit;
                }
            case 6:
                {
                    q_2 action = (q_2) create((c9_2) obj, (kotlin.coroutines.Continuation) obj2);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    action.invokeSuspend(unit);
                    return unit;
                }
            case 7:
                {
                    q_2 action = (q_2) create((c9_2) obj, (kotlin.coroutines.Continuation) obj2);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    action.invokeSuspend(unit);
                    return unit;
                }
            case 8:
                // On a match, the holder that case 8 returns is passed straight through to the
                // caller here.
                return ((q_2) create((r8_2) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 9:
                {
                    q_2 action = (q_2) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    action.invokeSuspend(unit);
                    return unit;
                }
            case 10:
                {
                    q_2 action = (q_2) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    action.invokeSuspend(unit);
                    return unit;
                }
            case 11:
                {
                    q_2 action = (q_2) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    action.invokeSuspend(unit);
                    return unit;
                }
            case 12:
                return ((q_2) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 13:
                {
                    q_2 action = (q_2) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    action.invokeSuspend(unit);
                    return unit;
                }
            case 14:
                // Whatever case 14 obtains from runBlocking or from getCompleted is passed
                // straight back to the caller.
                return ((q_2) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 15:
                {
                    q_2 action = (q_2) create((com.valnolio.android.forum.activities.content.viewmodel.TopicPhotosViewModel.UiState) obj, (kotlin.coroutines.Continuation) obj2);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    action.invokeSuspend(unit);
                    return unit;
                }
            case 16:
                return ((q_2) create((androidx.glance.session.SessionManagerScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 17:
                return create((versioning.VersionInfo) obj, (kotlin.coroutines.Continuation) obj2).invokeSuspend(kotlin.Unit.INSTANCE);
            case 18:
                {
                    q_2 action = (q_2) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    action.invokeSuspend(unit);
                    return unit;
                }
            case 19:
                {
                    q_2 action = (q_2) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    action.invokeSuspend(unit);
                    return unit;
                }
            case 20:
                {
                    q_2 action = (q_2) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    action.invokeSuspend(unit);
                    return unit;
                }
            case 21:
                return ((q_2) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 22:
                {
                    q_2 action = (q_2) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    action.invokeSuspend(unit);
                    return unit;
                }
            case 23:
                {
                    q_2 action = (q_2) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    action.invokeSuspend(unit);
                    return unit;
                }
            case 24:
                {
                    q_2 action = (q_2) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    action.invokeSuspend(unit);
                    return unit;
                }
            case 25:
                // Returns the Preferences from case 25: either the original store or the mutable
                // copy with the migrated JSON.
                return ((q_2) create((androidx.datastore.preferences.core.Preferences) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 26:
                {
                    q_2 action = (q_2) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    action.invokeSuspend(unit);
                    return unit;
                }
            case 27:
                {
                    q_2 action = (q_2) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    action.invokeSuspend(unit);
                    return unit;
                }
            case 28:
                {
                    q_2 action = (q_2) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    action.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    q_2 action = (q_2) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    action.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    /**
     * Runs the body chosen by caseIndex on the inputs held in savedValue and capturedArg. obj,
     * which invoke() sets to Unit, is only handed to d_2.G in each body. No body has a suspension
     * point, so each one runs to its return or throw within this single call.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // In case 3, 4 is the mode used when c() is not 3.
            int i = 4;
            // z stays true and is read only by case 3, where it becomes the flag written when c()
            // equals 3.
            boolean z = true;
            switch (caseIndex) {
                case 0:
                    {
                        // Indices 0 and 29 and everything between share one try block, so any
                        // Throwable from a body reaches rethrow$ and leaves unchanged.
                        com.bumptech.glide.d_2.G(obj);
                        // The scope stored by create() from invoke's argument is the one cancelled
                        // in the else branch below.
                        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.savedValue;
                        LifecycleCoroutineScopeImpl registration = (LifecycleCoroutineScopeImpl) capturedArg;
                        Lifecycle lifecycle = registration.getLifecycle$lifecycle_common();
                        // The registration is added only while b() reports a state not ordered
                        // before INITIALIZED; otherwise the scope's context is cancelled so the
                        // coroutine ends without registering.
                        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                            // The scope object itself is added as the observer, so it receives
                            // this Lifecycle's later events. A state of INITIALIZED or later, for
                            // example STARTED, compares at 0 or above and takes this branch.
                            lifecycle.addObserver(registration);
                        } else {
                            // Of the Lifecycle states, only DESTROYED orders before INITIALIZED,
                            // so this branch runs for a destroyed lifecycle. The body still
                            // returns Unit right after cancelling.
                            kotlinx.coroutines.JobKt.cancel(coroutineScope.getCoroutineContext(), null);
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                case 1:
                    {
                        com.bumptech.glide.d_2.G(obj);
                        // Works on a builder copied from savedValue, so the original message is
                        // not modified; the built copy is returned.
                        hn1 builder = ((qw0) this.savedValue).r();
                        Collections.unmodifiableMap(((qw0) builder.b).A());
                        nw0 entry = (nw0) capturedArg;
                        String key = entry.C();
                        // builder.b() comes before the write into builder.b here, just as it comes
                        // before every setter in case 3, so any new write should keep that order.
                        builder.b();
                        ((qw0) builder.b).D().put(key, entry);
                        return (qw0) builder.c();
                    }
                case 2:
                    {
                        // Both failure paths use this error type and differ only in the second
                        // code, M when the session check fails and C when c() is not 3.
                        f7_2 errorType = f7_2.B0;
                        com.bumptech.glide.d_2.G(obj);
                        f6_2 clientHandle = (f6_2) this.savedValue;
                        Object resultWrapper;
                        // A remote call is made only when c() is 3 and the session reports A()
                        // with a non-zero e(); every other combination returns a failure.
                        if (((n7_2) clientHandle.e).c() == 3) {
                            p3_2 clientSession = (p3_2) capturedArg;
                            if (clientSession.A() && clientSession.B().w().e() != 0) {
                                // A fresh collector is created per run and handed only to the
                                // remote call built below.
                                captchaclient.ResultCollector resultCollector = new captchaclient.ResultCollector();
                                Application application = (Application) clientHandle.c;
                                apidefs.ApiDescriptor descriptor = apiclient.ApiClient.API;
                                apibase.ApiOptions options = apibase.ApiOptionsDefaults.NO_OPTIONS;
                                apibase.ApiSettings settings = apibase.ApiSettings.DEFAULT;
                                // A new API client is built each time this path runs, from the
                                // Application held by the handle, with null as the second argument
                                // and the default descriptor, options and settings.
                                apibase.ApiClientBase apiClient = new apiclient.ApiClient(application, null, descriptor, options, settings);
                                apicalls.ApiCallBuilder callBuilder = apicalls.ApiCallBuilder.builder();
                                callBuilder.features = new apifeatures.ApiFeature[]{captchaclient.ClientFeatures.FEATURE};
                                callBuilder.call = new remotecalls.IndexedRemoteCall(13, resultCollector);
                                // The feature array, the call and the method key are set on the
                                // same builder before build() reads them. doCall therefore
                                // receives one request carrying the feature, the call with its
                                // collector, and the method key.
                                callBuilder.methodKey = 34001;
                                // The task from the call is stored on the handle in d, while the
                                // returned value only signals success.
                                apitasks.Task task = apiClient.doCall(0, callBuilder.build());
                                clientHandle.d = uc_2.e(task);
                                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                                // Success and failure are both returned as wrapped values, never
                                // thrown, so the caller must inspect the result.
                                resultWrapper = stdlib.ResultBoxes.box(unit);
                            } else {
                                // An example of this path: A() true but e() equal to 0 lands here
                                // with M, even though c() was 3.
                                g7_2 captchaException = new g7_2(errorType, f7_2.M, null, 12);
                                Object failureHolder = kotlin.ResultKt.createFailure(captchaException);
                                resultWrapper = stdlib.ResultBoxes.box(failureHolder);
                            }
                        } else {
                            g7_2 captchaException = new g7_2(errorType, f7_2.C, null, 12);
                            Object failureHolder = kotlin.ResultKt.createFailure(captchaException);
                            resultWrapper = stdlib.ResultBoxes.box(failureHolder);
                        }
                        // Each of the three paths assigns resultWrapper before this return, so the
                        // body returns a boxed result in every case.
                        return resultWrapper;
                    }
                case 3:
                    {
                        com.bumptech.glide.d_2.G(obj);
                        c9_2 captchaSession = (c9_2) this.savedValue;
                        int sdkInt = Build.VERSION.SDK_INT;
                        com.google.android.recaptcha.internal.l0_2 requestBuilder = g3_2.w();
                        String str = captchaSession.c.c;
                        requestBuilder.b();
                        ((g3_2) requestBuilder.b).x(str);
                        h6_2 contextHolder = (h6_2) capturedArg;
                        String packageName = contextHolder.a.getPackageName();
                        requestBuilder.b();
                        ((g3_2) requestBuilder.b).y(packageName);
                        n7_2 environmentInfo = contextHolder.b;
                        // Mode is 3 when c() - 2 equals 1, that is when c() is 3, and 4 otherwise;
                        // for example c() = 3 gives 3 and c() = 5 gives 4.
                        int mode = environmentInfo.c() - 2 == 1 ? 3 : i;
                        requestBuilder.b();
                        ((g3_2) requestBuilder.b).G(mode);
                        requestBuilder.b();
                        ((g3_2) requestBuilder.b).z("18.9.1");
                        // The SDK level read at the top is sent as decimal text; for example, an
                        // SDK_INT of 34 becomes "34".
                        String sdkVersion = String.valueOf(sdkInt);
                        requestBuilder.b();
                        ((g3_2) requestBuilder.b).A(sdkVersion);
                        String str2 = captchaSession.c.d;
                        requestBuilder.b();
                        ((g3_2) requestBuilder.b).B(str2);
                        // True exactly when c() is 3, so this flag agrees with the mode above
                        // being 3.
                        boolean isModeThree = environmentInfo.c() != 3 ? false : z;
                        requestBuilder.b();
                        ((g3_2) requestBuilder.b).C(isModeThree);
                        boolean flag = environmentInfo.a();
                        requestBuilder.b();
                        ((g3_2) requestBuilder.b).D(flag);
                        String info = environmentInfo.b();
                        requestBuilder.b();
                        ((g3_2) requestBuilder.b).E(info);
                        String str3 = com.google.android.recaptcha.internal.b1.n();
                        requestBuilder.b();
                        ((g3_2) requestBuilder.b).F(str3);
                        // The request is serialized before encoding; tb_2.d here and tb_2.c in
                        // case 9 are different encoders, so they are not interchangeable.
                        byte[] bytes = ((g3_2) requestBuilder.d()).d();
                        int length = bytes.length;
                        // tb_2.d encodes the whole byte array, with its length passed alongside.
                        // The resulting string is the only value placed in the entry built below.
                        String encoded = tb_2.d.d(length, bytes);
                        w4_2 containerBuilder = z4_2.x();
                        x4_2 entryBuilder = y4_2.w();
                        entryBuilder.f(encoded);
                        containerBuilder.f(com.bumptech.glide.f_2.P((y4_2) entryBuilder.d()));
                        // uc_2.b receives the same h6_2 that supplied the package name and
                        // environment, together with the finished container. Its result is this
                        // body's result.
                        return uc_2.b(contextHolder, (z4_2) containerBuilder.d());
                    }
                case 4:
                    {
                        com.bumptech.glide.d_2.G(obj);
                        j3_2 responseWrapper = (j3_2) this.savedValue;
                        String token;
                        // A null wrapper and a null w() both fall back to an empty token, so an
                        // entry is always built.
                        if (responseWrapper == null || (token = responseWrapper.w()) == null) {
                            token = "";
                        }
                        j6_2 sessionResult = (j6_2) capturedArg;
                        w4_2 containerBuilder = z4_2.x();
                        x4_2 entryBuilder = y4_2.w();
                        entryBuilder.f(token);
                        containerBuilder.f(com.bumptech.glide.f_2.P(entryBuilder.d()));
                        // The container has the same single-entry shape as in case 3, but holds
                        // the plain token instead of an encoded request, and goes to uc_2.b with
                        // the j6_2.
                        return uc_2.b(sessionResult, (z4_2) containerBuilder.d());
                    }
                case 5:
                    com.bumptech.glide.d_2.G(obj);
                    // The flag a is cleared before the throw so that a caller catching the
                    // exception already sees it false.
                    if (((t3_2) this.savedValue).x().length() == 0) {
                        ((j6_2) capturedArg).a = false;
                        throw new g7_2(f7_2.B0, f7_2.v, null, 12);
                    }
                    // Any non-empty x(), even a single space, reaches this return with the flag a
                    // left as it was.
                    return kotlin.Unit.INSTANCE;
                case 6:
                    {
                        com.bumptech.glide.d_2.G(obj);
                        c9_2 captchaSession = (c9_2) this.savedValue;
                        rs keepAlive = (rs) capturedArg;
                        if (!keepAlive.b) {
                            // 28800000 ms is 8 hours: the first run comes 8 hours after scheduling
                            // and then repeats every 8 hours. new Timer() starts a non-daemon
                            // thread.
                            new Timer().schedule(new v6_2(keepAlive, captchaSession), 28800000L, 28800000L);
                            // Setting b after scheduling keeps later calls from adding a second
                            // timer for the same holder.
                            keepAlive.b = true;
                        }
                        // A holder whose b is already true returns here at once, while a different
                        // rs holder gets its own timer.
                        return kotlin.Unit.INSTANCE;
                    }
                case 7:
                    {
                        com.bumptech.glide.d_2.G(obj);
                        c9_2 captchaSession = (c9_2) this.savedValue;
                        d7_2 tokenSource = (d7_2) capturedArg;
                        // Locking on the session makes the check and the launch one step, so
                        // callers locking the same session start at most one job while a previous
                        // one is still running.
                        synchronized (captchaSession) {
                            Job job = tokenSource.b;
                            // A new job replaces b only when none exists or the previous one has
                            // completed.
                            if (job == null || job.isCompleted()) {
                                // launch only schedules the job in the scope stored at
                                // tokenSource.d.c and returns its Job. The lock therefore covers
                                // the check and the storing of the reference, not the job's work.
                                tokenSource.b = kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.internal.ContextScope) tokenSource.d.c, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new androidx.room.o_2(captchaSession, tokenSource, null, 20));
                            }
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                case 8:
                    {
                        com.bumptech.glide.d_2.G(obj);
                        y7_2 tokenHolder = (y7_2) this.savedValue;
                        // areEqual treats two nulls as equal; any other mismatch throws instead of
                        // returning the holder.
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(tokenHolder.b, (String) capturedArg)) {
                            throw new g7_2(f7_2.D0, f7_2.y, null, 12);
                        }
                        // On a match the same holder object is returned, and invoke hands it to
                        // the caller unchanged.
                        return tokenHolder;
                    }
                case 9:
                    com.bumptech.glide.d_2.G(obj);
                    // Every Exception from recording or launching is dropped and the body still
                    // returns Unit.
                    try {
                        com.google.android.recaptcha.internal.CaptchaTask captchaTask = (com.google.android.recaptcha.internal.CaptchaTask) this.savedValue;
                        com.google.android.recaptcha.internal.b1 recorder = (com.google.android.recaptcha.internal.b1) captchaTask.client;
                        // The bytes from the captured g5 are encoded with tb_2.c, and the
                        // resulting string goes into one q8_2 record with 0 as its first argument
                        // and the current time as its second.
                        byte[] bytes = ((g5) capturedArg).d();
                        int length = bytes.length;
                        String encoded = tb_2.c.d(length, bytes);
                        // The record is stamped with wall-clock time, so it follows changes to the
                        // device clock.
                        long currentTimeMillis = System.currentTimeMillis();
                        recorder.k(com.bumptech.glide.f_2.P(new q8_2(0, currentTimeMillis, encoded)));
                        // The launched coroutine runs on its own in the config's scope and is not
                        // awaited. Failures inside it are therefore not caught by the catch below;
                        // only failures while recording or starting it are.
                        kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.internal.ContextScope) ((ld) captchaTask.config).f, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new v8_2(captchaTask, 20, null, 0));
                    } catch (Exception e) {
                    }
                    return kotlin.Unit.INSTANCE;
                case 10:
                    // The request is passed on without a null check, unlike case 11, so a null
                    // request reaches saveTopic as is.
                    com.bumptech.glide.d_2.G(obj);
                    ((app.offline.OfflineTopicViewModel) this.savedValue).saveTopic((offline.OfflineSaveRequest) capturedArg);
                    return kotlin.Unit.INSTANCE;
                case 11:
                    {
                        com.bumptech.glide.d_2.G(obj);
                        offline.OfflineSaveRequest offlineSaveRequest = (offline.OfflineSaveRequest) this.savedValue;
                        // A null request is skipped without error.
                        if (offlineSaveRequest != null) {
                            ((app.offline.OfflineListViewModel) capturedArg).saveTopic(offlineSaveRequest);
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                case 12:
                    {
                        com.bumptech.glide.d_2.G(obj);
                        // The caller's context is taken before the loop so that its Job can be
                        // looked up for the cancellation hook.
                        kotlin.coroutines.CoroutineContext coroutineContext = ((kotlinx.coroutines.CoroutineScope) this.savedValue).getCoroutineContext();
                        kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) capturedArg;
                        try {
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            // A fresh BlockingCoroutine is made on each run, so its STATE and
                            // cancelHandle belong to this call alone.
                            BlockingCoroutine blockingCoroutine = new BlockingCoroutine();
                            // Registers on the caller's Job so that cancelling the parent
                            // interrupts this thread while the function runs.
                            blockingCoroutine.cancelHandle = kotlinx.coroutines.JobKt.getJob(coroutineContext).invokeOnCompletion(true, true, blockingCoroutine);
                            AtomicIntegerFieldUpdater stateUpdater = BlockingCoroutine.STATE;
                            while (true) {
                                // STATE decides how to proceed. A value of 2 or 3 goes straight to
                                // running the function. A value of 0 goes through a compareAndSet
                                // that retries the loop if it fails. Any other value, for example
                                // 5, ends in invalidState, whose following throw null leaves the
                                // method.
                                int state = stateUpdater.get(blockingCoroutine);
                                if (state != 0) {
                                    if (state != 2 && state != 3) {
                                        BlockingCoroutine.invalidState(state);
                                        throw null;
                                    }
                                } else if (!stateUpdater.compareAndSet(blockingCoroutine, state, 0)) {
                                    continue;
                                }
                                try {
                                    // The function runs on the current thread; clearInterrupt in
                                    // the finally block runs whether it returns or throws.
                                    return function0.invoke();
                                } finally {
                                    blockingCoroutine.clearInterrupt();
                                }
                            }
                        } catch (InterruptedException e) {
                            // An interrupt caused by parent cancellation leaves as a
                            // CancellationException with the interrupt kept as its cause.
                            throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                    .initCause(e);
                        }
                    }
                case 13:
                    // The page is read once, when the body runs, so a later move to page 0 does
                    // not call the function.
                    com.bumptech.glide.d_2.G(obj);
                    // The function runs only when the count is exactly zero.
                    if (((androidx.compose.foundation.pager.PagerState) this.savedValue).getCurrentPage() == 0) {
                        ((kotlin.jvm.functions.Function0) capturedArg).invoke();
                    }
                    return kotlin.Unit.INSTANCE;
                case 14:
                    {
                        com.bumptech.glide.d_2.G(obj);
                        // Uses the dispatcher found in the caller's context under
                        // ContextKey.INSTANCE, so the launched block and the blocking wait share
                        // it.
                        kotlin.coroutines.CoroutineContext.Element contextElement = ((kotlinx.coroutines.CoroutineScope) this.savedValue).getCoroutineContext().get(kotlin.coroutines.ContinuationInterceptor.Key);
                        kotlinx.coroutines.CoroutineDispatcher dispatcher = (kotlinx.coroutines.CoroutineDispatcher) contextElement;
                        // The deferred has no parent Job, so cancelling the caller's scope does
                        // not cancel it.
                        kotlinx.coroutines.CompletableDeferred deferred = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
                        kotlinx.coroutines.GlobalScope globalScope = kotlinx.coroutines.GlobalScope.INSTANCE;
                        kotlinx.coroutines.CoroutineStart start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED;
                        kotlin.coroutines.jvm.internal.SuspendLambda block = (kotlin.coroutines.jvm.internal.SuspendLambda) capturedArg;
                        // UNDISPATCHED runs the block on this thread up to its first suspension;
                        // launching in the global scope keeps it out of the caller's Job.
                        kotlinx.coroutines.BuildersKt.launch(globalScope, dispatcher, start, new androidx.room.o_2(deferred, (kotlin.jvm.functions.Function2) block, null));
                        Object result;
                        // Blocks until the deferred completes; an InterruptedException restarts
                        // the wait instead of ending it.
                        while (!deferred.isCompleted()) {
                            try {
                                if (false) {
                                    throw (InterruptedException) null;
                                }
                                // runBlocking on the same dispatcher waits on
                                // BackgroundTaskCoroutine with the deferred, and its value is
                                // returned at once. The loop therefore repeats only after an
                                // InterruptedException.
                                result = kotlinx.coroutines.BuildersKt.runBlocking(dispatcher, new app.background.BackgroundTaskCoroutine(deferred, null, 6));
                            } catch (InterruptedException e) {
                                continue;
                            }
                            return result;
                        }
                        // Reached only when the deferred had already completed before the first
                        // wait.
                        result = deferred.getCompleted();
                        return result;
                    }
                case 15:
                    {
                        // The state arrives as the invoke argument, which create() stored in
                        // savedValue.
                        com.valnolio.android.forum.activities.content.viewmodel.TopicPhotosViewModel.UiState photoState = (com.valnolio.android.forum.activities.content.viewmodel.TopicPhotosViewModel.UiState) this.savedValue;
                        com.bumptech.glide.d_2.G(obj);
                        // Only a PhotoSuccess state opens the viewer; every other state is
                        // ignored.
                        if (photoState instanceof com.valnolio.android.forum.activities.content.viewmodel.TopicPhotosViewModel.UiState.Success) {
                            TopicPhotosActivity topicPhotosActivity = (TopicPhotosActivity) capturedArg;
                            com.valnolio.android.forum.activities.content.viewmodel.TopicPhotosViewModel.UiState.Success photoSuccess = (com.valnolio.android.forum.activities.content.viewmodel.TopicPhotosViewModel.UiState.Success) photoState;
                            ArrayList photoList = photoSuccess.getPhotos();
                            int initialPage = photoSuccess.getInitialPage();
                            int stable = TopicPhotosActivity.STABLE;
                            Intent intent = new Intent(topicPhotosActivity, UnifiedPhotoActivity.class);
                            // The receiving screen reads the list under "photos" and the start
                            // index under "initial_page"; renaming either key breaks it.
                            intent.putParcelableArrayListExtra("photos", photoList);
                            intent.putExtra("initial_page", initialPage);
                            Bundle extras = intent.getExtras();
                            if (extras != null) {
                                extras.setClassLoader(NewPhoto.class.getClassLoader());
                            }
                            topicPhotosActivity.startActivity(intent);
                            // The list screen closes once the viewer starts;
                            // overridePendingTransition(0, 0) after finish() turns off the exit
                            // animation.
                            topicPhotosActivity.finish();
                            topicPhotosActivity.overridePendingTransition(0, 0);
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                case 16:
                    {
                        com.bumptech.glide.d_2.G(obj);
                        // The SessionManagerScope comes from invoke and the key from the worker
                        // captured at creation. The lookup's return value, null included, is what
                        // invoke returns.
                        androidx.glance.session.SessionManagerScope sessionCache = (androidx.glance.session.SessionManagerScope) this.savedValue;
                        String key = ((SessionWorker) capturedArg).k;
                        // Returns null when no session exists for the worker's key k.
                        return sessionCache.getSession(key);
                    }
                case 17:
                    {
                        com.bumptech.glide.d_2.G(obj);
                        // The invoke argument is the version being tested; the captured
                        // VersionInfo only supplies the limit. For example, a LegacyVersionInfo of
                        // level 3 against a limit of 5 gives true, while any other subclass gives
                        // false whatever its level.
                        versioning.VersionInfo versionInfo = (versioning.VersionInfo) this.savedValue;
                        // True only for a LegacyVersionInfo whose level is at most the captured
                        // level; equal levels count.
                        return Boolean.valueOf((versionInfo instanceof versioning.LegacyVersionInfo) && versionInfo.level <= ((versioning.VersionInfo) capturedArg).level);
                    }
                case 18:
                    com.bumptech.glide.d_2.G(obj);
                    // The true flag is passed through every time this body runs.
                    app.category.ui.ForumItemsKt.trackAndLoad((Activity) this.savedValue, (app.forum.state.ExcludeForumViewModel) capturedArg, true);
                    return kotlin.Unit.INSTANCE;
                case 19:
                    {
                        ChangeEmailActivity changeEmailActivity = (ChangeEmailActivity) this.savedValue;
                        com.bumptech.glide.d_2.G(obj);
                        State mutableState = (androidx.compose.runtime.MutableState) capturedArg;
                        int stable = ChangeEmailActivity.STABILITY;
                        // The state is read once into accountState, so both instanceof tests act
                        // on the same value.
                        account.AccountState accountState = (account.AccountState) mutableState.getValue();
                        // Only AccountSuccess and ApiError states react; any other state leaves
                        // the screen unchanged.
                        if (accountState instanceof account.EmailChangeSuccess) {
                            // On success the account check runs first, then the activation screen
                            // opens and this activity finishes, in that order.
                            com.valnolio.android.forum.tools.authenticator.AccountTools.verify(changeEmailActivity);
                            Intent intent = new Intent(changeEmailActivity, ActivationActivity.class);
                            // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so an ActivationActivity
                            // already in the task is brought forward and the activities above it
                            // close.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            changeEmailActivity.startActivity(intent);
                            changeEmailActivity.finish();
                        } else if (accountState instanceof account.ApiError) {
                            // Toast duration 1 is Toast.LENGTH_LONG.
                            Toast.makeText(changeEmailActivity, ((account.ApiError) accountState).message, Toast.LENGTH_LONG).show();
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                case 20:
                    {
                        ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) this.savedValue;
                        com.bumptech.glide.d_2.G(obj);
                        State mutableState = (androidx.compose.runtime.MutableState) capturedArg;
                        int stable = ChangePasswordActivity.STABILITY;
                        // getValue() is read again in each branch, so a state change between the
                        // reads can pick a different branch.
                        if ((account.ChangePasswordState) mutableState.getValue() instanceof account.ChangePasswordSuccess) {
                            // logout with false runs before the dialog is built, so its effects
                            // are already in place when the relogin message appears.
                            com.valnolio.android.forum.tools.authenticator.AccountTools.logout(changePasswordActivity, false);
                            // The DialogClickListener tag 9 chooses what happens when the dialog
                            // button is pressed.
                            changePasswordActivity.msgDialog(changePasswordActivity.getString(R.string.label_message),
                                    changePasswordActivity.getString(R.string.member_password_changed_relogin), new app.click.DialogClickListener(9, changePasswordActivity));
                        } else if ((account.ChangePasswordState) mutableState.getValue() instanceof account.ApiErrorState) {
                            account.ChangePasswordState changePasswordState = (account.ChangePasswordState) mutableState.getValue();
                            String message = ((account.ApiErrorState) changePasswordState).message;
                            // Errors use the two-argument msgDialog, so no click listener is
                            // attached to this message.
                            changePasswordActivity.msgDialog(changePasswordActivity.getString(R.string.label_message), message);
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                case 21:
                    {
                        com.bumptech.glide.d_2.G(obj);
                        OfflineTopicDao offlineTopicDao = ((offline.OfflineTopicStore) this.savedValue).dao;
                        offline.OfflineSaveRequest offlineSaveRequest = (offline.OfflineSaveRequest) capturedArg;
                        long topicId = offlineSaveRequest.tid;
                        int page = offlineSaveRequest.page;
                        // A page below 1, such as 0 or -3, is raised to 1 before the query, while
                        // 1 and above pass through unchanged, so 4 stays 4. The DAO's result is
                        // returned as the body's result and passed back by invoke.
                        return offlineTopicDao.getTopicPage(topicId, page < 1 ? 1 : page, offlineSaveRequest.all, offlineSaveRequest.onlyShowUser);
                    }
                case 22:
                    {
                        app.account.SignupLoadingState signupLoadingState = app.account.SignupLoadingState.INSTANCE;
                        CheckEmailOwnershipActivity checkEmailActivity = (CheckEmailOwnershipActivity) this.savedValue;
                        com.bumptech.glide.d_2.G(obj);
                        State mutableState = (androidx.compose.runtime.MutableState) capturedArg;
                        int noRequest = CheckEmailOwnershipActivity.NO_REQUEST;
                        app.account.ResetPasswordResult resetPasswordResult = (app.account.ResetPasswordResult) mutableState.getValue();
                        // The result is read once. A ResetApiError shows its message in a dialog
                        // titled with tooltip_menu_title before the state is reset.
                        if (resetPasswordResult instanceof app.account.ResetApiError) {
                            // Every handled branch ends by resetting the UI state to
                            // SignupLoadingState; unknown states leave the state as it was.
                            checkEmailActivity.showMessageDialog(checkEmailActivity.getString(R.string.tooltip_menu_title), ((app.account.ResetApiError) resetPasswordResult).message);
                            app.account.SignupFormViewModel signupFormViewModel = checkEmailActivity.viewModel;
                            if (signupFormViewModel == null) {
                                // viewModel is a late-initialised property; reading it before
                                // assignment throws instead of returning null.
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            kotlinx.coroutines.flow.MutableStateFlow uiState = signupFormViewModel.mutableUiState;
                            uiState.setValue(signupLoadingState);
                        } else if (resetPasswordResult instanceof app.account.FullSignupRequired) {
                            // setCancelable(false) means the dialog closes only through its
                            // buttons.
                            AlertDialog.Builder builder = new AlertDialog.Builder(checkEmailActivity).setCancelable(false)
                                    .setTitle(R.string.check_email_ownership_dialog_title)
                                    .setMessage(R.string.check_email_ownership_dialog_message);
                            app.account.FullSignupRequired fullSignupRequired = (app.account.FullSignupRequired) resetPasswordResult;
                            // The listener gets the FullSignupRequired result so the positive
                            // button can continue with its data.
                            AlertDialog dialog = builder.setPositiveButton(R.string.check_email_ownership_dialog_full_signup,
                                    new app.listener.DialogClickListener(4, checkEmailActivity, fullSignupRequired)).setNeutralButton(R.string.cancel, null).show();
                            // Styling is applied to the dialog returned by show(), so it acts on a
                            // dialog that is already shown.
                            dialogstyle.DialogStyler.applyStyle(dialog, checkEmailActivity);
                            app.account.SignupFormViewModel signupFormViewModel = checkEmailActivity.viewModel;
                            if (signupFormViewModel == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            kotlinx.coroutines.flow.MutableStateFlow uiState = signupFormViewModel.mutableUiState;
                            uiState.setValue(signupLoadingState);
                        } else if (resetPasswordResult instanceof app.account.ResetEmailSuccess) {
                            app.dialog4.ToastDialogFragment previousDialog = checkEmailActivity.subscription;
                            if (previousDialog != null) {
                                // Any previous dialog has l0() called before the reference is
                                // replaced, so only the newest one stays in subscription.
                                previousDialog.dismissSafely();
                            }
                            String message = checkEmailActivity.getString(R.string.resend_password_renew_success);
                            app.dialog4.ToastDialogFragment toastDialogFragment = new app.dialog4.ToastDialogFragment();
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("outside_cancel", false);
                            bundle.putInt("image", R.drawable.empty_error_icon);
                            bundle.putBoolean("progress", false);
                            bundle.putBoolean("button", false);
                            bundle.putString("message", message);
                            // The dialog is set up with a three-second duration and no button,
                            // progress or outside cancel.
                            bundle.putInt("seconds", 3);
                            toastDialogFragment.setArguments(bundle);
                            checkEmailActivity.subscription = toastDialogFragment;
                            // The MultiHandler with tag 4 and this activity is set as the dialog's
                            // listener before the dialog is shown.
                            toastDialogFragment.listener = new app.dispatch4.MultiHandler(4, checkEmailActivity);
                            // Shown under the tag "ToastDialog"; the reset case uses the same tag.
                            com.valnolio.android.forum.tools.Mobile01UiTools.showDialogFragment(checkEmailActivity, toastDialogFragment, "ToastDialog");
                            app.account.SignupFormViewModel signupFormViewModel = checkEmailActivity.viewModel;
                            if (signupFormViewModel == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            kotlinx.coroutines.flow.MutableStateFlow uiState = signupFormViewModel.mutableUiState;
                            uiState.setValue(signupLoadingState);
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                case 23:
                    {
                        recovery.FindLoadingState findLoadingState = recovery.FindLoadingState.INSTANCE;
                        FindEmailByPhoneActivity findEmailActivity = (FindEmailByPhoneActivity) this.savedValue;
                        com.bumptech.glide.d_2.G(obj);
                        State mutableState = (androidx.compose.runtime.MutableState) capturedArg;
                        int noRequest = FindEmailByPhoneActivity.NO_REQUEST;
                        app.account.RetrieveEmailResult retrieveEmailResult = (app.account.RetrieveEmailResult) mutableState.getValue();
                        // A RetrieveSuccess message appears as a long toast, whereas the error
                        // branch below uses a message dialog.
                        if (retrieveEmailResult instanceof app.account.RetrieveSuccess) {
                            Toast.makeText(findEmailActivity, ((app.account.RetrieveSuccess) retrieveEmailResult).message, Toast.LENGTH_LONG).show();
                            // As in case 22, each handled branch resets the result to
                            // FindLoadingState afterward; unknown results leave it.
                            app.account.FindEmailByPhoneViewModel findViewModel = findEmailActivity.viewModel;
                            if (findViewModel == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            kotlinx.coroutines.flow.MutableStateFlow resultState = findViewModel.mutableResult;
                            resultState.setValue(findLoadingState);
                        } else if (retrieveEmailResult instanceof app.account.RetrieveApiError) {
                            findEmailActivity.showMessageDialog(findEmailActivity.getString(R.string.tooltip_menu_title), ((app.account.RetrieveApiError) retrieveEmailResult).message);
                            app.account.FindEmailByPhoneViewModel findViewModel = findEmailActivity.viewModel;
                            if (findViewModel == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            kotlinx.coroutines.flow.MutableStateFlow resultState = findViewModel.mutableResult;
                            resultState.setValue(findLoadingState);
                        } else if (retrieveEmailResult instanceof app.account.EmailFound) {
                            // This branch does not reset mutableResult; the activity starts the
                            // ownership check and finishes instead.
                            Intent intent = new Intent(findEmailActivity, CheckEmailOwnershipActivity.class);
                            // FLAG_ACTIVITY_CLEAR_TOP, as in case 19.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            app.account.EmailFound emailFound = (app.account.EmailFound) retrieveEmailResult;
                            String vcode = emailFound.vCode;
                            String partialEmail = emailFound.partialEmail;
                            intent.putExtra("phone", emailFound.phone);
                            // phone and phone_country_code are added without any check, unlike
                            // partial_email and vcode below.
                            intent.putExtra("phone_country_code", emailFound.phoneCountryCode);
                            // An empty partial email or vcode is left out of the intent, so the
                            // receiver sees the extra as missing, never as an empty string.
                            if (partialEmail.length() > 0) {
                                intent.putExtra("partial_email", partialEmail);
                            }
                            if (vcode.length() > 0) {
                                intent.putExtra("vcode", vcode);
                            }
                            findEmailActivity.startActivity(intent);
                            // This screen closes after handing the phone data on to the ownership
                            // check.
                            findEmailActivity.finish();
                        } else if (retrieveEmailResult instanceof app.account.SiteEmailFound) {
                            // setCancelable(false) means the dialog closes only through its
                            // buttons.
                            AlertDialog.Builder builder = new AlertDialog.Builder(findEmailActivity).setCancelable(false)
                                    .setTitle(R.string.find_email_by_phone_dialog_title)
                                    .setMessage(R.string.find_email_by_phone_dialog_message);
                            app.account.SiteEmailFound otherServiceEmailFound = (app.account.SiteEmailFound) retrieveEmailResult;
                            // DialogClickListener tag 5 receives the SiteEmailFound result, just
                            // as tag 4 receives FullSignupRequired in case 22.
                            AlertDialog dialog = builder.setPositiveButton(R.string.find_email_by_phone_dialog_signup,
                                    new app.listener.DialogClickListener(5, findEmailActivity, otherServiceEmailFound)).setNeutralButton(R.string.cancel, null).show();
                            dialogstyle.DialogStyler.applyStyle(dialog, findEmailActivity);
                            app.account.FindEmailByPhoneViewModel findViewModel = findEmailActivity.viewModel;
                            if (findViewModel == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            kotlinx.coroutines.flow.MutableStateFlow resultState = findViewModel.mutableResult;
                            resultState.setValue(findLoadingState);
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                case 24:
                    {
                        app.account.ResetLoadingState resetLoadingState = app.account.ResetLoadingState.INSTANCE;
                        PasswordResetRequestActivity resetActivity = (PasswordResetRequestActivity) this.savedValue;
                        com.bumptech.glide.d_2.G(obj);
                        State mutableState = (androidx.compose.runtime.MutableState) capturedArg;
                        int noRequest = PasswordResetRequestActivity.NO_REQUEST;
                        // The result is read once, so every branch below acts on the same value.
                        app.account.ResetResult resetResult = (app.account.ResetResult) mutableState.getValue();
                        // An error shows its message as a long toast and then resets the state.
                        // Result types other than these two change nothing.
                        if (resetResult instanceof recovery.PasswordResetError) {
                            Toast.makeText(resetActivity, ((recovery.PasswordResetError) resetResult).message, Toast.LENGTH_LONG).show();
                            app.account.ResetPasswordViewModel resetPasswordViewModel = resetActivity.viewModel;
                            if (resetPasswordViewModel == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            kotlinx.coroutines.flow.MutableStateFlow resetState = resetPasswordViewModel.mutableState;
                            resetState.setValue(resetLoadingState);
                        } else if (resetResult instanceof app.account.ResetSuccess) {
                            app.account.ResetSuccess resetSuccess = (app.account.ResetSuccess) resetResult;
                            String email = resetSuccess.email;
                            // Status ordinal 0 only resets the state, 1 shows a toast, 2 shows the
                            // timed dialog; any other ordinal reaches ExhaustiveWhen.fail.
                            int ordinal = resetSuccess.status.ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        errors.ExhaustiveWhen.fail();
                                        // return null ends the body only if fail() returns, and on
                                        // that path the view model's state is left unchanged.
                                        return null;
                                    }
                                    // f_2.d0 is called with the email at the start of both the
                                    // ordinal 2 and ordinal 1 paths, before anything is shown;
                                    // ordinal 0 skips it.
                                    com.bumptech.glide.f_2.d0(resetActivity, email);
                                    // A failure while dismissing the old dialog is only printed;
                                    // subscription is overwritten below either way.
                                    try {
                                        app.dialog4.ToastDialogFragment previousDialog = resetActivity.subscription;
                                        if (previousDialog != null) {
                                            previousDialog.dismissSafely();
                                        }
                                        // subscription is cleared inside the try, so an exception
                                        // from dismissSafely leaves the old reference in place
                                        // until the assignment further down replaces it.
                                        resetActivity.subscription = null;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    String message = resetActivity.getString(R.string.resend_password_renew_success);
                                    app.dialog4.ToastDialogFragment toastDialogFragment = new app.dialog4.ToastDialogFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("outside_cancel", false);
                                    bundle.putInt("image", R.drawable.empty_error_icon);
                                    bundle.putBoolean("progress", false);
                                    bundle.putBoolean("button", false);
                                    bundle.putString("message", message);
                                    bundle.putInt("seconds", 3);
                                    toastDialogFragment.setArguments(bundle);
                                    // The listener holds both the activity and this dialog, so it
                                    // can act on this instance alone.
                                    toastDialogFragment.listener = new app.dispatch4.TaggedHolder(8, resetActivity, toastDialogFragment);
                                    resetActivity.subscription = toastDialogFragment;
                                    com.valnolio.android.forum.tools.Mobile01UiTools.showDialogFragment(resetActivity, toastDialogFragment, "ToastDialog");
                                    app.account.ResetPasswordViewModel resetPasswordViewModel = resetActivity.viewModel;
                                    if (resetPasswordViewModel == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                        throw null;
                                    }
                                    kotlinx.coroutines.flow.MutableStateFlow resetState = resetPasswordViewModel.mutableState;
                                    resetState.setValue(resetLoadingState);
                                } else {
                                    com.bumptech.glide.f_2.d0(resetActivity, email);
                                    // Toast duration 1 is Toast.LENGTH_LONG.
                                    Toast.makeText(resetActivity, R.string.resend_password_email_description, Toast.LENGTH_LONG).show();
                                    app.account.ResetPasswordViewModel resetPasswordViewModel = resetActivity.viewModel;
                                    if (resetPasswordViewModel == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                        throw null;
                                    }
                                    kotlinx.coroutines.flow.MutableStateFlow resetState = resetPasswordViewModel.mutableState;
                                    resetState.setValue(resetLoadingState);
                                }
                            } else {
                                // Ordinal 0 writes ResetLoadingState back without calling d0 or
                                // showing anything.
                                app.account.ResetPasswordViewModel resetPasswordViewModel = resetActivity.viewModel;
                                if (resetPasswordViewModel == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                kotlinx.coroutines.flow.MutableStateFlow resetState = resetPasswordViewModel.mutableState;
                                resetState.setValue(resetLoadingState);
                            }
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                case 25:
                    {
                        androidx.datastore.preferences.core.Preferences widgetStore = (androidx.datastore.preferences.core.Preferences) this.savedValue;
                        com.bumptech.glide.d_2.G(obj);
                        androidx.datastore.preferences.core.Preferences.Key widgetKey = GarvoMex.cacheJsonKey;
                        // Migration runs only while the store has no entry under cacheJsonKey; an
                        // existing entry is never overwritten.
                        if (widgetStore.get(widgetKey) == null) {
                            Context context = (Context) capturedArg;
                            // A missing "widget_cache" preference leaves cache null, so nothing is
                            // written.
                            String json = new com.valnolio.android.forum.widget.hero.GarvoMexRepository(context).getPrefs()
                                    .getString("widget_cache", null);
                            GarvoMexCache cache = null;
                            if (json != null) {
                                // A parse failure is ignored and treated like a missing cache.
                                try {
                                    // fromJson can return null for some inputs; cache then stays
                                    // null and nothing is written.
                                    cache = GarvoMexCache.getGson().fromJson(json, GarvoMexCache.class);
                                } catch (Exception e) {
                                }
                            }
                            // The stored text is cache.toJson() from the parsed object, not the
                            // raw preference string, so it follows GarvoMexCache's own
                            // serialization.
                            if (cache != null) {
                                // The store is copied with toMutable() before set; when nothing is
                                // migrated the original store is returned unchanged.
                                widgetStore = widgetStore.toMutablePreferences();
                                ((androidx.datastore.preferences.core.MutablePreferences) widgetStore).set(widgetKey, cache.toJson());
                            }
                        }
                        // For example, when cacheJsonKey is already present, the body returns
                        // widgetStore as is without reading widget_cache.
                        return widgetStore;
                    }
                case 26:
                    // Copies the IntState's current int into the MutableIntState once; a source
                    // value of 3 sets the target to 3, and later changes to the source are not
                    // followed.
                    com.bumptech.glide.d_2.G(obj);
                    ((androidx.compose.runtime.MutableIntState) capturedArg).setIntValue(((androidx.compose.runtime.IntState) this.savedValue).getIntValue());
                    return kotlin.Unit.INSTANCE;
                case 27:
                    {
                        com.bumptech.glide.d_2.G(obj);
                        // Focus is requested before the keyboard is shown; a null controller
                        // skips only the keyboard.
                        scrollstate.ScrollBinderHolder.detach((androidx.compose.ui.focus.FocusRequester) this.savedValue);
                        SoftwareKeyboardController scrollBinder = (SoftwareKeyboardController) capturedArg;
                        // The controller is cast to DelegatingSoftwareKeyboardController before
                        // show(), so a non-null controller of another class throws
                        // ClassCastException.
                        if (scrollBinder != null) {
                            ((androidx.compose.ui.platform.DelegatingSoftwareKeyboardController) scrollBinder).show();
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                case 28:
                    {
                        com.bumptech.glide.d_2.G(obj);
                        // Only the exact, case-sensitive string "following" refreshes following;
                        // any other value refreshes followers. savedValue must be non-null here.
                        boolean following = ((String) this.savedValue).equals("following");
                        // FriendViewModel comes from capturedArg here but from savedValue in the
                        // default case, matching the order in which create() passes them.
                        com.valnolio.android.forum.activities.friend.viewmodel.FriendViewModel followListViewModel = (com.valnolio.android.forum.activities.friend.viewmodel.FriendViewModel) capturedArg;
                        if (following) {
                            followListViewModel.loadFollowing(false, false);
                        } else {
                            followListViewModel.loadFollowers(false, false);
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                default:
                    {
                        // Refreshes following, followers and the block list in that order, each
                        // with true as the first argument, unlike case 28.
                        com.bumptech.glide.d_2.G(obj);
                        com.valnolio.android.forum.activities.friend.viewmodel.FriendViewModel followListViewModel = (com.valnolio.android.forum.activities.friend.viewmodel.FriendViewModel) this.savedValue;
                        followListViewModel.loadFollowing(true, false);
                        followListViewModel.loadFollowers(true, false);
                        ((com.valnolio.android.forum.activities.friend.viewmodel.BlackViewModel) capturedArg).loadData(true, false);
                        return kotlin.Unit.INSTANCE;
                    }
            }
        } catch (Throwable undeclared$) {
            // rethrow$ throws the original Throwable unwrapped, so checked exceptions pass through
            // unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Used by cases that capture two values; obj becomes savedValue and obj2 becomes capturedArg.
     */
    public q_2(Object obj, Object obj2, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.savedValue = obj;
        // No null checks are made here. A null captured value is kept and fails only when a body
        // dereferences it, unless that body tests for null, as cases 11 and 27 do.
        this.capturedArg = obj2;
    }

    /**
     * Used by cases that capture one value; savedValue stays null until create() fills it from the
     * invoke() argument.
     */
    public q_2(Object obj, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        // savedValue is left null here, so a body run on this instance without going through
        // create() would cast a null receiver.
        this.capturedArg = obj;
    }

    /**
     * Generic erasure lets any Throwable be thrown without a checked declaration or a wrapper; the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw rethrow$(e), which satisfies
        // the compiler's flow checks; no value is ever produced.
        throw (T) thrown;
    }
}
