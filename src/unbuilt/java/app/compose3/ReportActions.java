/*
 * Runs one of two actions on a ReportActivity, picked by kind: finishing the activity, or asking
 * its report view model to show the reason choice.
 */
package app.compose3;

import com.valnolio.android.forum.activities.report.ReportActivity;

import kotlin.Unit;

import reportstate.ReportViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 closes the screen. Any other kind opens the reason selector, which needs the view model
 * to be set.
 */
public final class ReportActions implements Function0 {
    public final int kind;
    public final ReportActivity activity;

    public ReportActions(ReportActivity reportActivity, int i) {
        this.kind = i;
        this.activity = reportActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                int stable = ReportActivity.UNSET_VALUE;
                this.activity.finish();
                return unit;
            default:
                // If the view model was never set, this throws
                // UninitializedPropertyAccessException naming "viewModel", and showReportReason is
                // not called.
                ReportViewModel reportViewModel = this.activity.reportViewModel;
                if (reportViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                reportViewModel.showReportReason();
                return unit;
        }
    }
}
