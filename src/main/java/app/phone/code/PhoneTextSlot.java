/*
 * Supplies the composable content for the phone confirm dialog's slots, choosing the slot by kind
 * and drawing it in the stored color. phoneVerifyForm wraps each instance in a keyed composable
 * lambda. The runtime later calls invoke with the Composer and its changed flags. Each branch
 * either emits its content or skips to the end of its group, and every branch returns Unit.
 */
package app.phone.code;

import com.bumptech.glide.h_2;
import com.valnolio.android.forum.R;

import kotlin.Unit;

import f0.f2_2;

import app.background2.s8_2;

import g2.l_2;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import z.o_2;

import z1.n_2;

// Dialog slots: kind 0 is the confirm title, kind 1 the confirm description, any other kind a tinted settings icon
public final class PhoneTextSlot implements Function2 {
    public final int kind;
    public final long color;

    /**
     * Arguments come color first and kind second, the reverse of the field order; phoneVerifyForm
     * passes (titleTextColor, 0) and (subtitleTextColor, 1).
     */
    public PhoneTextSlot(long color, int kind) {
        this.kind = kind;
        this.color = color;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // alwaysFalse is never reassigned, so in cases 0 and 1 shouldCompose reduces to the same
        // test as in the default branch.
        boolean alwaysFalse = false;
        switch (kind) {
            case 0:
                {
                    Composer composerParam = (Composer) o;
                    int changed = (Integer) o1;
                    // Skipping is allowed only when the low two bits equal 2. With changed 2 the
                    // result is false and the earlier output is kept; with 0, 1 or 3 it is true.
                    // Bit 0 goes on to shouldExecute as the force flag.
                    boolean shouldCompose = (changed & 3) != 2 ? true : alwaysFalse;
                    int forceFlag = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerParam;
                    if (composer.shouldExecute(shouldCompose, forceFlag)) {
                        s8_2.b(e10.d_2.P(R.string.add_phone_confirm_title, composer), null, color, 0L, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    } else {
                        // Leaving the group without emitting anything keeps the slot table aligned
                        // with the text composed earlier.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composerParam = (Composer) o;
                    int changed = (Integer) o1;
                    boolean shouldCompose = (changed & 3) != 2 ? true : alwaysFalse;
                    int forceFlag = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerParam;
                    if (composer.shouldExecute(shouldCompose, forceFlag)) {
                        s8_2.b(e10.d_2.P(R.string.add_phone_confirm_description, composer), null, color, 0L, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composerParam = (Composer) o;
                    int changed = (Integer) o1;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = 1 & changed;
                    ComposerImpl composer = (ComposerImpl) composerParam;
                    if (composer.shouldExecute(shouldCompose, forceFlag)) {
                        // Here color is not a text color: it is wrapped in an l_2 value with 5 and
                        // passed alongside the painter.
                        androidx.compose.ui.graphics.painter.Painter painter = h_2.E(R.drawable.icon_setting, 0, composer);
                        l_2 tint = new l_2(color, 5);
                        o_2.b(painter, null, f2_2.k(n_2.a, 26), null, null, 0.0F, tint, composer, 1573304, 56);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
