package e6;

import androidx.glance.layout.EmittableSpacer;

import kotlin.jvm.functions.Function0;

/**
 * Facade for the renamed static holder e6.t_2 (androidx.glance.layout, Spacer.kt): h = the node
 * factory ::EmittableSpacer that Glance's Spacer hands to ComposeNode.
 */
public final class t_2 {
    private t_2() {
    }

    public static final Function0<EmittableSpacer> h = EmittableSpacer::new;
}
