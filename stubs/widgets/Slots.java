package widgets;

import androidx.glance.GlanceModifier;
import androidx.glance.layout.Alignment;
import androidx.glance.layout.EmittableBox;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Facade for the renamed Compose holder widgets.Slots: the two node setters of Glance's Box
 * (androidx.glance.layout.BoxKt, the GlanceNode update block), R8-inlined into
 * PreferenceHelper.renderHost. They hand on to EmittableBox.setModifier / setContentAlignment.
 */
public final class Slots {
    private Slots() {}

    public static final Function2<EmittableBox, GlanceModifier, Unit> SET_MODIFIER = (box, modifier) -> {
        box.setModifier(modifier);
        return Unit.INSTANCE;
    };

    public static final Function2<EmittableBox, Alignment, Unit> SET_SCOPE = (box, alignment) -> {
        box.setContentAlignment(alignment);
        return Unit.INSTANCE;
    };
}
