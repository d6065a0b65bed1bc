/*
 * Composable content lambda with two modes, fixed by which constructor ran. Kind 0 forwards its
 * fields to SettingsScreenKt.SettingsButton. Kind 1 draws a member card: an outer node styled with
 * borderColor and a rounded corner shape of 12, holding an inner node that stacks an image for
 * imageUrl, an optional bold name, an optional user id line, a 200-unit QR image or a fallback
 * box, and a button wired to onAction. payload and state are untyped, and invoke casts them by
 * kind, so a mismatched pairing fails with ClassCastException.
 */
package app.settings;

import android.graphics.Bitmap;

import com.valnolio.android.forum.R;

import com.valnolio.android.forum.activities.offline.compose.OfflineButtonContent;

import app.composables.ads.UiHelpers;

import androidx.compose.ui.res.StringResources_androidKt;

import f0.f2_2;

import app.background2.d5_2;
import app.background2.s8_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import androidx.compose.ui.layout.MeasurePolicy;

public final class MemberProfileContent implements kotlin.jvm.functions.Function2 {
    /**
     * Set to 0 or 1 by the constructors. Any value other than 0 takes the card branch.
     */
    public final int kind;
    public final long borderColor;
    public final String imageUrl;
    /**
     * Holds a Function1 callback for kind 0 and the display name String for kind 1.
     */
    public final Object payload;
    public final long textColor;
    /**
     * Kind 1 shows the id line only when this is greater than 0, so 0 or a negative value hides
     * it. Kind 0 passes it to SettingsButton unchecked.
     */
    public final long userId;
    public final kotlin.jvm.functions.Function0 onAction;
    /**
     * In kind 1 it goes to OfflineButtonContent for the button content, and in kind 0 it goes to
     * SettingsButton.
     */
    public final long tint;
    /**
     * Holds a Function0 dismiss handler for kind 0, and a State whose value is a Bitmap or null
     * for kind 1.
     */
    public final Object state;

    /**
     * Builds kind 1. state must also be an State holding a Bitmap, because invoke casts it to one.
     * payload is the displayed name and must not be null.
     */
    public MemberProfileContent(long borderColor, String imageUrl, String payload, long textColor, long userId, kotlin.jvm.functions.Function0 onAction, MutableState state, long tint) {
        this.kind = 1;
        this.borderColor = borderColor;
        this.imageUrl = imageUrl;
        this.payload = payload;
        this.textColor = textColor;
        this.userId = userId;
        this.onAction = onAction;
        this.state = state;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object state = this.state;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) payload;
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) state;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changed = j1.s_2.C(14352385);
                // The argument order differs from the field order: callback follows tint, and
                // onAction comes before onDismiss.
                SettingsScreenKt.SettingsButton(this.imageUrl, this.borderColor, textColor, userId, tint, callback, onAction, onDismiss, composer, changed);
                return unit;
            }
            default: {
                String text = (String) payload;
                State bitmapState = (State) state;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                // The card is emitted when the low two bits of the flags differ from 2, or when
                // the composer still requires execution. Otherwise skipToGroupEnd keeps the
                // earlier output.
                boolean shouldExecute = (intValue & 3) != 2;
                int bit = intValue & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldExecute, bit)) {
                    // This value serves as the corner size of the card shape and as the size
                    // passed to f2_2.d for the spacer after the image.
                    float padding = 12;
                    androidx.compose.foundation.shape.RoundedCornerShape paddingValue = n0.e_2.a(padding);
                    androidx.compose.ui.Modifier palette = z1.n_2.a;
                    androidx.compose.ui.Modifier composedModifier = f0.c_2.z(z.o_2.e(palette, this.borderColor, paddingValue), 24);
                    androidx.compose.ui.Alignment themeLocal = z1.b_2.e;
                    MeasurePolicy boxModifier = f0.p_2.d(themeLocal, false);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier composedBox = z1.a_2.c(composerImpl, composedModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 op = y2.g_2.b;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(op);
                    } else {
                        composerImpl.useNode();
                    }
                    // The setter keys are kept in locals because the inner node and the fallback
                    // box write the same properties with them.
                    kotlin.jvm.functions.Function2 modifierKey = y2.g_2.f;
                    j1.s_2.A(composerImpl, boxModifier, modifierKey);
                    kotlin.jvm.functions.Function2 localsKey = y2.g_2.e;
                    j1.s_2.A(composerImpl, locals, localsKey);
                    Integer integer = hashCode;
                    kotlin.jvm.functions.Function2 hashKey = y2.g_2.g;
                    j1.s_2.A(composerImpl, integer, hashKey);
                    kotlin.jvm.functions.Function1 injectKey = y2.g_2.h;
                    j1.s_2.w(composerImpl, injectKey);
                    kotlin.jvm.functions.Function2 composeKey = y2.g_2.d;
                    j1.s_2.A(composerImpl, composedBox, composeKey);
                    androidx.compose.ui.Alignment.Horizontal alignmentValue = z1.b_2.n;
                    MeasurePolicy measurePolicy = f0.w_2.a(f0.h_2.c, alignmentValue, composerImpl, 48);
                    int innerHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap innerLocals = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier innerModifier = z1.a_2.c(composerImpl, palette);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(op);
                    } else {
                        composerImpl.useNode();
                    }
                    j1.s_2.A(composerImpl, measurePolicy, modifierKey);
                    j1.s_2.A(composerImpl, innerLocals, localsKey);
                    // Writes the inner node's key hash with hashKey and injectKey in one call, in
                    // place of the two separate steps used for the outer node.
                    v6.a_2.m(innerHash, composerImpl, hashKey, composerImpl, injectKey);
                    j1.s_2.A(composerImpl, innerModifier, composeKey);
                    // The image modifier takes size 72 from f2_2.k and is then combined with the
                    // shape n0.e_2.a by d2.h_2.b.
                    androidx.compose.ui.Modifier fieldModifier = d2.h_2.b(f2_2.k(palette, 72), n0.e_2.a);
                    u8.l_2.c(this.imageUrl, text, fieldModifier, composerImpl, 1572864, 4024);
                    f0.c_2.h(composerImpl, f2_2.d(palette, padding));
                    int length = text.length();
                    long labelColor = textColor;
                    // Each branch opens exactly one replace group, closed by the shared
                    // endReplaceGroup, so the group structure stays the same size either way.
                    // Example: a name of "" has length 0, so an empty group opens and no bold text
                    // is drawn.
                    if (length > 0) {
                        composerImpl.startReplaceGroup(-511498186);
                        androidx.compose.ui.text.font.FontWeight textStyle = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
                        s8_2.b(text, null, labelColor, com.bumptech.glide.d_2.r(16), textStyle, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597440, 0, 262058);
                    } else {
                        composerImpl.startReplaceGroup(-519244249);
                    }
                    composerImpl.endReplaceGroup();
                    long userIdValue = userId;
                    // Example: a userId of 42 adds a 4-unit spacer and then
                    // R.string.member_userid_title formatted with 42. A userId of 0 opens only the
                    // empty group.
                    if (userIdValue > 0L) {
                        composerImpl.startReplaceGroup(-511235461);
                        f0.c_2.h(composerImpl, f2_2.d(palette, 4));
                        s8_2.b(StringResources_androidKt.stringResource(R.string.member_userid_title, new Object[]{userIdValue}, composerImpl, 0), null, labelColor, com.bumptech.glide.d_2.r(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262122);
                    } else {
                        composerImpl.startReplaceGroup(-519244249);
                    }
                    composerImpl.endReplaceGroup();
                    float spacing = 16;
                    f0.c_2.h(composerImpl, f2_2.d(palette, spacing));
                    // The bitmap state is read during composition, so a new value in it recomposes
                    // the card and swaps the fallback box for the image.
                    if (((Bitmap) bitmapState.getValue()) != null) {
                        composerImpl.startReplaceGroup(-510841451);
                        Bitmap value = (Bitmap) bitmapState.getValue();
                        // getClass acts as a null check on this second read of the state.
                        value.getClass();
                        androidx.compose.ui.graphics.AndroidImageBitmap painter = new androidx.compose.ui.graphics.AndroidImageBitmap(value);
                        androidx.compose.ui.Modifier qrModifier = f2_2.k(palette, 200);
                        // The wrapped painter is rebuilt by com.bumptech.glide.d_2.a only when the
                        // composer reports that painter changed or the slot still holds j1.l_2.a.
                        // Otherwise the remembered value is reused.
                        boolean changedPainter = composerImpl.changed(painter);
                        Object cached = composerImpl.rememberedValue();
                        if (changedPainter || cached == j1.l_2.a) {
                            cached = com.bumptech.glide.d_2.a(painter, 1);
                            composerImpl.updateRememberedValue(cached);
                        }
                        z.o_2.b((androidx.compose.ui.graphics.painter.Painter) cached, "QR Code", qrModifier, themeLocal, w2.h_2.b, 1.0f, null, composerImpl, 440, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        // The fallback box keeps the same 200-unit size as the QR image and draws
                        // d5_2.a in the theme's colorPrimary. It opens its own node, which the
                        // endNode in this branch closes.
                        composerImpl.startReplaceGroup(-510591870);
                        androidx.compose.ui.Modifier qrModifier = f2_2.k(palette, 200);
                        MeasurePolicy placeholderBox = f0.p_2.d(themeLocal, false);
                        int placeholderHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap placeholderLocals = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier placeholderModifier = z1.a_2.c(composerImpl, qrModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(op);
                        } else {
                            composerImpl.useNode();
                        }
                        j1.s_2.A(composerImpl, placeholderBox, modifierKey);
                        j1.s_2.A(composerImpl, placeholderLocals, localsKey);
                        v6.a_2.m(placeholderHash, composerImpl, hashKey, composerImpl, injectKey);
                        j1.s_2.A(composerImpl, placeholderModifier, composeKey);
                        d5_2.a(null, UiHelpers.resolveThemeColor(R.attr.colorPrimary, composerImpl), 0.0f, 0L, 0, 0.0f, composerImpl, 0, 61);
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    }
                    f0.c_2.h(composerImpl, f2_2.d(palette, spacing));
                    androidx.compose.runtime.internal.ComposableLambda content = t1.d_2.e(-111187874, new OfflineButtonContent(tint, 16), composerImpl);
                    // onAction is handed to f1.u_2.q together with the content lambda built from
                    // tint.
                    f1.u_2.q(onAction, null, false, null, null, null, content, composerImpl, 805306368, 510);
                    // These two endNode calls close the inner node first and then the outer one,
                    // matching the two startReusableNode calls that opened this branch.
                    composerImpl.endNode();
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Builds kind 0. payload holds the settings callback and state holds the dismiss handler,
     * which matches the casts in invoke.
     */
    public MemberProfileContent(String imageUrl, long borderColor, long textColor, long userId, long tint, kotlin.jvm.functions.Function1 payload, kotlin.jvm.functions.Function0 onAction, kotlin.jvm.functions.Function0 state, int unused) {
        this.kind = 0;
        this.imageUrl = imageUrl;
        this.borderColor = borderColor;
        this.textColor = textColor;
        this.userId = userId;
        this.tint = tint;
        this.payload = payload;
        this.onAction = onAction;
        this.state = state;
    }
}
