/*
 * Renders the content of the switch-token button as a Function3 whose second argument is the
 * ComposerImpl and third the changed flags; the first argument is ignored. When tokenStyle is true
 * it draws d5_2.a with the modifier from f2_2.k and the value u_2.e; otherwise it draws s8_2.b
 * with the switch-token button string. switching_field only chooses which pair of group keys is
 * used, since both cases draw the same content.
 */
package app.profile;

import com.valnolio.android.forum.R;

import f0.f2_2;

import app.background2.d5_2;
import app.background2.s8_2;

import app.forum.helper.d_2;
import g2.u_2;
import androidx.compose.runtime.ComposerImpl;
import z1.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TokenSwitchContent implements Function3 {

    public final int switching_field;

    public final boolean tokenStyle;

    public TokenSwitchContent(int i, boolean z) {
        this.switching_field = i;
        this.tokenStyle = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int switchingField = this.switching_field;
        Unit unit = Unit.INSTANCE;
        androidx.compose.ui.Modifier modifier = n_2.a;
        boolean z = this.tokenStyle;
        switch (switchingField) {
            case 0: {
                // obj3 must be an Integer and obj2 an ComposerImpl, or the casts throw ClassCastException.
                int changed = (Integer) obj3;
                // This is false only when bit 0x10 is set and bit 0x01 is clear. For example,
                // changed = 16 gives 16 & 0x11 = 16, so false. changed = 17 gives 17, so true, and
                // changed = 0 gives 0, so true.
                boolean mayExecute = (changed & 0x11) != 16;
                ComposerImpl composer = (ComposerImpl) obj2;
                // Skips the content when recomposition is not needed
                if (composer.shouldExecute(mayExecute, changed & 1)) {
                    if (z) {
                        // Progress indicator while switching
                        composer.startReplaceGroup(-699108234);
                        long j = u_2.e;
                        d5_2.a(f2_2.k(modifier, 18), j, 2, 0L, 0, 0.0f, composer, 438, 56);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-698867674);
                        s8_2.b(d_2.P(R.string.member_tools_switch_token_button, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.endReplaceGroup();
                    }
                } else {
                    // Skipping keeps the slots already recorded for this group, so the earlier
                    // content stays as it was.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // This is the same flag check as case 0; only the group keys used below differ.
                int changed = (Integer) obj3;
                boolean mayExecute = (changed & 0x11) != 16;
                ComposerImpl composer = (ComposerImpl) obj2;
                // Skips the content when recomposition is not needed
                if (composer.shouldExecute(mayExecute, changed & 1)) {
                    if (z) {
                        // Progress indicator while switching
                        composer.startReplaceGroup(65211169);
                        long j2 = u_2.e;
                        d5_2.a(f2_2.k(modifier, 18), j2, 2, 0L, 0, 0.0f, composer, 438, 56);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(65471321);
                        s8_2.b(d_2.P(R.string.member_tools_switch_token_button, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
