/*
 * Restart lambda for IconRenderer.drawIcon. Compose calls invoke with the Composer and an Integer
 * of flags, and invoke re-enters owner.drawIcon with the stored icon. Both kind branches do the
 * same thing, and the constructor's third argument is not stored.
 */
package app.ui.compose2;

import android.graphics.drawable.Icon;

public final class IconPreviewContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final IconRenderer owner;
    public final Icon resId;

    public IconPreviewContent(IconRenderer owner, Icon resId, int i4, int i5) {
        this.kind = i5;
        this.owner = owner;
        this.resId = resId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                // The flags always come from the fixed 49, whatever flags the caller passed.
                int updated = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
                this.owner.drawIcon(this.resId, composer, updated);
                return kotlin.Unit.INSTANCE;
            default:
                int updated2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
                this.owner.drawIcon(this.resId, composer, updated2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
