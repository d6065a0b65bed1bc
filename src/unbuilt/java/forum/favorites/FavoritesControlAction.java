/*
 * A zero-argument callback for FavoritesControlActivity: kind 0 finishes the activity, and any
 * other kind opens a category menu dialog in favorites mode, with the activity set as its dismiss
 * listener.
 */
package forum.favorites;

import android.os.Bundle;

import com.valnolio.android.forum.activities.favorites.FavoritesControlActivity;

import com.valnolio.android.forum.tools.Mobile01UiTools;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.category3.CategoryMenuDialog;

public final class FavoritesControlAction implements Function0 {
    public final int kind;
    public final FavoritesControlActivity activity;

    public FavoritesControlAction(FavoritesControlActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        FavoritesControlActivity host;
        switch (kind) {
            case 0:
                int i = FavoritesControlActivity.UNSET;

                host = activity;
                host.finish();
                return Unit.INSTANCE;
            default:
                i = FavoritesControlActivity.UNSET;
                // The arguments mark the dialog as favorites and not market, and the dialog is
                // shown under this fixed tag.
                String tag = "MenuDialogFragment";
                CategoryMenuDialog categoryMenuDialogFragment = new CategoryMenuDialog();
                Bundle b = new Bundle();
                b.putBoolean("favorite", true);
                b.putBoolean("is_market", false);
                categoryMenuDialogFragment.setArguments(b);
                categoryMenuDialogFragment.dismissListener = activity;
                host = activity;
                FavoritesControlActivity ac = host.ac;
                // Throws UninitializedPropertyAccessException when ac was never assigned, so no
                // dialog is shown in that case.
                if (ac == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ac");
                    throw null;
                }
                Mobile01UiTools.showDialogFragment(ac, categoryMenuDialogFragment, tag);
        }
        return Unit.INSTANCE;
    }
}
