/*
 * Performs one action on a TopicsViewModel chosen by kind: 0 calls load(true), 1 calls
 * load(false), 2 starts loading more topics when allowed, and any other kind returns the result of
 * AppConfig.shouldShowAds for the application. The first three return Unit.
 */
package app.home.compose;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import app.home.TopicsLoadLambda;
import app.home.TopicsViewModel;

import com.valnolio.android.forum.tools.AppConfig;

public final class ViewModelAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final TopicsViewModel viewModel;

    public ViewModelAction(TopicsViewModel topicsViewModel, int i) {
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
                    TopicsViewModel topicsViewModel = this.viewModel;
                    // Proceeds only when no load is in flight and moreState holds true; isLoading
                    // is set before launching, so a repeat call in between does nothing. Nothing
                    // here clears the flag.
                    if (!topicsViewModel.isLoading && ((Boolean) topicsViewModel.moreState.getValue()).booleanValue()) {
                        topicsViewModel.isLoading = true;
                        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(topicsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TopicsLoadLambda(topicsViewModel, null, 1));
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
