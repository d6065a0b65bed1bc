/*
 * One Function2 class that, depending on arity, passes five captured values and the composer to
 * one of nine composable calls. Four constructors fill the same five slots in different orders.
 * Three of them fix arity (6 for the text-field form, 1 for category news, 7 for the commodity
 * toggle, 8 for the app-bar row), while the generic one takes arity from its caller, as the list
 * screens 0 and 2 to 5 need. Each branch casts the slots back to the types its constructor stored,
 * so the constructor and arity must match or a ClassCastException follows. Only the default branch
 * reads the changed argument itself.
 */
package app.home.compose;

import com.valnolio.android.forum.activities.topiclist.tools.AdTools;

import app.category.CategoryContent;

import app.composables.ads.UiHelpers;

import com.valnolio.android.forum.activities.topiclist.viewmodel.CateHomeViewModel;
import com.valnolio.android.forum.activities.topiclist.viewmodel.NewTopicsViewModel;
import com.valnolio.android.forum.activities.topiclist.viewmodel.RecommendationsViewModel;
import com.valnolio.android.forum.activities.topiclist.viewmodel.SelectedTopicsViewModel;
import com.valnolio.android.forum.activities.topiclist.viewmodel.FollowingViewModel;

import app.profile.ForumComposables;
import app.profile2.CommodityViewModel;

import androidx.compose.material3.TextFieldColors;
import app.background2.i8_2;
import androidx.compose.material3.TopAppBarScrollBehavior;

import java.util.List;

public final class TopicListContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Holds a view model, paged state, item list, i8_2 or scroll behavior, depending on the
     * constructor used.
     */
    public final Object param1;
    /**
     * The only boolean slot; every branch passes it on, though branch 8 routes it only into its
     * inner content.
     */
    public final boolean param2;
    public final Object param3;
    public final Object param4;
    public final Object param5;
    // Selects which composable body invoke() runs.
    public final int arity;

    /**
     * Fixes arity 6. The interaction source goes to param5, colors to param3 and shape to param4,
     * which are the slots branch 6 reads.
     */
    public TopicListContentLambda(i8_2 defaults, boolean enabled, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, TextFieldColors colors, androidx.compose.ui.graphics.Shape shape, int flags) {
        this.arity = 6;
        param1 = defaults;
        this.param2 = enabled;
        this.param5 = interactionSource;
        this.param3 = colors;
        this.param4 = shape;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Every branch returns this same Unit once its call has been issued.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (arity) {
            case 0:
                {
                    CateHomeViewModel viewModel = (CateHomeViewModel) param1;
                    String title = (String) param5;
                    AdTools tools = (AdTools) param3;
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) param4;
                    // For arity 0, param1 must be a CateHomeViewModel and param5 a String. Through
                    // the generic constructor, the view model therefore goes in first and the
                    // title second.
                    com.valnolio.android.forum.activities.topiclist.compose.CateHomeScreenKt.CateHomeScreen(viewModel, title, tools, this.param2, onClick, (androidx.compose.runtime.Composer) composer, j1.s_2.C(1), 0);
                    return unit;
                }
            case 1:
                {
                    com.valnolio.android.forum.activities.topiclist.viewmodel.CategoryNewsUiState pagedState = (com.valnolio.android.forum.activities.topiclist.viewmodel.CategoryNewsUiState) param1;
                    kotlin.jvm.functions.Function0 onToggle = (kotlin.jvm.functions.Function0) param4;
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) param5;
                    kotlin.jvm.functions.Function0 onMore = (kotlin.jvm.functions.Function0) param3;
                    // Slots are read back in the order the category-news constructor filled them:
                    // param4 toggle, param5 select, param3 more.
                    com.valnolio.android.forum.activities.topiclist.compose.CategoryNewsScreenKt.CategoryNewsContent(pagedState, this.param2, onToggle, onSelect, onMore, (androidx.compose.runtime.Composer) composer, j1.s_2.C(1));
                    return unit;
                }
            case 2:
                {
                    List items = (List) param1;
                    FollowingViewModel viewModel = (FollowingViewModel) param5;
                    // Arities 2 to 5 share one layout: param1 is the list, param5 the branch's
                    // view model, param3 the AdTools and param4 the callback. Only the view model
                    // type and the target screen change.
                    com.valnolio.android.forum.activities.topiclist.compose.FollowingScreenKt.FollowingContent(items, viewModel, (AdTools) param3, this.param2, (kotlin.jvm.functions.Function0) param4, (androidx.compose.runtime.Composer) composer, j1.s_2.C(1));
                    return unit;
                }
            case 3:
                {
                    List items = (List) param1;
                    NewTopicsViewModel viewModel = (NewTopicsViewModel) param5;
                    com.valnolio.android.forum.activities.topiclist.compose.NewTopicsScreenKt.NewTopicsContent(items, viewModel, (AdTools) param3, this.param2, (kotlin.jvm.functions.Function0) param4, (androidx.compose.runtime.Composer) composer, j1.s_2.C(1));
                    return unit;
                }
            case 4:
                {
                    List items = (List) param1;
                    RecommendationsViewModel viewModel = (RecommendationsViewModel) param5;
                    com.valnolio.android.forum.activities.topiclist.compose.RecommendationsScreenKt.RecommendationsContent(items, viewModel, (AdTools) param3, this.param2, (kotlin.jvm.functions.Function0) param4, (androidx.compose.runtime.Composer) composer, j1.s_2.C(1));
                    return unit;
                }
            case 5:
                {
                    List items = (List) param1;
                    SelectedTopicsViewModel viewModel = (SelectedTopicsViewModel) param5;
                    com.valnolio.android.forum.activities.topiclist.compose.SelectedTopicsScreenKt.SelectedTopicsContent(items, viewModel, (AdTools) param3, this.param2, (kotlin.jvm.functions.Function0) param4, (androidx.compose.runtime.Composer) composer, j1.s_2.C(1));
                    return unit;
                }
            case 6:
                {
                    i8_2 defaults = (i8_2) param1;
                    androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) param5;
                    TextFieldColors colors = (TextFieldColors) param3;
                    androidx.compose.ui.graphics.Shape shape = (androidx.compose.ui.graphics.Shape) param4;
                    // Unlike the other branches, this one passes 114822145 to j1.s_2.C instead of
                    // 1.
                    defaults.a(this.param2, interactionSource, colors, shape, (androidx.compose.runtime.Composer) composer, j1.s_2.C(114822145));
                    return unit;
                }
            case 7:
                {
                    CommodityViewModel viewModel = (CommodityViewModel) param1;
                    kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) param5;
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) param4;
                    androidx.compose.ui.input.nestedscroll.NestedScrollConnection icon = (androidx.compose.ui.input.nestedscroll.NestedScrollConnection) param3;
                    // Branch 7 reads param3 as a NestedScrollConnection and param5 as a Function1,
                    // matching the commodity constructor.
                    ForumComposables.ToggleSection(viewModel, onChange, onClick, this.param2, icon, (androidx.compose.runtime.Composer) composer, j1.s_2.C(24577));
                    return unit;
                }
            default:
                {
                    // The default branch handles any arity outside 0 to 7, including the 8 set by
                    // the title constructor.
                    String title = (String) param5;
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) param4;
                    TopAppBarScrollBehavior style = (TopAppBarScrollBehavior) param1;
                    kotlin.jvm.functions.Function0 onToggle = (kotlin.jvm.functions.Function0) param3;
                    // The low two bits of changed decide whether to compose. For example, changed
                    // 6 gives 6 & 3 = 2, so shouldCompose is false. Changed 5 gives 1, so it is
                    // true, and force is 1 from the lowest bit.
                    int changedFlags = (Integer) changed;
                    boolean shouldCompose = (changedFlags & 3) != 2;
                    int force = 1 & changedFlags;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    // When the composer declines to execute, the else branch skips the group
                    // instead of composing the row.
                    if (composerImpl.shouldExecute(shouldCompose, force)) {
                        // The row always receives true as its fourth argument. param2 instead goes
                        // into the CategoryContent built with onToggle and selector 4, which
                        // becomes the row's content.
                        UiHelpers.ToggleRow(title, onClick, style, true, t1.d_2.e(998790262, new CategoryContent(onToggle, this.param2, 4), composerImpl), composerImpl, 27648, 0);
                    } else {
                        // Skipping leaves this group's earlier output in place, so the row keeps
                        // its previous state.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Fixes arity 1 and spreads the three callbacks over param4, param5 and param3, mirroring how
     * branch 1 reads them.
     */
    public TopicListContentLambda(com.valnolio.android.forum.activities.topiclist.viewmodel.CategoryNewsUiState pagedState, boolean expanded, kotlin.jvm.functions.Function0 onToggle, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onMore, int flags) {
        arity = 1;
        param1 = pagedState;
        this.param2 = expanded;
        this.param4 = onToggle;
        this.param5 = onSelect;
        this.param3 = onMore;
    }

    /**
     * Generic constructor for arities 0 and 2 to 5. first goes to param1, second to param5, tools
     * to param3 and callback to param4.
     */
    public TopicListContentLambda(Object first, Object second, AdTools tools, boolean enabled, kotlin.jvm.functions.Function0 callback, int flags, int arity) {
        this.arity = arity;
        param1 = first;
        param5 = second;
        param3 = tools;
        param2 = enabled;
        param4 = callback;
    }

    /**
     * Fixes arity 8. checked lands in param2, which reaches only the CategoryContent and not the
     * row's own flag.
     */
    public TopicListContentLambda(String title, kotlin.jvm.functions.Function0 onClick, TopAppBarScrollBehavior style, kotlin.jvm.functions.Function0 onToggle, boolean checked) {
        arity = 8;
        this.param5 = title;
        this.param4 = onClick;
        param1 = style;
        this.param3 = onToggle;
        this.param2 = checked;
    }

    /**
     * Fixes arity 7. The view model fills param1 and the nested-scroll connection fills param3,
     * where branch 7 reads them.
     */
    public TopicListContentLambda(CommodityViewModel viewModel, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function0 onClick, boolean checked, androidx.compose.ui.input.nestedscroll.NestedScrollConnection icon, int flags) {
        arity = 7;
        param1 = viewModel;
        this.param5 = onChange;
        this.param4 = onClick;
        this.param2 = checked;
        this.param3 = icon;
    }
}
