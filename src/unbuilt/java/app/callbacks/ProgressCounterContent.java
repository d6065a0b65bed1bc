/*
 * Composable content for a row, built from values passed to the constructor. From start to end the
 * row holds a header button, a spacer, a box containing a clickable current/total counter and a
 * BonusSwitchRow, another spacer and a content button. Nothing is emitted unless the Compose
 * skipping check says to run. Two layout nodes are opened, the outer row and then the inner box,
 * and they are closed in reverse order.
 */
package app.callbacks;

import app.async.WrappedAction;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import f0.b2_2;
import f0.f2_2;
import f0.y1_2;

import app.background2.s8_2;
import app.background2.u_2;

import androidx.compose.runtime.ComposerImpl;
import j1.s_2;

import app.profile.ActionMenuItemContent;
import app.profile.MemberMenuItems;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;


public final class ProgressCounterContent implements Function2 {
    public final Function0 header;
    public final Function0 content;
    public final long tint;
    public final int current;
    public final int total;
    public final Function0 eventType;
    public final boolean checked;
    public final Function0 source;
    public final Function1 onSelect;
    public final boolean type;

    public ProgressCounterContent(Function0 header, Function0 content, long tint, int current, int total, Function0 eventType, boolean checked, Function0 source, Function1 onSelect, boolean type) {
        this.header = header;
        this.content = content;
        this.tint = tint;
        this.current = current;
        this.total = total;
        this.eventType = eventType;
        this.checked = checked;
        this.source = source;
        this.onSelect = onSelect;
        this.type = type;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // Low two bits equal to 2 mean the inputs are unchanged. For example, changed 2 lets
        // shouldExecute skip, and the row from the previous pass is kept.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
            // Row: header button, centered "current/total" counter, content button
            androidx.compose.ui.Alignment.Vertical verticalAlignment = z1.b_2.k;
            androidx.compose.ui.Modifier fillWidth = f2_2.c;
            MeasurePolicy rowPolicy = y1_2.a(f0.h_2.a, verticalAlignment, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = z1.a_2.c(composerImpl, fillWidth);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = y2.g_2.b;
            // The row node is created only while inserting and is reused otherwise. The measure
            // policy, locals, key hash and modifier are applied to it afterwards in that order.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The setter lambdas are kept in locals because the inner box node is configured with
            // the same ones below.
            Function2 setMeasurePolicy = y2.g_2.f;
            s_2.A(composerImpl, rowPolicy, setMeasurePolicy);
            Function2 setLocals = y2.g_2.e;
            s_2.A(composerImpl, rowLocals, setLocals);
            Integer keyHash = rowKeyHash;
            Function2 setKeyHash = y2.g_2.g;
            s_2.A(composerImpl, keyHash, setKeyHash);
            Function1 setKeyHashInserting = y2.g_2.h;
            s_2.w(composerImpl, setKeyHashInserting);
            Function2 setModifier = y2.g_2.d;
            s_2.A(composerImpl, rowModifier, setModifier);
            long tint;
            // tint is assigned inline here and reused later for the counter text and the content
            // icon.
            androidx.compose.runtime.internal.ComposableLambda headerIcon = t1.d_2.e(201749715, new MemberMenuItems(tint = this.tint, 13), composerImpl);
            u_2.h(header, null, false, null, null, headerIcon, composerImpl, 1572864, 62);
            androidx.compose.ui.Modifier modifier = z1.n_2.a;
            f0.c_2.h(composerImpl, b2_2.a(modifier, 1.0F));
            MeasurePolicy boxPolicy = f0.p_2.d(z1.b_2.a, false);
            int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxModifier = z1.a_2.c(composerImpl, modifier);
            // The box node is opened while the row node is still open, so the counter and switch
            // row become children of the box, not of the row.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            s_2.A(composerImpl, boxPolicy, setMeasurePolicy);
            s_2.A(composerImpl, boxLocals, setLocals);
            v6.a_2.m(boxKeyHash, composerImpl, setKeyHash, composerImpl, setKeyHashInserting);
            s_2.A(composerImpl, boxModifier, setModifier);
            int current = this.current;
            int total = this.total;
            // Plain concatenation: current 3 and total 10 give "3/10", with no bounds check on
            // either value.
            String counterText = current + "/" + total;
            long fontSize = com.bumptech.glide.d_2.r(16);
            Function0 onClick = eventType;
            // The click wrapper is remembered. It is rebuilt only when eventType differs from the
            // previous pass or the slot holds the j1.l_2.a marker, so other recompositions keep
            // the same instance.
            boolean clickChanged = composerImpl.changed(onClick);
            Object clickHandler = composerImpl.rememberedValue();
            if (clickChanged || clickHandler == j1.l_2.a) {
                clickHandler = new WrappedAction(21, onClick);
                composerImpl.updateRememberedValue(clickHandler);
            }
            s8_2.b(counterText, f0.c_2.A(z.o_2.j(modifier, false, null, (Function0) clickHandler, 15), 16, 8), tint, fontSize, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composerImpl, 24960, 0, 262120);
            // BonusSwitchRow receives current - 1 rather than current: for 3/10 it gets 2 and 10,
            // along with checked, source and onSelect.
            ForumComposables.BonusSwitchRow(checked, current - 1, total, source, onSelect, composerImpl, 0);
            // This closes the box; the later endNode closes the row, after the second spacer and
            // the content button have been added to it.
            composerImpl.endNode();
            f0.c_2.h(composerImpl, b2_2.a(modifier, 1.0F));
            androidx.compose.runtime.internal.ComposableLambda contentIcon = t1.d_2.e(1463876476, new ActionMenuItemContent(3, tint, type), composerImpl);
            u_2.h(this.content, null, false, null, null, contentIcon, composerImpl, 1572864, 62);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
