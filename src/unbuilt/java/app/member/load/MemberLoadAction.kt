/*
 * Collects the member activity's view-model events: refresh events when kind is 0 and toast events
 * otherwise, each handed to a MemberEventCollector tagged 0 or 1.
 */
package app.member.load

import com.valnolio.android.forum.activities.member.MemberActivity

class MemberLoadAction(private val activity: MemberActivity, private val kind: Int) {
    suspend operator fun invoke() {
        if (kind == 0) {
            activity.viewModel.refreshEventFlow.collect(MemberEventCollector(activity, 0))
        } else {
            activity.viewModel.toastEventFlow.collect(MemberEventCollector(activity, 1))
        }
    }
}
