/*
 * Runs one of two refresh actions on a ForumViewModel, chosen by the mode fixed at construction.
 */
package app.home.hero;

import kotlin.Unit;

import app.forumlist.ForumViewModel;

public final class RefreshToggleAction implements kotlin.jvm.functions.Function0 {

    public final int mode;
    public final ForumViewModel viewModel;

    /**
     * The view model comes first and the mode second here, the reverse of the field order.
     */
    public RefreshToggleAction(ForumViewModel forumViewModel, int i) {
        mode = i;
        viewModel = forumViewModel;
    }

    @Override
    public final Object invoke() {
        // Mode 0 reloads and then clears the refreshing flag. Any other mode only sets refreshing
        // to true.
        switch (mode) {
            case 0:
                ForumViewModel forumViewModel = viewModel;
                forumViewModel.reload();
                forumViewModel.setRefreshing(false);
                break;
            default:
                viewModel.setRefreshing(true);
                break;
        }
        return Unit.INSTANCE;
    }
}
