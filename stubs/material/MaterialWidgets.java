package material;

import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Facade for the renamed Compose holder material.MaterialWidgets. Hands on to:
 * iconButton = material3 IconButton(onClick, modifier, enabled, colors, interactionSource, shape, content), R8's
 * copy with the shape slot (5) dropped: put back as null, which the callers' $default marks as defaulted;
 * horizontalDivider(modifier, thickness, color) = material3 HorizontalDivider through MaterialWidgetsDivider.kt.
 * The callers' $changed/$default ints are passed through.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MaterialWidgets {
    private MaterialWidgets() {}

    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, null, content, composer, changed,
                defaults);
    }

    public static void horizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed,
            int defaults) {
        MaterialWidgetsDivider.horizontalDivider(modifier, thickness, color, composer, changed, defaults);
    }
}
