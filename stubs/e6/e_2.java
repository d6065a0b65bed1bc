package e6;

import androidx.glance.GlanceModifier;
import androidx.glance.layout.EmittableSpacer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Facade for the renamed static holder e6.e_2 (androidx.glance.layout, Spacer.kt): n = the Updater
 * setter of Glance's Spacer, which stores the modifier on the EmittableSpacer node.
 */
public final class e_2 {
    private e_2() {
    }

    public static final Function2<EmittableSpacer, GlanceModifier, Unit> n = (node, modifier) -> {
        node.setModifier(modifier);
        return Unit.INSTANCE;
    };
}
