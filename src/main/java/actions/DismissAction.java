package actions;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * Gap of the project's own: R8-merged Function0 of the exclude-forum screen
 * (app/category/ui/ForumItemsKt), written from its caller. Kind 3 is the exclude confirm dialog's
 * dismiss: it clears the selected item, which closes the dialog. Kind 4 is the category sheet's
 * close: it hides the sheet. No other kind is constructed by any file.
 */
public final class DismissAction implements Function0 {
    /**
     * The state must match the kind: a nullable item for kind 3, a Boolean flag otherwise.
     */
    public final MutableState state;
    public final int kind;

    public DismissAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 3 clears the item to null; every other kind writes false.
        switch (this.kind) {
            case 3:
                this.state.setValue(null);
                break;
            default:
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
