package app.market.menu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Gap of the project's own (no first-commit file holds it), written from its caller
 * app.ui.ItemContent: the click of the market menu's category title row, which does nothing.
 */
public final class NoOpAction implements Function0 {
    /**
     * It holds no state, so one shared instance serves every click.
     */
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final Object invoke() {
        // Nothing happens on the click. Unit is returned as the Function0 result.
        return Unit.INSTANCE;
    }
}
