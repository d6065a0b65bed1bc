/*
 * Collects the sign-up view model's event flow and passes each event with the activity to
 * handleEvent; collectWhenStarted routes this through v0_2.k with the activity.
 */
package signup

import androidx.lifecycle.v0_2
import com.valnolio.android.forum.activities.signup.SignUpActivity

class SignUpCollector(
    private val activity: SignUpActivity
) {

    suspend fun collectEvents() {
        activity.viewModel.eventFlow.a.collect {
            handleEvent(activity, it)
        }
    }

    suspend fun collectWhenStarted() {
        v0_2.k(activity) { collectEvents() }
    }
}
