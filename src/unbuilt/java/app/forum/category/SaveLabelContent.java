/*
 * Draws the label_save string as button content, in the green colour resource when enabled and in
 * disabledColor otherwise.
 */
package app.forum.category;

import com.valnolio.android.forum.R;

import app.forum.helper.ViewFinder;

import kotlin.Unit;

import compat.StringResUtils;

import kotlin.jvm.functions.Function3;

import app.background2.TextComposable;

import androidx.compose.runtime.ComposerImpl;

public final class SaveLabelContent implements Function3 {
    public final boolean enabled;
    public final long disabledColor;

    public SaveLabelContent(boolean enabled, long disabledColor) {
        this.enabled = enabled;
        this.disabledColor = disabledColor;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int changed = (Integer) o2;
        // Mask 0x11 keeps bit 0 and the lower bit of the first slot. A value of exactly 16 means
        // nothing changed and no run is forced, so the label is skipped.
        boolean shouldRun = (changed & 0x11) != 16;
        int force = changed & 1;
        ComposerImpl composer = (ComposerImpl) o1;
        if (composer.shouldExecute(shouldRun, force)) {
            String str = ViewFinder.getStringRes(R.string.label_save, composer);
            long colorRes;
            if (enabled) {
                colorRes = StringResUtils.colorRes(composer, -1995187164, R.color.new_green_color, composer, false);
            } else {
                // The empty replace group gives the disabled branch its own group key, apart from
                // the one passed to colorRes.
                composer.startReplaceGroup(-1995080679);
                composer.endReplaceGroup();
                colorRes = disabledColor;
            }
            TextComposable.text(str, null, colorRes, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0,
                    0, 262138);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
