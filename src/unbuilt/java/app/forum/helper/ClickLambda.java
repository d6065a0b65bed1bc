package app.forum.helper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Gap of the project's own, written from its one caller app/forum/SearchOptionsContent, whose kind 0 is
 * the R8 copy of the built search/compose MoreDialogContent's two option rows: kind 2 is the general-search row's
 * `clickable { onGeneralSearch() }`, kind 3 the advanced-search row's `clickable { onAdvancedSearch() }`; each
 * calls the callback it was built with.
 */
public final class ClickLambda implements Function0 {
    public final int kind;
    public final Function0 callback;

    public ClickLambda(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Only kinds 2 and 3 run the callback. Any other kind returns Unit and does nothing else.
        switch (this.kind) {
            case 2:
            case 3:
                // The callback is not null-checked, so kind 2 or 3 with a null callback throws
                // here.
                this.callback.invoke();
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
