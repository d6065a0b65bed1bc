/*
 * Draws one line of dialog text as Compose text, using the index to choose the string resource and
 * how far the size sits below padding. It is invoked with the composer first and the change flags
 * second. It draws only when the composer's shouldExecute check passes; otherwise it skips to the
 * group end, and every path returns Unit.INSTANCE.
 */
package app.dialog;

import com.valnolio.android.forum.R;

import app.background2.TextComposable;

import app.forum.helper.ViewFinder;

import com.bumptech.glide.ResultUtils;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function2;

// Text content of dialogs; the index selects the text and its size offset.
public final class DialogTextContent implements Function2 {
    /**
     * Not range-checked: an out-of-range value never fails and shows the close-bid confirmation
     * text instead.
     */
    public final int index;
    /**
     * Base text size; every branch subtracts at least 2, so no text here is drawn at the full
     * padding. Padding 12 gives 10, 8 or 9.
     */
    public final float padding;

    /**
     * Same argument order as DialogButtonContent: index first, then padding.
     */
    public DialogTextContent(int index, float padding) {
        this.index = index;
        this.padding = padding;
    }

    /**
     * Unlike DialogButtonContent, the composer is the first argument and the flags the second. A
     * first argument that is not a ComposerImpl throws at the cast, and a null second argument
     * throws when unboxed.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Sizes come from padding: indexes 0 and 2 use −2, 1 uses −4, and any other index uses −3.
        // With 18 that gives 16, 14 and 15.
        switch (this.index) {
            case 0:
                Composer composer = (Composer) p1;
                // Only bits 0 and 1 of the flags are read.
                int intValue = ((Integer) p2).intValue();
                // Mask 3: a masked value of 2 (bit 1 set, bit 0 clear) skips the group and draws
                // nothing.
                if (!((ComposerImpl) composer).shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                TextComposable.text(ViewFinder.getStringRes(R.string.title_message, (ComposerImpl) composer), null, 0L, ResultUtils.packTextUnit(this.padding - 2, 4294967296L), null, 0L, null, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer, 0, 0, 262126);
                return Unit.INSTANCE;
            // Reply hint, the smallest text here at padding − 4.
            case 1:
                Composer composer2 = (Composer) p1;
                int intValue2 = ((Integer) p2).intValue();
                if (!((ComposerImpl) composer2).shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                TextComposable.text(ViewFinder.getStringRes(R.string.market_qa_answer_reply_hint, (ComposerImpl) composer2), null, 0L, ResultUtils.packTextUnit(this.padding - 4, 4294967296L), null, 0L, null, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer2, 0, 0, 262126);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) p1;
                int intValue3 = ((Integer) p2).intValue();
                if (!((ComposerImpl) composer3).shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Same text and size as index 0.
                TextComposable.text(ViewFinder.getStringRes(R.string.title_message, (ComposerImpl) composer3), null, 0L, ResultUtils.packTextUnit(this.padding - 2, 4294967296L), null, 0L, null, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer3, 0, 0, 262126);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) p1;
                int intValue4 = ((Integer) p2).intValue();
                if (!((ComposerImpl) composer4).shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Any index other than 0 to 2, negative included, lands here.
                TextComposable.text(ViewFinder.getStringRes(R.string.market_management_confirm_close_bid, (ComposerImpl) composer4), null, 0L, ResultUtils.packTextUnit(this.padding - 3, 4294967296L), null, 0L, null, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer4, 0, 0, 262126);
                return Unit.INSTANCE;
        }
    }
}
