/*
 * Item-content lambda for lazy lists and grids. The variant value picks the layout: 0 draws a
 * clickable row with a search icon and a string, 1 draws a FriendItem for a User followed by a
 * divider, and any other value draws a gallery entry that is either a category header or a photo.
 * The four Object fields change type by variant and are cast inside each branch. Every branch
 * first builds change flags from the item scope and index, skips recomposition when the composer
 * allows it, and caches click lambdas through rememberedValue so they are only rebuilt when their
 * inputs change.
 */
package app.forum;

import app.actions.NavigationAction;
import app.background2.DividerComposables;
import app.background2.IconComposable;
import app.background2.TextComposable;
import com.valnolio.android.forum.activities.bonus.compose.BonusScreenKt;
import app.composables.ads.UiHelpers;
import app.observer.BonusGalleryItemHolder;
import app.observer.BonusPhotoHolder;
import app.observer.GalleryLoaded;
import app.observer.PhotoItem;
import app.ui.lambdas.DeferredUserAction;
import app.ui.lambdas.EmptyAction;
import com.valnolio.android.forum.activities.friend.compose.FriendScreenKt;
import app.users.FollowListViewModel;
import androidx.compose.material.icons.filled.SearchKt;
import com.bumptech.glide.d_2;
import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.NewPhoto;
import com.valnolio.android.forum.bean.User;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import gesture.ModifierBuilder;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import kotlin.Unit;
import layout.Arrangement;
import layout.ComposeUtils;
import layout.ModifierFactory;
import layout.RowLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.CompositionLocalMap;
import node.LayoutNodeKeys;
import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import ui.AlignmentHolder;
import ui.ColorPalette;
import ui.ModifierComposer;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;

public final class SectionContent implements Function4 {
    /**
     * 0 and 1 select their own branches; any other value, including the 2 set by the five-argument
     * constructor, takes the gallery branch.
     */
    public final int variant;
    public final List items;
    /**
     * Variant 0 reads this as a Function1 for the row click, variant 1 as a String, and the
     * gallery branch as a Function1 passed to CategoryHeaderItem.
     */
    public final Object onItemClick;
    /**
     * Variant 0 reads this as a SoftwareKeyboardController, variant 1 as a FollowListViewModel,
     * and the gallery branch as a Function1.
     */
    public final Object onAction;
    /**
     * Variant 0 reads this as a MutableState, variant 1 as a Function3, and the gallery branch as
     * a Function2.
     */
    public final Object leadingAction;
    /**
     * Variant 0 reads this as a MutableState, variant 1 as a Function3, and the gallery branch as
     * a GalleryLoaded.
     */
    public final Object trailingAction;

    /**
     * Always sets variant 2, the gallery branch. That branch casts items to ArrayList, so the list
     * type is required here.
     */
    public SectionContent(ArrayList arrayList, Function1 function1, Function1 function12, Function2 function2, GalleryLoaded galleryLoaded) {
        this.items = arrayList;
        this.onItemClick = function1;
        this.onAction = function12;
        this.leadingAction = function2;
        this.trailingAction = galleryLoaded;
        this.variant = 2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        Object obj5 = this.onAction;
        List list = this.items;
        Object leading = this.leadingAction;
        Object trailing = this.trailingAction;
        int intValue;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Bits under mask 6 describe the scope. If the caller has not set them, 4 is
                // stored when the scope changed and 2 when it did not.
                if ((intValue2 & 6) == 0) {
                    intValue = (composerImpl.changed((LazyItemScope) obj) ? 4 : 2) | intValue2;
                } else {
                    intValue = intValue2;
                }
                // The same is done for the index under mask 48, with 32 for changed and 16 for
                // unchanged.
                if ((intValue2 & 48) == 0) {
                    intValue |= composerImpl.changed(((Number) obj2).intValue()) ? 32 : 16;
                }
                // Skipping is only allowed when the masked flags equal exactly 146, meaning scope
                // unchanged, index unchanged, bit 128 set and bit 0 clear. For example, flags 0
                // with both inputs unchanged give 18, which is not 146, so the body runs.
                if (!composerImpl.shouldExecute((intValue & 147) != 146, intValue & 1)) {
                    composerImpl.skipToGroupEnd();
                    return unit;
                }
                // An index outside the list throws here, before any group is opened.
                String str = (String) list.get(((Number) obj2).intValue());
                composerImpl.startReplaceableGroup(239654208);
                Modifier fillMax = ComposeUtils.fillMax(ColorPalette.INSTANCE, 1.0f);
                // The click lambda is rebuilt only when the string, keyboard controller or click
                // callback changed, or on first composition, when the slot still holds the empty
                // marker.
                boolean changed = composerImpl.changed(str) | composerImpl.changed((SoftwareKeyboardController) obj5) | composerImpl.changed((Function1) this.onItemClick);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new FavoriteReorderAction(str, (SoftwareKeyboardController) obj5, (Function1) this.onItemClick, (MutableState) leading, (MutableState) trailing, 0);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Modifier modifier = ModifierFactory.padding(ModifierBuilder.clickable(fillMax, false, null, (Function0) rememberedValue, 15), 16, 12);
                // This starts an inline row layout. The measure policy, local map, key hash and
                // modifier are all read before startNode so they can be applied to the node.
                androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowLayout.measure(Arrangement.Start, AlignmentHolder.CenterVertically, composerImpl, 48);
                int compoundKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialize = ModifierComposer.materialize(composerImpl, modifier);
                Function0 composeModifierOp = LayoutNodeKeys.Constructor;
                composerImpl.startNode();
                // A new node is created only while inserting; otherwise the existing node is
                // reused.
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(composeModifierOp);
                } else {
                    composerImpl.useNode();
                }
                // Each setter runs against the node opened above and must stay between startNode
                // and endNode.
                ComposeStates.set(composerImpl, rowMeasurePolicy, LayoutNodeKeys.SetMeasurePolicy);
                ComposeStates.set(composerImpl, currentCompositionLocalMap, LayoutNodeKeys.SetLocalMap);
                ComposeStates.set(composerImpl, Integer.valueOf(compoundKeyHash), LayoutNodeKeys.SetCompositeKeyHash);
                ComposeStates.update(composerImpl, LayoutNodeKeys.NodeUpdate);
                ComposeStates.set(composerImpl, materialize, LayoutNodeKeys.SetModifier);
                // The search icon, spacer and text are emitted inside the row node, in that order.
                IconComposable.Icon(SearchKt.getSearch(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, ComposeUtils.sizeDp(ColorPalette.INSTANCE, 18), UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composerImpl), composerImpl, 432, 0);
                ModifierFactory.Spacer(composerImpl, ComposeUtils.sizeDp(ColorPalette.INSTANCE, 12));
                TextComposable.Text(str, null, UiHelpers.resolveThemeColor(R.attr.titleTextColor, composerImpl), d_2.r(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262122);
                // The node must be closed before the enclosing replaceable group ends.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
                return unit;
            case 1:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                Function3 function3 = (Function3) this.trailingAction;
                Function3 function32 = (Function3) leading;
                FollowListViewModel followListViewModel = (FollowListViewModel) obj5;
                String str2 = (String) this.onItemClick;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if ((intValue4 & 6) == 0) {
                    intValue = (composerImpl2.changed(lazyItemScope) ? 4 : 2) | intValue4;
                } else {
                    intValue = intValue4;
                }
                if ((intValue4 & 48) == 0) {
                    intValue |= composerImpl2.changed(intValue3) ? 32 : 16;
                }
                if (!composerImpl2.shouldExecute((intValue & 147) != 146, intValue & 1)) {
                    composerImpl2.skipToGroupEnd();
                    return unit;
                }
                // Each item must be a User; an out-of-range index throws before the group starts.
                User user = (User) list.get(intValue3);
                composerImpl2.startReplaceableGroup(970808939);
                // The empty action has no inputs, so it is remembered once and never rebuilt.
                Object rememberedValue2 = composerImpl2.rememberedValue();
                Object obj6 = Composer.Companion.getEmpty();
                if (rememberedValue2 == obj6) {
                    rememberedValue2 = EmptyAction.INSTANCE;
                    composerImpl2.updateRememberedValue(rememberedValue2);
                }
                Function0 function0 = (Function0) rememberedValue2;
                // Bits 4-6 of the change flags carry the item index's change state.
                int indexFlags = (intValue & 112) ^ 48;
                // Example: if the index flag is 32 (changed), indexFlags is 16 and the right-hand
                // test makes this true. If it is 16 (unchanged), indexFlags is 32 and both tests
                // fail. If it is 0 (not known), indexFlags is 48 and changed(intValue3) decides.
                boolean changedInstance = composerImpl2.changedInstance(followListViewModel) | composerImpl2.changed(str2) | composerImpl2.changedInstance(user)
                        | (indexFlags > 32 && composerImpl2.changed(intValue3) || (intValue & 48) == 32);
                Object rememberedValue3 = composerImpl2.rememberedValue();
                if (changedInstance || rememberedValue3 == obj6) {
                    // The three cached actions share the name, user and index, and differ by their
                    // first argument and trailing int.
                    rememberedValue3 = new DeferredUserAction(followListViewModel, str2, user, intValue3, 2);
                    composerImpl2.updateRememberedValue(rememberedValue3);
                }
                Function0 function02 = (Function0) rememberedValue3;
                // This action is keyed on the Function3 from leadingAction instead of the view
                // model.
                boolean changed2 = composerImpl2.changed(function32) | composerImpl2.changed(str2) | composerImpl2.changedInstance(user)
                        | (indexFlags > 32 && composerImpl2.changed(intValue3) || (intValue & 48) == 32);
                Object rememberedValue4 = composerImpl2.rememberedValue();
                if (changed2 || rememberedValue4 == obj6) {
                    rememberedValue4 = new DeferredUserAction(function32, str2, user, intValue3, 0);
                    composerImpl2.updateRememberedValue(rememberedValue4);
                }
                Function0 function03 = (Function0) rememberedValue4;
                // This action is keyed on the Function3 from trailingAction.
                boolean changed3 = composerImpl2.changed(function3) | composerImpl2.changed(str2) | composerImpl2.changedInstance(user)
                        | (indexFlags > 32 && composerImpl2.changed(intValue3) || (intValue & 48) == 32);
                Object rememberedValue5 = composerImpl2.rememberedValue();
                if (changed3 || rememberedValue5 == obj6) {
                    rememberedValue5 = new DeferredUserAction(function3, str2, user, intValue3, 1);
                    composerImpl2.updateRememberedValue(rememberedValue5);
                }
                // FriendItem receives the callbacks in this order: empty action, view-model
                // action, leadingAction action, trailingAction action.
                FriendScreenKt.FriendItem(user, true, function0, function02, function03, (Function0) rememberedValue5, composerImpl2, 432, 0);
                // A 0.5-thick divider in the theme's line colour follows every user row.
                DividerComposables.HorizontalDivider(null, (float) 0.5d, UiHelpers.resolveThemeColor(R.attr.line_color, composerImpl2), composerImpl2, 48, 1);
                composerImpl2.endReplaceGroup();
                return unit;
            default:
                LazyGridItemScope loadState = (LazyGridItemScope) obj;
                int intValue5 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int intValue6 = ((Number) obj4).intValue();
                GalleryLoaded galleryLoaded = (GalleryLoaded) trailing;
                Function2 function2 = (Function2) leading;
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if ((intValue6 & 6) == 0) {
                    intValue = (composerImpl3.changed(loadState) ? 4 : 2) | intValue6;
                } else {
                    intValue = intValue6;
                }
                if ((intValue6 & 48) == 0) {
                    intValue |= composerImpl3.changed(intValue5) ? 32 : 16;
                }
                if (!composerImpl3.shouldExecute((intValue & 147) != 146, intValue & 1)) {
                    composerImpl3.skipToGroupEnd();
                    return unit;
                }
                // items must be an ArrayList for this cast, whichever constructor built the
                // object.
                PhotoItem photoItem = (PhotoItem) ((ArrayList) list).get(intValue5);
                composerImpl3.startReplaceableGroup(364532886);
                // Header and photo each get their own group key, so the composer can tell them
                // apart when an item at the same index changes type.
                if (photoItem instanceof BonusGalleryItemHolder) {
                    composerImpl3.startReplaceableGroup(364590855);
                    BonusScreenKt.CategoryHeaderItem(((BonusGalleryItemHolder) photoItem).item, (Function1) this.onItemClick, (Function1) obj5, composerImpl3, 0);
                    composerImpl3.endReplaceGroup();
                } else {
                    // Any PhotoItem that is neither a header nor a photo throws the Throwable
                    // returned by g1_2.unexpectedState.
                    if (!(photoItem instanceof BonusPhotoHolder)) {
                        throw g1_2.unexpectedState(composerImpl3, -265335539, false);
                    }
                    composerImpl3.startReplaceableGroup(364978820);
                    NewPhoto newPhoto = ((BonusPhotoHolder) photoItem).photo;
                    // The navigation action is rebuilt only when the Function2, the item or the
                    // GalleryLoaded instance changes.
                    boolean changed4 = composerImpl3.changed(function2) | composerImpl3.changedInstance(photoItem) | composerImpl3.changedInstance(galleryLoaded);
                    Object rememberedValue6 = composerImpl3.rememberedValue();
                    if (changed4 || rememberedValue6 == Composer.Companion.getEmpty()) {
                        rememberedValue6 = new NavigationAction(function2, (BonusPhotoHolder) photoItem, galleryLoaded, 8);
                        composerImpl3.updateRememberedValue(rememberedValue6);
                    }
                    BonusScreenKt.PhotoItem(newPhoto, (Function0) rememberedValue6, composerImpl3, 0);
                    composerImpl3.endReplaceGroup();
                }
                // This closes the outer group opened before the type check, after the inner branch
                // group has been closed.
                composerImpl3.endReplaceGroup();
                return unit;
        }
    }

    /**
     * General constructor used for every variant. Note the argument order: obj goes to onAction
     * and obj2 goes to onItemClick, the reverse of the field order.
     */
    public SectionContent(List list, Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.variant = i;
        this.items = list;
        this.onAction = obj;
        this.onItemClick = obj2;
        this.leadingAction = obj3;
        this.trailingAction = obj4;
    }
}
