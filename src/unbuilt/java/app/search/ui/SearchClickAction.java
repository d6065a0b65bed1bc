package app.search.ui;

import kotlin.Unit;

import focus.ModalState;
import focus.NodeOwner;

import kotlin.jvm.functions.Function0;

import platform.ScrollBinder;
import platform.ScrollController;

import market.search.SearchViewModel;

import strings.StringUtils;

/**
 * Search trigger. Both variants first reset the scroll binder when present and set the modal state
 * active. Variant 0 always submits; any other variant reads the keyword first.
 */
public final class SearchClickAction implements Function0 {
    public final int variant;
    public final ScrollBinder binder;
    public final ModalState modalState;
    public final SearchViewModel viewModel;

    public SearchClickAction(ScrollBinder binder, ModalState modalState, SearchViewModel viewModel, int variant) {
        this.variant = variant;
        this.binder = binder;
        this.modalState = modalState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    ScrollBinder currentBinder = this.binder;
                    if (currentBinder != null) {
                        ((ScrollController) currentBinder).reset();
                    }
                    ((NodeOwner) this.modalState).setActive(true);
                    // This submits without looking at the keyword, unlike the other branch.
                    this.viewModel.submitSearch(true);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ScrollBinder currentBinder = this.binder;
                    if (currentBinder != null) {
                        ((ScrollController) currentBinder).reset();
                    }
                    ((NodeOwner) this.modalState).setActive(true);
                    SearchViewModel model = this.viewModel;
                    // A blank keyword resets the search instead of loading.
                    if (StringUtils.isBlank((CharSequence) model.keywordState.getValue())) {
                        model.reset();
                    } else {
                        // A non-blank keyword loads with both flags set.
                        model.load(true, true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
