package i6;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.glance.GlanceModifier;
import androidx.glance.text.TextKt;
import androidx.glance.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Facade for the renamed restart lambda i6.e_2 of Glance's Text (the block that
 * endRestartGroup().updateScope gets). On recomposition it runs Text again with the captured
 * arguments and masks, through the real androidx.glance.text.TextKt.Text, which the R8 copy
 * com.bumptech.glide.g_2.b inlines.
 */
public final class e_2 implements Function2<Composer, Integer, Unit> {

    private final String text;
    private final GlanceModifier modifier;
    private final TextStyle style;
    private final int maxLines;
    private final int changed;
    private final int defaults;

    public e_2(String text, GlanceModifier modifier, TextStyle style, int maxLines, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.maxLines = maxLines;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        TextKt.Text(text, modifier, style, maxLines, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
