/*
 * Maps a kind code to one of three callbacks on a KeywordSearchViewModel: search with true, search
 * with false, or a check of whether ads should be shown for the view model's Application.
 */
package app.home.compose;

import android.app.Application;

import app.home.KeywordSearchViewModel;
import com.valnolio.android.forum.tools.AppConfig;

public final class PopularTopicsCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final KeywordSearchViewModel viewModel;

    public PopularTopicsCallback(KeywordSearchViewModel keywordSearchViewModel, int i) {
        this.kind = i;
        this.viewModel = keywordSearchViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.search(true);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.viewModel.search(false);
                return kotlin.Unit.INSTANCE;
            // Any kind other than 0 or 1 lands here. Unlike the other branches, it returns the
            // value of AppConfig.shouldShowAds rather than Unit, so callers of this kind read a
            // result.
            default:
                Application application = this.viewModel.getApplication();
                return AppConfig.shouldShowAds(application);
        }
    }
}
