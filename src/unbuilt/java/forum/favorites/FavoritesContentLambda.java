/*
 * Supplies the Compose content for the favorites screen as a two-argument function that takes a
 * Composer and a changed-flags int. Kind 0 wraps the content in MaterialTheme and passes a new
 * kind 1 instance, built on the same activity, as the theme's content. Kind 1 reads the activity's
 * view model and title and remembers four click callbacks, each keyed on the activity instance. It
 * then passes these callbacks, with the activity's ad tools, to FavoritesScreen.
 */
package forum.favorites;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.favorites.FavoritesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import lambdas.ComposableLambdas;

import app.background2.MaterialThemeKt;

import runtime.ComposerConstants;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;



public final class FavoritesContentLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 for the themed wrapper, any other value for the screen body.
     */
    public final int kind;
    public final FavoritesActivity activity;

    public FavoritesContentLambda(FavoritesActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                int unset = FavoritesActivity.UNSET;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Skips the group when nothing changed since the last composition
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The inner content is wrapped under a fixed key, so the composer can match
                    // the same lambda group on each recomposition.
                    MaterialThemeKt.MaterialTheme(null, null, null, ComposableLambdas.composableLambda(-1785465581, new FavoritesContentLambda(activity, 1), composerImpl), composerImpl, 3072);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                int unset = FavoritesActivity.UNSET;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    com.valnolio.android.forum.activities.favorites.viewmodel.FavoritesViewModel viewModel = activity.viewModel;
                    // If the view model was never assigned, this throws
                    // UninitializedPropertyAccessException instead of handing null to the screen.
                    // The throw null after it is never reached, because the call above always
                    // throws.
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    String title = activity.getString(R.string.label_favorites);
                    // Each callback is remembered and only recreated when the activity instance changes
                    boolean activityChanged = composerImpl.changedInstance(activity);
                    Object itemClick = composerImpl.rememberedValue();
                    Object empty = ComposerConstants.EMPTY;
                    // The slot holds EMPTY on first composition, so a handler is built then or
                    // when the activity instance differs. Otherwise the stored handler is reused,
                    // which keeps the callback identity stable for FavoritesScreen.
                    if (activityChanged || itemClick == empty) {
                        // Kind 0 of the item handler opens the tapped topic or tour itself.
                        itemClick = new FavoritesItemClickHandler(activity, 0);
                        composerImpl.updateRememberedValue(itemClick);
                    }
                    Function1 onItemClick = (Function1) itemClick;
                    boolean activityChanged1 = composerImpl.changedInstance(activity);
                    Object categoryClick = composerImpl.rememberedValue();
                    if (activityChanged1 || categoryClick == empty) {
                        // Kind 1 of the same handler opens the item's category instead of the
                        // item.
                        categoryClick = new FavoritesItemClickHandler(activity, 1);
                        composerImpl.updateRememberedValue(categoryClick);
                    }
                    Function1 onCategoryClick = (Function1) categoryClick;
                    boolean activityChanged2 = composerImpl.changedInstance(activity);
                    Object sortClick = composerImpl.rememberedValue();
                    if (activityChanged2 || sortClick == empty) {
                        // Kind 0 of the menu action shows the sort dialog.
                        sortClick = new FavoritesMenuAction(activity, 0);
                        composerImpl.updateRememberedValue(sortClick);
                    }
                    Function0 onSortClick = (Function0) sortClick;
                    boolean activityChanged3 = composerImpl.changedInstance(activity);
                    Object backClick = composerImpl.rememberedValue();
                    if (activityChanged3 || backClick == empty) {
                        // Kind 1 of the menu action finishes the activity and serves as the back
                        // action.
                        backClick = new FavoritesMenuAction(activity, 1);
                        composerImpl.updateRememberedValue(backClick);
                    }
                    // The four remembered slots are read in the same order on every composition,
                    // so each slot always pairs with the same callback. Reordering or skipping one
                    // of these blocks would hand a stored callback to the wrong parameter.
                    com.valnolio.android.forum.activities.favorites.compose.FavoritesScreenKt.FavoritesScreen(viewModel, title, onItemClick, onCategoryClick, onSortClick, (Function0) backClick, activity.adTools, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
