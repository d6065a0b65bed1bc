package app.home.compose;

import android.app.Application;

import app.home.FeaturedTopicsViewModel;

import com.valnolio.android.forum.tools.AppConfig;

import kotlin.jvm.functions.Function0;

/**
 * Gap class (no first-commit file holds it), written from its one caller: FeaturedTopicsViewModel
 * builds its lazy adEnabled from kind 3. It is the featured list's counterpart of
 * ViewModelCallback, whose kind 3 (its default branch) returns the same ads check for
 * TopicsViewModel2: whether ads are shown for the view model's application.
 */
public final class LazyValueFactory implements Function0 {
    public final FeaturedTopicsViewModel viewModel;
    public final int kind;

    public LazyValueFactory(FeaturedTopicsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only kind 3 is built by a caller; its value is read as a Boolean by the observers and
        // AdsListBuilder.
        Application application = this.viewModel.getApplication();
        return AppConfig.shouldShowAds(application);
    }
}
