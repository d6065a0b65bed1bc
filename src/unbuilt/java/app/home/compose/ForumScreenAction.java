/*
 * Turns one FeaturedTopicsViewModel2 and a kind into a no-argument callback. Kinds 0 and 1 call
 * refresh with true or false. Kind 2 starts a FeedLoader coroutine in the view model scope. Any
 * other kind returns AppConfig's ads flag for the view model's application instead of Unit.
 */
package app.home.compose;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import com.valnolio.android.forum.tools.AppConfig;

import kotlin.Unit;

import app.home.FeaturedTopicsViewModel2;
import app.home.FeedLoader;

import kotlin.jvm.functions.Function0;

public final class ForumScreenAction implements Function0 {
    public final int kind;
    public final FeaturedTopicsViewModel2 viewModel;

    public ForumScreenAction(FeaturedTopicsViewModel2 featuredTopicsViewModel2, int i) {
        this.kind = i;
        this.viewModel = featuredTopicsViewModel2;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        FeaturedTopicsViewModel2 featuredTopicsViewModel2 = this.viewModel;
        switch (i) {
            case 0:
                featuredTopicsViewModel2.refresh(true);
                return Unit.INSTANCE;
            case 1:
                featuredTopicsViewModel2.refresh(false);
                return Unit.INSTANCE;
            case 2:
                // Loads the next page once, only while paging is enabled
                if (!featuredTopicsViewModel2.loading && ((Boolean) featuredTopicsViewModel2.refreshEnabledState.getValue()).booleanValue()) {
                    // The loading flag is set before the coroutine is launched, so a second call
                    // arriving before FeedLoader runs fails the check above and does nothing.
                    featuredTopicsViewModel2.loading = true;
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(featuredTopicsViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FeedLoader(featuredTopicsViewModel2, null, 1));
                }
                return Unit.INSTANCE;
            default:
                Application application = featuredTopicsViewModel2.getApplication();
                // Only this branch returns a value other than Unit.
                return AppConfig.shouldShowAds(application);
        }
    }
}
