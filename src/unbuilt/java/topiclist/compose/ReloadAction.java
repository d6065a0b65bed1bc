/*
 * Callback that reloads a TopicListViewModel in one of three ways chosen by kind: 0 refreshes with
 * the pull indicator, 1 refreshes without it, and any other value loads the next page.
 */
package topiclist.compose;

import kotlin.Unit;

import topicstate.TopicListViewModel;

public final class ReloadAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final TopicListViewModel viewModel;

    public ReloadAction(TopicListViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // pull to refresh
                viewModel.load(true, true);
                break;
            case 1:
                // retry after an error
                viewModel.load(true, false);
                break;
            default:
                // next page
                viewModel.load(false, false);
                break;
        }
        return s_2.a;
    }
}
