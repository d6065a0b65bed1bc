/*
 * Composes one of four screen bodies, chosen by the arity fixed at construction. The category home
 * body reads the HomeState held in param4 and shows a loading indicator node, an error view with a
 * retry callback, or the category topic list. The other three bodies each pass a ComposeBlocks
 * content, a padded modifier, the param1 flag and a refresh callback to h1.k.b. Every body first
 * derives from the changed bits whether to compose or skip to the group end, and caches its
 * callback in the composer so that recomposing with the same view model reuses it. All fields are
 * final and are only read by invoke.
 */
package app.home.compose;

import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.bean.Categories;
import com.valnolio.android.forum.bean.Category;

import app.categorycache.CategoryCache;

import app.composables.ads.UiHelpers;

import app.compose.ComposeBlocks;

import app.home.CategoryListViewModel;
import app.home.CateHomeData;
import app.home.ErrorState;
import app.home.FeaturedTopicsViewModel;
import app.home.FeaturedTopicsViewModel2;
import app.home.HomeState;
import app.home.LoadingState;
import app.home.SuccessState;
import app.home.TopicsViewModel2;

import f0.f2_2;
import androidx.compose.foundation.layout.PaddingValues;

import app.background2.d5_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;
import java.util.Objects;

/**
 * Arity 0 draws a category home screen from a HomeState. Arities 1 to 3 wrap content for
 * TopicsViewModel2, FeaturedTopicsViewModel and FeaturedTopicsViewModel2. The param5 slot holds a
 * callback for arity 0 but an State for 1 to 3.
 */
public final class DorbeRiaContent implements kotlin.jvm.functions.Function3 {
    /**
     * Case 0 passes this flag to showCategoryTopics as the show-ads value; cases 1 to 3 pass it as
     * the first argument of h1.k.b.
     */
    public final boolean param1;
    /**
     * Each case casts this to its own view model type, so a value of another type fails with
     * ClassCastException only when invoke runs, not at construction.
     */
    public final androidx.lifecycle.AndroidViewModel param2;
    /**
     * Case 0 forwards this to showCategoryTopics; cases 1 to 3 hand it to ComposeBlocks.
     */
    public final AdTools param3;
    /**
     * Only case 0 reads this state here, as a HomeState; cases 1 to 3 pass it to ComposeBlocks
     * without reading it.
     */
    public final State param4;
    public final Object param5;
    // Selects which composable body invoke() runs.
    public final int arity;

    /**
     * Only this constructor gives arity 0, and it puts onRefresh in param5 as case 0 expects.
     */
    public DorbeRiaContent(CategoryListViewModel viewModel, AdTools tools, boolean showAds, kotlin.jvm.functions.Function0 onRefresh, State state) {
        arity = 0;
        param2 = viewModel;
        this.param3 = tools;
        this.param1 = showAds;
        // This callback goes unchanged to showCategoryTopics in the success branch; the error
        // branch builds its own retry callback instead of using it.
        param5 = onRefresh;
        param4 = state;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Every case returns this value, whether it composed or skipped.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Each case compares rememberedValue with this object to tell that no callback has been
        // stored yet.
        Object empty = j1.l_2.a;
        switch (arity) {
            case 0:
                {
                    CategoryListViewModel viewModel = (CategoryListViewModel) param2;
                    kotlin.jvm.functions.Function0 onRefresh = (kotlin.jvm.functions.Function0) param5;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // The changed flags arrive boxed, so a null value would throw when unboxed
                    // here.
                    int changed = (Integer) changedArg;
                    // This is false only when changed & 0x11 is exactly 16. For example, 16 gives
                    // false, while 17 (force bit set) or 0 gives true.
                    boolean shouldCompose = (changed & 0x11) != 16;
                    // The lowest bit is passed along with shouldCompose, so shouldExecute gets
                    // both the skip decision and the force bit.
                    int force = changed & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, force)) {
                        State state = param4;
                        // The error and success branches read the state again and cast. They rely
                        // on it still holding the subtype matched here.
                        HomeState value = (HomeState) state.getValue();
                        // The checks run in the order loading, error, success, and the first match
                        // decides the branch.
                        if (value instanceof LoadingState) {
                            // Each branch calls a0 and p(false) the same number of times. Keep
                            // those calls matched when a branch changes.
                            composerImpl.startReplaceGroup(-1711760475);
                            androidx.compose.ui.Modifier fillModifier = f2_2.c;
                            androidx.compose.ui.layout.MeasurePolicy measurePolicy = f0.p_2.d(z1.b_2.e, false);
                            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier modifier = z1.a_2.c(composerImpl, fillModifier);
                            kotlin.jvm.functions.Function0 nodeFactory = y2.g_2.b;
                            // startReusableNode here is closed by endNode below; removing either
                            // call unbalances the node structure.
                            composerImpl.startReusableNode();
                            // While inserting, a new node is made from nodeFactory; otherwise the
                            // node already in place is reused.
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            // These writes come after createNode or useNode and before endNode, so
                            // they apply to the node just started.
                            j1.s_2.A(composerImpl, measurePolicy, y2.g_2.f);
                            j1.s_2.A(composerImpl, localMap, y2.g_2.e);
                            j1.s_2.A(composerImpl, compositeKeyHash, y2.g_2.g);
                            j1.s_2.w(composerImpl, y2.g_2.h);
                            j1.s_2.A(composerImpl, modifier, y2.g_2.d);
                            d5_2.a(null, com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl), 0.0F, 0L, 0, 0.0F, composerImpl,
                                    0, 61);
                            composerImpl.endNode();
                            composerImpl.endReplaceGroup();
                        } else if (value instanceof ErrorState) {
                            composerImpl.startReplaceGroup(-1711357661);
                            // The message is read from a fresh getValue call rather than from the
                            // value matched above.
                            HomeState current = (HomeState) state.getValue();
                            String message = ((ErrorState) current).message;
                            composerImpl.startReplaceGroup(914630386);
                            composerImpl.endReplaceGroup();
                            // changedInstance compares the view model instance, so a new view
                            // model object gives a new retry callback even when the old one is
                            // still stored.
                            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                            Object remembered = composerImpl.rememberedValue();
                            // The retry callback is rebuilt only when h(viewModel) reports a
                            // change or nothing is stored yet. Otherwise the stored instance is
                            // reused.
                            if (viewModelChanged || remembered == empty) {
                                // With selector 1, LoadingToggleLambda runs load(false) on the
                                // view model when the retry is invoked.
                                remembered = new LoadingToggleLambda(viewModel, 1);
                                composerImpl.updateRememberedValue(remembered);
                            }
                            // The retry callback comes from the composer slot, so after the first
                            // composition with the same view model the same instance is passed
                            // each time.
                            UiHelpers.EmptyContent(message, null, false, (kotlin.jvm.functions.Function0) remembered, composerImpl, 0, 6);
                            composerImpl.endReplaceGroup();
                        } else {
                            if (!(value instanceof SuccessState)) {
                                // A HomeState that is neither loading, error nor success ends the
                                // composition with an exception.
                                throw g1_2.unexpectedState(composerImpl, 914612326, false);
                            }
                            composerImpl.startReplaceGroup(-1710973509);
                            HomeState current = (HomeState) state.getValue();
                            // The data comes from a fresh getValue call; if the state changed to
                            // another subtype since the check above, this cast throws.
                            CateHomeData data = ((SuccessState) current).data;
                            // forumId and categories are read on each composition, so changes on
                            // the view model show up on the next recompose.
                            String forumId = viewModel.forumId;
                            Categories categories = viewModel.categories;
                            // A null categories value passes a null category on.
                            Category category = categories != null ? categories.getCategory() : null;
                            // A null application throws a NullPointerException here. A null child
                            // list is replaced with ez.s_2.a before it is passed on.
                            List children = new CategoryCache(Objects.requireNonNull(viewModel.getApplication()), false).listChildren(viewModel.categories, false);
                            // The pager value is unboxed, so a null value would throw.
                            TopicListComposableKt.showCategoryTopics(data, forumId, category, children == null ? kotlin.collections.EmptyList.INSTANCE : children, (Boolean) viewModel.pager.getValue(), this.param3,
                                    this.param1, onRefresh, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        // In the skip branch nothing is emitted, and the output from the previous
                        // composition stays in place.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    TopicsViewModel2 viewModel = (TopicsViewModel2) param2;
                    // For cases 1 to 3, param5 holds the second state from the second constructor;
                    // it is only passed on to ComposeBlocks.
                    State extraState = (State) param5;
                    // In cases 1 to 3 the first argument is the padding, not a scope; any other
                    // type throws here.
                    PaddingValues padding = (PaddingValues) scope;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // When the padding bits are unset, they are derived from f(padding). For
                    // example, changed = 16 with f false gives 18, and 18 & 0x13 = 18 skips
                    // composing. With f true it gives 20, and 20 & 0x13 = 16 composes.
                    if ((changed & 6) == 0) {
                        // If the caller already set either of the two padding bits, they are kept
                        // as given and no comparison is made.
                        changed |= ((androidx.compose.runtime.ComposerImpl) composer).changed(padding) ? 4 : 2;
                    }
                    boolean shouldCompose = (changed & 0x13) != 18;
                    int force = changed & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, force)) {
                        boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                        Object remembered = composerImpl.rememberedValue();
                        // The caching follows the error branch of case 0; only the callback type
                        // changes per case, here LayoutFixTask with selector 0.
                        if (viewModelChanged || remembered == empty) {
                            remembered = new LayoutFixTask(viewModel, 0);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 onRefresh = (kotlin.jvm.functions.Function0) remembered;
                        // The padding used here is the same value checked in the changed bits
                        // above, so a new padding forces composition and reaches this modifier.
                        androidx.compose.ui.Modifier modifier = f0.c_2.y(f2_2.c, padding);
                        // The ComposeBlocks selector differs per case: 4 here, 5 and 6 below.
                        androidx.compose.runtime.internal.ComposableLambda content = t1.d_2.e(1719372784, new ComposeBlocks(viewModel, this.param3, param4, extraState, 4), composerImpl);
                        // Only param1, the cached callback, the modifier and the content are
                        // passed as values; the three slots between the modifier and the content
                        // get null.
                        h1.k.b(this.param1, onRefresh, modifier, null, null, null, content, composerImpl, 1572864, 56);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // This case matches case 1 step for step; only the view model type, the
                    // callback class and the ComposeBlocks selector differ.
                    FeaturedTopicsViewModel viewModel = (FeaturedTopicsViewModel) param2;
                    State extraState = (State) param5;
                    PaddingValues padding = (PaddingValues) scope;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if ((changed & 6) == 0) {
                        changed |= ((androidx.compose.runtime.ComposerImpl) composer).changed(padding) ? 4 : 2;
                    }
                    boolean shouldCompose = (changed & 0x13) != 18;
                    int force = changed & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, force)) {
                        boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                        Object remembered = composerImpl.rememberedValue();
                        if (viewModelChanged || remembered == empty) {
                            // With selector 0, OfflineWebViewClient is used as the refresh
                            // callback for this view model.
                            remembered = new OfflineWebViewClient(viewModel, 0);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 onRefresh = (kotlin.jvm.functions.Function0) remembered;
                        androidx.compose.ui.Modifier modifier = f0.c_2.y(f2_2.c, padding);
                        androidx.compose.runtime.internal.ComposableLambda content = t1.d_2.e(1253480483, new ComposeBlocks(viewModel, this.param3, param4, extraState, 5), composerImpl);
                        h1.k.b(this.param1, onRefresh, modifier, null, null, null, content, composerImpl, 1572864, 56);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Any arity other than 0, 1 or 2 lands here, so for example arity 7 also runs this
            // body and needs a FeaturedTopicsViewModel2 in param2.
            default:
                {
                    FeaturedTopicsViewModel2 viewModel = (FeaturedTopicsViewModel2) param2;
                    State extraState = (State) param5;
                    PaddingValues padding = (PaddingValues) scope;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if ((changed & 6) == 0) {
                        changed |= ((androidx.compose.runtime.ComposerImpl) composer).changed(padding) ? 4 : 2;
                    }
                    boolean shouldCompose = (changed & 0x13) != 18;
                    int force = changed & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, force)) {
                        boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                        Object remembered = composerImpl.rememberedValue();
                        if (viewModelChanged || remembered == empty) {
                            // With selector 0, OfflinePageState is used as the refresh callback;
                            // it is cached the same way as in the two cases above.
                            remembered = new OfflinePageState(viewModel, 0);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 onRefresh = (kotlin.jvm.functions.Function0) remembered;
                        androidx.compose.ui.Modifier modifier = f0.c_2.y(f2_2.c, padding);
                        androidx.compose.runtime.internal.ComposableLambda content = t1.d_2.e(376490969, new ComposeBlocks(viewModel, this.param3, param4, extraState, 6), composerImpl);
                        h1.k.b(this.param1, onRefresh, modifier, null, null, null, content, composerImpl, 1572864, 56);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Used for arities 1 to 3 only. Case 0 would cast the State in param5 to a callback. Both state
     * arguments are read back as State.
     */
    public DorbeRiaContent(boolean refreshing, androidx.lifecycle.AndroidViewModel viewModel, AdTools tools, MutableState state, MutableState extraState, int arity) {
        // Nothing checks the arity here; the value given is what invoke switches on later.
        this.arity = arity;
        param1 = refreshing;
        param2 = viewModel;
        param3 = tools;
        param4 = state;
        // The second state goes into the Object slot; cases 1 to 3 cast it back to State when they
        // run.
        param5 = extraState;
    }
}
