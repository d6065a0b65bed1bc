/*
 * Composable body for a search field: when Compose needs to run it, it opens a row node, places a
 * weighted text field bound to query and onQueryChange inside, and adds a clear button only while
 * query is non-empty. All values are captured at construction and read on every composition. The
 * keyboard search action wraps onSearch in a remembered callback that is rebuilt only when
 * onSearch changes, so recompositions pass the same instance.
 */
package app.ui.lambdas;

import callbacks.IgnoreArgumentCallback;

import com.valnolio.android.forum.R;

import content.ColoredContent;

import decoration.TextFieldDecoration;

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

import androidx.compose.foundation.text.KeyboardOptions;

import composefactories.ComposeFactories;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import z.o_2;

import z1.n_2;
import androidx.compose.ui.Modifier;

public final class TitleContentLambda implements Function2 {
    /**
     * backgroundColor goes into the row's modifier together with shape, textColor into the text
     * style, and contentColor is handed to both the decoration and the clear icon.
     */
    public final long backgroundColor;
    public final long textColor;
    public final kotlin.jvm.functions.Function0 onSearch;
    public final String query;
    public final Function1 onQueryChange;
    public final kotlin.jvm.functions.Function0 onClear;
    public final long contentColor;

    public TitleContentLambda(long backgroundColor, long textColor, kotlin.jvm.functions.Function0 onSearch, String query, Function1 onQueryChange,
            kotlin.jvm.functions.Function0 onClear, long contentColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.onSearch = onSearch;
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.onClear = onClear;
        this.contentColor = contentColor;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The low two bits of the change mask equal 2 in the one case where shouldCompose is
        // false; e.g. a mask of 2 gives false and a mask of 3 gives true.
        int changed = (Integer) o1;
        boolean shouldCompose = (changed & 3) != 2;
        int changedBit = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When shouldExecute reports no work is needed, the else branch skips to the group end and
        // keeps the previous output.
        if (composerImpl.shouldExecute(shouldCompose, changedBit)) {
            Modifier modifier = n_2.a;
            Modifier clipped = d2.h_2.b(f2_2.d(f2_2.c(modifier, 1.0F), 40), n0.e_2.a(20));
            Shape shape = b0_2.b;
            Modifier padded = f0.c_2.B(o_2.e(clipped, backgroundColor, shape), 12, 0.0F, 2);
            androidx.compose.ui.Alignment.Vertical alignment = z1.b_2.k;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y1_2.a(f0.h_2.a, alignment, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = z1.a_2.c(composerImpl, padded);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = y2.g_2.b;
            // A node is created only while inserting new content; later compositions reuse the
            // existing node, and both paths end at the endNode below.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // store measure policy, locals, key hash and modifier on the row node
            s_2.A(composerImpl, measurePolicy, y2.g_2.f);
            s_2.A(composerImpl, localMap, y2.g_2.e);
            s_2.A(composerImpl, compositeKeyHash, y2.g_2.g);
            s_2.w(composerImpl, y2.g_2.h);
            s_2.A(composerImpl, materialized, y2.g_2.d);
            if (!(1.0F > 0.0)) {
                g0.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true lets the text field take the row space left over after the
            // clear button.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            Object defaultStyle = TextStyle.Companion;
            long fontSize = com.bumptech.glide.d_2.r(16);
            long color = this.textColor;
            TextStyle textStyle = ComposeFactories.textStyle(color, fontSize, null, 0L, 0, 0L, 16777212);
            KeyboardOptions keyboardOptions = ComposeFactories.keyboardOptions(0, 3, 119);
            kotlin.jvm.functions.Function0 searchAction = this.onSearch;
            // The callback is rebuilt only when onSearch differs from the previous composition or
            // the slot holds no stored value yet; otherwise the stored instance is reused.
            boolean actionChanged = composerImpl.changed(searchAction);
            Object cached = composerImpl.rememberedValue();
            if (actionChanged || cached == j1.l_2.a) {
                // Wraps searchAction into the one-argument function shape that keyboardActions
                // takes.
                cached = new IgnoreArgumentCallback(12, searchAction);
                composerImpl.updateRememberedValue(cached);
            }
            Function1 keyboardAction = (Function1) cached;
            androidx.compose.foundation.text.KeyboardActions keyboardActions = ComposeFactories.keyboardActions(keyboardAction, 47);
            long cursorColor = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
            q0_2 cursorBrush = new q0_2(cursorColor);
            long tint = contentColor;
            String text = query;
            androidx.compose.runtime.internal.ComposableLambda decorationBox = t1.d_2.e(788175591, new TextFieldDecoration(6, tint, text), composerImpl);
            o0.f_2.a(text, onQueryChange, weight, false, false, textStyle, keyboardOptions, keyboardActions, true, 0, 0,
                    null, null, null, cursorBrush, decorationBox, composerImpl, 102236160, 15896);
            // clear button only while there is text
            if (text.length() > 0) {
                // The two branches open replace groups with different keys so Compose keeps their
                // slots apart; e.g. query "ab" adds the clear icon group, an empty query opens an
                // empty group, and both are closed by the shared endReplaceGroup below.
                composerImpl.startReplaceGroup(-393804473);
                Modifier iconSize = f2_2.k(modifier, 24);
                androidx.compose.runtime.internal.ComposableLambda icon = t1.d_2.e(-624412445, new ColoredContent(tint, 24), composerImpl);
                // onClear is handed to the icon helper; the icon disappears only once the owner
                // passes an empty query in a later composition.
                u_2.h(onClear, iconSize, false, null, null, icon, composerImpl, 1572912, 60);
            } else {
                composerImpl.startReplaceGroup(-402985960);
            }
            composerImpl.endReplaceGroup();
            // Closes the row node opened by startReusableNode; the two calls must stay paired.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
