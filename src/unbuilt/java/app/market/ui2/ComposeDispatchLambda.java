package app.market.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.res.StringResources_androidKt;

import app.forum.category.CategoryComposables;
import app.forum.ui2.MessageComposeKt;
import app.inbox.InboxViewModel;
import app.inbox.SuggestViewModel;
import app.market.MyQuestionsViewModel;
import app.market.cart.MarketScreens;
import app.profile.ForumComposables;
import app.profile2.UserActivityViewModel;
import app.sort.SortCategoryViewModel;
import app.ui.actions.ActionRunnable;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.offline.SavedTopicsActivity;
import com.valnolio.android.forum.activities.offline.compose.OfflineSavedComposeKt;
import com.valnolio.android.forum.bean.MarketSeller;
import com.valnolio.android.forum.bean.UserActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import offline.OfflineSaveRequest;
import offline.SavedTopicsAction;

/**
 * Gap of the project's own, written from its callers: the R8-merged (Composer, changed) lambda
 * that several screens hand to a restart scope or a content slot, one body per kind.
 *
 * The four-argument constructor (first, second, changed, kind) is a restart scope: it calls the
 * composable that built it again with the same two arguments and the caller's changed bits | 1.
 * kind 0 = QaComposablesKt.qaContent, 2 = MarketScreens.sellerCheckout, 15 = ForumComposables.MessageCenter,
 * 16 = ForumComposables.UserActivityItem, 24 = CategoryComposables.showSortDialog,
 * 28 = MessageComposeKt.SearchScreen, 29 = MessageComposeKt.InboxTabs.
 *
 * The three-argument constructor (kind, first, second) is a content lambda. kind 22 is
 * SavedTopicsActivity's setContent body: SavedPagesScreen over the activity's view model and
 * request, with the activity's own callbacks (ActionRunnable kind 29 finishes it, SavedTopicsAction
 * kind 0 opens a group, kind 1 toasts a message; nothing else builds those kinds).
 * Kinds left out (nothing shows their body): 6 and 7 (dismiss buttons of the two-step settings
 * dialogs), 23 (confirm button of the category sort dialog), 25 (dismiss button of the favorite
 * dialog), 27 (UserSearchActivity's remove-friend result callback); they draw nothing.
 */
public final class ComposeDispatchLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Set only by the restart constructor; the content constructor leaves it 0.
     */
    public final int changed;

    public ComposeDispatchLambda(Object first, Object second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Content lambdas take their changed bits from invoke's second argument, not from a stored
     * value.
     */
    public ComposeDispatchLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = 0;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Only kind 22 reads these incoming bits; restart kinds replay with the stored changed
        // value.
        int flags = ((Number) changedObject).intValue();
        // The | 1 sets the force bit, so the replayed composable runs even if its arguments
        // compare equal. For example, changed 6 becomes 7 before updateChangedFlags.
        int restartFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 0:
                // The casts rely on kind matching the types the builder passed; a mismatch throws
                // ClassCastException.
                QaComposablesKt.qaContent((MyQuestionsViewModel) this.first, (Modifier) this.second, composer, restartFlags);
                break;
            case 2:
                MarketScreens.sellerCheckout((MarketSeller) this.first, (Function0) this.second, composer, restartFlags);
                break;
            case 15:
                ForumComposables.MessageCenter((UserActivityViewModel) this.first, (NestedScrollConnection) this.second, composer, restartFlags);
                break;
            case 16:
                ForumComposables.UserActivityItem((UserActivity) this.first, (Function0) this.second, composer, restartFlags);
                break;
            case 22: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // With bits exactly 2 (nothing changed, no force) the composer may skip the body.
                // Flags 2 can skip; 3 always runs.
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    SavedTopicsActivity activity = (SavedTopicsActivity) this.first;
                    // Each rememberedValue call takes the next remembered slot. The three reads
                    // must stay in this order and number, or each callback gets another's slot.
                    Object onBack = composerImpl.rememberedValue();
                    // A callback is built on first composition (empty slot) or when the activity
                    // instance changes. Otherwise the same object is reused, so SavedPagesScreen
                    // keeps seeing the same callbacks.
                    if (composerImpl.changedInstance(activity) || onBack == Composer.Companion.getEmpty()) {
                        onBack = new ActionRunnable(29, activity);
                        composerImpl.updateRememberedValue(onBack);
                    }
                    Object onGroupSelected = composerImpl.rememberedValue();
                    if (composerImpl.changedInstance(activity) || onGroupSelected == Composer.Companion.getEmpty()) {
                        onGroupSelected = new SavedTopicsAction(activity, 0);
                        composerImpl.updateRememberedValue(onGroupSelected);
                    }
                    Object onEvent = composerImpl.rememberedValue();
                    if (composerImpl.changedInstance(activity) || onEvent == Composer.Companion.getEmpty()) {
                        onEvent = new SavedTopicsAction(activity, 1);
                        composerImpl.updateRememberedValue(onEvent);
                    }
                    // The list screen is the one the home menu opens under offline_saved_title.
                    OfflineSavedComposeKt.SavedPagesScreen(activity.viewModel,
                            StringResources_androidKt.stringResource(R.string.offline_saved_title, composerImpl, 0),
                            (OfflineSaveRequest) this.second, (Function0) onBack, (Function1) onGroupSelected,
                            (Function1) onEvent, composerImpl, 0);
                } else {
                    // Skipping keeps the previous output of this group in place.
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 24:
                CategoryComposables.showSortDialog((SortCategoryViewModel) this.first, (Function0) this.second, composer, restartFlags);
                break;
            case 28:
                MessageComposeKt.SearchScreen((SuggestViewModel) this.first, (Function0) this.second, composer, restartFlags);
                break;
            case 29:
                MessageComposeKt.InboxTabs((InboxViewModel) this.first, (Function0) this.second, composer, restartFlags);
                break;
            // Kinds not listed draw nothing and still return Unit.
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
