/*
 * Packages a HomeViewModel and a mode as a no-argument Kotlin function, so that code which only
 * calls invoke() can start a home load.
 */
package functions;

import home.HomeViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class SetFlagAction implements Function0 {
    public final int mode;
    public final HomeViewModel model;

    public SetFlagAction(HomeViewModel model, int mode) {
        this.mode = mode;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        // Mode 0 calls loadHome(true), and every other mode calls loadHome(false).
        switch (mode) {
            case 0:
                model.loadHome(true);
                break;
            default:
                model.loadHome(false);
                break;
        }
        // Unit is returned because loadHome produces no value to pass back.
        return Unit.INSTANCE;
    }
}
