/*
 * Runs one of two actions as a no-argument callback returning Unit, using the activity and
 * ExcludeForumViewModel given at construction. The kind value picks the branch on every call.
 */
package app.category.ui;

import android.app.Activity;

import app.categorycache.ScreenTracker;
import app.forum.state.ExcludeForumViewModel;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.HashMap;

/**
 * Kind 0 runs trackAndLoad with reload true. Any other kind tracks the screen and then starts a
 * load.
 */
public final class CategoryActivityAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Activity activity;
    public final ExcludeForumViewModel state;

    public CategoryActivityAction(Activity activity, ExcludeForumViewModel excludeForumViewModel, int i) {
        this.kind = i;
        this.activity = activity;
        this.state = excludeForumViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ForumItemsKt.trackAndLoad(this.activity, this.state, true);
                return Unit.INSTANCE;
            default:
                Activity activity = this.activity;
                // A null activity skips only the screen tracking; the load below still runs.
                if (activity != null) {
                    ScreenTracker.trackScreen(activity, 2, null, new HashMap<>());
                }
                ExcludeForumViewModel excludeForumViewModel = this.state;
                // While the view model's loading flag is set nothing happens, so repeated calls do
                // not stack loads. Otherwise loadingState becomes true before
                // loadExcludeForums(false) is called.
                if (!excludeForumViewModel.loading) {
                    MutableStateFlow loadingState = excludeForumViewModel.loadingState;
                    loadingState.setValue(Boolean.TRUE);
                    excludeForumViewModel.loadExcludeForums(false);
                }
                return Unit.INSTANCE;
        }
    }
}
