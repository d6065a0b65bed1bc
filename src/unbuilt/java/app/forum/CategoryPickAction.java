/*
 * Click action for the category picker, with one of two behaviours fixed by the constructor used,
 * which sets variant to 0 or 1. Variant 0 reports a category of type "forum" through a Function2
 * and then calls onDone. Any other category type is pushed onto a navigation list, and its
 * children are loaded into a second list. Variant 1 reads six Boolean states, passes them in order
 * to a Function6, and then calls onDone. Several fields are typed Object because each variant
 * stores different kinds of values in them.
 */
package app.forum;

import com.valnolio.android.forum.bean.Category;

import androidx.compose.runtime.MutableState;

public final class CategoryPickAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    /**
     * In variant 0 these Object fields hold the Category, a Function2, two SnapshotStateLists and
     * the scope object. In variant 1 they hold the Function6 and four of the six MutableStates.
     */
    public final Object category;
    public final Object onCategoryPicked;
    public final kotlin.jvm.functions.Function0 onDone;
    public final Object categoryList;
    public final MutableState isEnabled;
    public final Object sheetState;
    public final Object scope;
    public final MutableState isChecked;

    public CategoryPickAction(Category category, kotlin.jvm.functions.Function2 onCategoryPicked, kotlin.jvm.functions.Function0 onDone, androidx.compose.runtime.snapshots.SnapshotStateList categoryList, MutableState isEnabled, androidx.compose.runtime.snapshots.SnapshotStateList sheetState, app.categorycache.CategoryCache scope, MutableState isChecked) {
        this.variant = 0;
        this.category = category;
        this.onCategoryPicked = onCategoryPicked;
        this.onDone = onDone;
        this.categoryList = categoryList;
        this.isEnabled = isEnabled;
        this.sheetState = sheetState;
        this.scope = scope;
        this.isChecked = isChecked;
    }

    /**
     * The states are passed to callback in argument order: first is read from isEnabled and second
     * from isChecked, then third through sixth.
     */
    public CategoryPickAction(kotlin.jvm.functions.Function6 callback, kotlin.jvm.functions.Function0 onDone, MutableState first, MutableState second, MutableState third, MutableState fourth, MutableState fifth, MutableState sixth) {
        this.variant = 1;
        this.category = callback;
        this.onDone = onDone;
        this.isEnabled = first;
        this.isChecked = second;
        this.onCategoryPicked = third;
        this.categoryList = fourth;
        this.sheetState = fifth;
        this.scope = sixth;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                Category category = (Category) this.category;
                kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) this.onCategoryPicked;
                androidx.compose.runtime.snapshots.SnapshotStateList categoryList = (androidx.compose.runtime.snapshots.SnapshotStateList) this.categoryList;
                androidx.compose.runtime.snapshots.SnapshotStateList categoryList2 = (androidx.compose.runtime.snapshots.SnapshotStateList) this.sheetState;
                com.valnolio.android.forum.common.CategoryTools supervisorScope = (com.valnolio.android.forum.common.CategoryTools) this.scope;
                String type = category.getType();
                // areEqual is null-tolerant, so a category with a null type takes the else branch.
                if (kotlin.jvm.internal.Intrinsics.areEqual(type, "forum")) {
                    String id = category.getId();
                    // A null id throws NullPointerException here before the callback runs. A null
                    // name is passed as "" instead.
                    id.getClass();
                    String name = category.getName();
                    function2.invoke(id, name == null ? "" : name);
                    // onDone runs only on the forum branch, and only after the pick has been
                    // reported.
                    this.onDone.invoke();
                } else {
                    // A non-forum category is drilled into: it is appended to categoryList and
                    // stored in isEnabled. Its children are then loaded into the second list, and
                    // the lambda writes each loading flag into isChecked.
                    categoryList.add(category);
                    this.isEnabled.setValue(category);
                    com.valnolio.android.forum.activities.search.compose.CategoryDialogContentKt.loadCategories(categoryList2, supervisorScope, loading -> { this.isChecked.setValue(loading); return kotlin.Unit.INSTANCE; }, category);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                kotlin.jvm.functions.Function6 function6 = (kotlin.jvm.functions.Function6) this.category;
                MutableState mutableState = (MutableState) this.onCategoryPicked;
                MutableState mutableState2 = (MutableState) this.categoryList;
                MutableState mutableState3 = (MutableState) this.sheetState;
                MutableState mutableState4 = (MutableState) this.scope;
                // Every state must hold a non-null Boolean, because unboxing null throws
                // NullPointerException before callback or onDone runs.
                boolean booleanValue = ((Boolean) this.isEnabled.getValue()).booleanValue();
                boolean booleanValue2 = ((Boolean) this.isChecked.getValue()).booleanValue();
                boolean booleanValue3 = ((Boolean) mutableState.getValue()).booleanValue();
                boolean booleanValue4 = ((Boolean) mutableState2.getValue()).booleanValue();
                boolean booleanValue5 = ((Boolean) mutableState3.getValue()).booleanValue();
                boolean booleanValue6 = ((Boolean) mutableState4.getValue()).booleanValue();
                function6.invoke(booleanValue, booleanValue2, booleanValue3, booleanValue4, booleanValue5, booleanValue6);
                // onDone runs after callback has returned.
                this.onDone.invoke();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
