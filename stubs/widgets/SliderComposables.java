package widgets;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

/**
 * Facade for the renamed Compose holder widgets.SliderComposables: slider = material3 Slider(value,
 * onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, colors, interactionSource) with R8's
 * $changed and $default ints passed through (its one caller, the offline-save page slider of
 * com/valnolio/android/forum/activities/offline/compose/OfflineSliderContent, leaves enabled, steps and
 * interactionSource at their defaults).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SliderComposables {
    private SliderComposables() {}

    public static void slider(float value, Function1 onValueChange, Modifier modifier, boolean enabled,
            ClosedFloatingPointRange valueRange, int steps, Function0 onValueChangeFinished, SliderColors colors,
            MutableInteractionSource interactionSource, Composer composer, int changed, int defaults) {
        SliderKt.Slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, colors,
                interactionSource, composer, changed, defaults);
    }
}
