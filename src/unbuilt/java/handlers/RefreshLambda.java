package handlers;

import app.notification.state.NotificationsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Gap of the project's own, written from its one caller app/ui/content/StateContentLambda: the
 * notifications list's pull-to-refresh onRefresh (kind 19), which reloads through the view model as a
 * pull-to-refresh, fetchNotifications(true) (the Kotlin NotificationsViewModel's loadData(isPullToRefresh = true)).
 */
public final class RefreshLambda implements Function0 {
    public final int kind;
    public final NotificationsViewModel viewModel;

    public RefreshLambda(int kind, NotificationsViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // true asks for a pull-to-refresh reload. Every kind makes this same call, because kind is
        // not read here. The Unit return is there only because Function0 must return a value.
        this.viewModel.fetchNotifications(true);
        return Unit.INSTANCE;
    }
}
