/*
 * Adapts one object to many callback shapes: an integer kind picks a branch in invoke, and two
 * untyped slots, callback and state, hold what that branch needs. As an OkHttp Callback it resumes
 * a suspended CancellableContinuationImpl kept in state with the response or the I/O failure.
 * Through invoke it serves as list item lambdas, a bridge from a coroutine job to a Play services
 * Task, Compose key handlers, WorkManager cancellation hooks and continuation cleanup. The kind
 * chosen at construction fixes which types the slots must hold; a mismatch shows only as a
 * ClassCastException when a branch runs.
 */
package app.async;

import kotlin.jvm.functions.Function1;
import app.composables.ads.SettingsLambda;
import app.core2.ItemActionState;
import app.forum.compose.ComposeSlotLambda;
import app.forum.mapping.LambdaDispatcher;
import kotlin.jvm.functions.Function2;
import app.home.compose.DispatchFunction2;

import com.google.android.recaptcha.internal.c0_2;
import com.google.android.recaptcha.internal.i3_2;
import com.google.android.recaptcha.internal.j3_2;
import com.google.android.recaptcha.internal.l0_2;
import com.google.android.recaptcha.internal.m4_2;
import com.google.common.util.concurrent.ListenableFuture;

import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CompletedExceptionally;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.jvm.functions.Function1;

import app.background2.c2_2;
import app.background2.e9_2;
import kotlin.jvm.functions.Function0;

import androidx.work.ListenableWorker;

import androidx.compose.runtime.MutableState;

import okhttp3.internal.connection.RealCall;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.RuntimeExecutionException;

import android.view.KeyEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

public final class CallbackAdapter implements Function1, Callback {
    /**
     * Values 0 to 28 have their own cases in invoke; any other value falls to the default branch.
     */
    public final int kind;
    /**
     * Depending on kind this is a list item function, a TaskCompletionSource, a key action, a
     * ListenableWorker, a RealCall or an ItemActionState.
     */
    public final Object callback;
    /**
     * Holds the backing list for index lookups, the job or future being bridged, a MutableState
     * flag or a continuation; onResponse and onFailure always cast it to
     * CancellableContinuationImpl.
     */
    public final Object state;

    /**
     * Fixes kind to 19, so callback runs as the key action and state is the flag that branch
     * clears.
     */
    public CallbackAdapter(Function0 callback, boolean z, MutableState state) {
        this.kind = 19;
        this.callback = callback;
        this.state = state;
    }

    public CallbackAdapter(int i, Object obj, Object obj2) {
        this.kind = i;
        this.callback = obj;
        this.state = obj2;
    }

    @Override
    public void onFailure(Call d_2Var, IOException iOException) {
        // A cancelled call leaves the continuation untouched here; otherwise the IOException is
        // wrapped as a failed Result so the suspended caller sees it thrown.
        if (!((RealCall) d_2Var).isCanceled()) {
            ((CancellableContinuationImpl) this.state).resumeWith(ResultKt.createFailure(iOException));
        }
    }

    /**
     * Resumes the continuation with the Response itself as the value; the body is neither read nor
     * closed here.
     */
    @Override
    public void onResponse(Call d_2Var, Response b0_2Var) {
        ((CancellableContinuationImpl) this.state).resumeWith(b0_2Var);
    }

    @Override
    public final Object invoke(Object obj) {
        // Index branches (0 to 4, 7 to 18, 20, 22, 25, 26, 28 and default) read obj as a Number
        // and fetch state.get(index), so an index outside the list throws
        // IndexOutOfBoundsException. Cases 0 and 25 pass only the element, the rest pass index and
        // element: index 2 over [a, b, c] gives callback.invoke(2, c).
        switch (this.kind) {
            case 0:
                int iIntValue = ((Number) obj).intValue();
                return ((Function1) this.callback).invoke(((List) this.state).get(iIntValue));
            case 1:
                int iIntValue2 = ((Number) obj).intValue();
                return ((ComposeSlotLambda) this.callback).invoke(iIntValue2, ((List) this.state).get(iIntValue2));
            case 2:
                int iIntValue3 = ((Number) obj).intValue();
                return ((ComposeSlotLambda) this.callback).invoke(iIntValue3, ((List) this.state).get(iIntValue3));
            case 3:
                int iIntValue4 = ((Number) obj).intValue();
                return ((ComposeSlotLambda) this.callback).invoke(iIntValue4, ((List) this.state).get(iIntValue4));
            case 4:
                int iIntValue5 = ((Number) obj).intValue();
                return ((ComposeSlotLambda) this.callback).invoke(iIntValue5, ((List) this.state).get(iIntValue5));
            case 5:
                // Branch 5 returns an updated copy of the incoming object only when its w() equals
                // the w() of the callback's d, and null otherwise; with d null, only an incoming
                // w() of null matches.
                j3_2 responseWrapper = (j3_2) obj;
                String s1 = responseWrapper.w();
                j3_2 current = ((a10.e_2) this.callback).d;
                j3_2 result = null;
                if (Intrinsics.areEqual(current != null ? current.w() : null, s1)) {
                    m4_2 update = (m4_2) this.state;
                    // The copy starts from the incoming object, then takes two values from the
                    // update in state; builder.b() is called before each write through builder.b.
                    l0_2 builder = responseWrapper.j();
                    String s2 = update.w();
                    builder.b();
                    ((j3_2) builder.b).D(s2);
                    c0_2 c0 = update.x();
                    builder.b();
                    ((j3_2) builder.b).E(c0);
                    result = (j3_2) builder.d();
                }
                return result;
            case 6:
                // Cancellation passes straight to the task as its exception; any other throwable
                // defers to the job's final state.
                Throwable th = (Throwable) obj;
                boolean z = th instanceof CancellationException;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.callback;
                if (z) {
                    taskCompletionSource.setException((Exception) th);
                } else {
                    JobSupport job = (JobSupport) this.state;
                    Object objA = job.getState$kotlinx_coroutines_core();
                    // A job still Incomplete has no result, so hp.b_2.n is called and null is
                    // returned with the task left unset.
                    if (objA instanceof Incomplete) {
                        hp.b_2.n("This job has not completed yet");
                        return null;
                    }
                    CompletedExceptionally failure = objA instanceof CompletedExceptionally ? (CompletedExceptionally) objA : null;
                    Throwable th2 = failure != null ? failure.cause : null;
                    // No cause means normal completion, so the job's completed value becomes the
                    // task result.
                    if (th2 == null) {
                        taskCompletionSource.setResult(job.getCompletedInternal$kotlinx_coroutines_core());
                    } else {
                        // setException takes only Exception, so a cause such as an Error is
                        // wrapped in RuntimeExecutionException.
                        Exception exception = th2 instanceof Exception ? (Exception) th2 : null;
                        taskCompletionSource.setException(exception == null ? new RuntimeExecutionException(th2) : exception);
                    }
                }
                return Unit.INSTANCE;
            case 7:
                int iIntValue6 = ((Number) obj).intValue();
                return ((ComposeSlotLambda) this.callback).invoke(iIntValue6, ((List) this.state).get(iIntValue6));
            case 8:
                int iIntValue7 = ((Number) obj).intValue();
                return ((ComposeSlotLambda) this.callback).invoke(iIntValue7, ((List) this.state).get(iIntValue7));
            case 9:
                int iIntValue8 = ((Number) obj).intValue();
                return ((ComposeSlotLambda) this.callback).invoke(iIntValue8, ((List) this.state).get(iIntValue8));
            case 10:
                int iIntValue9 = ((Number) obj).intValue();
                return ((DispatchFunction2) this.callback).invoke(iIntValue9, ((List) this.state).get(iIntValue9));
            case 11:
                int iIntValue10 = ((Number) obj).intValue();
                return ((DispatchFunction2) this.callback).invoke(iIntValue10, ((List) this.state).get(iIntValue10));
            case 12:
                int iIntValue11 = ((Number) obj).intValue();
                return ((DispatchFunction2) this.callback).invoke(iIntValue11, ((List) this.state).get(iIntValue11));
            case 13:
                int iIntValue12 = ((Number) obj).intValue();
                return ((DispatchFunction2) this.callback).invoke(iIntValue12, ((List) this.state).get(iIntValue12));
            case 14:
                int iIntValue13 = ((Number) obj).intValue();
                return ((DispatchFunction2) this.callback).invoke(iIntValue13, ((List) this.state).get(iIntValue13));
            case 15:
                int iIntValue14 = ((Number) obj).intValue();
                return ((DispatchFunction2) this.callback).invoke(iIntValue14, ((List) this.state).get(iIntValue14));
            case 16:
                int iIntValue15 = ((Number) obj).intValue();
                return ((DispatchFunction2) this.callback).invoke(iIntValue15, ((List) this.state).get(iIntValue15));
            case 17:
                int iIntValue16 = ((Number) obj).intValue();
                return ((DispatchFunction2) this.callback).invoke(iIntValue16, ((List) this.state).get(iIntValue16));
            case 18:
                int iIntValue17 = ((Number) obj).intValue();
                return ((DispatchFunction2) this.callback).invoke(iIntValue17, ((List) this.state).get(iIntValue17));
            case 19:
                // The action runs only when r2.d_2.c of the native event is 1 and either c2_2.b
                // accepts the event or its key matches r2.a_2.q.
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                MutableState mutableState = (MutableState) this.state;
                Function0 action = (Function0) this.callback;
                if (r2.d_2.c(keyEvent) == 1) {
                    if (c2_2.b(keyEvent) || r2.a_2.a(r2.d_2.a(keyEvent.getKeyCode()), r2.a_2.q)) {
                        action.invoke();
                    }
                }
                // The flag is cleared and false returned on every path, whether or not the action
                // ran.
                Boolean bool = Boolean.FALSE;
                mutableState.setValue(bool);
                return bool;
            case 20:
                int iIntValue18 = ((Number) obj).intValue();
                return ((DispatchFunction2) this.callback).invoke(iIntValue18, ((List) this.state).get(iIntValue18));
            case 21:
                KeyEvent keyEvent2 = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                MutableState mutableState2 = (MutableState) this.state;
                // Branch 21 clears the flag only when e9_2.b() on the callback returns false, and
                // returns false either way.
                if (!((e9_2) this.callback).b()) {
                    mutableState2.setValue(Boolean.FALSE);
                }
                return Boolean.FALSE;
            case 22:
                int iIntValue19 = ((Number) obj).intValue();
                return ((SettingsLambda) this.callback).invoke(iIntValue19, ((List) this.state).get(iIntValue19));
            case 23:
                Throwable th3 = (Throwable) obj;
                // A stop reason is forwarded to the worker only for WorkerStoppedException, but
                // the future is cancelled for any throwable, with mayInterruptIfRunning false.
                if (th3 instanceof androidx.work.impl.WorkerStoppedException) {
                    ((ListenableWorker) this.callback).stop(((androidx.work.impl.WorkerStoppedException) th3).getReason());
                }
                ((ListenableFuture) this.state).cancel(false);
                return Unit.INSTANCE;
            case 24:
                // Any throwable from cancel is swallowed, so this branch always returns Unit.
                try {
                    ((RealCall) this.callback).cancel();
                } catch (Throwable unused) {
                }
                return Unit.INSTANCE;
            case 25:
                int iIntValue20 = ((Number) obj).intValue();
                return ((Function1) this.callback).invoke(((List) this.state).get(iIntValue20));
            case 26:
                int iIntValue21 = ((Number) obj).intValue();
                return ((Function2) this.callback).invoke(iIntValue21, ((List) this.state).get(iIntValue21));
            case 27:
                Throwable th4 = (Throwable) obj;
                ItemActionState itemActionState = (ItemActionState) this.callback;
                Object obj2 = itemActionState.holder;
                // The cache is a plain ArrayList with no locking of its own, so removal must hold
                // the holder lock.
                synchronized (obj2) {
                    ((ArrayList) itemActionState.cache).remove((CancellableContinuationImpl) this.state);
                }
                return Unit.INSTANCE;
            case 28:
                int iIntValue22 = ((Number) obj).intValue();
                return ((LambdaDispatcher) this.callback).invoke(iIntValue22, ((List) this.state).get(iIntValue22));
            // State is cast to ArrayList here rather than List, so any other List implementation
            // fails with ClassCastException.
            default:
                int iIntValue23 = ((Number) obj).intValue();
                return ((LambdaDispatcher) this.callback).invoke(iIntValue23, ((ArrayList) this.state).get(iIntValue23));
        }
    }
}
