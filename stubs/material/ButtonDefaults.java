package material;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Facade for the renamed compose holder material.ButtonDefaults: buttonColors = material3 ButtonDefaults.buttonColors
 * (f1.z_2.a, R8 dropped its $changed int); contentPadding = ButtonDefaults.ContentPadding.
 * colors(container, content, disabledContainer, disabledContent, composer, defaults) = the same buttonColors
 * (ReportScreen, ProfileContentLambda: another R8 copy of it; defaults 12 = both disabled colours by default).
 * defaults = the material3 ButtonDefaults object itself (R8 kept the INSTANCE read; ProfileContentLambda).
 * elevation(default, pressed, defaults) = ButtonDefaults.buttonElevation(defaultElevation, pressedElevation) with the
 * rest defaulted (ReportScreen: elevation(2, 4, 28), bits 2..4 = focused, hovered, disabled by default). R8 inlined it
 * without a composer, so it builds the ButtonElevation directly (its constructor is internal to Kotlin, public in
 * bytecode, called reflectively since javac refuses its synthetic public one); the defaults are the FilledButtonTokens values of buttonElevation: 0dp, 0dp, 0dp, 1dp, 0dp.
 */
@SuppressWarnings({"unchecked", "rawtypes", "unused"})
public final class ButtonDefaults {
    private ButtonDefaults() {}

    public static final androidx.compose.foundation.layout.PaddingValues contentPadding =
            androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding();

    public static final androidx.compose.material3.ButtonDefaults defaults = androidx.compose.material3.ButtonDefaults.INSTANCE;

    public static androidx.compose.material3.ButtonElevation elevation(float defaultElevation, float pressedElevation, int defaults) {
        // javac refuses the synthetic public constructor, so the private one is called reflectively.
        try {
            java.lang.reflect.Constructor<androidx.compose.material3.ButtonElevation> constructor =
                    androidx.compose.material3.ButtonElevation.class.getDeclaredConstructor(
                            float.class, float.class, float.class, float.class, float.class);
            constructor.setAccessible(true);
            // Bits 2..4 are not read: focused, hovered and disabled always get 0, 1 and 0, so
            // elevation(2, 4, 28) gives 2, 4, 0, 1, 0.
            return constructor.newInstance((defaults & 1) != 0 ? 0f : defaultElevation,
                    (defaults & 2) != 0 ? 0f : pressedElevation, 0f, 1f, 0f);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static ButtonColors buttonColors(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, Composer composer, int defaults) {
        return f1.z_2.a(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, defaults);
    }

    public static ButtonColors colors(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, Composer composer, int defaults) {
        return buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, defaults);
    }
}
