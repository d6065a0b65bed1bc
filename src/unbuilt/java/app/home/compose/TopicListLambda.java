/*
 * Builds the body of a screen that receives PaddingValues, passing topic content to h1.k.b
 * together with showAds and a remembered refresh action. Kind 0 uses a TopicsViewModel: its
 * refresh is ViewModelAction kind 0, which calls load(true), and its content is a
 * ScreenContentLambda. Kind 1 uses a HomeViewModel: it opens a layout node itself, emits
 * showYearRange before a weighted h1.k.b call and closes the node afterwards. Both kinds fold
 * scope changes into the flags and skip their body when the composer allows.
 */
package app.home.compose;

import app.compose.HomeScreenContent;
import app.home.HomeViewModel;
import app.home.TopicsViewModel;
import app.market.orders.ScreenContentLambda;

import com.valnolio.android.forum.activities.topiclist.tools.AdTools;

import f0.f2_2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;

import handlers.ViewModelCallback;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class TopicListLambda implements kotlin.jvm.functions.Function3 {
    public final int kind;
    /**
     * A TopicsViewModel in kind 0 and a HomeViewModel in kind 1; each branch casts it back.
     */
    public final androidx.lifecycle.AndroidViewModel owner;
    public final boolean showAds;
    public final State titleState;
    public final AdTools adTools;
    /**
     * Passed on to the content lambda in both kinds.
     */
    public final State pageState;
    public final Object onAction;

    /**
     * Sets kind 1. Here onAction is a state holder, read back as State in the default branch.
     */
    public TopicListLambda(HomeViewModel viewModel, boolean showAds, MutableState titleState, AdTools adTools, MutableState pageState, MutableState onAction) {
        this.kind = 1;
        this.owner = viewModel;
        this.showAds = showAds;
        this.titleState = titleState;
        this.adTools = adTools;
        this.pageState = pageState;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    TopicsViewModel viewModel = (TopicsViewModel) owner;
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) onAction;
                    PaddingValues scope = (PaddingValues) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int flags = (Integer) changedArg;
                    scope.getClass();
                    // When values 2 and 4 are both clear the caller said nothing about scope, so
                    // the composer is asked: a changed scope adds 4, an unchanged one adds 2. For
                    // flags 0 and an unchanged scope, flags becomes 2.
                    if ((flags & 6) == 0) {
                        flags |= ((androidx.compose.runtime.ComposerImpl) composer).changed(scope) ? 4 : 2;
                    }
                    // changed is false only when flags & 0x13 equals 18 (value 16 and the
                    // unchanged-scope value 2 set, value 1 clear): 18 allows a skip, while 20
                    // masks to 16 and forces execution.
                    boolean changed = (flags & 0x13) != 18;
                    int force = flags & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed, force)) {
                        boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                        Object remembered = composerImpl.rememberedValue();
                        // The refresh action is rebuilt only for a new view model instance or when
                        // the slot holds j1.l_2.a, so h1.k.b gets the same Function0 across
                        // passes.
                        if (viewModelChanged || remembered == j1.l_2.a) {
                            remembered = new ViewModelAction(viewModel, 0);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 onRefresh = (kotlin.jvm.functions.Function0) remembered;
                        androidx.compose.ui.Modifier modifier = f0.c_2.y(f2_2.c, scope);
                        androidx.compose.runtime.internal.ComposableLambda content = t1.d_2.e(-1155793289, new ScreenContentLambda(viewModel, adTools, action, this.titleState, pageState, 1), composerImpl);
                        h1.k.b(this.showAds, onRefresh, modifier, null, null, null, content, composerImpl, 1572864, 56);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    HomeViewModel viewModel = (HomeViewModel) owner;
                    // Kind 1 reads onAction as a State and hands it to HomeScreenContent.
                    State action = (State) onAction;
                    PaddingValues scope = (PaddingValues) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int flags = (Integer) changedArg;
                    scope.getClass();
                    if ((flags & 6) == 0) {
                        flags |= ((androidx.compose.runtime.ComposerImpl) composer).changed(scope) ? 4 : 2;
                    }
                    boolean changed = (flags & 0x13) != 18;
                    int force = flags & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed, force)) {
                        // Column layout node emitted inline
                        androidx.compose.ui.Modifier modifier = f0.c_2.y(z1.n_2.a, scope);
                        // The node setup must run in this order: node start, then creating the
                        // node on first insertion or reusing the existing one, then the property
                        // writes, the children, and endNode.
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = f0.w_2.a(f0.h_2.c, z1.b_2.m, composerImpl, 0);
                        int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializedModifier = z1.a_2.c(composerImpl, modifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 factory = y2.g_2.b;
                        composerImpl.startReusableNode();
                        // getInserting is true when this group is composed for the first time, so
                        // a node is created; on later passes the existing node is reused.
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        j1.s_2.A(composerImpl, measurePolicy, y2.g_2.f);
                        j1.s_2.A(composerImpl, localMap, y2.g_2.e);
                        j1.s_2.A(composerImpl, compositeKeyHash, y2.g_2.g);
                        j1.s_2.w(composerImpl, y2.g_2.h);
                        j1.s_2.A(composerImpl, materializedModifier, y2.g_2.d);
                        // The title is read during composition, so a new titleState value reaches
                        // showYearRange on the next pass.
                        String value = (String) this.titleState.getValue();
                        boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                        Object remembered = composerImpl.rememberedValue();
                        // j1.l_2.a is read once and compared against both remembered slots below.
                        Object empty = j1.l_2.a;
                        if (viewModelChanged || remembered == empty) {
                            remembered = new ViewModelCallback(13, viewModel);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        TopicListComposableKt.showYearRange(value, (kotlin.jvm.functions.Function1) remembered, composerImpl, 0);
                        // Each remembered value owns its own slot and change check, so the view
                        // model is checked a second time for the refresh action; merging the two
                        // checks would shift later slot reads.
                        boolean viewModelChanged2 = composerImpl.changedInstance(viewModel);
                        Object rememberedRefresh = composerImpl.rememberedValue();
                        if (viewModelChanged2 || rememberedRefresh == empty) {
                            rememberedRefresh = new HomeViewModelAction(viewModel, 0);
                            composerImpl.updateRememberedValue(rememberedRefresh);
                        }
                        kotlin.jvm.functions.Function0 onRefresh = (kotlin.jvm.functions.Function0) rememberedRefresh;
                        // With the literal 1.0F the test never fails, so g0.a_2.a is not reached;
                        // it only matters if the weight becomes zero or negative.
                        if (!(1.0F > 0.0)) {
                            g0.a_2.a("invalid weight; must be greater than zero");
                        }
                        // Weight 1.0 with fill set to true is the modifier given to h1.k.b, in
                        // place of the padded modifier kind 0 uses.
                        LayoutWeightElement weightElement = new LayoutWeightElement(1.0F, true);
                        androidx.compose.runtime.internal.ComposableLambda content = t1.d_2.e(-2098486343, new HomeScreenContent(viewModel, adTools, pageState, action, 7), composerImpl);
                        h1.k.b(this.showAds, onRefresh, weightElement, null, null, null, content, composerImpl, 1572864, 56);
                        // Closes the node opened by startReusableNode; the children emitted above
                        // become its content.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * Sets kind 0. Here onAction is an kotlin.jvm.functions.Function0 and goes to ScreenContentLambda unchanged.
     */
    public TopicListLambda(boolean showAds, TopicsViewModel viewModel, AdTools adTools, kotlin.jvm.functions.Function0 onAction, MutableState titleState, MutableState pageState) {
        this.kind = 0;
        this.showAds = showAds;
        this.owner = viewModel;
        this.adTools = adTools;
        this.onAction = onAction;
        this.titleState = titleState;
        this.pageState = pageState;
    }
}
