/*
 * Callback bound to a RecommendViewModel. Variant 0 reloads recommended articles with true. Any
 * other variant copies the two pending filter values into the firstFilter and secondFilter flows
 * and, when either differs, clears the articles and reloads with false.
 */
package app.topic.ui;

import app.recommend.RecommendViewModel;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;

public final class ResetSelectionAction implements Function0 {
    public final int variant;
    public final RecommendViewModel viewModel;

    public ResetSelectionAction(RecommendViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // Passing true here contrasts with the filter path, which passes false after
                // clearing the current articles.
                this.viewModel.loadRecommendArticles(true);
                return Unit.INSTANCE;
            default:
                {
                    RecommendViewModel viewModel = this.viewModel;
                    MutableStateFlow secondFilter = viewModel.secondFilter;
                    MutableStateFlow firstFilter = viewModel.firstFilter;
                    // apply the pending filters only when they differ from the current ones
                    if (((Number) firstFilter.getValue()).intValue() != viewModel.pendingFirstFilter
                            || ((Number) secondFilter.getValue()).intValue() != viewModel.pendingSecondFilter) {
                        // Both flows are written before clearArticles and
                        // loadRecommendArticles(false), so the reload runs after the new filter
                        // values are in place.
                        firstFilter.setValue(viewModel.pendingFirstFilter);
                        Integer pendingSecond = viewModel.pendingSecondFilter;
                        secondFilter.getClass();
                        secondFilter.setValue(pendingSecond);
                        viewModel.clearArticles();
                        viewModel.loadRecommendArticles(false);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
