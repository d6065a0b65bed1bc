/*
 * Draws a search field as a single row with a background of $surfaceVariant. The row holds a
 * weighted text field and, only while $query is non-empty, a clear button. The text field shows
 * $query, reports edits through $onQueryChange and attaches $textPrimaryStyle as its
 * FocusRequester. Its keyboard action runs $onFocused through a remembered callback.
 * $textSecondary colours both the text and the cursor, and $textDisabled colours the decoration
 * and the clear icon.
 */
package app.search.ui;

import callbacks.IgnoreArgumentCallback;

import androidx.compose.ui.focus.FocusRequester;

import app.forum.WidgetLambda;

import androidx.compose.ui.layout.MeasurePolicy;
import f0.f2_2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import f0.y1_2;

import app.background2.u_2;

import g2.b0_2;
import androidx.compose.ui.graphics.Shape;
import g2.q0_2;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import j1.s_2;

import androidx.compose.ui.text.TextStyle;

import app.profile.MemberMenuItems;

import androidx.compose.foundation.text.KeyboardOptions;

import composefactories.ComposeFactories;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import z.o_2;

import z1.n_2;
import androidx.compose.ui.Modifier;

public final class SearchTextField implements Function2 {
    public final long $surfaceVariant;
    /**
     * A FocusRequester in spite of its name, chained onto the text field's modifier.
     */
    public final FocusRequester $textPrimaryStyle;
    public final long $textSecondary;
    public final kotlin.jvm.functions.Function0 $onFocused;
    /**
     * Drives both the field's value and whether the clear button exists.
     */
    public final String $query;
    public final Function1 $onQueryChange;
    public final kotlin.jvm.functions.Function0 $onClearQuery;
    public final long $textDisabled;

    public SearchTextField(long $surfaceVariant, FocusRequester $textPrimaryStyle, long $textSecondary, kotlin.jvm.functions.Function0 $onFocused, String $query, Function1 $onQueryChange, kotlin.jvm.functions.Function0 $onClearQuery, long $textDisabled) {
        this.$surfaceVariant = $surfaceVariant;
        this.$textPrimaryStyle = $textPrimaryStyle;
        this.$textSecondary = $textSecondary;
        this.$onFocused = $onFocused;
        this.$query = $query;
        this.$onQueryChange = $onQueryChange;
        this.$onClearQuery = $onClearQuery;
        this.$textDisabled = $textDisabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Same skip test as the sheet lambdas: with changed = 2 the composer may skip the row
        // entirely.
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
            Modifier modifier = n_2.a;
            Modifier clippedModifier = d2.h_2.b(f2_2.d(f2_2.c(modifier, 1.0F), 40), n0.e_2.a(20));
            Shape backgroundShape = b0_2.b;
            Modifier rowModifier = f0.c_2.B(o_2.e(clippedModifier, this.$surfaceVariant, backgroundShape), 12, 0.0F, 2);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = z1.b_2.k;
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = y1_2.a(f0.h_2.a, verticalAlignment, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = z1.a_2.c(composerImpl, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeConstructor = y2.g_2.b;
            // Opens the row node, which is closed by the single endNode at the end of the
            // executing branch.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            s_2.A(composerImpl, rowMeasurePolicy, y2.g_2.f);
            s_2.A(composerImpl, rowLocalMap, y2.g_2.e);
            s_2.A(composerImpl, rowKeyHash, y2.g_2.g);
            s_2.w(composerImpl, y2.g_2.h);
            s_2.A(composerImpl, rowMaterialized, y2.g_2.d);
            if (!(1.0F > 0.0)) {
                g0.a_2.a("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill set lets the field take whatever row width the optional
            // clear button leaves.
            Modifier fieldModifier = e2.d_2.j(new LayoutWeightElement(1.0F, true), this.$textPrimaryStyle);
            Object defaultTextStyle = TextStyle.Companion;
            long fontSize = com.bumptech.glide.d_2.r(16);
            long textColor = this.$textSecondary;
            TextStyle textStyle = ComposeFactories.textStyle(textColor, fontSize, null, 0L, 0, 0L, 16777212);
            KeyboardOptions keyboardOptions = ComposeFactories.keyboardOptions(0, 3, 119);
            kotlin.jvm.functions.Function0 onFocused = this.$onFocused;
            boolean focusedChanged = composerImpl.changed(onFocused);
            Object rememberedAction = composerImpl.rememberedValue();
            if (focusedChanged || rememberedAction == j1.l_2.a) {
                // $onFocused is handed to the keyboard action through IgnoreArgumentCallback. This callback is
                // rebuilt only when $onFocused changes or nothing is stored yet.
                rememberedAction = new IgnoreArgumentCallback(11, onFocused);
                composerImpl.updateRememberedValue(rememberedAction);
            }
            Function1 onKeyboardAction = (Function1) rememberedAction;
            androidx.compose.foundation.text.KeyboardActions keyboardActions = ComposeFactories.keyboardActions(onKeyboardAction, 47);
            // The cursor uses the same colour as the text, so changing $textSecondary changes
            // both.
            q0_2 cursorBrush = new q0_2(textColor);
            long textDisabled = this.$textDisabled;
            String query = this.$query;
            // Rebuilt on each composition with the current query, so the decoration can react to
            // an empty field.
            androidx.compose.runtime.internal.ComposableLambda decorationBox = t1.d_2.e(-56673361, new WidgetLambda(4, textDisabled, query), composerImpl);
            // The field is bound to $query and $onQueryChange, so its text changes only when the
            // caller passes a new query.
            o0.f_2.a(query, this.$onQueryChange, fieldModifier, false, false, textStyle, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, cursorBrush, decorationBox, composerImpl, 102236160,
                    15896);
            // Clear button is shown only while there is text
            if (query.length() > 0) {
                // The two branches use different group keys, which lets the composer tell a shown
                // clear button from an absent one. For example, "" takes the empty group and "a"
                // takes the group with the button.
                composerImpl.startReplaceGroup(-1729060218);
                // The clear button is sized with 24 and calls $onClearQuery directly.
                Modifier clearModifier = f2_2.k(modifier, 24);
                androidx.compose.runtime.internal.ComposableLambda clearIcon = t1.d_2.e(15415091, new MemberMenuItems(textDisabled, 19), composerImpl);
                u_2.h(this.$onClearQuery, clearModifier, false, null, null, clearIcon, composerImpl, 1572912, 60);
            } else {
                composerImpl.startReplaceGroup(-1740940906);
            }
            // Shared end for whichever replace group was started above. Without it the groups
            // would no longer nest correctly.
            composerImpl.endReplaceGroup();
            // This closes the row, matching the startReusableNode above.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
