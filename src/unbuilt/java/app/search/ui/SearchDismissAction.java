package app.search.ui;

import core.Unit;

import focus.ModalState;
import focus.NodeOwner;

import functions.Function0;

import platform.ScrollBinder;
import platform.ScrollController;

/**
 * Back action. It resets the scroll binder when one is present, sets the modal state active, then
 * runs the wrapped action. Both variants behave the same.
 */
public final class SearchDismissAction implements Function0 {
    public final int variant;
    public final ScrollBinder binder;
    public final ModalState modalState;
    public final Function0 action;

    public SearchDismissAction(ScrollBinder binder, ModalState modalState, Function0 action, int variant) {
        this.variant = variant;
        this.binder = binder;
        this.modalState = modalState;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    // binder may be null. The reset and the modal flag are applied before action
                    // runs, so the action already sees them.
                    ScrollBinder currentBinder = this.binder;
                    if (currentBinder != null) {
                        ((ScrollController) currentBinder).reset();
                    }
                    ((NodeOwner) this.modalState).setActive(true);
                    this.action.invoke();
                    break;
                }
            default:
                {
                    ScrollBinder currentBinder = this.binder;
                    if (currentBinder != null) {
                        ((ScrollController) currentBinder).reset();
                    }
                    ((NodeOwner) this.modalState).setActive(true);
                    this.action.invoke();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
