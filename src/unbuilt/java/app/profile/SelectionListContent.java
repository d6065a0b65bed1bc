/*
 * Provides four kinds of composable content in one Function2 class, chosen by id, with the generic
 * fields source, holder, callback and state cast to different types in each case. Id 0 draws a
 * radio row for each SelectionItem in a list, and tracks which row is selected by its position. Id
 * 1 wires a text state into a search field, supplying change, search and clear callbacks. Id 2 and
 * any other id each draw a radio row for every integer option held in state, selected by matching
 * the option's value, and they differ in the view model and callback variant used. In every case
 * the click callbacks are remembered in the composer and are rebuilt only when the inputs they
 * capture change.
 */
package app.profile;

import f0.ComposeUtils;

import app.background2.RadioComposable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.activation.StateSetter;
import app.ui.lambdas.MemberComposables;
import app.users.UserSearchViewModel;
import app.recommend.RecommendViewModel;
import app.forumlist.ForumViewModel;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import app.gesture.ExcludeTagCallback;
import app.compose4.ItemClickCallback;
import actions.DeferredCallback;
import app.home.compose.CategoryTextComposable;
import app.home.compose.DateLabelContent;
import j0.StateAccessor;
import k0.SelectionCallback;
import k0.SelectionHandler;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import androidx.compose.ui.Modifier;
import z1.ColorPalette;

import t1.ComposableLambdas;

import java.util.Iterator;
import java.util.List;

public final class SelectionListContent implements Function2 {
    /**
     * Selects the case in invoke; the first constructor fixes it at 0 and the keyboard constructor
     * fixes it at 1, while the view-model constructor takes it as a parameter.
     */
    public final int id;
    /**
     * Case 0: an Integer holding the selected row position. Case 1: the MutableState with the
     * search text. Other cases: a List of integer options.
     */
    public final State state;
    /**
     * Cast per case to a List, a SoftwareKeyboardController, a RecommendViewModel or a
     * ForumViewModel.
     */
    public final Object source;
    /**
     * Cast to a CoroutineScope in case 0, a UserSearchViewModel in case 1, and the selected-option
     * MutableState otherwise.
     */
    public final Object holder;
    /**
     * Cast to a SelectionHandler in case 0, a dismiss Function0 in case 1, and the menuExpanded
     * MutableState otherwise.
     */
    public final Object callback;
    public final long color;
    public final long contentColor;

    /**
     * The callback is declared as a SelectionCallback but is read back as a SelectionHandler in
     * case 0, so the object passed must be of a type that allows that cast.
     */
    public SelectionListContent(List source, CoroutineScope holder, SelectionCallback callback, State state, long color, long contentColor) {
        id = 0;
        this.source = source;
        this.holder = holder;
        this.callback = callback;
        this.state = state;
        this.color = color;
        this.contentColor = contentColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.id) {
            case 0:
                {
                    Iterable items = (List) this.source;
                    CoroutineScope scope = (CoroutineScope) holder;
                    SelectionHandler handler = (SelectionHandler) this.callback;
                    Composer composerBase = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl composer = (ComposerImpl) composerBase;
                    if (composer.shouldExecute(shouldRun, changed & 1)) {
                        // Counts the position of the current row; each row's click callback and
                        // label receive this position.
                        int index = 0;
                        for (Object element : items) {
                            int nextIndex = index + 1;
                            // The counter can only become negative if it overflows past
                            // Integer.MAX_VALUE, and that case ends the loop with an exception.
                            if (index < 0) {
                                com.bumptech.glide.f_2.k0();
                                throw null;
                            }
                            SelectionItem item = (SelectionItem) element;
                            State selectedIndex = this.state;
                            // Row selection compares the stored value with the row position; for
                            // example, a state value of 2 selects the third row.
                            boolean selected = ((Number) selectedIndex.getValue()).intValue() == index;
                            float height = 50;
                            Modifier modifier = ComposeUtils.d(ColorPalette.a, height);
                            // The non-short-circuit | makes all three changed calls run on every
                            // pass, so the composer records the current scope, handler and index
                            // each time rather than stopping at the first change.
                            boolean invalid = composer.changedInstance(scope) | composer.changed(handler) | composer.changed(index);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == Composer.Companion.getEmpty()) {
                                // The callback captures the row position, so a reordered list
                                // rebuilds it through the changed(index) check.
                                onClick = new ItemClickCallback(scope, handler, index, 4);
                                composer.updateRememberedValue(onClick);
                            }
                            RadioComposable.b(selected, (Function0) onClick, modifier, false,
                                    ComposableLambdas.e(-1621260077, new CategoryTextComposable(item, index, color, contentColor, selectedIndex, 1), composer), 0L, 0L, composer, 24960,
                                    488);
                            index = nextIndex;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    SoftwareKeyboardController binder = (SoftwareKeyboardController) this.source;
                    UserSearchViewModel viewModel = (UserSearchViewModel) holder;
                    Function0 onDismiss = (Function0) this.callback;
                    MutableState text = (MutableState) this.state;
                    Composer composerBase = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl composer = (ComposerImpl) composerBase;
                    if (composer.shouldExecute(shouldRun, changed & 1)) {
                        // The field receives the current text on every run, so a recomposition
                        // after a text change shows the new value.
                        String value = (String) text.getValue();
                        Object onValueChange = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // Created only once, with no inputs checked, because the only thing it
                        // captures is the text state object.
                        if (onValueChange == empty) {
                            onValueChange = new StateSetter(text, 1);
                            composer.updateRememberedValue(onValueChange);
                        }
                        Function1 valueSetter = (Function1) onValueChange;
                        // The search callback captures the keyboard controller, the view model and
                        // the text, and it is rebuilt when either of the first two changes.
                        boolean invalid = composer.changed(binder) | composer.changedInstance(viewModel);
                        Object onSearch = composer.rememberedValue();
                        if (invalid || onSearch == empty) {
                            onSearch = new ExcludeTagCallback(binder, viewModel, text, 25);
                            composer.updateRememberedValue(onSearch);
                        }
                        Function0 searchAction = (Function0) onSearch;
                        // The three remembered values are read in a fixed order from consecutive
                        // slots, so adding, removing or reordering one of them would hand the
                        // others the wrong stored objects.
                        Object onClear = composer.rememberedValue();
                        if (onClear == empty) {
                            onClear = new StateAccessor(text, 26);
                            composer.updateRememberedValue(onClear);
                        }
                        // The dismiss callback is passed through as given and is not remembered
                        // here.
                        MemberComposables.f(value, valueSetter, searchAction, (Function0) onClear, onDismiss, color, contentColor, composer, 3120);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    RecommendViewModel viewModel = (RecommendViewModel) this.source;
                    MutableState selectedIndex = (MutableState) holder;
                    MutableState menuExpanded = (MutableState) this.callback;
                    Composer composerBase = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl composer = (ComposerImpl) composerBase;
                    if (composer.shouldExecute(shouldRun, changed & 1)) {
                        // Rows follow the order of the option list; an empty list draws nothing.
                        Iterator iterator = ((List) this.state.getValue()).iterator();
                        while (iterator.hasNext()) {
                            int option = ((Number) iterator.next()).intValue();
                            // Selection matches the option's value rather than its position; for
                            // example, with options [7, 30] and a stored value of 30, only the
                            // second row is selected.
                            boolean selected = ((Number) selectedIndex.getValue()).intValue() == option;
                            boolean invalid = composer.changedInstance(viewModel) | composer.changed(option);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == Composer.Companion.getEmpty()) {
                                // The callback captures the view model, the option value and
                                // menuExpanded, with variant 2; the default case builds the same
                                // callback with variant 3 for the forum view model.
                                onClick = new DeferredCallback(viewModel, option, menuExpanded, 2);
                                composer.updateRememberedValue(onClick);
                            }
                            RadioComposable.b(selected, (Function0) onClick, null, false,
                                    ComposableLambdas.e(-1974642121, new DateLabelContent(option, color, contentColor, selectedIndex, 1), composer), 0L, 0L, composer, 24576,
                                    492);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any id other than 0, 1 or 2 lands here and casts source to ForumViewModel.
                    ForumViewModel viewModel = (ForumViewModel) this.source;
                    MutableState selectedIndex = (MutableState) holder;
                    MutableState menuExpanded = (MutableState) this.callback;
                    Composer composerBase = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl composer = (ComposerImpl) composerBase;
                    if (composer.shouldExecute(shouldRun, changed & 1)) {
                        Iterator iterator = ((List) this.state.getValue()).iterator();
                        while (iterator.hasNext()) {
                            int option = ((Number) iterator.next()).intValue();
                            boolean selected = ((Number) selectedIndex.getValue()).intValue() == option;
                            boolean invalid = composer.changedInstance(viewModel) | composer.changed(option);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == Composer.Companion.getEmpty()) {
                                onClick = new DeferredCallback(viewModel, option, menuExpanded, 3);
                                composer.updateRememberedValue(onClick);
                            }
                            RadioComposable.b(selected, (Function0) onClick, null, false,
                                    ComposableLambdas.e(1474414865, new DateLabelContent(option, color, contentColor, selectedIndex, 4), composer), 0L, 0L, composer, 24576,
                                    492);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Callers must pass an id other than 0 or 1, since those cases would cast source to a List or
     * a SoftwareKeyboardController and fail; with id 2 the source must be a RecommendViewModel,
     * and with any other id a ForumViewModel.
     */
    public SelectionListContent(State state, androidx.lifecycle.AndroidViewModel source, MutableState holder, MutableState callback, long color, long contentColor, int id) {
        this.id = id;
        this.state = state;
        this.source = source;
        this.holder = holder;
        this.callback = callback;
        this.color = color;
        this.contentColor = contentColor;
    }

    /**
     * Always sets id 1; the state given here must hold a String, since case 1 casts its value to
     * one.
     */
    public SelectionListContent(SoftwareKeyboardController source, UserSearchViewModel holder, Function0 callback, long color, long contentColor, MutableState state) {
        id = 1;
        this.source = source;
        this.holder = holder;
        this.callback = callback;
        this.color = color;
        this.contentColor = contentColor;
        this.state = state;
    }
}
