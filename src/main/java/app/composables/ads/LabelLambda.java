/*
 * A composable text label that, when the composer does not skip it, draws the captured text with
 * its color and font size. The text sits inside a Modifier that ModifierFactory.ofFraction builds
 * from the two fractions.
 */
package app.composables.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import layout.ModifierFactory;
import app.background2.TextComposable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import ui.ColorPalette;
import androidx.compose.ui.Modifier;

public final class LabelLambda implements Function2 {
    public final float startFraction;
    public final float endFraction;
    public final String text;
    public final long color;
    public final long fontSize;

    public LabelLambda(float f2, float f3, String string3, long l2, long l3) {
        this.startFraction = f2;
        this.endFraction = f3;
        this.text = string3;
        this.color = l2;
        this.fontSize = l3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        int n3 = ((Number)object2).intValue();
        // For example, n3 = 2 gives shouldExecute(false, 0) and n3 = 3 gives (true, 1). A false
        // result skips to the group end instead of drawing.
        boolean bl2 = (n3 & 3) != 2;
        int n2 = n3 & 1;
        ComposerImpl composerImpl = (ComposerImpl)composer;
        if (composerImpl.shouldExecute(bl2, n2)) {
            Modifier uiModifier = ModifierFactory.ofFraction(ColorPalette.DEFAULT, this.startFraction, this.endFraction);
            TextComposable.Text(this.text, uiModifier, this.color, this.fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262120);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
