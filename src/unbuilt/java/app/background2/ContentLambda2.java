/*
 * Row content lambda that ignores its first and last arguments and renders one
 * SettingsToggles.Default.Toggle. It uses the stored interaction source, options and enabled flag,
 * with null and 0L for two other arguments and a fixed flag word of 196608.
 */
package app.background2;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class ContentLambda2 implements Function3 {
    public final MutableInteractionSource state;
    public final ToggleOptions options;
    public final boolean enabled;

    public ContentLambda2(MutableInteractionSource settingsStore, ToggleOptions toggleOptions, boolean z) {
        this.state = settingsStore;
        this.options = toggleOptions;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ValueSetter ValueRow = (ValueSetter) obj;
        Composer row = (Composer) obj2;
        ((Number) obj3).intValue();
        SettingsToggles.Default.Toggle(this.state, null, this.options, this.enabled, 0L, row, 196608);
        return Unit.INSTANCE;
    }
}
