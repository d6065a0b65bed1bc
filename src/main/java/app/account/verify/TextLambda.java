package app.account.verify;

import app.background2.s8_2;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import j1.s_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.layout.MeasurePolicy;

import y2.g_2;

import z1.n_2;

/**
 * TextLambda — content lambda that emits a layout node around the slot content
 * and, when the label is empty, shows the text inside it.
 *
 * Implements the Function3 variant: invoke(content, $composer, $changed).
 *
 * kind 0 and the other kinds differ only in their group keys and in the
 * changed flags passed to the text call.
 */
public final class TextLambda implements Function3 {

    public final int    kind;
    public final String label;
    public final String text;
    public final long   textColor;
    public final long   backgroundColor;

    public TextLambda(int kind, long textColor, long backgroundColor,
               String label, String text) {
        this.kind            = kind;
        this.label           = label;
        this.text            = text;
        this.textColor       = textColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final Object invoke(Object content, Object $composer, Object $changed) {
        Function2 content1  = (Function2) content;
        Composer composer = (Composer) $composer;
        int changed    = ((Integer) $changed).intValue();

        content1.getClass();

        // This runs only when bits 1–2 are both clear. It then sets 4 or 2 depending on h, so it
        // never overwrites bits the caller already supplied.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changedInstance(content1) ? 4 : 2;
        }

        // 18 is 0b10010. The test is false only when bit 1 and bit 4 are set and bit 0 is clear,
        // for example changed=18. Then Q is asked with false.
        boolean needsInvalidation = (changed & 19) != 18;
        int     groupKey          = changed & 1;

        ComposerImpl $comp = (ComposerImpl) composer;
        if ($comp.shouldExecute(needsInvalidation, groupKey)) {

            androidx.compose.ui.Modifier modifier = f0.c_2.A(n_2.a, 4, 12);

            MeasurePolicy paddingMod = f0.p_2.d(z1.b_2.a, false);

            // The key is the hash of the composer's T value, so it stays stable within one
            // composer.
            int compositeKey           = Long.hashCode($comp.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals  = $comp.getCurrentCompositionLocalMap();

            // Materialize the modifier and emit the layout node
            androidx.compose.ui.Modifier composed = z1.a_2.c($comp, modifier);
            $comp.startReusableNode();
            kotlin.jvm.functions.Function0 factory = g_2.b;
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();

            // A new node is created only when S is set. Otherwise the existing node is reused
            // through o0.
            if ($comp.getInserting()) {
                $comp.createNode(factory);
            } else {
                $comp.useNode();
            }

            s_2.A($comp, paddingMod, g_2.f);
            s_2.A($comp, locals,     g_2.e);
            s_2.A($comp, compositeKey, g_2.g);
            s_2.w($comp, g_2.h);
            s_2.A($comp, composed,   g_2.d);

            // Only show the text when the label is empty
            if (label.length() == 0) {
                // The kinds differ only in the group key and in the sixteenth argument: 0 for kind
                // 0, 24576 otherwise.
                if (kind == 0) {
                    $comp.startReplaceGroup(341679091);
                    s8_2.b(text, null, textColor, backgroundColor, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, $comp, 0, 0, 262122);
                } else {
                    $comp.startReplaceGroup(-1339063061);
                    s8_2.b(text, null, textColor, backgroundColor, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, $comp, 24576, 0, 262122);
                }
            } else {
                $comp.startReplaceGroup(kind == 0 ? 330016302 : -1360108930);
            }
            $comp.endReplaceGroup();

            // Emit the slot content
            content1.invoke($comp, changed & 14);
            $comp.endNode();

        } else {
            $comp.skipToGroupEnd();
        }

        return kotlin.Unit.INSTANCE;
    }
}
