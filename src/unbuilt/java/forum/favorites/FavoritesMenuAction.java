/*
 * Zero-argument actions for FavoritesActivity: kind 0 shows a cancelable list dialog of three sort
 * options, and any other kind finishes the activity.
 */
package forum.favorites;

import android.app.AlertDialog;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.favorites.FavoritesActivity;

import app.favorites.DropdownAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.listener.DialogClickListener;

public final class FavoritesMenuAction implements Function0 {
    public final int kind;
    public final FavoritesActivity activity;

    public FavoritesMenuAction(FavoritesActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The options appear in this order: topic time, reply time, add time. The same
                // adapter is handed to the click listener, so what a tapped row does depends on
                // this order.
                Integer[] sortOptionArray = new Integer[]{R.string.favorites_sort_topictime, R.string.favorites_sort_replytime, R.string.favorites_sort_addtime};
                FavoritesActivity adapterHost = activity.ac;
                // Each use of ac is checked separately, and either check throws
                // UninitializedPropertyAccessException before any dialog is built.
                if (adapterHost == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ac");
                    throw null;
                }
                DropdownAdapter adapter = new DropdownAdapter(sortOptionArray, activity, adapterHost);

                FavoritesActivity dialogHost = activity.ac;
                if (dialogHost == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ac");
                    throw null;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(dialogHost);
                builder.setCancelable(true);
                // The listener receives the adapter and the activity, so the row chosen in the
                // dialog can be acted on from there.
                builder.setAdapter(adapter, new DialogClickListener(3, adapter, activity));
                builder.create().show();
                return Unit.INSTANCE;
            default:
                int i = FavoritesActivity.UNSET;
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
