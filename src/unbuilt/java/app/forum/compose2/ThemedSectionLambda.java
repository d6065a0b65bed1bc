/*
 * Provides the body of a Compose button for one of ten branches, picked by the stored variant when
 * the composer calls invoke with itself and a packed change mask. Every branch follows the same
 * path. It casts the two arguments and derives changed and skipFlag from the mask. It then asks
 * shouldExecute and either emits a button bound to onClick or calls skipToGroupEnd to keep the
 * earlier output. All three fields are final and set once, so every call on one instance takes the
 * same branch with the same tint.
 */
package app.forum.compose2;

import com.valnolio.android.forum.activities.offline.compose.OfflineButtonContent;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.material3.ButtonColors;
import material.ButtonDefaults;

import graphics.Color;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.profile.MemberMenuItems;

import kotlin.jvm.functions.Function2;

/**
 * Button slot keyed by variant. Variant 0 is a filled button, variants 6 to 8 are icon buttons,
 * and every other variant is a text button. All of them call the same onClick.
 */
public final class ThemedSectionLambda implements Function2 {
    /**
     * Any value outside 0 to 8, negative values included, falls through to the default text
     * button.
     */
    public final int variant;
    /**
     * Handed unchanged to whichever button is built. invoke itself never calls it.
     */
    public final kotlin.jvm.functions.Function0 onClick;
    /**
     * Packed color in the long form graphics.Color uses, as with Color.white. invoke reads it into
     * tint at the start of every call.
     */
    public final long color;

    /**
     * The color is used both as the filled button's background in variant 0 and as the tint handed
     * to the content of every other variant.
     */
    public ThemedSectionLambda(kotlin.jvm.functions.Function0 onClick, long color, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.color = color;
    }

    /**
     * composerArg must be a Composer and changedArg a boxed Integer. Other types fail with
     * ClassCastException at the casts, and a null changedArg fails when it is unboxed. Every
     * branch returns Unit.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        // Every branch except 0 passes this local copy into its content object. Branch 0 reads the
        // color field directly for the button colors.
        long tint = color;
        Unit unit = Unit.INSTANCE;
        boolean unchanged = false;
        // Cases 1 to 5 and default build the same text button. They differ only in the remember
        // key and the second OfflineButtonContent argument, which is 8, 10, 11, 14, 15 or 22.
        switch (variant) {
            case 0:
                {
                    // Branch 0 is the only branch that sets its own shape and colors instead of
                    // relying on remembered content.
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    // changed is false only when the low two bits equal exactly 2. The unchanged
                    // local is always false, so the ternary equals the plain comparison.
                    boolean changed = (flags & 3) != 2 ? true : unchanged;
                    // The low bit goes to shouldExecute as its own argument next to changed. For
                    // flags 2, changed is false and skipFlag is 0. For flags 3, changed is true
                    // and skipFlag is 1.
                    int skipFlag = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Only the result of shouldExecute decides between emitting the button and
                    // skipping the group.
                    if (composerImpl.shouldExecute(changed, skipFlag)) {
                        // Filled button with 8-rounded corners and white content over the given
                        // color. Its content comes from a shared singleton, so it does not depend
                        // on tint.
                        androidx.compose.foundation.shape.RoundedCornerShape cornerShape = shape.RoundedCorners.rounded(8);
                        PaddingValues contentPadding = ButtonDefaults.contentPadding;
                        long white = Color.white;
                        ButtonColors colors = ButtonDefaults.buttonColors(color, white, 0L, 0L, composerImpl, 12);
                        androidx.compose.runtime.internal.ComposableLambda content = ReportScreen.reportEmptyLambda;
                        material.Buttons.button(this.onClick, null, false, cornerShape, colors, null, null, content, composerImpl,
                                805306368, 486);
                    } else {
                        // Skipping leaves the previously emitted button in place, so a new onClick
                        // or color shows only on a pass where shouldExecute returns true.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    boolean changed = (flags & 3) != 2 ? true : unchanged;
                    int skipFlag = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed, skipFlag)) {
                        // Each variant passes its own remember key, so every variant caches a
                        // separate content lambda. Reusing a key across variants would mix their
                        // cached content.
                        androidx.compose.runtime.internal.ComposableLambda content = composition.ComposableLambdas.rememberLambda(-1931514104,
                                new OfflineButtonContent(tint, 8), composerImpl);
                        // The null slots leave the button's other options unset here, so
                        // text-button variants differ from each other only in their remembered
                        // content.
                        material.Buttons.textButton(this.onClick, null, false, null, null, null, content, composerImpl, 805306368, 510);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    boolean changed = (flags & 3) != 2 ? true : unchanged;
                    int skipFlag = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed, skipFlag)) {
                        androidx.compose.runtime.internal.ComposableLambda content = composition.ComposableLambdas.rememberLambda(1338283826,
                                new OfflineButtonContent(tint, 10), composerImpl);
                        material.Buttons.textButton(this.onClick, null, false, null, null, null, content, composerImpl, 805306368, 510);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    boolean changed = (flags & 3) != 2 ? true : unchanged;
                    int skipFlag = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed, skipFlag)) {
                        androidx.compose.runtime.internal.ComposableLambda content = composition.ComposableLambdas.rememberLambda(-1850923144,
                                new OfflineButtonContent(tint, 11), composerImpl);
                        // Same shape as variants 1 and 2, with its own key and the argument 11.
                        material.Buttons.textButton(this.onClick, null, false, null, null, null, content, composerImpl, 805306368, 510);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    boolean changed = (flags & 3) != 2 ? true : unchanged;
                    int skipFlag = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed, skipFlag)) {
                        androidx.compose.runtime.internal.ComposableLambda content = composition.ComposableLambdas.rememberLambda(815501074,
                                new OfflineButtonContent(tint, 14), composerImpl);
                        material.Buttons.textButton(this.onClick, null, false, null, null, null, content, composerImpl, 805306368, 510);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    boolean changed = (flags & 3) != 2 ? true : unchanged;
                    int skipFlag = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed, skipFlag)) {
                        androidx.compose.runtime.internal.ComposableLambda content = composition.ComposableLambdas.rememberLambda(-285511021,
                                new OfflineButtonContent(tint, 15), composerImpl);
                        material.Buttons.textButton(this.onClick, null, false, null, null, null, content, composerImpl, 805306368, 510);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    boolean changed = (flags & 3) != 2 ? true : unchanged;
                    int skipFlag = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed, skipFlag)) {
                        // Icon-button variants build their content from MemberMenuItems instead,
                        // with the second argument 6, 20 or 25.
                        androidx.compose.runtime.internal.ComposableLambda content = composition.ComposableLambdas.rememberLambda(-1405710272,
                                new MemberMenuItems(tint, 6), composerImpl);
                        // Icon buttons take one fewer null slot than text buttons and a different
                        // pair of flag values. onClick and the remembered content are passed the
                        // same way.
                        material.Buttons.iconButton(this.onClick, null, false, null, null, content, composerImpl, 1572864, 62);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    boolean changed = (flags & 3) != 2 ? true : unchanged;
                    int skipFlag = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed, skipFlag)) {
                        androidx.compose.runtime.internal.ComposableLambda content = composition.ComposableLambdas.rememberLambda(-1238335280,
                                new MemberMenuItems(tint, 20), composerImpl);
                        material.Buttons.iconButton(this.onClick, null, false, null, null, content, composerImpl, 1572864, 62);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    boolean changed = (flags & 3) != 2 ? true : unchanged;
                    int skipFlag = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed, skipFlag)) {
                        androidx.compose.runtime.internal.ComposableLambda content = composition.ComposableLambdas.rememberLambda(-1434807258,
                                new MemberMenuItems(tint, 25), composerImpl);
                        material.Buttons.iconButton(this.onClick, null, false, null, null, content, composerImpl, 1572864, 62);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Reached for every variant above 8 and for every negative variant.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    boolean changed = (flags & 3) != 2 ? true : unchanged;
                    int skipFlag = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed, skipFlag)) {
                        // Shares OfflineButtonContent with cases 1 to 5 but uses argument 22 and a
                        // key of its own.
                        androidx.compose.runtime.internal.ComposableLambda content = composition.ComposableLambdas.rememberLambda(-32362224,
                                new OfflineButtonContent(tint, 22), composerImpl);
                        material.Buttons.textButton(this.onClick, null, false, null, null, null, content, composerImpl, 805306368, 510);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
