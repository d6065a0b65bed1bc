package icons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.background2.IconComposable;

import com.valnolio.android.forum.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import layout.ComposeUtils;

/**
 * Gap class, written from its caller: the R8-merged composable lambda that ui/account/LoginScreenKt's
 * input field hands to its 48 dp clear IconButton as {@code new TintedIcon(titleColor, 18)}. Kind 18, the only
 * one any file builds, draws the clear icon as the earlier first-commit SignInScreen.kt (SignInTextField) does:
 * cancel_while, no description, 28 dp, tinted with the title colour.
 */
public final class TintedIcon implements Function2 {
    public final long color;
    public final int kind;

    public TintedIcon(long color, int kind) {
        this.color = color;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();
        // (changed & 3) == 2 means the caller reports no change, and then the body may be skipped.
        // Bit 1 forces it to run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The icon is 28 dp, smaller than the 48 dp button around it. kind is not read, so
            // every instance draws this icon.
            IconComposable.Icon(PainterResources_androidKt.painterResource(R.drawable.cancel_while, composer, 0), null,
                    ComposeUtils.size(Modifier.Companion, 28), this.color, composer, 432, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
