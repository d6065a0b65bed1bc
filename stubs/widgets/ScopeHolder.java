package widgets;

import androidx.glance.layout.EmittableBox;

import kotlin.jvm.functions.Function0;

/**
 * Facade for the renamed Compose holder widgets.ScopeHolder: the node factory of Glance's Box
 * (androidx.glance.layout.BoxKt, its GlanceNode factory ::EmittableBox), R8-inlined into
 * PreferenceHelper.renderHost. FACTORY hands on to the EmittableBox constructor.
 */
public final class ScopeHolder implements Function0<EmittableBox> {
    public static final ScopeHolder FACTORY = new ScopeHolder();

    private ScopeHolder() {}

    @Override
    public EmittableBox invoke() {
        return new EmittableBox();
    }
}
