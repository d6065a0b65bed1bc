/*
 * Draws one button label as Compose text for the dialog buttons built in this package:
 * ConfirmDialogContent and DialogHostContent each wrap an instance in composableLambda and pass it
 * to DividerComposables.button as the button content. The index picks the string resource and how
 * the size is derived from padding, and every size except index 9 goes through packTextUnit with
 * the same unit constant. Of the three invocation arguments, only the second (the composer) and
 * the third (the change flags) are read. Each branch first asks the composer whether to run; if
 * not, it skips to the group end and draws nothing, and either way it returns Unit.INSTANCE.
 */
package app.dialog;

import com.bumptech.glide.ResultUtils;
import com.valnolio.android.forum.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import app.forum.helper.ViewFinder;

import app.background2.TextComposable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

// Label content of dialog buttons; the index selects the label text and its size offset.
public final class DialogButtonContent implements Function3 {
    /**
     * Values 0 to 11 pick a label; any other value, negative included, falls to the default branch
     * and shows the confirm label.
     */
    public final int index;
    /**
     * Base text size. Most branches subtract 3 or 4 before packing, so 16 becomes 13 or 12. Index
     * 9 and the default branch apply no offset.
     */
    public final float padding;

    /**
     * Takes index before padding, while ConfirmDialogContent and DialogHostContent take padding
     * before index in their own constructors.
     */
    public DialogButtonContent(int index, float padding) {
        this.index = index;
        this.padding = padding;
    }

    /**
     * The first argument is never read; the second must be a ComposerImpl and the third an
     * Integer, otherwise the casts throw ClassCastException, and a null third argument throws
     * NullPointerException when unboxed.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Twelve explicit cases plus a default, all with the same shape; they differ only in the
        // string resource and the size expression.
        switch (this.index) {
            // Cancel label for the button in ConfirmDialogContent's index 0 branch.
            case 0:
                Composer composer = (Composer) p2;
                // Only bits 0 and 4 of the flags matter: bit 0 is passed on as the second argument
                // of shouldExecute, and bits 0 and 4 together decide the first.
                int intValue = ((Integer) p3).intValue();
                // Mask 17 is 0b10001. A masked value of 16 (bit 4 set, bit 0 clear) is the only
                // pattern passed as false here.
                if (((ComposerImpl) composer).shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Cancel at padding − 3. Index 10 draws exactly the same, and
                    // ConfirmDialogContent uses both. The size constant is the same in every
                    // packTextUnit call; only the offset from padding differs.
                    TextComposable.text(ViewFinder.getStringRes(R.string.message_cancel, (ComposerImpl) composer), null, 0L, ResultUtils.packTextUnit(this.padding - 3, 4294967296L), null, 0L, null, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer, 0, 0, 262126);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                // Returned whether the text was drawn or the group was skipped.
                return Unit.INSTANCE;
            // Confirm label for the button in DialogHostContent's index 0 branch.
            case 1:
                Composer composer2 = (Composer) p2;
                int intValue2 = ((Integer) p3).intValue();
                // Same flags check as case 0; every case repeats it unchanged.
                if (((ComposerImpl) composer2).shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // Confirm at padding − 3, identical to index 11. DialogHostContent uses both.
                    TextComposable.text(ViewFinder.getStringRes(R.string.message_confirm, (ComposerImpl) composer2), null, 0L, ResultUtils.packTextUnit(this.padding - 3, 4294967296L), null, 0L, null, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer2, 0, 0, 262126);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Friend description title; with padding 20 the size is 20 − 4 = 16.
            case 2:
                Composer composer3 = (Composer) p2;
                int intValue3 = ((Integer) p3).intValue();
                if (((ComposerImpl) composer3).shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    // Indexes 2 and 4 render the same, as do 3, 5 and 7, and also 6 and 8. All of
                    // them use padding − 4, so 16 gives 12.
                    TextComposable.text(ViewFinder.getStringRes(R.string.friend_description_title, (ComposerImpl) composer3), null, 0L, ResultUtils.packTextUnit(this.padding - 4, 4294967296L), null, 0L, null, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer3, 0, 0, 262126);
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Delete label; the subtraction stays in float, so padding 15.5 packs as 11.5 with no
            // rounding.
            case 3:
                Composer composer4 = (Composer) p2;
                int intValue4 = ((Integer) p3).intValue();
                if (((ComposerImpl) composer4).shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    TextComposable.text(ViewFinder.getStringRes(R.string.label_delete, (ComposerImpl) composer4), null, 0L, ResultUtils.packTextUnit(this.padding - 4, 4294967296L), null, 0L, null, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer4, 0, 0, 262126);
                } else {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same resource and offset as index 2, so padding 14 gives 10 here as well.
            case 4:
                Composer composer5 = (Composer) p2;
                int intValue5 = ((Integer) p3).intValue();
                if (((ComposerImpl) composer5).shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    TextComposable.text(ViewFinder.getStringRes(R.string.friend_description_title, (ComposerImpl) composer5), null, 0L, ResultUtils.packTextUnit(this.padding - 4, 4294967296L), null, 0L, null, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer5, 0, 0, 262126);
                } else {
                    ((ComposerImpl) composer5).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) p2;
                int intValue6 = ((Integer) p3).intValue();
                if (((ComposerImpl) composer6).shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    TextComposable.text(ViewFinder.getStringRes(R.string.label_delete, (ComposerImpl) composer6), null, 0L, ResultUtils.packTextUnit(this.padding - 4, 4294967296L), null, 0L, null, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer6, 0, 0, 262126);
                } else {
                    ((ComposerImpl) composer6).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Members-friend label, packed the same way as the other padding − 4 branches.
            case 6:
                Composer composer7 = (Composer) p2;
                int intValue7 = ((Integer) p3).intValue();
                if (((ComposerImpl) composer7).shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    TextComposable.text(ViewFinder.getStringRes(R.string.label_members_friend, (ComposerImpl) composer7), null, 0L, ResultUtils.packTextUnit(this.padding - 4, 4294967296L), null, 0L, null, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer7, 0, 0, 262126);
                } else {
                    ((ComposerImpl) composer7).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) p2;
                int intValue8 = ((Integer) p3).intValue();
                if (((ComposerImpl) composer8).shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    TextComposable.text(ViewFinder.getStringRes(R.string.label_delete, (ComposerImpl) composer8), null, 0L, ResultUtils.packTextUnit(this.padding - 4, 4294967296L), null, 0L, null, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer8, 0, 0, 262126);
                } else {
                    ((ComposerImpl) composer8).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) p2;
                int intValue9 = ((Integer) p3).intValue();
                if (((ComposerImpl) composer9).shouldExecute((intValue9 & 17) != 16, intValue9 & 1)) {
                    TextComposable.text(ViewFinder.getStringRes(R.string.label_members_friend, (ComposerImpl) composer9), null, 0L, ResultUtils.packTextUnit(this.padding - 4, 4294967296L), null, 0L, null, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer9, 0, 0, 262126);
                } else {
                    ((ComposerImpl) composer9).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Sign-up label, the only branch sized through spTextUnit instead of packTextUnit.
            // Java's float-to-int cast truncates toward zero, so a padding of −2.7 gives −2, and
            // NaN gives 0.
            case 9:
                Composer composer10 = (Composer) p2;
                int intValue10 = ((Integer) p3).intValue();
                if (((ComposerImpl) composer10).shouldExecute((intValue10 & 17) != 16, intValue10 & 1)) {
                    // Size goes through spTextUnit with padding cast to int, which truncates
                    // instead of offsetting: 14.9 gives 14, not 11.9.
                    TextComposable.text(ViewFinder.getStringRes(R.string.signup, (ComposerImpl) composer10), null, 0L, ResultUtils.spTextUnit((int) this.padding), null, 0L, null, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer10, 0, 0, 262126);
                } else {
                    ((ComposerImpl) composer10).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Cancel label for the button in ConfirmDialogContent's index 1 branch, whose click
            // toggles the state instead of setting it.
            case 10:
                Composer composer11 = (Composer) p2;
                int intValue11 = ((Integer) p3).intValue();
                if (((ComposerImpl) composer11).shouldExecute((intValue11 & 17) != 16, intValue11 & 1)) {
                    TextComposable.text(ViewFinder.getStringRes(R.string.message_cancel, (ComposerImpl) composer11), null, 0L, ResultUtils.packTextUnit(this.padding - 3, 4294967296L), null, 0L, null, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer11, 0, 0, 262126);
                } else {
                    ((ComposerImpl) composer11).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Confirm label for the button in DialogHostContent's default branch; padding 16 gives
            // 13.
            case 11:
                Composer composer12 = (Composer) p2;
                int intValue12 = ((Integer) p3).intValue();
                if (((ComposerImpl) composer12).shouldExecute((intValue12 & 17) != 16, intValue12 & 1)) {
                    TextComposable.text(ViewFinder.getStringRes(R.string.message_confirm, (ComposerImpl) composer12), null, 0L, ResultUtils.packTextUnit(this.padding - 3, 4294967296L), null, 0L, null, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer12, 0, 0, 262126);
                } else {
                    ((ComposerImpl) composer12).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached by index 12, −1 or any other unlisted value; with padding 16 the size stays
            // 16, compared with 13 for indexes 1 and 11.
            default:
                Composer composer13 = (Composer) p2;
                int intValue13 = ((Integer) p3).intValue();
                if (((ComposerImpl) composer13).shouldExecute((intValue13 & 17) != 16, intValue13 & 1)) {
                    // Confirm at the full padding with no offset, so it is 3 larger than index 1
                    // or 11.
                    TextComposable.text(ViewFinder.getStringRes(R.string.message_confirm, (ComposerImpl) composer13), null, 0L, ResultUtils.packTextUnit(this.padding, 4294967296L), null, 0L, null, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer13, 0, 0, 262126);
                } else {
                    ((ComposerImpl) composer13).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
