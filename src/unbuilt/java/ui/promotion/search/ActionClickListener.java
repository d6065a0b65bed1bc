/*
 * Routes a click on one of the search dialog's three buttons to that dialog, choosing the
 * behaviour by the integer code fixed at construction, so the dialog can share this one class
 * across its buttons.
 */
package ui.promotion.search;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valnolio.android.forum.activities.promotion.PromotionsActivity;

public final class ActionClickListener implements View.OnClickListener {
    // 0: cancel, 1: clear (open promotions without a keyword), other: confirm search
    public final int action;
    public final PromotionSearchDialog dialog;

    public ActionClickListener(PromotionSearchDialog promotionSearchDialog, int i) {
        this.action = i;
        this.dialog = promotionSearchDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        PromotionSearchDialog promotionSearchDialog = this.dialog;
        switch (i) {
            case 0:
                promotionSearchDialog.dismissDialog();
                return;
            case 1:
                Activity activity = promotionSearchDialog.activity;
                // With no host activity the clear case returns at once and leaves the dialog open.
                if (activity != null) {
                    try {
                        // Unlike submitSearch, this intent carries no keyword extra; a failed
                        // start is ignored so the dialog is still dismissed below.
                        Intent intent = new Intent(activity, PromotionsActivity.class);
                        // FLAG_ACTIVITY_CLEAR_TOP
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                    } catch (Exception unused) {
                    }
                    promotionSearchDialog.dismissDialog();
                    return;
                }
                return;
            default:
                promotionSearchDialog.submitSearch();
                return;
        }
    }
}
