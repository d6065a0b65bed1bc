package app.home.compose;

import android.app.Application;

import app.home.CategoryListViewModel;

import com.valnolio.android.forum.tools.AppConfig;

/**
 * Arity 0 calls load(true) and arity 1 calls load(false). Any other value returns the result of
 * AppConfig.shouldShowAds instead of kotlin.Unit.INSTANCE.
 */
public final class LoadingToggleLambda implements kotlin.jvm.functions.Function0 {
    // Selects which action invoke() runs.
    public final int arity;
    public final CategoryListViewModel param1;

    public LoadingToggleLambda(CategoryListViewModel viewModel, int arity) {
        this.arity = arity;
        param1 = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.arity) {
            case 0:
                this.param1.load(true);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.param1.load(false);
                return kotlin.Unit.INSTANCE;
            default:
                {
                    // The application is read when the lambda runs, not when it is built.
                    Application application = this.param1.getApplication();
                    return AppConfig.shouldShowAds(application);
                }
        }
    }
}
