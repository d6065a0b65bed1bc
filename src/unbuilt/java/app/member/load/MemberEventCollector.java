/*
 * Flow collector for the member screen whose classId picks the reaction to each emitted value.
 * Role 0 treats emissions as Unit signals and asks the view model to retry. Any other role casts
 * the value to a String and shows it as a short toast. emit returns Unit at once without
 * suspending.
 */
package app.member.load;

import android.widget.Toast;

import com.valnolio.android.forum.activities.member.MemberActivity;

import kotlin.Unit;

import app.profile2.MemberViewModel;

import checks.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public final class MemberEventCollector implements FlowCollector {
    public final int classId;
    public final MemberActivity activity;

    public MemberEventCollector(MemberActivity memberActivity, int i) {
        this.classId = i;
        this.activity = memberActivity;
    }

    @Override // flow.ActionHandler
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.classId;
        MemberActivity memberActivity = this.activity;
        switch (i) {
            case 0:
                Unit ignored = (Unit) obj;
                // Throws if the late-initialized viewModel has not been assigned yet.
                MemberViewModel memberViewModel = memberActivity.viewModel;
                if (memberViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                memberViewModel.retry();
                return unit;
            default:
                Toast.makeText(memberActivity, (String) obj, Toast.LENGTH_SHORT).show();
                return unit;
        }
    }
}
