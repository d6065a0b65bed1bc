/*
 * Receives the leaderboard response for one category and turns it into the screen state that
 * fetchLeaderboard passed in. A 200 status with a non-empty item list is stored in the view
 * model's itemCache under the category and published as LeaderboardSuccess. Any other response
 * publishes EmptyState, and a failed request publishes ErrorState with the throwable's message.
 * Every path ends by setting that category's flag in loadingStates to false, when such a flag
 * exists.
 */
package app.leaderboard;

import app.api.helper.ApiHelper;

import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.LeaderboardsItem;
import com.valnolio.android.forum.bean.LeaderboardsRes;
import com.valnolio.android.forum.tools.BeanSubscriber;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;

public final class LeaderboardObserver extends BeanSubscriber {
    public final String category;
    public final LeaderboardViewModel viewModel;
    public final MutableStateFlow state;

    public LeaderboardObserver(LeaderboardViewModel leaderboardViewModel, String str, MutableStateFlow mutableStateFlow) {
        super(1);
        this.viewModel = leaderboardViewModel;
        this.category = str;
        this.state = mutableStateFlow;
    }

    @Override
    public final void onNext(DefaultMetaBean defaultMetaBean) {
        ArrayList arrayList;
        LeaderboardsRes.ResponseBean response;
        LeaderboardsItem data;
        Object value;
        // A bean of another type, or a null anywhere along response, leaderboard and items, leaves
        // the list null, and that leads to EmptyState.
        LeaderboardsRes leaderboardsRes = defaultMetaBean instanceof LeaderboardsRes ? (LeaderboardsRes) defaultMetaBean : null;
        if (leaderboardsRes == null || (response = leaderboardsRes.getResponse()) == null || (data = response.getLeaderboard()) == null) {
            arrayList = null;
        } else {
            arrayList = data.getItems();
        }
        String str = this.category;
        LeaderboardViewModel leaderboardViewModel = this.viewModel;
        // Only non-empty lists reach itemCache, and fetchLeaderboard answers from that cache
        // without sending a new request.
        if (ApiHelper.getMetaStatusCode(defaultMetaBean) == 200 && arrayList != null && !arrayList.isEmpty()) {
            leaderboardViewModel.itemCache.put(str, arrayList);
            MutableStateFlow mutableStateFlow2 = this.state;
            // The compareAndSet loop replaces whatever value is current and retries if another
            // writer changed it between the read and the set.
            do {
                value = mutableStateFlow2.getValue();
            } while (!mutableStateFlow2.compareAndSet(value, new LeaderboardSuccess(arrayList)));
        } else {
            MutableStateFlow mutableStateFlow3 = this.state;
            do {
            } while (!mutableStateFlow3.compareAndSet(mutableStateFlow3.getValue(), EmptyState.INSTANCE));
        }
        MutableStateFlow mutableStateFlow4 = (MutableStateFlow) leaderboardViewModel.loadingStates.get(str);
        if (mutableStateFlow4 != null) {
            mutableStateFlow4.setValue(Boolean.FALSE);
        }
    }

    @Override
    public final void onError(Throwable th2) {
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.state;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, new ErrorState(th2.getMessage())));
        MutableStateFlow mutableStateFlow2 = (MutableStateFlow) this.viewModel.loadingStates.get(this.category);
        if (mutableStateFlow2 != null) {
            mutableStateFlow2.setValue(Boolean.FALSE);
        }
    }

    @Override
    public final void onNext(Object obj) {
        onNext((DefaultMetaBean) obj);
    }
}
