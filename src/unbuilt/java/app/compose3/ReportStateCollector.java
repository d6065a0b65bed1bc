/*
 * Coroutine bodies that react to a Compose state held for a ReportActivity. invoke makes a fresh
 * copy through create with the given continuation, runs its invokeSuspend once with Unit and
 * returns Unit. invokeSuspend reads `state` once per run and never suspends, so each run only acts
 * on the value present at that moment.
 */
package app.compose3;

import android.os.Bundle;
import android.widget.Toast;

import app.category3.CategoryMenuDialog;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import com.bumptech.glide.d_2;
import com.valnolio.android.forum.activities.report.ReportActivity;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import reportstate.Completed;
import reportstate.ReportViewModel;
import reportstate.UiState;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Effect bodies chosen by kind. Kind 0 opens the menu dialog when `state` is true, and any other
 * kind closes the screen once `state` is Completed.
 */
public final class ReportStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final ReportActivity activity;
    /**
     * Holds a Boolean for kind 0 and a UiState for other kinds; a value of the other type throws
     * ClassCastException at the cast.
     */
    public final MutableState state;

    public ReportStateCollector(ReportActivity reportActivity, MutableState mutableState, Continuation continuation, int i) {
        // The arity 2 matches the two arguments of invoke, the scope and the continuation.
        super(2, continuation);
        this.kind = i;
        this.activity = reportActivity;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Both branches do the same thing; the kind reaches invokeSuspend through the copy made by
        // create.
        switch (this.kind) {
            case 0:
                ((ReportStateCollector) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((ReportStateCollector) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                d_2.G(obj);
                int stable = ReportActivity.UNSET_VALUE;
                if (((Boolean) this.state.getValue()).booleanValue()) {
                    CategoryMenuDialog categoryMenuDialog = new CategoryMenuDialog();
                    categoryMenuDialog.setArguments(new Bundle());
                    // The dialog replaces any fragment under the tag "MenuDialogFragment".
                    Mobile01UiTools.showDialogFragment(this.activity, categoryMenuDialog, "MenuDialogFragment");
                    // The view model is read only after the dialog is shown, so if it is unset the
                    // dialog is already up when the exception is thrown.
                    ReportViewModel reportViewModel = this.activity.reportViewModel;
                    if (reportViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Clears `submittingFlow` once the dialog has been shown.
                    reportViewModel.submittingFlow.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            default:
                d_2.G(obj);
                int stable2 = ReportActivity.UNSET_VALUE;
                // A null value passes the cast but fails instanceof, so nothing happens.
                if (((UiState) this.state.getValue()) instanceof Completed) {
                    // Shows a long-duration toast, then closes the screen.
                    Toast.makeText(this.activity, "回報完成", Toast.LENGTH_LONG).show();
                    this.activity.finish();
                }
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the same kind, so it runs the same branch.
        switch (this.kind) {
            case 0:
                return new ReportStateCollector(this.activity, this.state, continuation, 0);
            default:
                // Any kind other than 0 becomes 1 in the copy; for example, kind 5 yields a kind-1
                // copy, which runs the same default branch.
                return new ReportStateCollector(this.activity, this.state, continuation, 1);
        }
    }
}
