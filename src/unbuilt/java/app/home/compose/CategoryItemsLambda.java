/*
 * Supplies content for a ColumnScope receiver, emitting one clickable entry per list element. Kind
 * 0 (first constructor) walks the Category list held in a State, pairing each CategoryItemContent
 * with a remembered CategorySelectAction for its index; kind 1 walks a list of numbers, pairing
 * DateLabelContent with a remembered DeferredCallback. The Object-typed fields change meaning with
 * kind, and both kinds skip the whole body when the composer allows.
 */
package app.home.compose;

import actions.DeferredCallback;

import app.home.CategoryTopicsViewModel;

import com.valnolio.android.forum.bean.Category;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.Iterator;
import java.util.List;

public final class CategoryItemsLambda implements kotlin.jvm.functions.Function3 {
    public final int kind;
    /**
     * Kind 0 stores a State whose value is a List of Category; kind 1 stores a plain List of
     * numbers.
     */
    public final Object categories;
    /**
     * Holds the CategoryTopicsViewModel in kind 0 and the selected String in kind 1.
     */
    public final Object viewModel;
    public final long spacing;
    public final long margin;
    /**
     * A State in kind 0, passed to each CategoryItemContent; a Function1 in kind 1, wrapped into
     * each DeferredCallback.
     */
    public final Object onSelect;
    /**
     * Handed unchanged to every remembered click action in both kinds.
     */
    public final MutableState state;

    public CategoryItemsLambda(MutableState categories, CategoryTopicsViewModel viewModel, long spacing, long margin, MutableState onSelect, MutableState state) {
        this.kind = 0;
        this.categories = categories;
        this.viewModel = viewModel;
        this.spacing = spacing;
        this.margin = margin;
        this.onSelect = onSelect;
        this.state = state;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    State categoriesState = (State) categories;
                    CategoryTopicsViewModel categoryTopicsViewModel = (CategoryTopicsViewModel) this.viewModel;
                    State selectState = (State) this.onSelect;
                    androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int flags = (Integer) changedArg;
                    columnScope.getClass();
                    // changed is false only when flags & 0x11 equals 16, that is value 16 set and
                    // value 1 clear: flags 16 gives false and leaves the skip to shouldExecute,
                    // while 0 or 17 gives true.
                    boolean changed = (flags & 0x11) != 16;
                    int force = flags & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed, force)) {
                        // The list is read from the State inside composition, so the entries
                        // follow its value at this pass.
                        Iterator iterator = ((List) categoriesState.getValue()).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // index only turns negative after passing Integer.MAX_VALUE elements;
                            // the loop then throws rather than hand out a wrapped index.
                            if (index < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            Category category = (Category) next;
                            androidx.compose.runtime.internal.ComposableLambda content = t1.d_2.e(-9850625, new CategoryItemContent(category, index, spacing, this.margin, selectState, 0), composerImpl);
                            // The non-short-circuit | keeps both change checks running on every
                            // pass, so the composer sees the same sequence of calls each time even
                            // when the first one reports a change.
                            boolean inputsChanged = composerImpl.changedInstance(categoryTopicsViewModel) | composerImpl.changed(index);
                            Object remembered = composerImpl.rememberedValue();
                            // A new action is built when the view model instance or the index
                            // changed, or when the remembered slot holds j1.l_2.a; otherwise the
                            // stored action is reused across passes.
                            if (inputsChanged || remembered == j1.l_2.a) {
                                remembered = new CategorySelectAction(categoryTopicsViewModel, index, state, 0);
                                composerImpl.updateRememberedValue(remembered);
                            }
                            f1.o_2.b(content, (kotlin.jvm.functions.Function0) remembered, null, false, null, null, composerImpl, 6, 508);
                            // index advances after the entry is emitted, so the first category
                            // gets 0 and the third gets 2.
                            index = nextIndex;
                        }
                    } else {
                        // Nothing is re-emitted; the composer keeps the group's earlier output.
                        composerImpl.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Iterable values = (List) categories;
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.onSelect;
                    String selected = (String) this.viewModel;
                    androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int flags = (Integer) changedArg;
                    columnScope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    int force = flags & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed, force)) {
                        // Each element is narrowed with intValue, so a Long 7 and an Integer 7 are
                        // treated alike.
                        for (Number number : (Iterable<Number>) values) {
                            int value = number.intValue();
                            androidx.compose.runtime.internal.ComposableLambda content = t1.d_2.e(-444015004, new DateLabelContent(value, selected, spacing, this.margin), composerImpl);
                            // Uses changed rather than changedInstance for the callback, and again
                            // | so both checks always run.
                            boolean inputsChanged = composerImpl.changed(callback) | composerImpl.changed(value);
                            Object remembered = composerImpl.rememberedValue();
                            if (inputsChanged || remembered == j1.l_2.a) {
                                // Each entry's action captures its own value together with
                                // callback and state.
                                remembered = new DeferredCallback(callback, value, state, 1);
                                composerImpl.updateRememberedValue(remembered);
                            }
                            f1.o_2.b(content, (kotlin.jvm.functions.Function0) remembered, null, false, null, null, composerImpl, 6, 508);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * Sets kind 1; the selected String is kept in the viewModel field, which the kind 1 branch
     * reads back as String.
     */
    public CategoryItemsLambda(List categories, kotlin.jvm.functions.Function1 onSelect, String selected, long spacing, long margin, MutableState state) {
        this.kind = 1;
        this.categories = categories;
        this.onSelect = onSelect;
        this.viewModel = selected;
        this.spacing = spacing;
        this.margin = margin;
        this.state = state;
    }
}
