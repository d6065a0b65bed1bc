/*
 * Composable content lambda for editing a name. Given a Composer and change flags, it emits one
 * layout node that holds a text field bound to name, which reports edits to onNameChange, followed
 * by the description string R.string.change_name_description_dialog. The field colors come from
 * the four color fields and the new_green_color resource. When the composer allows skipping,
 * nothing is emitted and skipToGroupEnd keeps the earlier output.
 */
package app.settings;

import com.valnolio.android.forum.R;

import f0.f2_2;

import androidx.compose.material3.TextFieldColors;
import app.background2.k4_2;
import app.background2.r4;
import app.background2.s8_2;

import app.forum.compose.MenuItemContent;

public final class ChangeNameDialog implements kotlin.jvm.functions.Function2 {
    public final String name;
    /**
     * Passed to the text field together with name. This class never changes name itself, so a new
     * value reaches the field only through a new instance with an updated name.
     */
    public final kotlin.jvm.functions.Function1 onNameChange;
    public final long primaryColor;
    public final long secondaryColor;
    /**
     * Used in four places: by MenuItemContent for the field's label lambda, and in three slots of
     * the k4_2.c color set.
     */
    public final long surfaceColor;
    public final long textColor;

    public ChangeNameDialog(String name, kotlin.jvm.functions.Function1 onNameChange, long primaryColor, long secondaryColor, long surfaceColor, long textColor) {
        this.name = name;
        this.onNameChange = onNameChange;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.surfaceColor = surfaceColor;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        // The body runs when the low two bits of the flags are not 2, or when
        // ComposerImpl.shouldExecute still requires it. Bit 0 is passed along as the second
        // argument.
        boolean shouldExecute = (intValue & 3) != 2;
        int bit = intValue & 1;
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldExecute, bit)) {
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = f0.w_2.a(f0.h_2.c, z1.b_2.m, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierCompanion = z1.n_2.a;
            androidx.compose.ui.Modifier uiModifierC = z1.a_2.c(composerImpl, modifierCompanion);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 op = y2.g_2.b;
            // The node is opened as reusable. It is created through y2.g_2.b only while the
            // composer is inserting, and reused otherwise. Then the measure policy, composition
            // locals, key hash and modifier are written before any children are added.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(op);
            } else {
                composerImpl.useNode();
            }
            j1.s_2.A(composerImpl, measurePolicy, y2.g_2.f);
            j1.s_2.A(composerImpl, locals, y2.g_2.e);
            j1.s_2.A(composerImpl, hashCode, y2.g_2.g);
            j1.s_2.w(composerImpl, y2.g_2.h);
            j1.s_2.A(composerImpl, uiModifierC, y2.g_2.d);
            androidx.compose.ui.Modifier uiModifierC2 = f2_2.c(modifierCompanion, 1.0f);
            long surface = this.surfaceColor;
            androidx.compose.runtime.internal.ComposableLambda composableLambdaImplE = t1.d_2.e(2126882213, new MenuItemContent(surface, 24), composerImpl);
            k4_2 colorScheme = k4_2.a;
            long themeColor = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
            long themeColor2 = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
            long primary = this.primaryColor;
            long secondary = this.secondaryColor;
            // Both green slots read the same color resource. Slots left at 0L are not set by this
            // class.
            TextFieldColors retryBlockC = k4_2.c(primary, primary, 0L, 0L, secondary, secondary, 0L, themeColor2, 0L, themeColor, surface, 0L, 0L, 0L, 0L, 0L, 0L, surface, surface, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composerImpl, 1744824012, 4095);
            r4.a(this.name, this.onNameChange, uiModifierC2, false, false, null, null, composableLambdaImplE, null, null, null, false, null, null, null, true, 0, 0, null, retryBlockC, composerImpl, 12583296, 12582912, 0, 4063096);
            // The description takes textColor and sits after the field inside the same node,
            // because endNode is called only after it.
            s8_2.b(n.k.q(modifierCompanion, 12, composerImpl, R.string.change_name_description_dialog, composerImpl), null, this.textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
