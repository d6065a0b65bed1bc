package pagelist;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * Gap of the project's own: R8-merged click actions over a Boolean state, built by
 * app/imagehistory/QnaComposeLambda, written from its callers. Kinds 5 and 6 are the onClick of the
 * password-visibility icon buttons (QnaComposeLambda kinds 13 and 16), whose icons (kinds 14 and 15)
 * show password_reveal_green with the "hide" text while the state is true and password_hide_green
 * with the "show" text while it is false: the click flips the state. Kind 9 (the text button of
 * QnaComposeLambda kind 17, labelled CategoryComposables.buttonLabel) is left out: nothing shows what
 * it does.
 */
public final class PageListContent implements Function0 {
    public final MutableState state;
    public final int kind;

    public PageListContent(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 5 and 6 share one body, since both only flip the visibility state.
        switch (this.kind) {
            case 5:
            case 6:
                // The state must hold a non-null Boolean, or the unboxing throws.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                break;
            // Any other kind, 9 included, throws rather than doing nothing silently.
            default:
                throw new IllegalArgumentException("PageListContent kind " + this.kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
