package callbacks;

import home.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Gap of the project's own: an R8-merged Function0 no first-commit file holds. Kind 1, the
 * only kind any file builds, is the retry action of the market home screen's error view in
 * actions/ScreenContentLambda (HomeError branch): as in the first-commit Kotlin
 * market/home/compose/HomeScreen.kt (`onRetry = { viewModel.loadData() }`), it reloads the home
 * data without the pull-to-refresh flag (loadHome(false) = loadData(isPullToRefresh = false)).
 */
public final class ErrorHandler implements Function0 {
    public final HomeViewModel viewModel;
    public final int kind;

    public ErrorHandler(HomeViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // false asks for a plain reload, not a pull-to-refresh. kind is never read, so every
        // instance reloads.
        this.viewModel.loadHome(false);
        return Unit.INSTANCE;
    }
}
