/*
 * Four composable bodies sharing one color and one MutableState, chosen by variant. Variant 0
 * shows a hint string from resources, then passes the state's string and a remembered updater to a
 * helper. Variant 1 and the default each pass a remembered click action over the state and an
 * OfflineButtonContent slot tinted with color to a helper. Variant 2 shows the text of a string
 * resource id held in the state. Every body first checks shouldExecute and otherwise skips to the
 * group end; the two constructors store the same fields and differ only in parameter order.
 */
package app.ui.message;

import callbacks.StateUpdater;

import clicks.StateClickAction;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.offline.compose.OfflineButtonContent;

import content.ColoredContent;

import kotlin.Unit;

import f0.f2_2;
import f0.w_2;
import androidx.compose.ui.layout.MeasurePolicy;

import app.background2.r4;
import app.background2.s8_2;
import app.background2.u_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import j1.l_2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import taps.StateTapAction;

import z1.n_2;
import androidx.compose.ui.Modifier;

public final class MessageTextLambda implements Function2 {
    public final int variant;
    public final long color;
    /**
     * Its content type depends on variant: a String for variant 0 and an Int resource id for
     * variant 2; variant 1 and the default hand it to their click actions.
     */
    public final MutableState state;

    public MessageTextLambda(long color, MutableState state, int variant) {
        this.variant = variant;
        this.color = color;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        long color = this.color;
        Object empty = l_2.a;
        Unit unit = Unit.INSTANCE;
        // Always false; used as the fallback in the ternaries of case 1 and the default, which
        // therefore reduce to (changed & 3) != 2.
        boolean skipDefault = false;
        MutableState state = this.state;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    boolean shouldCompose = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, changedBit)) {
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = w_2.a(f0.h_2.c, z1.b_2.m, composerImpl, 0);
                        int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier modifier = n_2.a;
                        Modifier materialized = z1.a_2.c(composerImpl, modifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = y2.g_2.b;
                        composerImpl.startReusableNode();
                        // A node is inserted only while the composer is inserting new content;
                        // endNode below closes it on both paths.
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // store measure policy, locals, key hash and modifier on the column node
                        j1.s_2.A(composerImpl, measurePolicy, y2.g_2.f);
                        j1.s_2.A(composerImpl, localMap, y2.g_2.e);
                        j1.s_2.A(composerImpl, compositeKeyHash, y2.g_2.g);
                        j1.s_2.w(composerImpl, y2.g_2.h);
                        j1.s_2.A(composerImpl, materialized, y2.g_2.d);
                        // The hint is resolved through the composer from the report comment hint
                        // resource and drawn in color with a font size built from 13.
                        String hint = e10.d_2.P(R.string.message_report_comment_hint, composerImpl);
                        long fontSize = com.bumptech.glide.d_2.r(13);
                        long textColor = this.color;
                        s8_2.b(hint, null, textColor, fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composerImpl, 24576, 0, 262122);
                        f0.c_2.h(composerImpl, f2_2.d(modifier, 8));
                        // Reading the state here ties this body to it, so each edit recomposes
                        // with the new string; a value that is not a String fails the cast.
                        String value = (String) state.getValue();
                        Modifier fullWidth = f2_2.c(modifier, 1.0F);
                        Object cached = composerImpl.rememberedValue();
                        // The updater is remembered without a key, so it keeps the state from the
                        // first composition of this slot.
                        if (cached == empty) {
                            cached = new StateUpdater(state, 2);
                            composerImpl.updateRememberedValue(cached);
                        }
                        r4.a(value, (kotlin.jvm.functions.Function1) cached, fullWidth, false, false, null, null,
                                t1.d_2.e(-227332037, new ColoredContent(textColor, 27), composerImpl), null, null,
                                null, false, null, null, null, false, 5, 0, null, null, composerImpl, 12583344,
                                113246208, 0, 7995256);
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    // E.g. a mask of 2 gives false and the composer may skip; a mask of 1 or 3
                    // gives true.
                    boolean shouldCompose = (changed & 3) != 2 ? true : skipDefault;
                    int changedBit = 1 & changed;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, changedBit)) {
                        Object cached = composerImpl.rememberedValue();
                        // StateClickAction over state is built once per slot and reused, so the
                        // helper sees the same click function on each recomposition.
                        if (cached == empty) {
                            cached = new StateClickAction(state, 27);
                            composerImpl.updateRememberedValue(cached);
                        }
                        u_2.q((kotlin.jvm.functions.Function0) cached, null, false, null, null, null,
                                t1.d_2.e(1133787006, new OfflineButtonContent(color, 20), composerImpl), composerImpl,
                                805306374, 510);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    boolean shouldCompose = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, changedBit)) {
                        // the state holds a string resource id, 0 means no text
                        String text;
                        // State is read twice in this branch, once for the test and once for the
                        // id; e.g. 0 yields an empty string, any other id is resolved through the
                        // composer.
                        if (((Number) state.getValue()).intValue() != 0) {
                            composerImpl.startReplaceGroup(258115670);
                            text = e10.d_2.P(((Number) state.getValue()).intValue(), composerImpl);
                            composerImpl.endReplaceGroup();
                        } else {
                            // An empty replace group is still opened and closed so the two
                            // branches keep distinct group keys.
                            composerImpl.startReplaceGroup(-588313978);
                            composerImpl.endReplaceGroup();
                            text = "";
                        }
                        s8_2.b(text, null, this.color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composerImpl, 0, 0, 262138);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Same as case 1 but with StateTapAction and different content ids; any variant other
            // than 0, 1 and 2 lands here.
            default:
                {
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    boolean shouldCompose = (changed & 3) != 2 ? true : skipDefault;
                    int changedBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, changedBit)) {
                        Object cached = composerImpl.rememberedValue();
                        if (cached == empty) {
                            cached = new StateTapAction(state, 7);
                            composerImpl.updateRememberedValue(cached);
                        }
                        u_2.q((kotlin.jvm.functions.Function0) cached, null, false, null, null, null,
                                t1.d_2.e(-304281988, new OfflineButtonContent(color, 25), composerImpl), composerImpl,
                                805306374, 510);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Sets the same fields as the first constructor, taking state before color.
     */
    public MessageTextLambda(MutableState state, long color, int variant) {
        this.variant = variant;
        this.state = state;
        this.color = color;
    }
}
