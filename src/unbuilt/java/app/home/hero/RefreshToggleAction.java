package app.home.hero;

import dz.s_2;

import app.forumlist.ForumViewModel;

public final class RefreshToggleAction implements rz.a_2 {

    public final int mode;
    public final ForumViewModel viewModel;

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
        s_2 unit = s_2.a;
        return unit;
    }
}
