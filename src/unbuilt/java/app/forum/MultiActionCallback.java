/*
 * Bundles several unrelated no-argument callbacks into one `Function0`; `kind` picks which body
 * `invoke` runs. Each body reads up to four untyped slots and casts them to what it needs. The
 * five-argument constructor fills `arg0` to `arg3` in order. The two typed constructors fix `kind`
 * at 3 and 6 and spread their arguments over the slots in their own order. The bodies cover
 * submitting or clearing a search, configuring or hiding a bottom sheet, committing trimmed text,
 * checking a two-step secret, moving a work item to the foreground, and updating an animation's
 * bounds. Every branch returns `Unit` except case 5, which returns null.
 */
package app.forum;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundService;
import androidx.work.impl.model.WorkSpec;

import app.reporting.ShowToastText;
import app.reporting.TwoStepAuthViewModel;

import com.valnolio.android.forum.R;

import androidx.compose.material3.SheetValue;
import app.background2.x3_2;

import androidx.compose.material3.internal.DraggableAnchors;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.UUID;

import com.valnolio.android.forum.market.search.viewmodel.SearchViewModel;

import kotlin.jvm.functions.Function0;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.TargetBasedAnimation;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController;

public final class MultiActionCallback implements Function0 {
    // selects which callback body invoke() runs
    public final int kind;
    public final Object arg2;
    public final Object arg3;
    /**
     * The slots are untyped; a value of the wrong type for the chosen `kind` is only detected as a
     * `ClassCastException` when `invoke` runs, not at construction.
     */
    public final Object arg0;
    public final Object arg1;

    public MultiActionCallback(Object obj, Object obj2, Object obj3, Object obj4, int i11) {
        this.kind = i11;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
    }

    /**
     * Slot mapping for case 3: the first argument lands in `arg2` and is the text read, the second
     * in `arg3` and is set false, the third in `arg0` and receives the trimmed text, the fourth in
     * `arg1` and is set true.
     */
    public MultiActionCallback(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.kind = 3;
        this.arg2 = mutableState;
        this.arg3 = mutableState2;
        this.arg0 = mutableState3;
        this.arg1 = mutableState4;
    }

    /**
     * `arg3` and `arg2` are filled out of declaration order here, matching case 6, which reads the
     * view model from `arg3` and the text state from `arg2`.
     */
    public MultiActionCallback(SoftwareKeyboardController scrollBinder, androidx.compose.ui.focus.FocusManager nodeListener, SearchViewModel searchViewModel, MutableState mutableState) {
        this.kind = 6;
        this.arg0 = scrollBinder;
        this.arg1 = nodeListener;
        this.arg3 = searchViewModel;
        this.arg2 = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SoftwareKeyboardController scrollBinder = (SoftwareKeyboardController) this.arg0;
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.arg1;
                MutableState mutableState = (MutableState) this.arg2;
                State mutableState2 = (MutableState) this.arg3;
                // The flag in `arg2` is cleared and the keyboard hidden before the text check, so
                // both happen even for a blank query. `SearchBarContent2` passes its visible state
                // as `arg2` and its query state as `arg3`.
                mutableState.setValue(Boolean.FALSE);
                if (scrollBinder != null) {
                    ((DelegatingSoftwareKeyboardController) scrollBinder).hide();
                }
                // Text made only of whitespace, such as "   ", counts as blank and is not passed
                // to the callback.
                if (!kotlin.text.StringsKt.isBlank((CharSequence) mutableState2.getValue())) {
                    function1.invoke((String) mutableState2.getValue());
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.material3.SheetState sheetController = (androidx.compose.material3.SheetState) this.arg0;
                FiniteAnimationSpec animationSpec = (FiniteAnimationSpec) this.arg1;
                FiniteAnimationSpec animationSpec2 = (FiniteAnimationSpec) this.arg2;
                FiniteAnimationSpec animationSpec3 = (FiniteAnimationSpec) this.arg3;
                // The three specs are applied in slot order: `arg1` for show, `arg2` for hide,
                // `arg3` for anchored dragging.
                sheetController.setShowMotionSpec$material3(animationSpec);
                sheetController.setHideMotionSpec$material3(animationSpec2);
                sheetController.setAnchoredDraggableMotionSpec$material3(animationSpec3);
                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.compose.material3.SheetState sheetController2 = (androidx.compose.material3.SheetState) this.arg0;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.arg1;
                androidx.compose.animation.core.Animatable animatable = (androidx.compose.animation.core.Animatable) this.arg2;
                Function0 onHidden = (Function0) this.arg3;
                // When the sheet is `Expanded` and has a `PartiallyExpanded` anchor, two
                // coroutines are started on `scope` and `onHidden` is not attached. Otherwise a
                // single coroutine is started with `x3_2` variant 1, and `onHidden` is attached to
                // its completion.
                if (sheetController2.getCurrentValue() == androidx.compose.material3.SheetValue.Expanded) {
                    androidx.compose.material3.internal.DraggableAnchors anchors = sheetController2.getAnchoredDraggableState$material3().getAnchors();
                    androidx.compose.material3.SheetValue partiallyExpanded = androidx.compose.material3.SheetValue.PartiallyExpanded;
                    if (anchors.hasAnchorFor(partiallyExpanded)) {
                        d00.b0_2.A(scope, null, null, new ae.g_2(animatable, null, 8), 3);
                        d00.b0_2.A(scope, null, null, new x3_2(sheetController2, null, 0), 3);
                        return kotlin.Unit.INSTANCE;
                    }
                }
                d00.b0_2.A(scope, null, null, new x3_2(sheetController2, null, 1), 3).invokeOnCompletion(new callbacks.IgnoreArgumentCallback(4, onHidden));
                return kotlin.Unit.INSTANCE;
            case 3:
                MutableState mutableState3 = (MutableState) this.arg0;
                MutableState mutableState4 = (MutableState) this.arg1;
                State mutableState5 = (MutableState) this.arg2;
                MutableState mutableState6 = (MutableState) this.arg3;
                // Example: "  cat " becomes "cat". The flag in `arg3` is cleared whatever the
                // text; `arg0` and `arg1` change only when the trimmed text is non-empty.
                String strS0 = kotlin.text.StringsKt.trim((CharSequence) mutableState5.getValue()).toString();
                mutableState6.setValue(Boolean.FALSE);
                if (strS0.length() > 0) {
                    mutableState3.setValue(strS0);
                    mutableState4.setValue(Boolean.TRUE);
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                SoftwareKeyboardController scrollBinder2 = (SoftwareKeyboardController) this.arg0;
                TwoStepAuthViewModel twoStepAuthViewModel = (TwoStepAuthViewModel) this.arg1;
                MutableState mutableState7 = (MutableState) this.arg2;
                State mutableState8 = (MutableState) this.arg3;
                if (scrollBinder2 != null) {
                    ((DelegatingSoftwareKeyboardController) scrollBinder2).hide();
                }
                // The keyboard is hidden and the `arg2` flag cleared before validation, so both
                // happen even when the secret is then rejected. The length is checked after
                // trimming, so surrounding spaces do not count.
                mutableState7.setValue(Boolean.FALSE);
                String strS02 = kotlin.text.StringsKt.trim((CharSequence) mutableState8.getValue()).toString();
                // secrets of 12 characters or fewer are rejected with a toast
                if (strS02.length() <= 12) {
                    twoStepAuthViewModel.eChannel.tryEmit(new ShowToastText(twoStepAuthViewModel.application.getString(R.string.account_two_step_auth_toast_secret_error)));
                    return kotlin.Unit.INSTANCE;
                }
                // Example: a trimmed secret of 13 characters passes the check and is saved.
                twoStepAuthViewModel.saveTwoStepSecret(strS02);
                return kotlin.Unit.INSTANCE;
            case 5:
                q8.l_2 workTask = (q8.l_2) this.arg0;
                UUID uuid = (UUID) this.arg1;
                h8.n_2 notificationData = (h8.n_2) this.arg2;
                Context context = (Context) this.arg3;
                String string = uuid.toString();
                // The work item is looked up by the UUID's string form; if it is missing or
                // already finished, `hp.b_2.n` receives the message and no intent is sent.
                WorkSpec workSpec = workTask.c.getWorkSpec(string);
                if (workSpec == null || workSpec.state.isFinished()) {
                    hp.b_2.n("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                } else {
                    i8.c_2 processor = workTask.b;
                    // Inside `processor.k`'s lock, the id is removed from `g` and, if a record was
                    // there, put into `f`. A second call for the same id finds nothing in `g` and
                    // skips the `startForegroundService` call.
                    synchronized (processor.k) {
                        h8.w_2.d().e(i8.c_2.l, "Moving WorkSpec (" + string + ") to the foreground");
                        i8.d0_2 foregroundRecord = (i8.d0_2) processor.g.remove(string);
                        if (foregroundRecord != null) {
                            // `processor.a` is created and acquired only on the first move while
                            // it is null; later moves reuse it.
                            if (processor.a == null) {
                                (processor.a = q8.i_2.a(processor.b)).acquire();
                            }
                            processor.f.put(string, foregroundRecord);
                            Context context2 = processor.b;
                            Intent intentA = o8.a_2.a(context2, com.bumptech.glide.h_2.m(foregroundRecord.a), notificationData);
                            context2.startForegroundService(intentA);
                        }
                    }
                    p8.i_2 workGenerationIdM = com.bumptech.glide.h_2.m(workSpec);
                    int i11 = notificationData.a;
                    String str2 = o8.a_2.j;
                    // The explicit intent targets `SystemForegroundService` with action
                    // `ACTION_NOTIFY`. It carries the notification id, service type and
                    // notification from `notificationData`, plus the id and generation derived
                    // from the `WorkSpec`. It is sent with `startService` whether or not a record
                    // was moved above.
                    Intent intent = new Intent(context, SystemForegroundService.class);
                    intent.setAction("ACTION_NOTIFY");
                    intent.putExtra("KEY_NOTIFICATION_ID", i11);
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", notificationData.b);
                    intent.putExtra("KEY_NOTIFICATION", notificationData.c);
                    intent.putExtra("KEY_WORKSPEC_ID", workGenerationIdM.a);
                    intent.putExtra("KEY_GENERATION", workGenerationIdM.b);
                    context.startService(intent);
                }
                return null;
            case 6:
                SoftwareKeyboardController scrollBinder3 = (SoftwareKeyboardController) this.arg0;
                androidx.compose.ui.focus.FocusManager nodeListener = (androidx.compose.ui.focus.FocusManager) this.arg1;
                SearchViewModel searchViewModel = (SearchViewModel) this.arg3;
                ((MutableState) this.arg2).setValue("");
                if (scrollBinder3 != null) {
                    ((DelegatingSoftwareKeyboardController) scrollBinder3).hide();
                }
                ((androidx.compose.ui.focus.FocusOwnerImpl) nodeListener).clearFocus(true);
                searchViewModel.clearSearch();
                return kotlin.Unit.INSTANCE;
            default:
                Number number = (Number) this.arg0;
                androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState flingState = (androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState) this.arg1;
                Number number2 = (Number) this.arg2;
                androidx.compose.animation.core.AnimationSpec flingConfig = (androidx.compose.animation.core.AnimationSpec) this.arg3;
                // Both bounds are compared with `equals` against the state's current pair; only a
                // difference in either one calls `updateValues`, so repeated calls with the same
                // numbers leave the running animation alone.
                if (!number.equals(flingState.getInitialValue$animation_core()) || !number2.equals(flingState.getTargetValue$animation_core())) {
                    // R8 inlined TransitionAnimationState.updateValues here (new bounds, a new animation, refreshChildNeeded
                    // and startOnTheNextFrame set, finished cleared); the last two are private, so the call goes to it.
                    flingState.updateValues$animation_core(number, number2, flingConfig);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
