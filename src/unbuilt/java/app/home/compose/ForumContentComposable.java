/*
 * Supplies the repeated content of several menus and of a paged-list footer as one three-argument
 * composable body, with kind choosing which part runs. Kind 0, kind 2 and the default kind each
 * walk a list: the view model's tabs, every SortType entry, or the input state's country codes.
 * For each entry they build a composable lambda, remember a click callback keyed on that entry,
 * and hand both to f1.o_2.b. Kind 1 instead switches on a PagedState and emits one of four things:
 * a node holding d5_2.a, an error text, an empty-content text, or a clickable t1_2.d block. It
 * throws on any other state. Every body runs only when shouldExecute allows it and otherwise skips
 * to the group end.
 */
package app.home.compose;

import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.PhoneCountryCode;

import kotlin.Unit;

import f0.f2_2;
import androidx.compose.foundation.layout.PaddingValues;

import app.background2.d5_2;
import app.background2.s8_2;

import app.home.CategoryTopicsViewModel;
import app.home.ErrorResult3;
import app.home.InitialState;
import app.home.MoreTopicsState;
import app.home.NoContentResult;
import app.home.PagedState;
import com.valnolio.android.forum.activities.topiclist.viewmodel.SortType;

import ig.t1_2;

import androidx.compose.runtime.MutableState;

import app.composables.ads.UiHelpers;

import app.action.ActionDispatcher;

import app.gesture.ExcludeTagCallback;

import app.forum.SearchFilterContent;

import app.profile.PhoneCodeText;

import login.InputState;
import login.LoginViewModel;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ForumContentComposable implements Function3 {
    // Selects which of the merged composable bodies runs
    public final int kind;
    /**
     * Holds a MutableState for kind 0, kind 2 and the default kind, but the Function0 click
     * handler for kind 1. For kind 0 it is the state handed to each tab's MapUtils content.
     */
    public final Object onAction;
    /**
     * Holds one of four values, according to kind. For kind 0 it is the second MutableState, which
     * each tab click sets to false. For kind 1 it is the Function1, for kind 2 the currently
     * selected SortType, and for the default kind the LoginViewModel.
     */
    public final Object extra;
    public final long primaryColor;
    public final long secondaryColor;
    /**
     * Holds the CategoryTopicsViewModel, the PagedState, the Function1 given to each sort option,
     * or the InputState, according to kind.
     */
    public final Object state;

    /**
     * Fixes kind 0. The first MutableState is stored in onAction and the second in extra, so
     * swapping the arguments swaps which state the content reads and which one a click sets to
     * false.
     */
    public ForumContentComposable(CategoryTopicsViewModel categoryTopicsViewModel, long j, long j2, MutableState mutableState, MutableState mutableState2) {
        this.kind = 0;
        this.state = categoryTopicsViewModel;
        this.primaryColor = j;
        this.secondaryColor = j2;
        this.onAction = mutableState;
        this.extra = mutableState2;
    }

    /**
     * Fixes kind 1. The Function0 becomes the click action of the more-topics block, and the
     * Function1 is captured in the ActionDispatcher built for that block.
     */
    public ForumContentComposable(PagedState pagedState, Function0 function0, Function1 function1, long j, long j2) {
        this.kind = 1;
        this.state = pagedState;
        this.onAction = function0;
        this.extra = function1;
        this.primaryColor = j;
        this.secondaryColor = j2;
    }

    /**
     * The caller chooses kind. For kind 2, obj must be a Function1 and obj2 the current
     * ThreadItem. For any kind outside 0 to 2, they must be an InputState and a LoginViewModel.
     * The MutableState is handed to each option's click action.
     */
    public ForumContentComposable(Object obj, Object obj2, long j, long j2, MutableState mutableState, int i) {
        this.kind = i;
        this.state = obj;
        this.extra = obj2;
        this.primaryColor = j;
        this.secondaryColor = j2;
        this.onAction = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // When rememberedValue returns this object, a new callback is built and stored even if
        // none of its keys changed.
        Object empty = j1.l_2.a;
        Object onAction = this.onAction;
        Object extra = this.extra;
        Object state = this.state;
        switch (kind) {
            case 0:
                {
                    CategoryTopicsViewModel categoryTopicsViewModel = (CategoryTopicsViewModel) state;
                    MutableState itemState = (MutableState) onAction;
                    MutableState expandedState = (MutableState) extra;
                    int changedFlags = (Integer) obj3;
                    // The mask 0x11 keeps bits 0 and 4, and skipping is possible only when they
                    // read 16. Flags of 0x10 allow a skip, while 0x11 makes changed true and
                    // forces the body to run.
                    boolean changed = (changedFlags & 0x11) != 16;
                    androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) obj2;
                    if (composer.shouldExecute(changed, changedFlags & 1)) {
                        // Each tab value from tabsLazy yields one entry, in list order. An empty
                        // list emits nothing.
                        Iterator iterator = categoryTopicsViewModel.tabsLazy.getValue().iterator();
                        while (iterator.hasNext()) {
                            int tab = ((Number) iterator.next()).intValue();
                            androidx.compose.runtime.internal.ComposableLambda content = t1.d_2.e(901760983, new MapUtils(tab, primaryColor, secondaryColor, itemState, 0), composer);
                            // The remembered click is rebuilt only when the view model instance or
                            // the tab number differs from the last composition. rememberedValue
                            // reads slots in call order, so each iteration pairs with the slot
                            // written by the same iteration in the previous composition.
                            boolean invalid = composer.changedInstance(categoryTopicsViewModel) | composer.changed(tab);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == empty) {
                                // SelectionResetAction with kind 1 stores this tab in yearState
                                // and reloads the view model when the tab differs. In every case
                                // it sets expandedState to false.
                                onClick = new SelectionResetAction(categoryTopicsViewModel, tab, expandedState, 1);
                                composer.updateRememberedValue(onClick);
                            }
                            f1.o_2.b(content, (Function0) onClick, null, false, null, null, composer, 6, 508);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    PagedState pagedState = (PagedState) state;
                    Function0 function0 = (Function0) onAction;
                    Function1 function1 = (Function1) extra;
                    int changedFlags = (Integer) obj3;
                    // The alignment in z1.b_2.e is shared by the measure policies of the three
                    // node-building branches below.
                    androidx.compose.ui.Alignment center = z1.b_2.e;
                    boolean changed = (changedFlags & 0x11) != 16;
                    androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) obj2;
                    if (composer.shouldExecute(changed, changedFlags & 1)) {
                        // Each branch opens a replace group with its own key, so switching state
                        // replaces the previous branch's slots instead of reusing them. An unknown
                        // subtype reaches the throw at the end.
                        if (pagedState instanceof InitialState) {
                            composer.startReplaceGroup(1548109164);
                            androidx.compose.ui.Modifier fill = f2_2.c;
                            androidx.compose.ui.layout.MeasurePolicy measurePolicy = f0.p_2.d(center, false);
                            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier modifier = z1.a_2.c(composer, fill);
                            Function0 nodeFactory = y2.g_2.b;
                            // These steps must stay in this order. First start a reusable node.
                            // Then create it through nodeFactory when getInserting reports a first
                            // composition, or reuse the existing node otherwise. Next apply the
                            // j1.s_2 calls that pair the measure policy, locals, key hash and
                            // modifier with their y2.g_2 entries. Finally emit the child and call
                            // endNode. The same sequence repeats in the error and empty branches.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            j1.s_2.A(composer, measurePolicy, y2.g_2.f);
                            j1.s_2.A(composer, locals, y2.g_2.e);
                            j1.s_2.A(composer, keyHash, y2.g_2.g);
                            j1.s_2.w(composer, y2.g_2.h);
                            j1.s_2.A(composer, modifier, y2.g_2.d);
                            // The only child is d5_2.a drawn with primaryColor. Both text branches
                            // below use secondaryColor instead.
                            d5_2.a(null, this.primaryColor, 0.0F, 0L, 0, 0.0F, composer, 0, 61);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else if (pagedState instanceof ErrorResult3) {
                            composer.startReplaceGroup(1548409430);
                            androidx.compose.ui.Modifier fill = f2_2.c;
                            androidx.compose.ui.layout.MeasurePolicy measurePolicy = f0.p_2.d(center, false);
                            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier modifier = z1.a_2.c(composer, fill);
                            Function0 nodeFactory = y2.g_2.b;
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            j1.s_2.A(composer, measurePolicy, y2.g_2.f);
                            j1.s_2.A(composer, locals, y2.g_2.e);
                            j1.s_2.A(composer, keyHash, y2.g_2.g);
                            j1.s_2.w(composer, y2.g_2.h);
                            j1.s_2.A(composer, modifier, y2.g_2.d);
                            // A null message falls back to the message_load_failed resource read
                            // through n.k.l, which receives the group key -1244333281. The
                            // non-null path still opens and immediately closes an empty group
                            // keyed -1244334738.
                            String str = ((ErrorResult3) pagedState).message;
                            if (str == null) {
                                str = n.k.l(composer, -1244333281, R.string.message_load_failed, composer, false);
                            } else {
                                composer.startReplaceGroup(-1244334738);
                                composer.endReplaceGroup();
                            }
                            s8_2.b(str, null, this.secondaryColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                    262138);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else if (pagedState instanceof NoContentResult) {
                            composer.startReplaceGroup(1548852420);
                            androidx.compose.ui.Modifier fill = f2_2.c;
                            androidx.compose.ui.layout.MeasurePolicy measurePolicy = f0.p_2.d(center, false);
                            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier modifier = z1.a_2.c(composer, fill);
                            Function0 nodeFactory = y2.g_2.b;
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            j1.s_2.A(composer, measurePolicy, y2.g_2.f);
                            j1.s_2.A(composer, locals, y2.g_2.e);
                            j1.s_2.A(composer, keyHash, y2.g_2.g);
                            j1.s_2.w(composer, y2.g_2.h);
                            j1.s_2.A(composer, modifier, y2.g_2.d);
                            // The empty state always shows the string_empty_content resource and
                            // takes no message from the state.
                            s8_2.b(e10.d_2.P(R.string.string_empty_content, composer), null, this.secondaryColor, 0L, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else if (pagedState instanceof MoreTopicsState) {
                            composer.startReplaceGroup(1549258582);
                            // The block's modifier starts from f2_2.c, as in the other branches,
                            // and gets function0 as its click through UiHelpers.withClickPlain.
                            androidx.compose.ui.Modifier modifier = UiHelpers.withClickPlain(f2_2.c, function0);
                            androidx.compose.foundation.layout.PaddingValues padding = f0.c_2.e(0.0F, 8, 1);
                            // The ActionDispatcher of kind 12 captures the state and function1. It
                            // is rebuilt when the state instance or function1 changes, then passed
                            // to t1_2.d as its only function argument.
                            boolean invalid = composer.changedInstance(pagedState) | composer.changed(function1);
                            Object content = composer.rememberedValue();
                            if (invalid || content == empty) {
                                content = new ActionDispatcher(12, pagedState, function1);
                                composer.updateRememberedValue(content);
                            }
                            t1_2.d(modifier, null, padding, null, null, null, false, null, (Function1) content, composer, 384, 506);
                            composer.endReplaceGroup();
                        } else {
                            // Any PagedState outside the four handled subtypes ends composition
                            // with the exception from g1_2.unexpectedState.
                            throw g1_2.unexpectedState(composer, 881222483, false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Kind 2 lists every SortType entry in declaration order. extra holds the
                    // currently chosen SortType, which is passed to each entry's
                    // SearchFilterContent along with the option itself. state holds the Function1
                    // handed to each ExcludeTagCallback.
                    Function1 onSelect = (Function1) state;
                    SortType threadItem = (SortType) extra;
                    MutableState expandedState = (MutableState) onAction;
                    int changedFlags = (Integer) obj3;
                    boolean changed = (changedFlags & 0x11) != 16;
                    androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) obj2;
                    if (composer.shouldExecute(changed, changedFlags & 1)) {
                        for (SortType option : (Iterable<SortType>) SortType.getEntries()) {
                            androidx.compose.runtime.internal.ComposableLambda content = t1.d_2.e(-995623233, new SearchFilterContent(option, threadItem, primaryColor, secondaryColor), composer);
                            // The click is keyed on the onSelect reference and the option's
                            // ordinal, so each entry reuses its stored callback while neither of
                            // these changes.
                            boolean invalid = composer.changed(onSelect) | composer.changed(option.ordinal());
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == empty) {
                                onClick = new ExcludeTagCallback(onSelect, option, expandedState, 6);
                                composer.updateRememberedValue(onClick);
                            }
                            f1.o_2.b(content, (Function0) onClick, null, false, null, null, composer, 6, 508);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    InputState inputState = (InputState) state;
                    LoginViewModel loginViewModel = (LoginViewModel) extra;
                    MutableState expandedState = (MutableState) onAction;
                    int changedFlags = (Integer) obj3;
                    boolean changed = (changedFlags & 0x11) != 16;
                    androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) obj2;
                    if (composer.shouldExecute(changed, changedFlags & 1)) {
                        // countryCodes is cast to a List of PhoneCountryCode. Each code gets a
                        // PhoneCodeText row and an ExcludeTagCallback of kind 23 that captures the
                        // LoginViewModel and expandedState.
                        for (PhoneCountryCode phoneCountryCode : (List<PhoneCountryCode>) inputState.countryCodes) {
                            androidx.compose.runtime.internal.ComposableLambda content = t1.d_2.e(1712333847, new PhoneCodeText(phoneCountryCode, primaryColor, secondaryColor), composer);
                            // changedInstance compares by instance, so a new but equal
                            // PhoneCountryCode object still rebuilds its callback.
                            boolean invalid = composer.changedInstance(loginViewModel) | composer.changedInstance(phoneCountryCode);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == empty) {
                                onClick = new ExcludeTagCallback(loginViewModel, phoneCountryCode, expandedState, 23);
                                composer.updateRememberedValue(onClick);
                            }
                            f1.o_2.b(content, (Function0) onClick, null, false, null, null, composer, 6, 508);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
