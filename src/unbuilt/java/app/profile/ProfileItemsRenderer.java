/*
 * Renders one item of a lazy list in one of two modes, chosen by which constructor built the
 * object. Mode 0 reads a PhotoEventBean from the list, remembers a click action that wraps the
 * Function1 callback, and draws it with ForumComposables.TitledText in the stored colour. Mode 1
 * reads a UserActivity, remembers an action that wraps the Context, and draws
 * ForumComposables.UserActivityItem followed by a thin divider. Both modes build Compose change
 * flags for the scope and index arguments and skip the item when nothing relevant changed.
 */
package app.profile;

import android.content.Context;

import app.async.DispatchAction;
import app.background2.DividerComposables;
import app.profile2.PhotoEventBean;

import com.valnolio.android.forum.bean.UserActivity;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.ArrayList;
import java.util.List;

public final class ProfileItemsRenderer implements Function4 {
    /**
     * Fixed by the constructor: 0 for the ArrayList plus Function1 form and 1 for the List plus
     * Context form. invoke switches on it, and any value other than 0 takes the default branch.
     */
    public final int variant;
    public final List $items;
    public final long $color;
    /**
     * Holds a Function1 in variant 0 and a Context in variant 1, so each branch casts it to its
     * own type. Setting the wrong kind of object for a variant makes that cast throw.
     */
    public final Object $callback;

    public ProfileItemsRenderer(ArrayList items, long color, Function1 callback) {
        this.variant = 0;
        this.$items = items;
        this.$color = color;
        this.$callback = callback;
    }

    @Override // rz.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                int iIntValue = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                Function1 function1 = (Function1) this.$callback;
                int i;
                // When the caller left the scope slot (bits 6) empty, the code fills it itself
                // with 4 if the scope changed and 2 if it did not. The index slot (bits 0x30) gets
                // 32 or 16 in the same way.
                if ((iIntValue2 & 6) == 0) {
                    i = (((ComposerImpl) composer2).changed(lazyItemScope) ? 4 : 2) | iIntValue2;
                } else {
                    i = iIntValue2;
                }
                if ((iIntValue2 & 0x30) == 0) {
                    i |= ((ComposerImpl) composer2).changed(iIntValue) ? 32 : 16;
                }
                // Worked example: when the index changed, i gets 32 instead of 16, so bit 0x10 is
                // missing and i & 0x93 can never equal 146. The item therefore recomposes. The
                // same happens when the scope changed, because 4 replaces 2.
                boolean z = (i & 0x93) != 146;
                int i1 = i & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.shouldExecute(z, i1)) {
                    // The cast to ArrayList holds because the variant 0 constructor accepts only
                    // an ArrayList. An index outside the list throws, so the lazy list's item
                    // count must match this list's size.
                    PhotoEventBean photoEventBean = (PhotoEventBean) ((ArrayList) this.$items).get(iIntValue);
                    composerImpl.startReplaceableGroup(436378061);
                    // changed compares by equality, so an equal but newly created bean or callback
                    // still reuses the remembered action.
                    boolean changed = composerImpl.changed(function1) | composerImpl.changed(photoEventBean);
                    Object objRememberedValue = composerImpl.rememberedValue();
                    if (changed || objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = new DispatchAction(19, function1, photoEventBean);
                        composerImpl.updateRememberedValue(objRememberedValue);
                    }
                    Function0 onClick = (Function0) objRememberedValue;
                    ForumComposables.TitledText(photoEventBean, this.$color, onClick, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int iIntValue4 = ((Number) obj4).intValue();
                Context context = (Context) this.$callback;
                int i;
                if ((iIntValue4 & 6) == 0) {
                    i = (((ComposerImpl) composer).changed(lazyItemScope2) ? 4 : 2) | iIntValue4;
                } else {
                    i = iIntValue4;
                }
                if ((iIntValue4 & 0x30) == 0) {
                    i |= ((ComposerImpl) composer).changed(iIntValue3) ? 32 : 16;
                }
                boolean z = (i & 0x93) != 146;
                int i1 = i & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z, i1)) {
                    // The index comes straight from the lazy list. An index at or beyond the list
                    // size throws instead of drawing.
                    UserActivity userActivity = (UserActivity) this.$items.get(iIntValue3);
                    composerImpl.startReplaceableGroup(-148407334);
                    // Unlike variant 0, changedInstance compares references. A new Context or
                    // UserActivity object rebuilds the action even if it is equal to the old one.
                    boolean changed = composerImpl.changedInstance(context) | composerImpl.changedInstance(userActivity);
                    Object objRememberedValue2 = composerImpl.rememberedValue();
                    if (changed || objRememberedValue2 == Composer.Companion.getEmpty()) {
                        objRememberedValue2 = new DispatchAction(20, context, userActivity);
                        composerImpl.updateRememberedValue(objRememberedValue2);
                    }
                    ForumComposables.UserActivityItem(userActivity, (Function0) objRememberedValue2, composerImpl, 0);
                    // Each activity row is followed by a 0.5-thick divider in the stored colour,
                    // drawn inside the same replaceable group as the row.
                    DividerComposables.Divider(null, (float) 0.5, this.$color, composerImpl, 48, 1);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Selects variant 1. Its argument order (list, context, colour) differs from the variant 0
     * constructor (list, colour, callback).
     */
    public ProfileItemsRenderer(List items, Context context, long color) {
        this.variant = 1;
        this.$items = items;
        this.$callback = context;
        this.$color = color;
    }
}
