/*
 * Tints a drawable from a TintState by resolving the colour for the state's current state set.
 * When the state has no tint list, the drawable is left untouched.
 */
package app.ui.tint;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import v7.TintHost;

public final class TintApplier {
    /**
     * Not read or written anywhere in this class.
     */
    public TintHost host;
    public final TintState state;

    public TintApplier(TintState tintState) {
        this.state = tintState;
    }

    public final void applyTint(Drawable drawable) {
        TintState tintState = this.state;
        ColorStateList colorStateList = tintState.tintList;
        if (colorStateList != null) {
            // Falls back to the list's default colour when no entry matches stateSet.
            drawable.setTint(colorStateList.getColorForState(tintState.stateSet, colorStateList.getDefaultColor()));
        }
    }
}
