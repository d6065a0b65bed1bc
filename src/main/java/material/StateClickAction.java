package material;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * Gap of the project's own: R8-merged button actions over a dialog flag, built by
 * app/imagehistory/QnaComposeLambda, written from its callers (as its sibling StateLambda). Kind 6
 * is the "+" action of the category screen (app/category/CategoryContent) and opens its dialog by
 * writing true; kind 4 is that dialog's dismiss button, and kinds 19, 18, 20, 23 and 29 are the
 * dismiss buttons of the settings dialogs (edm, startup screen, topic filter, clear cache, VIP
 * trial in app/settings/SettingsScreenKt2): they write false. Kind 9 (built only by
 * QnaComposeLambda kind 6, which no file constructs) is left out.
 */
public final class StateClickAction implements Function0 {
    public final MutableState state;
    public final int kind;

    public StateClickAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only kind 6 writes true and the dismiss kinds write false. Any unlisted kind throws
        // before the flag is touched.
        switch (this.kind) {
            case 6:
                this.state.setValue(Boolean.TRUE);
                break;
            case 4:
            case 18:
            case 19:
            case 20:
            case 23:
            case 29:
                this.state.setValue(Boolean.FALSE);
                break;
            default:
                // Kind 9 also lands here and throws.
                throw new IllegalArgumentException("StateClickAction kind " + this.kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
