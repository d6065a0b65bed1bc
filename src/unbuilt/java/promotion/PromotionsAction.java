/*
 * When invoked, runs one of two actions on a PromotionsActivity, chosen by the mode fixed at
 * construction.
 */
package promotion;

import android.os.Bundle;

import com.google.android.recaptcha.internal.TextFormat;
import com.valnolio.android.forum.activities.promotion.PromotionsActivity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import com.valnolio.android.forum.activities.promotion.dialog.SearchDialog;

import com.valnolio.android.forum.tools.Mobile01UiTools;

public final class PromotionsAction implements Function0 {
    public final int mode;
    public final PromotionsActivity activity;

    public PromotionsAction(PromotionsActivity promotionsActivity, int i) {
        this.mode = i;
        this.activity = promotionsActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PromotionsActivity promotionsActivity = this.activity;
        // Mode 0 opens SearchDialog with the activity's current keyword passed as the "keyword"
        // argument, shown under the fragment tag "SearchDialog". Any other mode finishes the
        // activity.
        switch (this.mode) {
            case 0:
                Bundle bundle = TextFormat.bundleOf("keyword", promotionsActivity.keyword);
                SearchDialog promotionSearchDialog = new SearchDialog();
                promotionSearchDialog.setArguments(bundle);
                Mobile01UiTools.showDialogFragment(promotionsActivity, promotionSearchDialog, "SearchDialog");
                // Both branches return Unit, since Function0 must yield a value.
                return unit;
            default:
                int i2 = PromotionsActivity.DEFAULT_VALUE;
                promotionsActivity.finish();
                return unit;
        }
    }
}
