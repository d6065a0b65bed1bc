package app.home.compose;

import actions.DeferredCallback;

import app.home.CategoryTopicsViewModel;

import com.valnolio.android.forum.bean.Category;

import j1.a1_2;
import j1.n2_2;

import java.util.Iterator;
import java.util.List;

/**
 * Emits one clickable row per entry. Kind 0 walks the categories in categoriesState, and kind 1
 * walks a list of numbers with a selected String. Because the fields are shared, categories,
 * viewModel and onSelect hold different types per kind.
 */
public final class CategoryItemsLambda implements rz.q_2 {
    public final int kind;
    public final Object categories;
    public final Object viewModel;
    public final long spacing;
    public final long margin;
    public final Object onSelect;
    public final a1_2 state;

    public CategoryItemsLambda(a1_2 categories, CategoryTopicsViewModel viewModel, long spacing, long margin, a1_2 onSelect, a1_2 state) {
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
                    n2_2 categoriesState = (n2_2) categories;
                    CategoryTopicsViewModel categoryTopicsViewModel = (CategoryTopicsViewModel) this.viewModel;
                    n2_2 selectState = (n2_2) this.onSelect;
                    f0.y_2 columnScope = (f0.y_2) receiver;
                    j1.m_2 composer = (j1.m_2) composerArg;
                    int flags = (Integer) changedArg;
                    columnScope.getClass();
                    // Mask 0x11 makes only 16 give false. For example, flags 16 gives false and 17
                    // gives true.
                    boolean changed = (flags & 0x11) != 16;
                    int force = flags & 1;
                    j1.i0_2 composerImpl = (j1.i0_2) composer;
                    if (composerImpl.Q(force, changed)) {
                        // The list is read from state on every run, and an empty list emits no
                        // rows.
                        Iterator iterator = ((List) categoriesState.getValue()).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // index turns negative only if the count overflows past
                            // Integer.MAX_VALUE entries. That case ends in an exception, because
                            // throw null raises NullPointerException.
                            if (index < 0) {
                                com.bumptech.glide.f_2.k0();
                                throw null;
                            }
                            Category category = (Category) next;
                            t1.c_2 content = t1.d_2.e(-9850625, new CategoryItemContent(category, index, spacing, this.margin, selectState, 0), composerImpl);
                            // The select action is keyed on both the view model and the index, so
                            // each position keeps its own stored CategorySelectAction.
                            boolean inputsChanged = composerImpl.h(categoryTopicsViewModel) | composerImpl.d(index);
                            Object remembered = composerImpl.N();
                            if (inputsChanged || remembered == j1.l_2.a) {
                                remembered = new CategorySelectAction(categoryTopicsViewModel, index, state, 0);
                                composerImpl.l0(remembered);
                            }
                            f1.o_2.b(content, (rz.a_2) remembered, null, false, null, null, composerImpl, 6, 508);
                            index = nextIndex;
                        }
                    } else {
                        composerImpl.T();
                    }
                    return dz.s_2.a;
                }
            default:
                {
                    Iterable values = (List) categories;
                    rz.l_2 callback = (rz.l_2) this.onSelect;
                    String selected = (String) this.viewModel;
                    f0.y_2 columnScope = (f0.y_2) receiver;
                    j1.m_2 composer = (j1.m_2) composerArg;
                    int flags = (Integer) changedArg;
                    columnScope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    int force = flags & 1;
                    j1.i0_2 composerImpl = (j1.i0_2) composer;
                    if (composerImpl.Q(force, changed)) {
                        // Each element is read as a Number and truncated by intValue(). A null
                        // element throws NullPointerException.
                        for (Number number : (Iterable<Number>) values) {
                            int value = number.intValue();
                            t1.c_2 content = t1.d_2.e(-444015004, new DateLabelContent(value, selected, spacing, this.margin), composerImpl);
                            // The stored DeferredCallback is rebuilt when callback or value
                            // differs, or on first run.
                            boolean inputsChanged = composerImpl.f(callback) | composerImpl.d(value);
                            Object remembered = composerImpl.N();
                            if (inputsChanged || remembered == j1.l_2.a) {
                                remembered = new DeferredCallback(callback, value, state, 1);
                                composerImpl.l0(remembered);
                            }
                            f1.o_2.b(content, (rz.a_2) remembered, null, false, null, null, composerImpl, 6, 508);
                        }
                    } else {
                        composerImpl.T();
                    }
                    return dz.s_2.a;
                }
        }
    }

    /**
     * Sets kind 1. selected is stored in the viewModel field and read back as a String.
     */
    public CategoryItemsLambda(List categories, rz.l_2 onSelect, String selected, long spacing, long margin, a1_2 state) {
        this.kind = 1;
        this.categories = categories;
        this.onSelect = onSelect;
        this.viewModel = selected;
        this.spacing = spacing;
        this.margin = margin;
        this.state = state;
    }
}
