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
 * Facade for the renamed compose holder material.CheckboxDefaults: colors = CheckboxDefaults.colors(checkedColor,
 * uncheckedColor, checkmarkColor) (R8 kept the three colours its callers pass and dropped the ints);
 * DEFAULT_SIZE = the Checkbox size read (value unused by its callers).
 */
@SuppressWarnings({"unchecked", "rawtypes", "unused"})
public final class CheckboxDefaults {
    private CheckboxDefaults() {}

    /**
     * The checkbox size (material3 Checkbox's 20.dp, as a float) that the inlined Checkbox calls read
     * and leave unused (AccountVerifyScreensKt, ForumComposables).
     */
    public static final float DEFAULT_SIZE = 20f;

    public static CheckboxColors colors(long checkedColor, long uncheckedColor, long checkmarkColor, Composer composer) {
        return MaterialCopies.checkboxColors(checkedColor, uncheckedColor, checkmarkColor, composer, 0);
    }
}
