/*
 * With mode 0, collects the sign-in view model's event flow into an ActivityEffectHandler built
 * with 17; any other mode hands v0_2.k a block that reruns collect in mode 0.
 */
package app.signin

import androidx.lifecycle.v0_2
import com.valnolio.android.forum.activities.signin.SignInActivity
import app.action.ActivityEffectHandler

class SignInCollector(
    private val mode: Int,
    private val activity: SignInActivity
) {
    suspend fun collect() {
        if (mode == 0) {
            activity.viewModel.eventFlow.collect(ActivityEffectHandler(17, activity))
        } else {
            v0_2.k(activity) {
                SignInCollector(0, activity).collect()
            }
        }
    }
}
