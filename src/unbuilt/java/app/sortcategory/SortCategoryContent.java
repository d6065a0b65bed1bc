/*
 * Composable body for the sort-category screen, called with a Composer and change flags. An
 * instance with kind 0 wraps the screen in a MaterialTheme whose content is a second instance of
 * this class with kind 1. That inner instance draws the sort dialog from the activity's view model
 * and passes a remembered callback. Both paths skip their group when the flags show nothing needs
 * recomposing.
 */
package app.sortcategory;

import com.valnolio.android.forum.activities.settings.sort_category.SortCategoryActivity;

import app.background2.MaterialThemeKt;
import app.forum.category.CategoryComposables;
import app.sort.SortCategoryViewModel;
import app.ui.actions.ActionRunnable;

import kotlin.Unit;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import j1.l_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import t1.d_2;

public final class SortCategoryContent implements Function2 {
    // 0 wraps the screen in the scaffold, any other value draws the content inside it
    public final int kind;
    public final SortCategoryActivity activity;

    public SortCategoryContent(SortCategoryActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        int intValue = ((Integer) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        SortCategoryActivity activity = this.activity;
        switch (kind) {
            case 0:
                int i = SortCategoryActivity.defaultFlag;
                ComposerImpl composerImpl = (ComposerImpl) ((Composer) obj);
                // When the low flag bits say the inputs are unchanged and skipping is allowed, the
                // work is skipped and the composer jumps to the group end.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The theme's content lambda is a new instance of this class with kind 1, so
                    // the actual screen is drawn one level down.
                    MaterialThemeKt.MaterialTheme(null, null, null, d_2.e(566147024, new SortCategoryContent(activity, 1), composerImpl), composerImpl, 3072);
                    break;
                } else {
                    composerImpl.skipToGroupEnd();
                    break;
                }
            default:
                int i2 = SortCategoryActivity.defaultFlag;
                ComposerImpl composerImpl3 = (ComposerImpl) ((Composer) obj);
                if (composerImpl3.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    SortCategoryViewModel sortCategoryViewModel = activity.viewModel;
                    // The view model must be set on the activity before composition; otherwise
                    // this throws naming viewModel.
                    if (sortCategoryViewModel != null) {
                        boolean h = composerImpl3.changedInstance(activity);
                        Object N = composerImpl3.rememberedValue();
                        // remembered callback is rebuilt only when the activity changed or nothing is stored yet
                        if (h || N == l_2.a) {
                            // The callback is stored in the composition so recompositions reuse
                            // the same object while the activity is unchanged.
                            N = new ActionRunnable(24, activity);
                            composerImpl3.updateRememberedValue(N);
                        }
                        // The dialog gets the view model and the remembered callback.
                        CategoryComposables.showSortDialog(sortCategoryViewModel, (Function0) N, composerImpl3, 0);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } else {
                    composerImpl3.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
