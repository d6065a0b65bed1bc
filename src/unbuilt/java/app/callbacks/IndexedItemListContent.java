/*
 * Composable body for a box scope that emits a node built from the value 300 and, nested in it, a
 * second node whose modifier is built from the ScrollState. It then emits one entry for each
 * number the iterator yields. Each entry gets a SliderLabelText label from its number and whether
 * its zero-based position equals selectedIndex. It also gets a remembered IntegerArgAction that
 * passes that position to onItemClick. When the composer declines to run, only skipToGroupEnd is
 * called.
 */
package app.callbacks;

import com.valnolio.android.forum.activities.offline.compose.SliderLabelText;

import kotlin.Unit;

import f0.f2_2;
import f0.w_2;
import androidx.compose.ui.layout.MeasurePolicy;
import f0.y_2;

import g2.b0_2;
import g2.u_2;

import androidx.compose.runtime.ComposerImpl;
import j1.s_2;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.layout.MeasurePolicy;


import androidx.compose.foundation.ScrollState;

/**
 * Content for a box built with the value 300, holding a scrolling column of numbered entries, one
 * of which can be highlighted.
 */
public final class IndexedItemListContent implements Function3 {
    /**
     * Though named spacing, this holds a ScrollState; it is read only when the inner node's
     * modifier is built.
     */
    public final ScrollState spacing;
    public final int itemCount;
    /**
     * Compared with zero-based positions, never with the numbers shown in the labels.
     */
    public final int selectedIndex;
    public final Function1 onItemClick;

    public IndexedItemListContent(ScrollState spacing, int itemCount, int selectedIndex, Function1 onItemClick) {
        this.spacing = spacing;
        this.itemCount = itemCount;
        this.selectedIndex = selectedIndex;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // The scope is cast and null-checked, but nothing else in the body uses it.
        y_2 scope = (y_2) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // This uses mask 0x11 instead of 3. Changed 16 skips, while 0, 1 or 17 runs.
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // On a skip none of the nodes or groups below are opened, so skipToGroupEnd alone is
        // enough there.
        if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
            // Box holding a scrollable column with one entry per number
            androidx.compose.ui.Modifier modifier = z1.n_2.a;
            androidx.compose.ui.Modifier boxModifier = f2_2.d(modifier, 300);
            MeasurePolicy boxPolicy = f0.p_2.d(z1.b_2.a, false);
            int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedBox = z1.a_2.c(composerImpl, boxModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            // One factory serves both nodes, the outer one and the inner one opened below.
            Function0 nodeFactory = y2.g_2.b;
            // Opens the outer node, which stays open while the inner node and every entry are
            // emitted.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = y2.g_2.f;
            s_2.A(composerImpl, boxPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = y2.g_2.e;
            s_2.A(composerImpl, boxLocals, setLocals);
            Integer keyHash = boxKeyHash;
            kotlin.jvm.functions.Function2 setKeyHash = y2.g_2.g;
            s_2.A(composerImpl, keyHash, setKeyHash);
            Function1 setKeyHashInserting = y2.g_2.h;
            s_2.w(composerImpl, setKeyHashInserting);
            kotlin.jvm.functions.Function2 setModifier = y2.g_2.d;
            s_2.A(composerImpl, materializedBox, setModifier);
            androidx.compose.ui.Modifier columnModifier = z.o_2.q(modifier, this.spacing, true);
            MeasurePolicy columnPolicy = w_2.a(f0.h_2.c, z1.b_2.m, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedColumn = z1.a_2.c(composerImpl, columnModifier);
            // Opens the inner node inside the outer one, before the outer is closed.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            s_2.A(composerImpl, columnPolicy, setMeasurePolicy);
            s_2.A(composerImpl, columnLocals, setLocals);
            // Gets the inner node's key hash and the same two setters that the outer node received
            // through separate calls above.
            v6.a_2.m(columnKeyHash, composerImpl, setKeyHash, composerImpl, setKeyHashInserting);
            s_2.A(composerImpl, materializedColumn, setModifier);
            // Every entry is emitted inside this one group; nothing inside the loop closes it.
            composerImpl.startReplaceGroup(69572533);
            Iterator iterator = new yz.e_2(1, this.itemCount, 1).iterator();
            // position counts entries from 0, while number comes from the iterator. selectedIndex
            // and the click callback use position, not number.
            int position = 0;
            while (true) {
                // The loop runs while d is true and takes one number from nextInt on each pass.
                yz.a_2 progressionIterator = (yz.a_2) iterator;
                if (progressionIterator.d) {
                    int number = progressionIterator.nextInt();
                    // nextPosition is taken early, so position keeps this entry's value for the
                    // selection test and the click action.
                    int nextPosition = position + 1;
                    // position becomes negative only after int overflow, and that path ends in a
                    // throw.
                    if (position < 0) {
                        com.bumptech.glide.f_2.k0();
                        throw null;
                    }
                    boolean selected;
                    // Exactly one entry matches when selectedIndex is within range; otherwise no
                    // entry is highlighted.
                    if (position == this.selectedIndex) {
                        selected = true;
                    } else {
                        selected = false;
                    }
                    // With selectedIndex 2, the pass at position 2 builds SliderLabelText(number,
                    // true, 1), and every other pass passes false.
                    androidx.compose.runtime.internal.ComposableLambda label = t1.d_2.e(-1371241544, new SliderLabelText(number, selected, 1), composerImpl);
                    Function1 onItemClick = this.onItemClick;
                    // The click action is remembered per entry and is rebuilt only when
                    // onItemClick or this entry's position changes.
                    boolean callbackChanged = composerImpl.changed(onItemClick) | composerImpl.changed(position);
                    // The remembered slot holds j1.l_2.a until a value is first stored, so the
                    // first composition always builds the action.
                    Object clickAction = composerImpl.rememberedValue();
                    if (callbackChanged || clickAction == j1.l_2.a) {
                        // The stored position goes to onItemClick, so the first entry reports 0,
                        // not its number.
                        clickAction = new IntegerArgAction(onItemClick, position, 0);
                        composerImpl.updateRememberedValue(clickAction);
                    }
                    // Selected and unselected entries differ only in the value passed to z.o_2.e,
                    // b0_2.c(441233232) or u_2.h.
                    f1.o_2.b(label, (Function0) clickAction, z.o_2.e(modifier, selected ? b0_2.c(441233232) : u_2.h, b0_2.b), false, null, null,
                            composerImpl, 6, 504);
                    // Position advances only after the entry is emitted, so the label and click
                    // index match the entry just drawn.
                    position = nextPosition;
                    continue;
                }
                // Reached once the iterator is spent, with the entry group and both nodes still
                // open.
                u.i_2.endGroups(composerImpl, false, true, true);
                break;
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
