/*
 * Turns a HomeViewModel and a kind into a no-argument callback. Kinds 0 and 1 call load with true
 * or false. Kind 2 launches a CategoryLoadLambda coroutine in the view model scope. Any other kind
 * returns AppConfig.shouldShowAds for the application instead of Unit.
 */
package app.home.compose;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import com.valnolio.android.forum.tools.AppConfig;

import app.home.CategoryLoadLambda;
import app.home.HomeViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ViewModelStateAction implements Function0 {
    public final int kind;
    public final HomeViewModel viewModel;

    public ViewModelStateAction(HomeViewModel homeViewModel, int i) {
        this.kind = i;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        HomeViewModel homeViewModel = this.viewModel;
        switch (i) {
            case 0:
                homeViewModel.load(true);
                return Unit.INSTANCE;
            case 1:
                homeViewModel.load(false);
                return Unit.INSTANCE;
            case 2:
                // Loads the next page once, only while paging is enabled
                if (!((Boolean) homeViewModel.loadingState.getValue()).booleanValue() && ((Boolean) homeViewModel.firstPageState.getValue()).booleanValue()) {
                    // loadingState is set to true before the launch, so calls arriving before the
                    // coroutine runs fail the check above and start nothing more.
                    homeViewModel.loadingState.setValue(Boolean.TRUE);
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CategoryLoadLambda(homeViewModel, null, 1));
                }
                return Unit.INSTANCE;
            default:
                Application application = homeViewModel.getApplication();
                // Only this branch returns something other than Unit.
                return AppConfig.shouldShowAds(application);
        }
    }
}
