/*
 * Holds the arguments for one of five calls and makes it when Compose invokes the stored lambda
 * with a Composer. kind picks the target: 0 ListingContent, 1 SettingsScreen, 2 PhotoBottomBar, 3
 * FriendItem, and any other value androidx.room.r0_2.g with a PromotionListViewModel. The fields
 * subject, viewModel and adTools are typed Object and cast back per kind, so the constructor used
 * must match the branch that will run. The incoming changed value is only unboxed; the flags
 * passed on come from j1.s_2.C with a fixed argument.
 */
package app.home.compose;

import com.valnolio.android.forum.activities.topiclist.viewmodel.ListingViewModel;
import app.promotion.list.PromotionListViewModel;
import app.reporting.SettingsViewModel;
import app.settings.SettingsScreenKt;
import com.valnolio.android.forum.activities.friend.compose.FriendScreenKt;

import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.bean.User;

import com.valnolio.android.forum.activities.photo.viewmodel.PhotoDisplayItem;

import com.valnolio.android.forum.activities.photo.compose.UnifiedPhotoScreenKt;

import java.util.List;

public final class DeferredContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Main input: a topic List (0), SettingsViewModel (1), PhotoDisplayItem (2), User (3) or
     * PromotionListViewModel (other kinds).
     */
    public final Object subject;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function0 onLongClick;
    /**
     * A ListingViewModel in kind 0, a Function0 in kinds 1 to 3 and a String in the default
     * branch.
     */
    public final Object viewModel;
    /**
     * An AdTools in kind 0, a Function0 in kinds 1 and 3, a Modifier in kind 2 and a Function1 in
     * the default branch.
     */
    public final Object adTools;

    /**
     * Builds kind 0 for the topic listing; the trailing int is not stored.
     */
    public DeferredContentLambda(List topics, ListingViewModel topicsViewModel, AdTools adTools, boolean enabled, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick, int i) {
        this.kind = 0;
        this.subject = topics;
        this.viewModel = topicsViewModel;
        this.adTools = adTools;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    List topics = (List) this.subject;
                    ListingViewModel topicsViewModel = (ListingViewModel) this.viewModel;
                    AdTools adTools = (AdTools) this.adTools;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The caller's changed flags are not forwarded; the value given on is derived
                    // from the constant 1 on every call.
                    int flags = j1.s_2.C(1);
                    com.valnolio.android.forum.activities.topiclist.compose.ListingScreenKt.ListingContent(topics, topicsViewModel, adTools, enabled, onClick, this.onLongClick, composer, flags);
                    break;
                }
            case 1:
                {
                    SettingsViewModel settingsViewModel = (SettingsViewModel) this.subject;
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.viewModel;
                    kotlin.jvm.functions.Function0 action2 = (kotlin.jvm.functions.Function0) this.adTools;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = j1.s_2.C(1);
                    // Stored roles differ from positions here: onClick and onLongClick come second
                    // and third, the viewModel field's Function0 fourth, enabled fifth and the
                    // adTools field's Function0 sixth.
                    SettingsScreenKt.SettingsScreen(settingsViewModel, onClick, this.onLongClick, action, enabled, action2, composer, flags);
                    break;
                }
            case 2:
                {
                    PhotoDisplayItem photoDisplayItem = (PhotoDisplayItem) this.subject;
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.viewModel;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.adTools;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = j1.s_2.C(1);
                    // For kind 2 the adTools field carries the Modifier, and a further 0 follows
                    // the flags.
                    UnifiedPhotoScreenKt.PhotoBottomBar(photoDisplayItem, enabled, onClick, this.onLongClick, action, modifier, composer, flags, 0);
                    break;
                }
            case 3:
                {
                    User user = (User) this.subject;
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.viewModel;
                    kotlin.jvm.functions.Function0 action2 = (kotlin.jvm.functions.Function0) this.adTools;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Only kind 3 derives its flags from 433 instead of 1.
                    int flags = j1.s_2.C(433);
                    FriendScreenKt.FriendItem(user, enabled, onClick, this.onLongClick, action, action2, composer, flags, 0);
                    break;
                }
            default:
                {
                    PromotionListViewModel promotionListViewModel = (PromotionListViewModel) this.subject;
                    String str = (String) this.viewModel;
                    // Only the default branch reads adTools as a Function1.
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.adTools;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = j1.s_2.C(1);
                    // Any kind outside 0 to 3 lands here, including values passed through the
                    // general constructor.
                    androidx.room.r0_2.g(promotionListViewModel, str, enabled, callback, onClick, this.onLongClick, composer, flags);
                    break;
                }
        }
        // Every branch breaks to this single return of Unit.
        return kotlin.Unit.INSTANCE;
    }

    /**
     * kind comes from the caller and must match the values given. Kind 2 expects a
     * PhotoDisplayItem subject and a androidx.compose.ui.Modifier in adTools. Kind 3 expects a User subject and an
     * kotlin.jvm.functions.Function0 in adTools. Any other mix fails in invoke with ClassCastException.
     */
    public DeferredContentLambda(Object subject, boolean enabled, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick, kotlin.jvm.functions.Function0 viewModel, Object adTools, int i, int kind) {
        // Unlike the typed constructors, this one takes kind as given; the int i before it is not
        // stored.
        this.kind = kind;
        this.subject = subject;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.viewModel = viewModel;
        this.adTools = adTools;
    }

    /**
     * Sets kind 1; action goes to viewModel and action2 to adTools, the slots the kind 1 branch
     * casts to Function0.
     */
    public DeferredContentLambda(SettingsViewModel settingsViewModel, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick, kotlin.jvm.functions.Function0 action, boolean enabled, kotlin.jvm.functions.Function0 action2, int i) {
        this.kind = 1;
        this.subject = settingsViewModel;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.viewModel = action;
        this.enabled = enabled;
        this.adTools = action2;
    }

    /**
     * Sets kind 4, which the switch handles in its default branch; the String goes to viewModel
     * and the Function1 to adTools.
     */
    public DeferredContentLambda(PromotionListViewModel promotionListViewModel, String str, boolean enabled, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick, int i) {
        this.kind = 4;
        this.subject = promotionListViewModel;
        this.viewModel = str;
        this.enabled = enabled;
        this.adTools = callback;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }
}
