/*
 * Performs one action on a FeaturedTopicsViewModel chosen by kind: 0 calls load(true), 1 calls
 * load(false), 2 launches a FeaturedTopicsLoader to fetch more when allowed, and any other kind
 * returns AppConfig.shouldShowAds for the application instead of Unit.
 */
package app.home.compose;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import app.home.FeaturedTopicsLoader;
import app.home.FeaturedTopicsViewModel;

import com.valnolio.android.forum.tools.AppConfig;

public final class ViewModelAction2 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final FeaturedTopicsViewModel viewModel;

    public ViewModelAction2(FeaturedTopicsViewModel topicsViewModel, int i) {
        this.kind = i;
        this.viewModel = topicsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.viewModel.load(true);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.viewModel.load(false);
                return kotlin.Unit.INSTANCE;
            case 2:
                {
                    FeaturedTopicsViewModel topicsViewModel = this.viewModel;
                    // Runs only when loading is false and canLoadMoreState holds true; loading is
                    // set before the launch so a second call in between is ignored, and this
                    // method never resets it.
                    if (!topicsViewModel.loading && topicsViewModel.canLoadMoreState.getValue().booleanValue()) {
                        topicsViewModel.loading = true;
                        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(topicsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FeaturedTopicsLoader(topicsViewModel, null, 1));
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Application application = this.viewModel.getApplication();
                    application.getClass();
                    return AppConfig.shouldShowAds(application);
                }
        }
    }
}
