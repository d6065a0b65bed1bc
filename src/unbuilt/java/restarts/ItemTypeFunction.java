package restarts;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import app.profile.ForumComposables;
import app.profile2.UserPostsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Gap of the project's own: the restart block of ForumComposables.ShowTopicContent, which
 * hands it to endRestartGroup().updateScope with the call's arguments and its original flags; no
 * first-commit file holds it. Like every restart block it replays the call with the same
 * arguments and the caller's flags with the force bit set (updateChangedFlags(changed | 1)).
 */
public final class ItemTypeFunction implements Function2 {
    public final UserPostsViewModel viewModel;
    public final Function1 onPostClick;
    public final Function1 onRetry;
    public final String flag;
    public final NestedScrollConnection nestedScrollConnection;
    public final String tabType;
    /**
     * These are the caller's flags at the first call, and they are replayed as captured.
     */
    public final int changed;

    public ItemTypeFunction(UserPostsViewModel viewModel, Function1 onPostClick, Function1 onRetry, String flag,
            NestedScrollConnection nestedScrollConnection, String tabType, int changed) {
        this.viewModel = viewModel;
        this.onPostClick = onPostClick;
        this.onRetry = onRetry;
        this.flag = flag;
        this.nestedScrollConnection = nestedScrollConnection;
        this.tabType = tabType;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        // Arguments go back in ShowTopicContent's order, so the restart redraws the same tab with
        // the same callbacks and scroll connection.
        ForumComposables.ShowTopicContent(this.viewModel, this.onPostClick, this.onRetry, this.flag,
                this.nestedScrollConnection, this.tabType, (Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
