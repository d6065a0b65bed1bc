/*
 * Draws one of five Compose bodies chosen by kind: a SelectableOption for kind 0, a button whose
 * enabled state follows a text state for kind 1, a SubtitleText for kind 2, and a CardTitle for
 * category sorting for kind 3. Any other kind draws a clickable element, either wrapped in a sized
 * layout node or placed directly on the given modifier. Kinds 0 and 2 come from the general
 * constructor, and the others come from constructors that fix the kind. Kinds 1, 3 and the default
 * check the change bits in the second argument and skip their group when nothing must be redrawn,
 * and they remember their click handlers across recompositions.
 */
package app.market.orders;

import com.valnolio.android.forum.R;

import app.composables.ads.UiHelpers;
import app.forum.category.CategoryActionContent;
import app.forum.compose2.TextActionHandler;
import app.forum.helper.ViewFinder;
import app.profile.ForumComposables;
import app.profile.TokenSwitchContent;

import androidx.compose.ui.layout.MeasurePolicy;
import f0.f2_2;
import androidx.compose.foundation.layout.Arrangement;
import f0.y1_2;

import f1.z_2;

import g2.u_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import z0.v0_2;

/**
 * One composable body whose content is picked by kind. What state and callback hold depends on the
 * constructor: kind 1 keeps the Function1 in state and the MutableState in callback, while kind 3 keeps
 * them the other way round.
 */
public final class ComposeContentLambda implements Function2 {
    public final int kind;
    public final long color;
    public final boolean selected;
    public final Object state;
    public final Object callback;

    /**
     * Only kinds 0 and 2 read state as a String label and callback as a function, which is what
     * this constructor stores; flags is not kept.
     */
    public ComposeContentLambda(String str, boolean selected, long color, Function function, int flags, int kind) {
        this.kind = kind;
        this.state = str;
        this.selected = selected;
        this.color = color;
        this.callback = function;
    }

    public ComposeContentLambda(Function0 function0, boolean selected, MutableState sortState, long color) {
        this.kind = 3;
        this.callback = function0;
        this.selected = selected;
        this.state = sortState;
        this.color = color;
    }

    public ComposeContentLambda(Function1 function1, boolean selected, long color, MutableState textState) {
        this.kind = 1;
        this.state = function1;
        this.selected = selected;
        this.color = color;
        this.callback = textState;
    }

    /**
     * In the default branch color is compared with a packed size value, state holds the Modifier
     * and callback holds the OffsetProvider action.
     */
    public ComposeContentLambda(long color, boolean selected, androidx.compose.ui.Modifier modifier, androidx.compose.foundation.text.selection.OffsetProvider action) {
        this.kind = 4;
        this.color = color;
        this.selected = selected;
        this.state = modifier;
        this.callback = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // When rememberedValue returns this value, nothing has been stored in that slot yet, so a
        // new handler is built and stored.
        Object empty = j1.l_2.a;
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                MarketReviewScreensKt.SelectableOption((String) this.state, this.selected, this.color, (Function0) this.callback, composer, j1.s_2.C(3073));
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 action = (Function1) this.state;
                MutableState textState = (MutableState) this.callback;
                int intValue = (Integer) obj2;
                ComposerImpl composer = (ComposerImpl) obj;
                // The second argument carries change bits. For intValue 2 the low two bits equal
                // 2, so the first argument is false. When shouldExecute returns false,
                // skipToGroupEnd skips the body and leaves the previous output in place.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The handler is rebuilt only when action changed or nothing is remembered
                    // yet; otherwise the remembered one is reused, so the button keeps a stable
                    // click lambda.
                    boolean changed = composer.changed(action);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new TextActionHandler(action, textState, 2);
                        composer.updateRememberedValue(onClick);
                    }
                    // The button is enabled only when the text is not blank and selected is false.
                    // Text "abc" with selected false enables it, while "  " or selected true
                    // disables it.
                    boolean enabled = !(kotlin.text.StringsKt.isBlank((String) textState.getValue()) || this.selected);
                    long contentColor = u_2.e;
                    f1.u_2.b((Function0) onClick, null, enabled, null, z_2.a(this.color, contentColor, 0L, 0L, composer, 12), null, null, t1.d_2.e(1817383054, new TokenSwitchContent(0, this.selected), composer), composer, 805306368, 490);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ForumComposables.SubtitleText((String) this.state, this.selected, this.color, (Function1) this.callback, composer, j1.s_2.C(3073));
                return Unit.INSTANCE;
            }
            case 3: {
                Function0 action = (Function0) this.callback;
                MutableState sortState = (MutableState) this.state;
                int intValue = (Integer) obj2;
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The title is the settings_sort_category string resource and the click goes
                    // to action. The trailing content is CategoryActionContent built from
                    // selected, sortState and color.
                    UiHelpers.CardTitle(ViewFinder.getStringRes(R.string.settings_sort_category, composer), action, null, true, t1.d_2.e(-1763265227, new CategoryActionContent(this.selected, sortState, this.color), composer), composer, 27648, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.state;
                androidx.compose.foundation.text.selection.OffsetProvider action = (androidx.compose.foundation.text.selection.OffsetProvider) this.callback;
                int intValue = (Integer) obj2;
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // 9205357640488583168L is the packed "unspecified" size value
                    if (this.color != 9205357640488583168L) {
                        // This branch and the else branch use different replace-group keys, so
                        // each keeps its own remembered handler and switching branches never
                        // reuses the other's slot.
                        composer.startReplaceGroup(3458246);
                        Arrangement.Horizontal arrangement = this.selected ? f0.c_2.b : f0.c_2.a;
                        androidx.compose.ui.Modifier sizedModifier = f2_2.i(modifier, v3.h_2.b(this.color), v3.h_2.a(this.color), 0.0f, 0.0f, 12);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = y1_2.a(arrangement, z1.b_2.j, composer, 0);
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = z1.a_2.c(composer, sizedModifier);
                        Function0 nodeFactory = y2.g_2.b;
                        // startReusableNode is paired with endNode below. createNode runs only
                        // while inserting, that is on the node's first composition, and useNode
                        // reuses the existing node on recomposition.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        j1.s_2.A(composer, measurePolicy, y2.g_2.f);
                        j1.s_2.A(composer, locals, y2.g_2.e);
                        j1.s_2.A(composer, Integer.valueOf(compositeKeyHash), y2.g_2.g);
                        j1.s_2.w(composer, y2.g_2.h);
                        j1.s_2.A(composer, materialized, y2.g_2.d);
                        boolean changed = composer.changedInstance(action);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            onClick = new z0.d_2(action, 0);
                            composer.updateRememberedValue(onClick);
                        }
                        // The child gets z1.n_2.a rather than the caller's modifier, because that
                        // modifier was already folded into sizedModifier on the enclosing node.
                        v0_2.e(z1.n_2.a, (Function0) onClick, this.selected, composer, 6);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(4389176);
                        boolean changed = composer.changedInstance(action);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            onClick = new z0.d_2(action, 1);
                            composer.updateRememberedValue(onClick);
                        }
                        // Without a specified size there is no wrapping node, so the caller's
                        // modifier goes straight to the child.
                        v0_2.e(modifier, (Function0) onClick, this.selected, composer, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
