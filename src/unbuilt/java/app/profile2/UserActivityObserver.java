/*
 * Maps a user-activity reply onto the state flow of UserActivityViewModel and then clears its
 * loading and refreshing flags. Only a 200 reply of type UserActivityResponse with a non-empty
 * item list yields ActivitiesSuccess. Every other reply yields ActivityEmpty, while a thrown error
 * yields ActivityError with the exception message.
 */
package app.profile2;

import app.api.helper.ApiHelper;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.UserActivityResponse;
import com.valnolio.android.forum.tools.BeanSubscriber;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;

public final class UserActivityObserver extends BeanSubscriber {

    public final UserActivityViewModel viewModel;

    public UserActivityObserver(UserActivityViewModel userActivityViewModel) {
        super(1);
        this.viewModel = userActivityViewModel;
    }

    @Override
    public final void onMetaBean(DefaultMetaBean defaultMetaBean) {
        UserActivityViewModel vm = this.viewModel;
        MutableStateFlow dVar = vm.state;
        boolean statusReasonsOk = ApiHelper.getMetaStatusCode(defaultMetaBean) == 200;
        UserActivityResponse response = defaultMetaBean instanceof UserActivityResponse ? (UserActivityResponse) defaultMetaBean : null;

        Object nextState;
        ArrayList activities;

        if (statusReasonsOk && response != null) {
            UserActivityResponse.ResponseBean data = response.getResponse();
            activities = data != null ? data.getItems() : null;
            if (activities != null && !activities.isEmpty()) {
                nextState = new ActivitiesSuccess(activities);
            } else {
                nextState = ActivityEmpty.INSTANCE;
            }
        } else {
            nextState = ActivityEmpty.INSTANCE;
        }

        ActivityState activityState;
        // The compare-and-set loop retries until the swap lands; the value read serves only as the
        // expected value, so the net effect is replacing whatever state was there.
        do {
            activityState = (ActivityState) dVar.getValue();
        } while (!dVar.compareAndSet(activityState, nextState));

        vm.loading = false;
        vm.refreshing = false;
    }

    @Override
    public final void onError(Throwable th) {
        th.getClass();
        UserActivityViewModel vm = this.viewModel;
        // Here the flags are cleared before the error state is published, whereas onMetaBean
        // clears them after setting the state.
        vm.loading = false;
        vm.refreshing = false;

        MutableStateFlow dVar = vm.state;
        String message;
        do {
            message = th.getMessage();
        } while (!dVar.compareAndSet(dVar.getValue(), new ActivityError(message)));
    }

    @Override
    public final void onNext(Object obj) {
        onMetaBean((DefaultMetaBean) obj);
    }
}
