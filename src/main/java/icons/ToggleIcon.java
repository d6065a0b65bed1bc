package icons;

import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Gap class, written from its caller: the R8-merged composable lambda that
 * ui/account/LoginScreenKt.InputField hands to its visibility IconButton as
 * {@code new ToggleIcon(4, titleColor, passwordVisible)}. Kind 4, the only one any file builds,
 * draws the reveal/hide icon (ToggleIconContent.kt, as the earlier SignInScreen.kt does).
 */
public final class ToggleIcon implements Function2 {
    public final int kind;
    public final long color;
    public final boolean visible;

    public ToggleIcon(int kind, long color, boolean visible) {
        this.kind = kind;
        this.color = color;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int flags = ((Integer) changed).intValue();
        // Skipped only when the caller reports nothing changed and no recomposition is forced.
        if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
            // visible is final, so a change of visibility needs a new ToggleIcon for the other
            // picture to show.
            ToggleIconContentKt.passwordToggleIcon(this.color, this.visible, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
