/*
 * Implements a Kotlin three-argument function whose behaviour is fixed by the integer given to the
 * constructor. Each invoke switches on that stored variant and runs one composable body against
 * the Composer passed as the second argument. Variants 0 to 24, 27 and 28 expect a b2_2 first
 * argument and make a single s8_2.b call, passing the result of e10.d_2.P on a string resource id.
 * Variants 25, 26 and every other number emit a layout node by hand through ComposerImpl and call
 * d5_2.a inside it. Every branch first asks the composer whether it may skip, and every branch
 * returns Unit.INSTANCE.
 */
package app.ui.compose;

import com.bumptech.glide.g_2;
import com.valnolio.android.forum.R;

import kotlin.Unit;

import f0.b2_2;
import f0.f2_2;
import f0.p_2;
import f0.t_2;

import app.background2.d5_2;
import app.background2.s8_2;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.layout.MeasurePolicy;


import z1.n_2;

/**
 * Composable content lambdas picked by {@link #variant}: dialog button labels
 * and a centered progress indicator.
 */
public final class SettingsButtonRenderer implements Function3 {
    /**
     * Set once by the constructor and never reassigned, so one instance always takes the same
     * branch. Values 0 to 28 each have their own case. Any other value, negatives included, falls
     * to default, which casts the first argument to LazyGridItemScope.
     */
    public final int variant;

    /**
     * No range check is made here. An out-of-range variant only shows its effect when invoke runs,
     * where it takes the default branch.
     */
    public SettingsButtonRenderer(int variant) {
        this.variant = variant;
    }

    /**
     * Arguments arrive untyped. obj is the receiver scope, obj2 the Composer and obj3 a boxed
     * Integer of change flags. Each branch casts them, so a caller that passes the wrong scope
     * type for the stored variant gets a ClassCastException, and a null obj3 throws
     * NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Both values are read on every call, but only variants 25, 26 and default use them.
        // colorSource is typed as a BoxScope and colorPalette as a Modifier.
        androidx.compose.foundation.layout.BoxScope colorSource = t_2.a;
        androidx.compose.ui.Modifier colorPalette = n_2.a;
        // The single return value for every branch, since the function's result type is Object and
        // the body produces nothing else.
        Unit unit = Unit.INSTANCE;
        // Copied into a local once. The field is final, so the copy always matches it.
        int variant = this.variant;
        // There are twenty-nine explicit cases, 0 through 28, plus default. Every branch returns
        // on its own, so nothing falls through into the next case.
        switch (variant) {
            case 0:
                // Besides the null check below, nothing in this branch reads the scope.
                b2_2 confirmDialogScope = (b2_2) obj;
                Composer composer = (Composer) obj2;
                // A null flags object throws NullPointerException here, before any drawing starts.
                int intValue = ((Integer) obj3).intValue();
                // getClass() is called only for its side effect: a null scope throws
                // NullPointerException here, before the composer is touched.
                confirmDialogScope.getClass();
                // Only the lowest bit of the flags is forwarded to shouldExecute.
                int changedBit = intValue & 1;
                // The downcast means any Composer that is not a ComposerImpl throws
                // ClassCastException at this point.
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Masks bits 0 and 4 of the flags. For flags 16 or 18 the masked value is 16, so
                // parametersChanged is false and shouldExecute may return false, letting the body
                // be skipped. For flags 0, 1 or 17 it gives 0, 1 or 17, so parametersChanged is
                // true and the body runs.
                if (composerImpl.shouldExecute((intValue & 17) != 16, changedBit)) {
                    // The text argument is e10.d_2.P of the resource id with the composer. Every
                    // other slot is null, 0L, 0 or false. Calls that leave the third argument at
                    // 0L end with 262142, and those that pass a colour there end with 262138, a
                    // difference of 4.
                    s8_2.b(e10.d_2.P(R.string.comment_button, composerImpl), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    // When the body is not executed, skipToGroupEnd moves the composer past this
                    // group's stored content. Without it, the following groups would fall out of
                    // step with the slot table during recomposition.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            // Same shape as variant 0, but with R.string.message_cancel. Variant 28 makes the
            // identical call.
            case 1:
                b2_2 confirmDialogScope2 = (b2_2) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                confirmDialogScope2.getClass();
                int changedBit2 = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute((intValue2 & 17) != 16, changedBit2)) {
                    s8_2.b(e10.d_2.P(R.string.message_cancel, composerImpl2), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl2, 0, 0, 262142);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            // Like variant 0, but with R.string.new_setting_account_login. This is the last of the
            // low variants that keep the third argument at 0L.
            case 2:
                b2_2 confirmDialogScope3 = (b2_2) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                confirmDialogScope3.getClass();
                int changedBit3 = intValue3 & 1;
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldExecute((intValue3 & 17) != 16, changedBit3)) {
                    s8_2.b(e10.d_2.P(R.string.new_setting_account_login, composerImpl3), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl3, 0, 0, 262142);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            // From here through variant 24, the third argument is g_2.j(R.color.new_green_color,
            // composer) instead of 0L. Because of that, these calls end with 262138 rather than
            // 262142.
            case 3:
                b2_2 confirmDialogScope4 = (b2_2) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                confirmDialogScope4.getClass();
                int changedBit4 = intValue4 & 1;
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (composerImpl4.shouldExecute((intValue4 & 17) != 16, changedBit4)) {
                    // The only variant using R.string.settings_close_account.
                    s8_2.b(e10.d_2.P(R.string.settings_close_account, composerImpl4), null, g_2.j(R.color.new_green_color, composerImpl4), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl4, 0, 0, 262138);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
            // Makes the same call as variants 6, 8, 10, 12, 15, 17 and 24: message_cancel with the
            // green colour value. Editing one of them leaves the others unchanged.
            case 4:
                b2_2 confirmDialogScope5 = (b2_2) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                confirmDialogScope5.getClass();
                int changedBit5 = intValue5 & 1;
                ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                if (composerImpl5.shouldExecute((intValue5 & 17) != 16, changedBit5)) {
                    s8_2.b(e10.d_2.P(R.string.message_cancel, composerImpl5), null, g_2.j(R.color.new_green_color, composerImpl5), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl5, 0, 0, 262138);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unit;
            // Produces the same output as variants 7, 9, 11, 16 and 23: R.string.message_confirm
            // with the green colour value.
            case 5:
                b2_2 confirmDialogScope6 = (b2_2) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                confirmDialogScope6.getClass();
                int changedBit6 = intValue6 & 1;
                ComposerImpl composerImpl6 = (ComposerImpl) composer6;
                if (composerImpl6.shouldExecute((intValue6 & 17) != 16, changedBit6)) {
                    s8_2.b(e10.d_2.P(R.string.message_confirm, composerImpl6), null, g_2.j(R.color.new_green_color, composerImpl6), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl6, 0, 0, 262138);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return unit;
            // Duplicate of variant 4.
            case 6:
                b2_2 confirmDialogScope7 = (b2_2) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                confirmDialogScope7.getClass();
                int changedBit7 = intValue7 & 1;
                ComposerImpl composerImpl7 = (ComposerImpl) composer7;
                if (composerImpl7.shouldExecute((intValue7 & 17) != 16, changedBit7)) {
                    s8_2.b(e10.d_2.P(R.string.message_cancel, composerImpl7), null, g_2.j(R.color.new_green_color, composerImpl7), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl7, 0, 0, 262138);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return unit;
            // Duplicate of variant 5.
            case 7:
                b2_2 confirmDialogScope8 = (b2_2) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                confirmDialogScope8.getClass();
                int changedBit8 = intValue8 & 1;
                ComposerImpl composerImpl8 = (ComposerImpl) composer8;
                if (composerImpl8.shouldExecute((intValue8 & 17) != 16, changedBit8)) {
                    s8_2.b(e10.d_2.P(R.string.message_confirm, composerImpl8), null, g_2.j(R.color.new_green_color, composerImpl8), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl8, 0, 0, 262138);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return unit;
            // Duplicate of variant 4. Callers choose among these numbers, and the output does not
            // tell them apart.
            case 8:
                b2_2 confirmDialogScope9 = (b2_2) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                confirmDialogScope9.getClass();
                int changedBit9 = intValue9 & 1;
                ComposerImpl composerImpl9 = (ComposerImpl) composer9;
                if (composerImpl9.shouldExecute((intValue9 & 17) != 16, changedBit9)) {
                    s8_2.b(e10.d_2.P(R.string.message_cancel, composerImpl9), null, g_2.j(R.color.new_green_color, composerImpl9), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl9, 0, 0, 262138);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return unit;
            // Duplicate of variant 5.
            case 9:
                b2_2 confirmDialogScope10 = (b2_2) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                confirmDialogScope10.getClass();
                int changedBit10 = intValue10 & 1;
                ComposerImpl composerImpl10 = (ComposerImpl) composer10;
                if (composerImpl10.shouldExecute((intValue10 & 17) != 16, changedBit10)) {
                    s8_2.b(e10.d_2.P(R.string.message_confirm, composerImpl10), null, g_2.j(R.color.new_green_color, composerImpl10), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl10, 0, 0, 262138);
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                return unit;
            // Duplicate of variant 4.
            case 10:
                b2_2 confirmDialogScope11 = (b2_2) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                confirmDialogScope11.getClass();
                int changedBit11 = intValue11 & 1;
                ComposerImpl composerImpl11 = (ComposerImpl) composer11;
                if (composerImpl11.shouldExecute((intValue11 & 17) != 16, changedBit11)) {
                    s8_2.b(e10.d_2.P(R.string.message_cancel, composerImpl11), null, g_2.j(R.color.new_green_color, composerImpl11), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl11, 0, 0, 262138);
                } else {
                    composerImpl11.skipToGroupEnd();
                }
                return unit;
            // Duplicate of variant 5.
            case 11:
                b2_2 confirmDialogScope12 = (b2_2) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                confirmDialogScope12.getClass();
                int changedBit12 = intValue12 & 1;
                ComposerImpl composerImpl12 = (ComposerImpl) composer12;
                if (composerImpl12.shouldExecute((intValue12 & 17) != 16, changedBit12)) {
                    s8_2.b(e10.d_2.P(R.string.message_confirm, composerImpl12), null, g_2.j(R.color.new_green_color, composerImpl12), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl12, 0, 0, 262138);
                } else {
                    composerImpl12.skipToGroupEnd();
                }
                return unit;
            // Duplicate of variant 4.
            case 12:
                b2_2 confirmDialogScope13 = (b2_2) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                confirmDialogScope13.getClass();
                int changedBit13 = intValue13 & 1;
                ComposerImpl composerImpl13 = (ComposerImpl) composer13;
                if (composerImpl13.shouldExecute((intValue13 & 17) != 16, changedBit13)) {
                    s8_2.b(e10.d_2.P(R.string.message_cancel, composerImpl13), null, g_2.j(R.color.new_green_color, composerImpl13), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl13, 0, 0, 262138);
                } else {
                    composerImpl13.skipToGroupEnd();
                }
                return unit;
            // The only variant using R.string.clear_cache_button. Variant 14 uses
            // R.string.clear_cache_cancel with the same colour value.
            case 13:
                b2_2 confirmDialogScope14 = (b2_2) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                confirmDialogScope14.getClass();
                int changedBit14 = intValue14 & 1;
                ComposerImpl composerImpl14 = (ComposerImpl) composer14;
                if (composerImpl14.shouldExecute((intValue14 & 17) != 16, changedBit14)) {
                    s8_2.b(e10.d_2.P(R.string.clear_cache_button, composerImpl14), null, g_2.j(R.color.new_green_color, composerImpl14), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl14, 0, 0, 262138);
                } else {
                    composerImpl14.skipToGroupEnd();
                }
                return unit;
            // Differs from the other cancel variants only in its resource,
            // R.string.clear_cache_cancel instead of message_cancel.
            case 14:
                b2_2 confirmDialogScope15 = (b2_2) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                confirmDialogScope15.getClass();
                int changedBit15 = intValue15 & 1;
                ComposerImpl composerImpl15 = (ComposerImpl) composer15;
                if (composerImpl15.shouldExecute((intValue15 & 17) != 16, changedBit15)) {
                    s8_2.b(e10.d_2.P(R.string.clear_cache_cancel, composerImpl15), null, g_2.j(R.color.new_green_color, composerImpl15), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl15, 0, 0, 262138);
                } else {
                    composerImpl15.skipToGroupEnd();
                }
                return unit;
            // Duplicate of variant 4.
            case 15:
                b2_2 confirmDialogScope16 = (b2_2) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                confirmDialogScope16.getClass();
                int changedBit16 = intValue16 & 1;
                ComposerImpl composerImpl16 = (ComposerImpl) composer16;
                if (composerImpl16.shouldExecute((intValue16 & 17) != 16, changedBit16)) {
                    s8_2.b(e10.d_2.P(R.string.message_cancel, composerImpl16), null, g_2.j(R.color.new_green_color, composerImpl16), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl16, 0, 0, 262138);
                } else {
                    composerImpl16.skipToGroupEnd();
                }
                return unit;
            // Duplicate of variant 5.
            case 16:
                b2_2 confirmDialogScope17 = (b2_2) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                confirmDialogScope17.getClass();
                int changedBit17 = intValue17 & 1;
                ComposerImpl composerImpl17 = (ComposerImpl) composer17;
                if (composerImpl17.shouldExecute((intValue17 & 17) != 16, changedBit17)) {
                    s8_2.b(e10.d_2.P(R.string.message_confirm, composerImpl17), null, g_2.j(R.color.new_green_color, composerImpl17), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl17, 0, 0, 262138);
                } else {
                    composerImpl17.skipToGroupEnd();
                }
                return unit;
            // Duplicate of variant 4.
            case 17:
                b2_2 confirmDialogScope18 = (b2_2) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                confirmDialogScope18.getClass();
                int changedBit18 = intValue18 & 1;
                ComposerImpl composerImpl18 = (ComposerImpl) composer18;
                if (composerImpl18.shouldExecute((intValue18 & 17) != 16, changedBit18)) {
                    s8_2.b(e10.d_2.P(R.string.message_cancel, composerImpl18), null, g_2.j(R.color.new_green_color, composerImpl18), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl18, 0, 0, 262138);
                } else {
                    composerImpl18.skipToGroupEnd();
                }
                return unit;
            // The only variant using R.string.label_done.
            case 18:
                b2_2 confirmDialogScope19 = (b2_2) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                confirmDialogScope19.getClass();
                int changedBit19 = intValue19 & 1;
                ComposerImpl composerImpl19 = (ComposerImpl) composer19;
                if (composerImpl19.shouldExecute((intValue19 & 17) != 16, changedBit19)) {
                    s8_2.b(e10.d_2.P(R.string.label_done, composerImpl19), null, g_2.j(R.color.new_green_color, composerImpl19), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl19, 0, 0, 262138);
                } else {
                    composerImpl19.skipToGroupEnd();
                }
                return unit;
            // Variants 19 and 20 use the two account_two_step_auth_renew resources: reactivate
            // here, cancel in the next case.
            case 19:
                b2_2 confirmDialogScope20 = (b2_2) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                confirmDialogScope20.getClass();
                int changedBit20 = intValue20 & 1;
                ComposerImpl composerImpl20 = (ComposerImpl) composer20;
                if (composerImpl20.shouldExecute((intValue20 & 17) != 16, changedBit20)) {
                    s8_2.b(e10.d_2.P(R.string.account_two_step_auth_renew_reactivate, composerImpl20), null, g_2.j(R.color.new_green_color, composerImpl20), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl20, 0, 0, 262138);
                } else {
                    composerImpl20.skipToGroupEnd();
                }
                return unit;
            // Same colour value and mask as variant 19, with
            // R.string.account_two_step_auth_renew_cancel.
            case 20:
                b2_2 confirmDialogScope21 = (b2_2) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                confirmDialogScope21.getClass();
                int changedBit21 = intValue21 & 1;
                ComposerImpl composerImpl21 = (ComposerImpl) composer21;
                if (composerImpl21.shouldExecute((intValue21 & 17) != 16, changedBit21)) {
                    s8_2.b(e10.d_2.P(R.string.account_two_step_auth_renew_cancel, composerImpl21), null, g_2.j(R.color.new_green_color, composerImpl21), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl21, 0, 0, 262138);
                } else {
                    composerImpl21.skipToGroupEnd();
                }
                return unit;
            // Variants 21 and 22 take their text ids from the platform's android.R.string.ok and
            // android.R.string.cancel, not from the app's R class.
            case 21:
                b2_2 confirmDialogScope22 = (b2_2) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                confirmDialogScope22.getClass();
                int changedBit22 = intValue22 & 1;
                ComposerImpl composerImpl22 = (ComposerImpl) composer22;
                if (composerImpl22.shouldExecute((intValue22 & 17) != 16, changedBit22)) {
                    s8_2.b(e10.d_2.P(android.R.string.ok, composerImpl22), null, g_2.j(R.color.new_green_color, composerImpl22), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl22, 0, 0, 262138);
                } else {
                    composerImpl22.skipToGroupEnd();
                }
                return unit;
            // Platform cancel id, with the same green colour value as the app-resource variants.
            case 22:
                b2_2 confirmDialogScope23 = (b2_2) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                confirmDialogScope23.getClass();
                int changedBit23 = intValue23 & 1;
                ComposerImpl composerImpl23 = (ComposerImpl) composer23;
                if (composerImpl23.shouldExecute((intValue23 & 17) != 16, changedBit23)) {
                    s8_2.b(e10.d_2.P(android.R.string.cancel, composerImpl23), null, g_2.j(R.color.new_green_color, composerImpl23), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl23, 0, 0, 262138);
                } else {
                    composerImpl23.skipToGroupEnd();
                }
                return unit;
            // Duplicate of variant 5.
            case 23:
                b2_2 confirmDialogScope24 = (b2_2) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                confirmDialogScope24.getClass();
                int changedBit24 = intValue24 & 1;
                ComposerImpl composerImpl24 = (ComposerImpl) composer24;
                if (composerImpl24.shouldExecute((intValue24 & 17) != 16, changedBit24)) {
                    s8_2.b(e10.d_2.P(R.string.message_confirm, composerImpl24), null, g_2.j(R.color.new_green_color, composerImpl24), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl24, 0, 0, 262138);
                } else {
                    composerImpl24.skipToGroupEnd();
                }
                return unit;
            // Duplicate of variant 4, and the last variant that passes the colour value.
            case 24:
                b2_2 confirmDialogScope25 = (b2_2) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                confirmDialogScope25.getClass();
                int changedBit25 = intValue25 & 1;
                ComposerImpl composerImpl25 = (ComposerImpl) composer25;
                if (composerImpl25.shouldExecute((intValue25 & 17) != 16, changedBit25)) {
                    s8_2.b(e10.d_2.P(R.string.message_cancel, composerImpl25), null, g_2.j(R.color.new_green_color, composerImpl25), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl25, 0, 0, 262138);
                } else {
                    composerImpl25.skipToGroupEnd();
                }
                return unit;
            // Expects a LazyItemScope instead of b2_2. Variant 26 and default run the same body
            // but expect a LazyGridItemScope, so only the scope type separates them.
            case 25:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                Composer composer26 = (Composer) obj2;
                int intValue26 = ((Integer) obj3).intValue();
                lazyItemScope.getClass();
                int changedBit26 = intValue26 & 1;
                ComposerImpl composerImpl26 = (ComposerImpl) composer26;
                if (composerImpl26.shouldExecute((intValue26 & 17) != 16, changedBit26)) {
                    // Full-width padded box holding a centered progress indicator
                    androidx.compose.ui.Modifier modifier = f0.c_2.z(f2_2.c(colorPalette, 1.0f), 16);
                    // The MeasurePolicy built from p_2.d with z1.b_2.a and false is stored on the
                    // node below.
                    MeasurePolicy measurePolicy = p_2.d(z1.b_2.a, false);
                    // Folds the long key into an int by XORing its two halves. For example,
                    // 0x1_00000002L becomes 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composerImpl26.getCompositeKeyHashCode());
                    // Taken before the node starts, so the node records the CompositionLocals in
                    // effect at this position.
                    androidx.compose.runtime.CompositionLocalMap localMap = composerImpl26.getCurrentCompositionLocalMap();
                    // z1.a_2.c receives the composer and the modifier chain built above. Its
                    // result is the modifier value set on the node.
                    androidx.compose.ui.Modifier materializedModifier = z1.a_2.c(composerImpl26, modifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    // The factory is used only on the inserting path below.
                    kotlin.jvm.functions.Function0 nodeFactory = y2.g_2.b;
                    // Opens the node group. It must be matched by the endNode call at the end of
                    // this branch, and a return or exception between them would leave the group
                    // open.
                    composerImpl26.startReusableNode();
                    // getInserting is true when this position has no node yet, so createNode
                    // builds one from the factory. Otherwise useNode reuses the existing node, and
                    // the calls below update it.
                    if (composerImpl26.getInserting()) {
                        composerImpl26.createNode(nodeFactory);
                    } else {
                        composerImpl26.useNode();
                    }
                    // Each j1.s_2.A call pairs one value with a y2.g_2 entry: the measure policy,
                    // then the local map, then the key hash. j1.s_2.w with y2.g_2.h runs next,
                    // then the modifier. The three node branches keep this same order.
                    j1.s_2.A(composerImpl26, measurePolicy, y2.g_2.f);
                    j1.s_2.A(composerImpl26, localMap, y2.g_2.e);
                    j1.s_2.A(composerImpl26, keyHash, y2.g_2.g);
                    j1.s_2.w(composerImpl26, y2.g_2.h);
                    j1.s_2.A(composerImpl26, materializedModifier, y2.g_2.d);
                    // Called while the node is open, so it is composed inside that node. It gets
                    // colorSource.align applied to colorPalette with z1.b_2.e, plus the green
                    // colour value, and ends with 60 as in the matching calls of variant 26 and
                    // default.
                    d5_2.a(colorSource.align(colorPalette, z1.b_2.e), g_2.j(R.color.new_green_color, composerImpl26), 0.0f, 0L, 0, 0.0f, composerImpl26, 0, 60);
                    // Closes the node opened by startReusableNode. Every child call must come
                    // before it.
                    composerImpl26.endNode();
                } else {
                    // When skipped, the whole node is passed over, child included.
                    composerImpl26.skipToGroupEnd();
                }
                return unit;
            // Expects a LazyGridItemScope. Apart from that cast, the body repeats variant 25
            // statement for statement, and default repeats it again. A change meant for all three
            // must be made in each copy.
            case 26:
                LazyGridItemScope loadState = (LazyGridItemScope) obj;
                Composer composer27 = (Composer) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                loadState.getClass();
                int changedBit27 = intValue27 & 1;
                ComposerImpl composerImpl27 = (ComposerImpl) composer27;
                if (composerImpl27.shouldExecute((intValue27 & 17) != 16, changedBit27)) {
                    // Same modifier chain as variant 25: f2_2.c with 1.0f on colorPalette, then
                    // f0.c_2.z with 16.
                    androidx.compose.ui.Modifier modifier2 = f0.c_2.z(f2_2.c(colorPalette, 1.0f), 16);
                    MeasurePolicy measurePolicy2 = p_2.d(z1.b_2.a, false);
                    // Same key folding as variant 25: the high and low 32 bits of the long are
                    // XORed into one int.
                    int keyHash2 = Long.hashCode(composerImpl27.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap2 = composerImpl27.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier2 = z1.a_2.c(composerImpl27, modifier2);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory2 = y2.g_2.b;
                    // Must stay paired with the endNode call further down in this branch.
                    composerImpl27.startReusableNode();
                    if (composerImpl27.getInserting()) {
                        composerImpl27.createNode(nodeFactory2);
                    } else {
                        composerImpl27.useNode();
                    }
                    // Same setter order as variant 25. Keep the three copies aligned.
                    j1.s_2.A(composerImpl27, measurePolicy2, y2.g_2.f);
                    j1.s_2.A(composerImpl27, localMap2, y2.g_2.e);
                    j1.s_2.A(composerImpl27, keyHash2, y2.g_2.g);
                    j1.s_2.w(composerImpl27, y2.g_2.h);
                    j1.s_2.A(composerImpl27, materializedModifier2, y2.g_2.d);
                    // Same call and arguments as in variant 25, including the trailing 60.
                    d5_2.a(colorSource.align(colorPalette, z1.b_2.e), g_2.j(R.color.new_green_color, composerImpl27), 0.0f, 0L, 0, 0.0f, composerImpl27, 0, 60);
                    composerImpl27.endNode();
                } else {
                    composerImpl27.skipToGroupEnd();
                }
                return unit;
            // Returns to the b2_2 scope and the 0L third argument: message_confirm text with mask
            // 262142.
            case 27:
                b2_2 confirmDialogScope26 = (b2_2) obj;
                Composer composer28 = (Composer) obj2;
                int intValue28 = ((Integer) obj3).intValue();
                confirmDialogScope26.getClass();
                int changedBit28 = intValue28 & 1;
                ComposerImpl composerImpl28 = (ComposerImpl) composer28;
                if (composerImpl28.shouldExecute((intValue28 & 17) != 16, changedBit28)) {
                    s8_2.b(e10.d_2.P(R.string.message_confirm, composerImpl28), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl28, 0, 0, 262142);
                } else {
                    composerImpl28.skipToGroupEnd();
                }
                return unit;
            // Identical to variant 1.
            case 28:
                b2_2 confirmDialogScope27 = (b2_2) obj;
                Composer composer29 = (Composer) obj2;
                int intValue29 = ((Integer) obj3).intValue();
                confirmDialogScope27.getClass();
                int changedBit29 = intValue29 & 1;
                ComposerImpl composerImpl29 = (ComposerImpl) composer29;
                if (composerImpl29.shouldExecute((intValue29 & 17) != 16, changedBit29)) {
                    s8_2.b(e10.d_2.P(R.string.message_cancel, composerImpl29), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl29, 0, 0, 262142);
                } else {
                    composerImpl29.skipToGroupEnd();
                }
                return unit;
            // Catches 29 and every other value not listed, negatives included. Because it casts
            // obj to LazyGridItemScope, an out-of-range variant paired with any other scope fails
            // with ClassCastException.
            default:
                LazyGridItemScope loadState2 = (LazyGridItemScope) obj;
                Composer composer30 = (Composer) obj2;
                int intValue30 = ((Integer) obj3).intValue();
                loadState2.getClass();
                int changedBit30 = intValue30 & 1;
                ComposerImpl composerImpl30 = (ComposerImpl) composer30;
                if (composerImpl30.shouldExecute((intValue30 & 17) != 16, changedBit30)) {
                    // Third copy of the node body from variants 25 and 26, with the same modifier
                    // chain and measure policy.
                    androidx.compose.ui.Modifier modifier3 = f0.c_2.z(f2_2.c(colorPalette, 1.0f), 16);
                    MeasurePolicy measurePolicy3 = p_2.d(z1.b_2.a, false);
                    int keyHash3 = Long.hashCode(composerImpl30.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap3 = composerImpl30.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier3 = z1.a_2.c(composerImpl30, modifier3);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory3 = y2.g_2.b;
                    // As in the other two copies, the node opened here is closed by endNode before
                    // the branch returns.
                    composerImpl30.startReusableNode();
                    if (composerImpl30.getInserting()) {
                        composerImpl30.createNode(nodeFactory3);
                    } else {
                        composerImpl30.useNode();
                    }
                    j1.s_2.A(composerImpl30, measurePolicy3, y2.g_2.f);
                    j1.s_2.A(composerImpl30, localMap3, y2.g_2.e);
                    j1.s_2.A(composerImpl30, keyHash3, y2.g_2.g);
                    j1.s_2.w(composerImpl30, y2.g_2.h);
                    j1.s_2.A(composerImpl30, materializedModifier3, y2.g_2.d);
                    // Child call inside the open node, with the same arguments as the other two
                    // copies.
                    d5_2.a(colorSource.align(colorPalette, z1.b_2.e), g_2.j(R.color.new_green_color, composerImpl30), 0.0f, 0L, 0, 0.0f, composerImpl30, 0, 60);
                    composerImpl30.endNode();
                } else {
                    composerImpl30.skipToGroupEnd();
                }
                // Reached after either the node is emitted or the group is skipped, so every call
                // returns Unit.
                return unit;
        }
    }
}
