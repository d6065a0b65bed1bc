/*
 * No-argument callbacks bound to a topics view model, with the variant choosing the action. The
 * actions are a load with a true or false flag, a guarded next-page load, or a check of whether
 * ads should be shown. The paging branch relies on the view model's loading flag and its
 * canLoadMoreState to avoid overlapping requests.
 */
package app.home.compose;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import com.valnolio.android.forum.tools.AppConfig;

import app.home.TopicsLoader;
import app.home.TopicsViewModel2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelCallback implements Function0 {
    public final int variant;
    public final TopicsViewModel2 viewModel;

    public ViewModelCallback(TopicsViewModel2 viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            // Variants 0 and 1 differ only in the Boolean passed to load.
            case 0:
                this.viewModel.load(true);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.load(false);
                return Unit.INSTANCE;
            case 2: {
                TopicsViewModel2 topicsViewModel2 = this.viewModel;
                // Start loading the next page only once and only while more pages exist.
                if (!topicsViewModel2.loading && topicsViewModel2.canLoadMoreState.getValue()) {
                    // The flag is set before the coroutine launches, so a second call arriving
                    // before the loader starts is turned away by the check above.
                    topicsViewModel2.loading = true;
                    // The load runs in the view model's scope, so it is cancelled when that scope
                    // is cleared.
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(topicsViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TopicsLoader(topicsViewModel2, null, 1));
                }
                return Unit.INSTANCE;
            }
            default: {
                // This variant returns a Boolean instead of Unit, from the application-wide ad
                // setting.
                Application application = this.viewModel.getApplication();
                return AppConfig.shouldShowAds(application);
            }
        }
    }
}
